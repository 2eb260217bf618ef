/*
 * Keeps one shared, injectable, nullable slot for the last search source.
 */
package ru.cyvatix.search.searchsource

import javax.inject.Inject
import javax.inject.Singleton

import ru.cyvatix.constants.SearchSource

@Singleton
class SearchSourceStore @Inject constructor() {

    var lastSearchSource: SearchSource? = null
}
