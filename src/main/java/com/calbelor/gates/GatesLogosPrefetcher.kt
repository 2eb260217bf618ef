/*
 * Builds logo URLs for the first ten ids of a fixed gate list and asks the Fresco pipeline to
 * prefetch each into its disk cache. Logo width and height are read lazily from dimension
 * resources, and the crop gravity follows the device's layout direction. A done flag limits the
 * work to one run per instance. Outcomes are ignored: both subscriber callbacks are no-ops and run
 * on a lazily created four-thread pool.
 */
package com.calbelor.gates

import android.content.res.Resources
import android.net.Uri
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.calbelor.api.ImageUrlProvider
import com.calbelor.api.ImageUrlProvider.Gravity
import com.ixdelia.utils.DeviceInfo
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Prefetch logos for first 10 Gates
 */
@Singleton
class GatesLogosPrefetcher @Inject constructor(
    res: Resources,
    private val deviceInfo: DeviceInfo,
) {

    /**
     * Set only after every request has been issued, so any later call returns at once.
     */
    private var done = false
    private val gateLogoWidth: Int by lazy { res.getDimensionPixelSize(R.dimen.gate_logo_width) }
    private val gateLogoHeight: Int by lazy { res.getDimensionPixelSize(R.dimen.gate_logo_height) }
    /**
     * Created on the first prefetch and used only to deliver the no-op subscriber callbacks.
     */
    private val backgroundExecutor: ExecutorService by lazy { Executors.newFixedThreadPool(4) }
    private val mainGatesIds = arrayOf(
        2, 1, 37, 29, 55, 1005, 97, 1006, 92, 1007, 39, 1008,
        1009, 1010, 1011, 1012, 1013, 1014, 1015, 1016, 1017,
        1018, 1019, 1020, 1021,
    )

    fun prefetchMainGatesLogos() {
        if (done) {
            return
        }
        // Only the first ten of the 25 ids are used: 2, 1, 37, 29, 55, 1005, 97, 1006, 92, 1007.
        val gateLogos = mainGatesIds.take(10)
            .map { gateLogoId ->
                val gravity = if (deviceInfo.isRtl) Gravity.EAST else Gravity.WEST
                ImageUrlProvider.gateLogoImage(gateLogoId, gateLogoWidth, gateLogoHeight, gravity)
            }

        gateLogos.forEach {
            val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(it))
                .setProgressiveRenderingEnabled(true)
                .build()
            Fresco.getImagePipeline()
                .prefetchToDiskCache(request, null)
                .subscribe(object : BaseDataSubscriber<Void>() {
                    // Success and failure are both dropped, so done becomes true even if some
                    // downloads fail.
                    override fun onNewResultImpl(dataSource: DataSource<Void>) = Unit

                    override fun onFailureImpl(dataSource: DataSource<Void>) = Unit
                }, backgroundExecutor)
        }

        done = true
    }
}
