package com.calbelor.ui.screen.hotel.map.poi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.main.segment.location.poiscore.HotelPoiScoreItemViewModel
import com.calbelor.ui.screen.hotel.map.poi.view.DistanceItemView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.jakewharton.rxrelay2.PublishRelay

/**
 * The rows of the poi scores sheet: section headers, a poi score (title and bar out of 100) opening
 * its group, the places with their distances, and the toggle closing a long group.
 */
object PoiScoresDelegates {

    abstract class ItemDelegate<T : Any>(private val itemClass: Class<T>) : AdapterDelegate<List<Any>>() {

        abstract fun createView(parent: ViewGroup): View

        abstract fun bind(view: View, item: T)

        override fun isForViewType(items: List<Any>, position: Int): Boolean = itemClass.isInstance(items[position])

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(createView(parent)) {}

        override fun onBindViewHolder(
            items: List<Any>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any>
        ) {
            bind(holder.itemView, itemClass.cast(items[position])!!)
        }

        protected fun inflate(parent: ViewGroup, layoutId: Int): View =
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }

    class HeaderDelegate : ItemDelegate<HeaderListItem>(HeaderListItem::class.java) {

        override fun createView(parent: ViewGroup): View = inflate(parent, R.layout.hl_view_poi_scores_header)

        override fun bind(view: View, item: HeaderListItem) {
            // The first section starts at the top of the sheet, so it has no separating line.
            view.findViewById<View>(R.id.poiScoresHeaderDivider).visibility = if (item.isFirst) View.GONE else View.VISIBLE
            view.findViewById<TextView>(R.id.poiScoresHeaderTitle).text = item.title
        }
    }

    class PoiScoreDelegate : ItemDelegate<HotelPoiScoreItemViewModel>(HotelPoiScoreItemViewModel::class.java) {

        override fun createView(parent: ViewGroup): View = inflate(parent, R.layout.hl_view_hotel_poi_score_item)

        override fun bind(view: View, item: HotelPoiScoreItemViewModel) {
            view.findViewById<TextView>(R.id.poiScoreTitleView).text = item.title
            view.findViewById<ProgressBar>(R.id.poiScoreBarView).progress = item.score
        }
    }

    class DistancePoiDelegate(private val viewActions: PublishRelay<Any>) :
        ItemDelegate<DistanceMapPoiItemViewModel>(DistanceMapPoiItemViewModel::class.java) {

        override fun createView(parent: ViewGroup): View = DistanceItemView.create(parent, viewActions)

        override fun bind(view: View, item: DistanceMapPoiItemViewModel) {
            (view as DistanceItemView).bindTo(item)
        }
    }

    class ShowMoreFooterDelegate(private val onClick: (ShowMoreListItem) -> Unit) :
        ItemDelegate<ShowMoreListItem>(ShowMoreListItem::class.java) {

        override fun createView(parent: ViewGroup): View = inflate(parent, R.layout.hl_view_poi_scores_show_more)

        override fun bind(view: View, item: ShowMoreListItem) {
            view.findViewById<TextView>(R.id.poiScoresShowMoreTextView).text = item.title
            // Replaced on every bind, so a recycled row toggles the group it currently shows.
            view.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    onClick(item)
                }
            })
        }
    }
}
