/*
 * Shows one hotel photo, chosen by id, in a pinch-zoomable drawee view. The create function sets
 * the default hierarchy and a fixed aspect ratio. Each call to bindTo builds a progressive image
 * request for a URL sized to this view, then installs a new zoom controller for that photo.
 */
package com.calbelor.ui.screen.hotel.gallery.item

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.calbelor.api.ImageUrlProvider
import com.calbelor.frescozoomable.gesture.TransformGestureDetector
import com.calbelor.frescozoomable.zoomable.ZoomableDraweeView
import com.calbelor.ui.utils.Size
import com.calbelor.ui.view.image.ImageHierarchyFactory
import com.calbelor.ui.view.recycler.ItemView

class ZoomableHotelPhotoView(
    context: Context,
    attrs: AttributeSet? = null
) : ZoomableDraweeView(context, attrs), ItemView<Long> {

    /**
     * Computed once, on first use, so every later bind asks for the same width and height.
     */
    private val size: Size by lazy {
        createSize(context)
    }

    override fun bindTo(photoId: Long) {
        val request = ImageRequestBuilder.newBuilderWithSource(
            Uri.parse(ImageUrlProvider.hotelImage(photoId, size.width, size.height))
        ).setProgressiveRenderingEnabled(true).build()

        // Passing the old controller lets Fresco reuse it when this view is bound to another
        // photo.
        controller = Fresco.newDraweeControllerBuilder().setImageRequest(request)
            .setOldController(controller).build()

        zoomableController = AdvancedZoomableController(
            TransformGestureDetector.newInstance()
        ).apply { enableAfterZoomRecovery() }

        allowTouchInterceptionWhileZoomed = false
        zoomableController.isEnabled = true
    }

    companion object {
        fun create(context: Context) = ZoomableHotelPhotoView(context).apply {
            hierarchy = ImageHierarchyFactory.createDefault(context)
            aspectRatio = 1.78f
        }
    }
}
