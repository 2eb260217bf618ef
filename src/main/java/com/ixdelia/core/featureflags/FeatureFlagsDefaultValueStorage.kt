/*
 * Reports whether a feature id is enabled by default. The asset file is read once, on the first
 * lookup, and its non-comment lines are kept as the enabled ids.
 */
package com.ixdelia.core.featureflags

import android.app.Application

class FeatureFlagsDefaultValueStorage(
    application: Application
) {

    private val enabledFeatures: List<String> by lazy {
        readEnabledFeatures(application)
    }

    /**
     * Matching is exact and case-sensitive, with no trimming, so a line with stray spaces or a
     * trailing note never matches a plain id.
     */
    operator fun get(id: String): Boolean {
        return enabledFeatures.contains(id)
    }

    private fun readEnabledFeatures(application: Application): List<String> {
        return application.assets.open(FILE_NAME)
            .bufferedReader()
            .readLines()
            .filter { !it.matches(COMMENT_REGEX) }
    }

    private companion object {

        const val FILE_NAME = "enabled_features.txt"

        /**
         * matches() needs the whole line to fit, so only lines that begin with // are dropped. A
         * line with an indented comment or with text before // is kept as it stands.
         */
        val COMMENT_REGEX = "//.*$".toRegex()
    }
}
