/*
 * Turns a launch Intent into a search builder; implementations return null or throw
 * BadLaunchException on input they reject.
 */
package ru.cyvatix.launch_features.intent_parser

import kotlin.jvm.Throws
import android.content.Intent

import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.launch_features.BadLaunchException

interface BaseSearchUrlParser {
    @Throws(BadLaunchException::class)
    fun parseParams(intent: Intent): SearchParams.Builder?
}
