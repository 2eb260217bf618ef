package ru.cyvatix.core.debug

import ru.cyvatix.core.search.`object`.SearchData

/**
 * Keeps the engine's debug data of the chunks of the last search, for the developer screens.
 */
class SearchDebug private constructor() {

    private val metaInfs = mutableListOf<MetaInf>()

    val metaData: List<MetaInf>
        /**
         * Returns a copy made under the lock, so callers can iterate it while new chunks are
         * added.
         */
        @Synchronized get() = metaInfs.toList()

    @Synchronized
    fun addDebugStats(searchData: SearchData) {
        // Chunks without debug data add nothing.
        searchData.metaInf?.let { metaInfs.add(it) }
    }

    @Synchronized
    fun clearDebugStats() {
        metaInfs.clear()
    }

    @Synchronized
    fun isContainsSearchMetaInf(): Boolean = metaInfs.isNotEmpty()

    companion object {
        private val INSTANCE = SearchDebug()

        @JvmStatic
        fun getInstance(): SearchDebug = INSTANCE
    }
}
