/*
 * Builds Fresco's bitmap memory cache limits from the heap class the system grants this app. The
 * cache and its eviction queue get the same byte cap, while entry counts and the size of a single
 * entry are left unbounded.
 */
package com.calbelor.common.fresco

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import com.facebook.common.internal.Supplier
import com.facebook.imagepipeline.cache.MemoryCacheParams

class BitmapMemoryCacheParamsSupplier(private val context: Context) : Supplier<MemoryCacheParams> {

    override fun get(): MemoryCacheParams {
        val maxCacheSize = maxCacheSize()
        return MemoryCacheParams(
            /*maxCacheSize=*/maxCacheSize,
            /*maxCacheEntries=*/Integer.MAX_VALUE,
            /*maxEvictionQueueSize=*/maxCacheSize,
            /*maxEvictionQueueEntries=*/Integer.MAX_VALUE,
            /*maxCacheEntrySize=*/Integer.MAX_VALUE
        )
    }

    private fun maxCacheSize(): Int {
        // The large-heap flag picks both which memory class is read and the divisor, so a
        // large-heap app gives the cache a smaller share of a bigger heap.
        val isLargeHeap = context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryClass = if (isLargeHeap) activityManager.largeMemoryClass else activityManager.memoryClass
        val maxMemory = memoryClass * 1024 * 1024
        // Example: a 512 MB large heap gives 64 MB, and a normal 192 MB heap gives 48 MB; a 16 MB
        // class gives 4 MB, which the clamp below raises to 8 MB.
        val size = maxMemory / if (isLargeHeap) 8 else 4

        return when {
            size < MIN_MEMORY_CACHE_SIZE -> MIN_MEMORY_CACHE_SIZE
            size > MAX_MEMORY_CACHE_SIZE -> MAX_MEMORY_CACHE_SIZE
            else -> size
        }
    }

    private companion object {
        const val MIN_MEMORY_CACHE_SIZE: Int = 8 * 1024 * 1024
        const val MAX_MEMORY_CACHE_SIZE: Int = 64 * 1024 * 1024
    }
}
