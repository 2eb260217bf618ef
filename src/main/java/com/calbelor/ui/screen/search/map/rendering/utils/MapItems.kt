package com.calbelor.ui.screen.search.map.rendering.utils

import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel.MapItem

/**
 * Items that all sit at one position cannot be told apart by zooming in, so they are drawn and
 * opened as one group.
 */
fun List<MapItem>.shouldRenderedAsGroup(): Boolean =
    size > 1 && all { it.position == first().position }
