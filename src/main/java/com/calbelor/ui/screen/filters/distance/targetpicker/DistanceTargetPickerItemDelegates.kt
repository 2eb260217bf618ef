/*
 * Supplies the adapter delegates for the four row kinds of the distance target picker list. Each
 * delegate claims items by model type in isForViewType, inflates or creates its row, and binds it.
 * The three delegates that take a PublishRelay of DistanceTargetPickerView.ViewAction hand it to
 * their rows, which is how row clicks leave the list.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.core.R
import com.calbelor.core.location.di.CoreLocationComponent
import com.calbelor.core.location.kotlin.toCoordinates
import com.calbelor.ui.screen.filters.distance.targetpicker.item.DestinationPointView
import com.calbelor.ui.screen.filters.distance.targetpicker.item.PoiView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.jakewharton.rxrelay2.PublishRelay

/**
 * The rows of the distance target picker: group titles, the user's location, the destination
 * points and the points of interest.
 */
object DistanceTargetPickerItemDelegates {

    class GroupTitleDelegate :
        AbsListItemAdapterDelegate<DistanceTargetPickerItemModel.GroupTitle, Any, GroupTitleDelegate.ViewHolder>() {

        /**
         * The four delegates test four different model types, so no item matches two of them.
         */
        override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean =
            item is DistanceTargetPickerItemModel.GroupTitle

        override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.hl_view_dp_list_group_title, parent, false))

        /**
         * The cast assumes the group title layout's root view is a TextView; any other root throws
         * ClassCastException on bind.
         */
        override fun onBindViewHolder(
            item: DistanceTargetPickerItemModel.GroupTitle,
            holder: ViewHolder,
            payloads: List<Any>
        ) {
            (holder.itemView as TextView).text = item.title
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }

    /**
     * "My location": the click carries the last known location of the device, and is dropped when
     * none is known.
     */
    class UserLocationDelegate(
        private val viewActions: PublishRelay<DistanceTargetPickerView.ViewAction>
    ) : AbsListItemAdapterDelegate<DistanceTargetPickerItemModel.UserLocation, Any, UserLocationDelegate.ViewHolder>() {

        override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean =
            item is DistanceTargetPickerItemModel.UserLocation

        override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.hl_item_distance_target_picker_user_location, parent, false)
            // The listener is attached once per created holder, not on each bind, and holds no
            // item, since this row carries no per-item data.
            view.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // Reading the location at click time rather than at bind time sends the newest
                    // value known at that moment.
                    val location = CoreLocationComponent.get().lastKnownLocationProvider().lastKnownLocation()
                    if (location != null) {
                        viewActions.accept(DistanceTargetPickerView.ViewAction.OnUserLocationClick(location.toCoordinates()))
                    }
                }
            })
            return ViewHolder(view)
        }

        /**
         * There is nothing to bind: the row has no item-specific content, and its click reads the
         * location itself.
         */
        override fun onBindViewHolder(
            item: DistanceTargetPickerItemModel.UserLocation,
            holder: ViewHolder,
            payloads: List<Any>
        ) = Unit

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }

    class MapPointDelegate(
        private val viewActions: PublishRelay<DistanceTargetPickerView.ViewAction>
    ) : AbsListItemAdapterDelegate<DistanceTargetPickerItemModel.DestinationPoint, Any, MapPointDelegate.ViewHolder>() {

        override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean =
            item is DistanceTargetPickerItemModel.DestinationPoint

        /**
         * The relay goes into the view when it is created, so a recycled holder keeps sending to
         * the same relay.
         */
        override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
            ViewHolder(DestinationPointView.create(parent, viewActions))

        override fun onBindViewHolder(
            item: DistanceTargetPickerItemModel.DestinationPoint,
            holder: ViewHolder,
            payloads: List<Any>
        ) {
            // Binding on every call is needed because holders are recycled across different
            // destination points.
            holder.view.bindTo(item)
        }

        /**
         * Keeping the typed view lets binding call bindTo without casting itemView.
         */
        class ViewHolder(val view: DestinationPointView) : RecyclerView.ViewHolder(view)
    }

    class PoiDelegate(
        private val viewActions: PublishRelay<DistanceTargetPickerView.ViewAction>
    ) : AbsListItemAdapterDelegate<DistanceTargetPickerItemModel.Poi, Any, PoiDelegate.ViewHolder>() {

        override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean =
            item is DistanceTargetPickerItemModel.Poi

        /**
         * Created like the rows of MapPointDelegate: the relay is given once, and bindTo refreshes
         * the content on each bind.
         */
        override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
            ViewHolder(PoiView.create(parent, viewActions))

        override fun onBindViewHolder(
            item: DistanceTargetPickerItemModel.Poi,
            holder: ViewHolder,
            payloads: List<Any>
        ) {
            holder.view.bindTo(item)
        }

        class ViewHolder(val view: PoiView) : RecyclerView.ViewHolder(view)
    }
}
