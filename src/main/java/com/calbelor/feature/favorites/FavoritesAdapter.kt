/*
 * Feeds a RecyclerView from a flat list of FavoriteItemModel rows. bindToLoading() and bindTo()
 * rebuild that list, each time with a Title first, and then redraw every row. The row type chooses
 * the layout. Only city rows get data and a click listener, and their clicks go into a relay that
 * observeClicks() exposes.
 */
package com.calbelor.feature.favorites

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.feature.favorites.item.FavoriteItemModel
import com.calbelor.ui.view.CityDraweeView
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The favorites screen: a title, then either a loading row or the cities with favorite hotels as
 * cards (with a tip under the title while there are none).
 */
class FavoritesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A PublishRelay never terminates, and it drops clicks made while nobody is subscribed.
     */
    private val clicks = PublishRelay.create<FavoriteItemModel.CityItem>()

    private var items: List<FavoriteItemModel> = emptyList()

    fun bindToLoading() {
        items = listOf(FavoriteItemModel.Title(isEmpty = false), FavoriteItemModel.Loading)
        notifyDataSetChanged()
    }

    /**
     * An empty list gives Title(isEmpty = true) plus the Description tip; otherwise Title(isEmpty
     * = false) is put in front, so two cities make three rows with the first city at position 1.
     */
    fun bindTo(cities: List<FavoriteItemModel>) {
        items = if (cities.isEmpty()) {
            listOf(FavoriteItemModel.Title(isEmpty = true), FavoriteItemModel.Description)
        } else {
            listOf<FavoriteItemModel>(FavoriteItemModel.Title(isEmpty = false)) + cities
        }
        notifyDataSetChanged()
    }

    fun observeClicks(): Observable<FavoriteItemModel.CityItem> = clicks

    /**
     * getOrNull turns an out-of-range position such as -1 into false instead of an exception.
     */
    fun isCityItem(position: Int): Boolean = items.getOrNull(position) is FavoriteItemModel.CityItem

    override fun getItemCount(): Int = items.size

    /**
     * Loading and Description match as single objects and the others by type; the when has no
     * else, so it must cover every FavoriteItemModel subtype to compile.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is FavoriteItemModel.Title -> TYPE_TITLE
        FavoriteItemModel.Loading -> TYPE_LOADING
        FavoriteItemModel.Description -> TYPE_DESCRIPTION
        is FavoriteItemModel.CityItem -> TYPE_CITY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = when (viewType) {
            TYPE_TITLE -> R.layout.hl_item_favorites_title
            TYPE_LOADING -> R.layout.hl_item_favorites_loading
            TYPE_DESCRIPTION -> R.layout.hl_item_favorites_description
            else -> R.layout.hl_item_favorites_city
        }
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position] as? FavoriteItemModel.CityItem ?: return
        val view = holder.itemView
        view.findViewById<CityDraweeView>(R.id.cityImageView).bindTo(item.city.id)
        view.findViewById<TextView>(R.id.cityNameView).text = item.city.name
        // hotelsCount is passed twice: once to pick the plural form and once as the number filled
        // in.
        view.findViewById<TextView>(R.id.hotelsCountView).text =
            view.resources.getQuantityString(R.plurals.hl_favorites_hotels_count, item.hotelsCount, item.hotelsCount)
        // The listener is replaced on every bind, so a recycled view reports the item it shows
        // now.
        view.setOnClickListener(View.OnClickListener { clicks.accept(item) })
    }

    private companion object {
        const val TYPE_TITLE = 0
        const val TYPE_LOADING = 1
        const val TYPE_DESCRIPTION = 2
        const val TYPE_CITY = 3
    }
}
