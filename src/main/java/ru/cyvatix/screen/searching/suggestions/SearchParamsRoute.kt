package ru.cyvatix.screen.searching.suggestions

import ru.cyvatix.core.search.params.SearchParams

/**
 * The searched route without its dates, e.g. "MOW-LED,LED-MOW": a suggestion dismissed for a
 * route stays dismissed whatever the dates.
 */
internal val SearchParams.routeString: String
    get() = segments.joinToString(",") { "${it.origin}-${it.destination}" }
