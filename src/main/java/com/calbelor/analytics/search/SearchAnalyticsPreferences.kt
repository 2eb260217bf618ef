package com.calbelor.analytics.search

import android.app.Application
import android.content.Context
import com.calbelor.analytics.AnalyticsValues
import io.denison.typedvalue.date.LocalDateTimeValue
import io.denison.typedvalue.delegate.PreferenceDelegate
import javax.inject.Inject

/**
 * What analytics remember of the previous search across launches: when it started and finished,
 * and the stage it reached.
 */
class SearchAnalyticsPreferences @Inject constructor(app: Application) {

    /**
     * A preferences file of its own, private to the app, so these keys stay apart from other
     * preference files.
     */
    private val delegate = PreferenceDelegate(
        app.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    )

    /**
     * The key strings are what is stored; changing one makes the earlier value read as unset.
     */
    val previousSearchDate = LocalDateTimeValue(delegate, "PREVIOUS_SEARCH_DATE")
    val previousSearchFinishDate = LocalDateTimeValue(delegate, "PREVIOUS_SEARCH_FINISH_DATE")
    val previousSearchStage = AnalyticsValues.SearchStageValue(delegate, "PREVIOUS_SEARCH_STAGE")

    private companion object {
        // Renaming the file loses what earlier launches stored.
        const val PREFERENCES_NAME = "hotels_search_analytics_preferences"
    }
}
