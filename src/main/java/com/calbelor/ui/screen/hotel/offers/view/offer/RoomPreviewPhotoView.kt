/*
 * Shows one room preview image that can be layered over the hotel photo. The layout is inflated
 * and the styled flag read in init, Fresco hierarchies with rounded corners are set in
 * onFinishInflate, and bindTo then loads images. When a room photo exists, it is drawn over a
 * blurred copy of the hotel photo. When it is missing and the flag allows, the sharp hotel photo
 * is shown with a type title instead. If neither applies, the whole view is hidden.
 */
package com.calbelor.ui.screen.hotel.offers.view.offer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.net.toUri
import androidx.core.view.isVisible
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.calbelor.api.ImageUrlProvider
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.offers.OffersUiAction
import com.calbelor.ui.screen.hotel.toPreviewPhotoPlaceholderTitle
import com.calbelor.ui.view.image.BlurPostprocessor
import com.calbelor.ui.view.image.ImageHierarchyFactory
import com.calbelor.utils.AndroidUtils
import com.jakewharton.rxrelay2.PublishRelay
import kotlinx.android.synthetic.main.hl_view_best_offer_room_photo.view.*
import kotlin.LazyThreadSafetyMode

class RoomPreviewPhotoView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Computed on first access without locking, so it is only read from the thread that binds the
     * view.
     */
    private val size by lazy(LazyThreadSafetyMode.NONE) { sizeProvider(context) }
    private val cornersRadius: Float = AndroidUtils.dpToPx(context, 6f)
    /** Use hotel photo as background if there is no room photo */
    private var showHotelPhotoIfNoRoom: Boolean = true

    private lateinit var viewActions: PublishRelay<OffersUiAction>

    init {
        inflate(context, R.layout.hl_view_best_offer_room_photo, this)

        // Defaults to true when the attribute is absent; the TypedArray is recycled right after
        // the one read.
        context.theme.obtainStyledAttributes(attrs, R.styleable.RoomPreviewPhotoView, 0, 0).apply {
            showHotelPhotoIfNoRoom = getBoolean(R.styleable.RoomPreviewPhotoView_showHotelPhotoIfNoRoom, true)
            recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Layout previews stop here, so no image hierarchies are built for them.
        if (isInEditMode) return

        placeholderPhoto.hierarchy = ImageHierarchyFactory.createRoomPreviewPlaceholderPhoto(context, cornersRadius)
        roomPhoto.hierarchy = ImageHierarchyFactory.createRoomPreviewPhoto(context, cornersRadius)
    }

    fun bindTo(model: RoomPhotoModel) {
        when (model) {
            is RoomPhotoModel.Content -> bindTo(model)
            is RoomPhotoModel.Empty -> isVisible = false
        }
    }

    private fun bindTo(model: RoomPhotoModel.Content) {
        // Example: with no room photo and the flag false, the view hides and returns, leaving the
        // previous child views and images untouched.
        isVisible = model.roomPhoto != null || showHotelPhotoIfNoRoom
        if (!isVisible) return

        roomPhoto.isVisible = model.roomPhoto != null
        if (model.roomPhoto != null) {
            val img = ImageUrlProvider.hotelImage(model.roomPhoto, size.width, size.height)
            val request = ImageRequestBuilder
                .newBuilderWithSource(img.toUri())
                .setProgressiveRenderingEnabled(true)
                .build()
            // Passing the old controller lets a rebound view reuse it instead of allocating a new
            // one.
            roomPhoto.controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(roomPhoto.controller)
                .build()
        }

        // Past the early return, the second clause always holds, so this reduces to the hotel
        // photo being non-null.
        if (model.hotelPhoto != null && (showHotelPhotoIfNoRoom || model.roomPhoto != null)) {
            val img = ImageUrlProvider.hotelImage(model.hotelPhoto, size.width, size.height)
            val request = ImageRequestBuilder
                .newBuilderWithSource(img.toUri())
                .setProgressiveRenderingEnabled(true)
                .apply { if (model.roomPhoto != null) setPostprocessor(BlurPostprocessor()) }
                .build()
            placeholderPhoto.controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(placeholderPhoto.controller)
                .build()
            placeholderPhoto.isVisible = true
        } else {
            placeholderPhoto.isVisible = false
        }

        // Each word goes on its own line, e.g. a two-word type renders as two lines.
        placeholderTitle.text = model.hotelType.toPreviewPhotoPlaceholderTitle(resources).replace(' ', '\n')
        placeholderTitle.isVisible = showHotelPhotoIfNoRoom && model.roomPhoto == null

        roomPhotoCount.text = model.roomPhotoCount.toString()
        // A count of zero hides the badge.
        roomPhotoCount.isVisible = model.roomPhotoCount > 0
    }

    companion object {

        /**
         * This is the only place that sets viewActions; building the view through the constructor
         * alone leaves it unset.
         */
        fun create(context: Context, viewActions: PublishRelay<OffersUiAction>): RoomPreviewPhotoView {
            return RoomPreviewPhotoView(context).also {
                it.viewActions = viewActions
            }
        }
    }
}
