/*
 * Tries the query-parameter parser first, then the path-pattern parser.
 */
package ru.cyvatix.launch_features.intent_parser

import android.content.Intent

import ru.cyvatix.core.search.params.SearchParams

class CompatSearchParamsParser : BaseSearchUrlParser {

    val oldSearchUrlParser: OldSearchParamsParser = OldSearchParamsParser()
    val searchUrlParser: SearchParamsParser = SearchParamsParser()

    override fun parseParams(intent: Intent): SearchParams.Builder? {
        // Any exception from the first parser counts as null, so both a miss and a failure fall
        // through; the second parser's exceptions propagate.
        return try {
            oldSearchUrlParser.parseParams(intent)
        } catch (e: Exception) {
            null
        } ?: searchUrlParser.parseParams(intent)
    }
}
