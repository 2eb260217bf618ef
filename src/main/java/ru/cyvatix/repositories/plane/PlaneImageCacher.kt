/*
 * Downloads the airplane icon through the Fresco pipeline and keeps it both in memory and in a
 * file, then serves it with fallbacks. Until loadAndCacheImage has succeeded, getBitmapFromCache
 * returns the bundled drawable. The same happens when the memory copy has been collected and the
 * file is missing.
 */
package ru.cyvatix.repositories.plane

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.core.R
import ru.cyvatix.utils.CacheUtil
import ru.cyvatix.utils.DensityUtil
import java.lang.ref.WeakReference

class PlaneImageCacher(
    private val context: Context,
    private val appPath: String
) {

    /**
     * Held weakly, so the in-memory copy can be reclaimed at any time, and the file copy is then
     * used instead.
     */
    private var bitmapReference: WeakReference<Bitmap?>? = null

    /**
     * The callables run again on each subscription, so every getBitmapFromCache call checks the
     * caches anew. A null result makes the Maybe complete empty.
     */
    private val fromMemoryMaybe: Maybe<Bitmap> = Maybe.fromCallable<Bitmap> { getBitmapFromMemory() }
    private val fromSdCardMaybe: Maybe<Bitmap> = Maybe.fromCallable<Bitmap> { getBitmapFromSdCard() }
    private val defaultIconSingle: Single<Bitmap> = Single.fromCallable<Bitmap> { getDefaultPlaneBitmap() }

    fun loadAndCacheImage() {
        // Fresco's disk cache is disabled for this request, so the copy written by CacheUtil is
        // the one kept on storage.
        val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(getAirplaneIconUrl()))
            .disableDiskCache()
            .build()
        val fetchDecodedImage = Fresco.getImagePipeline().fetchDecodedImage(request, context)
        // Because of CallerThreadExecutor, the subscriber runs on whichever thread delivers the
        // result.
        fetchDecodedImage.subscribe(
            object : BaseBitmapDataSubscriber() {
                override fun onNewResultImpl(bitmap: Bitmap?) {
                    // We must not keep the result, only process it, so make a copy
                    // that will be stored in the bitmap cache.
                    if (bitmap == null) {
                        return
                    }
                    val bmp = bitmap.copy(bitmap.config, bitmap.isMutable)
                    cacheBitmapInMemory(bmp)
                    CacheUtil.cacheBitmapOnSdCard(context, bmp, SD_CACHE_FILENAME)
                }

                // A failed download leaves any earlier cached copies in place, so reads still fall
                // back through them.
                override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                    // No cleanup required here
                }
            },
            CallerThreadExecutor.getInstance()
        )
    }

    fun getBitmapFromCache(): Single<Bitmap> {
        // Tries memory, then the cache file, then the bundled drawable. Lookups run on the io
        // scheduler, and the result is delivered on the main thread.
        return fromMemoryMaybe
            .switchIfEmpty(fromSdCardMaybe)
            .switchIfEmpty(defaultIconSingle)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }

    private fun getBitmapFromSdCard(): Bitmap? {
        // decodeFile yields null for a missing or undecodable file, which moves the lookup on to
        // the default icon.
        val filePath = context.cacheDir.absolutePath + "/" + SD_CACHE_FILENAME
        return BitmapFactory.decodeFile(filePath)
    }

    private fun getDefaultPlaneBitmap(): Bitmap {
        return BitmapFactory.decodeResource(context.resources, R.drawable.new_plane)
    }

    private fun getBitmapFromMemory(): Bitmap? {
        return bitmapReference
            ?.get()
    }

    private fun cacheBitmapInMemory(bmp: Bitmap) {
        bitmapReference = WeakReference<Bitmap?>(bmp)
    }

    private fun getAirplaneIconUrl(): String {
        // Fills in both placeholders: app path "x" and density name "xhdpi" give a URL ending in
        // /x/xhdpi/ic_airplane.png.
        return MEMORY_CACHE_KEY
            .replace("<APP>", appPath)
            .replace("<DENSITY>", DensityUtil.getDensityName(context))
    }

    companion object {

        private const val MEMORY_CACHE_KEY = "https://static.example/resources/android/<APP>/<DENSITY>/ic_airplane.png"
        private const val SD_CACHE_FILENAME = "ic_airplane.png"
    }
}
