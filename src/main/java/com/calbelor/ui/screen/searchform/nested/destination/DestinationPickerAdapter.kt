/*
 * Feeds a RecyclerView for a destination picker. One of two setData calls builds a flat list of
 * sealed Item entries. getItemViewType maps each entry to an integer view type, onCreateViewHolder
 * inflates the matching row, and onBindViewHolder fills in the group title and destination rows.
 * Search results are grouped into cities, hotels, airports and points of interest, each group
 * under its own title. The other mode shows fixed rows (spacer, map point, divider, current
 * location) followed by local cities and history. Row clicks are not handled here: they are pushed
 * into actionRelay as DestinationPickerView.ViewAction values.
 */
package com.calbelor.ui.screen.searchform.nested.destination

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.core.R
import com.calbelor.core.location.kotlin.toCoordinates
import com.calbelor.sdk.kotlin.isAirport
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.ui.view.CurrentLocationView
import com.jakewharton.rxrelay2.PublishRelay

/**
 * actionRelay is the adapter's only output; rows wired at inflation and rows wired at bind time
 * all report through it.
 */
internal class DestinationPickerAdapter(
    private val actionRelay: PublishRelay<DestinationPickerView.ViewAction>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Airports and other points of interest share one Item class but get different view type codes
     * (8 and 9), though both end up in the same LocationViewHolder layout.
     */
    private companion object {
        const val TYPE_GROUP_TITLE = 1
        const val TYPE_TOP_DIVIDER = 2
        const val TYPE_DIVIDER = 3
        const val TYPE_MY_LOCATION = 4
        const val TYPE_MAP_POINT = 5
        const val TYPE_CITY = 6
        const val TYPE_HOTEL = 7
        const val TYPE_AIRPORT = 8
        const val TYPE_POI = 9
    }

    /**
     * One entry per list row. For DestinationPoiItem the view type depends on its data, not on the
     * class alone.
     */
    private sealed class Item {
        data class GroupTitleItem(@StringRes val titleRes: Int) : Item()
        object TopDividerItem : Item()
        object DividerItem : Item()
        object MyLocationItem : Item()
        object MapPointItem : Item()
        data class DestinationCityItem(val data: DestinationData.City) : Item()
        data class DestinationHotelItem(val data: DestinationData.Hotel) : Item()
        data class DestinationPoiItem(val data: DestinationData.Poi) : Item()
    }

    /**
     * Cities and hotels share this holder, so every bind sets both icons' visibility explicitly.
     * Otherwise a recycled row could keep the other kind's icon.
     */
    private class DestinationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconHotel: View = itemView.findViewById<View>(R.id.ic_hotel)
        val iconMarker: View = itemView.findViewById<View>(R.id.ic_marker)
        val destinationName: TextView = itemView.findViewById(R.id.destination_name)
        val destinationLocation: TextView = itemView.findViewById(R.id.destination_location)
    }

    private class LocationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val locationName: TextView = itemView.findViewById(R.id.locationName)
    }

    /**
     * The title layout's root view is itself the TextView, which the cast in onCreateViewHolder
     * depends on.
     */
    private class GroupTitleViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    /**
     * Backing list for every position-based call; it is only replaced through updateData.
     */
    private val data = mutableListOf<Item>()

    /**
     * Passes the parent so the XML layout params resolve, but with attachToRoot false so
     * RecyclerView attaches the view itself.
     */
    private fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(layoutRes, this, false)

    /**
     * Must cover every code getItemViewType can return; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_GROUP_TITLE -> GroupTitleViewHolder(
                parent.inflate(
                    R.layout.hl_view_dp_list_group_title) as TextView
            )
            /**
             * The fixed rows use anonymous holders because onBindViewHolder never touches them.
             * Any click wiring they need is done once during inflation.
             */
            TYPE_TOP_DIVIDER -> object : RecyclerView.ViewHolder(inflateTopDivider(parent)) {}
            TYPE_DIVIDER -> object : RecyclerView.ViewHolder(parent.inflate(R.layout.hl_view_dp_list_divider)) {}
            TYPE_MY_LOCATION -> object : RecyclerView.ViewHolder(inflateMyLocationView(parent)) {}
            TYPE_MAP_POINT -> object : RecyclerView.ViewHolder(inflateMapPointView(parent)) {}
            TYPE_CITY, TYPE_HOTEL -> DestinationViewHolder(parent.inflate(R.layout.hl_view_dp_list_item))
            TYPE_AIRPORT, TYPE_POI -> LocationViewHolder(parent.inflate(R.layout.hl_view_dp_list_item_location))
            else -> throw IllegalStateException("invalid destination view type: $viewType")
        }

    /**
     * The listener is set at creation and needs no position, since MapPointClicked carries no item
     * data.
     */
    private fun inflateMapPointView(parent: ViewGroup): View =
        parent.inflate(R.layout.hl_destination_map_point_item)
            .also {
                it.setOnClickListener(object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        actionRelay.accept(DestinationPickerView.ViewAction.MapPointClicked)
                    }
                })
            }

    /**
     * A Space of zero width whose height comes from a dimension resource; it only pushes the list
     * down.
     */
    private fun inflateTopDivider(parent: ViewGroup): Space =
        Space(parent.context)
            .apply {
                val height = parent.context.resources
                    .getDimensionPixelSize(R.dimen.hl_dp_list_top_offset)
                layoutParams = ViewGroup.LayoutParams(0, height)
            }

    /**
     * CurrentLocationView hands a location to locationListener, which is converted to coordinates
     * before being sent as UserLocationClicked.
     */
    private fun inflateMyLocationView(parent: ViewGroup): CurrentLocationView =
        (parent.inflate(R.layout.hl_my_location_dp_list_item) as CurrentLocationView)
            .apply {
                locationListener = { location ->
                    actionRelay.accept(
                        DestinationPickerView.ViewAction.UserLocationClicked(
                            location.toCoordinates()
                        )
                    )
                }
            }

    /**
     * The when is exhaustive over the sealed Item class, so no else branch is needed. For example,
     * a Poi whose poiData.isAirport is true yields 8, and otherwise 9.
     */
    override fun getItemViewType(position: Int): Int =
        when (val item = data[position]) {
            is Item.GroupTitleItem -> TYPE_GROUP_TITLE
            is Item.MyLocationItem -> TYPE_MY_LOCATION
            is Item.MapPointItem -> TYPE_MAP_POINT
            is Item.DividerItem -> TYPE_DIVIDER
            is Item.TopDividerItem -> TYPE_TOP_DIVIDER
            is Item.DestinationCityItem -> TYPE_CITY
            is Item.DestinationHotelItem -> TYPE_HOTEL
            is Item.DestinationPoiItem ->
                if (item.data.poiData.isAirport) TYPE_AIRPORT else TYPE_POI
        }

    /**
     * Recomputes the type from the data, so the casts below hold only while this mapping matches
     * onCreateViewHolder. Fixed rows and dividers fall through with nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_GROUP_TITLE -> setUpGroupTitle(holder as GroupTitleViewHolder, (data[position] as Item.GroupTitleItem).titleRes)
            TYPE_CITY -> setUpCity(holder as DestinationViewHolder, (data[position] as Item.DestinationCityItem).data)
            TYPE_HOTEL -> setUpHotel(holder as DestinationViewHolder, (data[position] as Item.DestinationHotelItem).data)
            TYPE_AIRPORT, TYPE_POI -> setUpPoi(holder as LocationViewHolder, (data[position] as Item.DestinationPoiItem).data)
        }
    }

    private fun setUpGroupTitle(holder: GroupTitleViewHolder, @StringRes titleRes: Int) {
        holder.title.text = holder.title.context.getString(titleRes)
    }

    @SuppressLint("SetTextI18n")
    private fun setUpCity(holder: DestinationViewHolder, cityData: DestinationData.City) {
        holder.iconHotel.visibility = View.GONE
        holder.iconMarker.visibility = View.VISIBLE
        // When parentNames is empty, the country name is used instead. A city named A with
        // parentNames "" and countryName C is shown as "A, C".
        val locationName = cityData.city.parentNames.takeIf(String::isNotEmpty) ?: cityData.city.countryName
        holder.destinationName.text = "${cityData.city.name}, $locationName"
        // The row is hidden at a hotel count of zero, but its plural text is still filled in.
        holder.destinationLocation.visibility = if (cityData.hotelsCount == 0) View.GONE else View.VISIBLE
        holder.destinationLocation.text = holder.itemView.context.resources
            .getQuantityString(R.plurals.hl_hotel_num, cityData.hotelsCount, cityData.hotelsCount)
        // The listener is replaced on each bind so it captures this position's item rather than
        // one from an earlier use of the recycled view.
        holder.itemView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                actionRelay.accept(DestinationPickerView.ViewAction.DestinationClicked(cityData))
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setUpHotel(holder: DestinationViewHolder, hotelData: DestinationData.Hotel) {
        holder.iconHotel.visibility = View.VISIBLE
        holder.iconMarker.visibility = View.GONE
        holder.destinationName.text = hotelData.hotel.name
        // Shows "name, parentNames" when parentNames is not empty, and otherwise just the city
        // name.
        holder.destinationLocation.text = hotelData.hotel.city.run { if (parentNames.isNotEmpty()) "$name, $parentNames" else name }
        holder.itemView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                actionRelay.accept(DestinationPickerView.ViewAction.DestinationClicked(hotelData))
            }
        })
    }

    private fun setUpPoi(holder: LocationViewHolder, poiData: DestinationData.Poi) {
        // A null location name is shown as an empty string.
        holder.locationName.text = poiData.locationName ?: ""
        holder.itemView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                actionRelay.accept(DestinationPickerView.ViewAction.DestinationClicked(poiData))
            }
        })
    }

    override fun getItemCount(): Int =
        data.size

    /**
     * Clears and refills the list in place, then calls notifyDataSetChanged, which redraws every
     * row without item animations.
     */
    private fun updateData(newData: List<Item>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Groups appear in a fixed order: cities, hotels, airports, then pois. An empty group is
     * dropped along with its title. For example, 2 cities, 0 hotels, 1 airport and 0 pois give 5
     * rows: title, city, city, title, airport.
     */
    fun setData(
        cities: List<DestinationData.City>,
        hotels: List<DestinationData.Hotel>,
        airports: List<DestinationData.Poi>,
        pois: List<DestinationData.Poi>
    ) {
        updateData(mutableListOf<Item>().apply {
            if (cities.isNotEmpty()) {
                add(Item.GroupTitleItem(R.string.hl_dp_group_title_cities))
                addAll(cities.map(Item::DestinationCityItem))
            }
            if (hotels.isNotEmpty()) {
                add(Item.GroupTitleItem(R.string.hl_dp_group_title_hotels))
                addAll(hotels.map(Item::DestinationHotelItem))
            }
            if (airports.isNotEmpty()) {
                add(Item.GroupTitleItem(R.string.hl_dp_group_title_airports))
                addAll(airports.map(Item::DestinationPoiItem))
            }
            if (pois.isNotEmpty()) {
                add(Item.GroupTitleItem(R.string.hl_dp_group_title_pois))
                addAll(pois.map(Item::DestinationPoiItem))
            }
        })
    }

    /**
     * Always starts with four fixed rows, so the count is 4 even when both lists are empty. Local
     * cities come before history.
     */
    fun setData(
        history: List<DestinationData>,
        locations: List<DestinationData.City>
    ) {
        updateData(mutableListOf<Item>(
            Item.TopDividerItem,
            Item.MapPointItem,
            Item.DividerItem,
            Item.MyLocationItem
        ).apply {
            if (locations.isNotEmpty()) {
                add(Item.GroupTitleItem(R.string.hl_dp_group_title_local))
                addAll(locations.map(Item::DestinationCityItem))
            }
            if (history.isNotEmpty()) {
                add(Item.GroupTitleItem(R.string.hl_dp_group_title_history))
                // History may mix subtypes, so each entry is mapped by its runtime type. A
                // DestinationData subtype not listed here throws.
                addAll(history.map {
                    when (it) {
                        is DestinationData.City -> Item.DestinationCityItem(it)
                        is DestinationData.Hotel -> Item.DestinationHotelItem(it)
                        is DestinationData.Poi -> Item.DestinationPoiItem(it)
                        else -> throw IllegalArgumentException("History item isn't defined")
                    }
                })
            }
        })
    }
}
