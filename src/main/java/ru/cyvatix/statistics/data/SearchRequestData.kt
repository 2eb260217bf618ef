/*
 * Immutable pair of a search's referring screen and its converted params source, built only
 * through create because the constructor is private.
 */
package ru.cyvatix.statistics.data

import ru.cyvatix.constants.SearchSource
import ru.cyvatix.statistics.converter.SearchSourceConverter

class SearchRequestData private constructor(val source: String, val sourceItem: String?) {

    companion object {

        fun create(searchSource: SearchSource): SearchRequestData {
            return SearchRequestData(searchSource.referringScreen, SearchSourceConverter.convert(searchSource.searchParamsSource))
        }
    }
}
