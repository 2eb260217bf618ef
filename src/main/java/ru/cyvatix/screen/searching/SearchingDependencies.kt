package ru.cyvatix.screen.searching

import com.calbelor.sdk.SearchRepository

/**
 * Keeps the searching screen apart from the Calbelor SDK and the app build info.
 */
interface SearchingDependencies {
    fun hlSearchRepository(): SearchRepository
    fun appName(): String
}
