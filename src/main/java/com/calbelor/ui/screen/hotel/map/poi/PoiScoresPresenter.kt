/*
 * Drives the POI list screen. On attach, it loads the model from PoiScoresInteractor on the
 * computation scheduler, delivers it on the UI thread, stores it and rebuilds one flat list of
 * mixed item types for the view. Expand toggles change expandedIds and rebuild the list from the
 * stored model, while item clicks go to the map interactor.
 */
package com.calbelor.ui.screen.hotel.map.poi

import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.map.HotelMapInteractor
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import javax.inject.Inject
import timber.log.Timber

class PoiScoresPresenter @Inject constructor(
    private val poiScoresInteractor: PoiScoresInteractor,
    private val hotelMapInteractor: HotelMapInteractor,
    private val rxSchedulers: RxSchedulers,
    private val strings: StringProvider
) : BasePresenter<PoiScoresView>() {

    /**
     * Replaced on each emission and read by every call to setUpData.
     */
    private lateinit var model: PoiScoresViewModel
    /**
     * Score ids whose groups are expanded; the set is not cleared when a new model arrives, so the
     * expand state survives a refresh.
     */
    private val expandedIds: MutableSet<String> = mutableSetOf()

    override fun attachView(view: PoiScoresView) {
        super.attachView(view)
        poiScoresInteractor.viewModel()
            .subscribeOn(rxSchedulers.computation())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({ viewModel ->
                model = viewModel
                setUpData()
            }, Timber::e)
        view.viewActions.subscribeUntilDetach({ action ->
            handleAction(action)
        })
    }

    private fun setUpData() {
        val primaryItemsCount = model.primaryPois.size
        val groupItemsCount = model.pois.values.sumBy { it.size }
        // The total counts only POI rows, covering every group item even when its group is
        // collapsed, and excludes headers, anchor rows and show-more rows.
        val totalItemsCount = primaryItemsCount + groupItemsCount
        // Row order is the primary header and primary POIs, then a second header only when score
        // groups exist, then for each score its anchor row, its POIs and possibly a show-more row.
        val dataSet = mutableListOf<Any>().apply {
            add(HeaderListItem(
                title = strings.getString(R.string.hl_primary_points),
                isFirst = true
            ))
            addAll(model.primaryPois.markerLastItem())
            if (model.pois.isNotEmpty()) {
                add(HeaderListItem(
                    title = strings.getString(R.string.hl_interesting_places),
                    isFirst = false
                ))
            }
            model.pois.forEach { (anchorId, groupPois) ->
                add(anchorId)
                // A group of more than five shows five rows plus a show-more row when collapsed,
                // or all rows plus a hide row when expanded; both rows carry the hidden count. For
                // example, 8 POIs give 5 rows plus "3 more", or 8 rows plus hide 3.
                if (groupPois.size > MAX_VISIBLE_LOCATIONS_IN_GROUP) {
                    if (expandedIds.contains(anchorId.id)) {
                        addAll(groupPois.markerLastItem())
                        add(ShowMoreListItem(
                            anchorId = anchorId.id,
                            title = strings.getString(R.string.hl_hide, groupPois.size - MAX_VISIBLE_LOCATIONS_IN_GROUP)
                        ))
                    } else {
                        // The marker is applied after take, so the fifth visible row, not the
                        // hidden last one, is flagged as last.
                        addAll(groupPois.take(MAX_VISIBLE_LOCATIONS_IN_GROUP).markerLastItem())
                        add(ShowMoreListItem(
                            anchorId = anchorId.id,
                            title = strings.getString(R.string.hl_show_more, groupPois.size - MAX_VISIBLE_LOCATIONS_IN_GROUP)
                        ))
                    }
                } else {
                    addAll(groupPois.markerLastItem())
                }
            }
        }
        view?.bindTo(dataSet, totalItemsCount)
    }

    /**
     * Returns a copy whose last item has lastInSegment set to true; the receiver is left
     * unchanged, and an empty list is returned as is.
     */
    private fun List<DistanceMapPoiItemViewModel>.markerLastItem(): List<DistanceMapPoiItemViewModel> {
        if (isEmpty()) {
            return this
        }
        return toMutableList().apply {
            val lastItem = last()
            val lastItemIndex = lastIndex
            set(lastItemIndex, lastItem.copy(lastInSegment = true))
        }.toList()
    }

    /**
     * Any other action type is ignored.
     */
    private fun handleAction(action: Any) {
        when (action) {
            is PoiScoresView.Action.OnToggleExpandClick -> handleRoomExpand(action.poiScoreId)
            is PoiScoresView.Action.OnItemClick -> handleItemClick(action.item)
        }
    }

    /**
     * Toggles the group's membership, then rebuilds the whole list from the stored model.
     */
    private fun handleRoomExpand(id: String) {
        if (expandedIds.contains(id)) {
            expandedIds.remove(id)
        } else {
            expandedIds.add(id)
        }
        setUpData()
    }

    /**
     * Passes the selection to the map first, then collapses this view.
     */
    private fun handleItemClick(item: DistanceMapPoiItemViewModel) {
        hotelMapInteractor.onItemSelect(item)
        view?.collapse()
    }

    private companion object {
        const val MAX_VISIBLE_LOCATIONS_IN_GROUP = 5
    }
}
