/*
 * Shows one hotel photo, loaded with Fresco at a size taken from the context. bindTo stores the
 * photo id and sets a new controller whose request URL is built from that id and the size. When
 * the view is created without attributes, a click publishes PhotoClicked with the stored id to
 * viewActions, if a relay was set.
 */
package com.calbelor.ui.view.image

import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getDrawable

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.calbelor.api.ImageUrlProvider
import com.calbelor.ui.utils.Size
import com.jakewharton.rxrelay2.PublishRelay

class HotelPhotoView(
    context: Context,
    attrs: AttributeSet? = null
) : SimpleDraweeView(context, attrs) {

    var viewActions: PublishRelay<HotelPhotoViewAction>? = null

    /**
     * Stays 0 until bindTo runs, so a click before binding reports id 0.
     */
    private var photoId: Long = 0
    /**
     * Computed from the context on first use, which is the first bindTo, and reused for every
     * later URL.
     */
    private val size: Size by lazy {
        context.sizeFor()
    }

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val hierarchy = ImageHierarchyFactory.createDefault(context)

        // Height follows from width, for example a width of 1080 px gives a height of about 607
        // px.
        aspectRatio = 1.78f
        this.hierarchy = hierarchy

        // Only API 23 and above; View.setForeground on plain views is not available before that.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Ripple feedback on top of the image
            TypedValue().apply {
                this@HotelPhotoView.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, this, true)
                foreground = getDrawable(resourceId)
            }
        }

        // Only views built in code, such as through create, get the click listener. Views inflated
        // from XML carry attrs and never publish clicks.
        if (attrs == null) {
            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    viewActions?.accept(HotelPhotoViewAction.PhotoClicked(photoId))
                }
            })
        }
    }

    /**
     * onFinishImageSet fires once Fresco reports the final image set. With progressive rendering,
     * earlier partial frames do not call it.
     */
    fun bindTo(id: Long, onFinishImageSet: () -> Unit = {}) {
        photoId = id

        val url = ImageUrlProvider.hotelImage(id, size.width, size.height)
        val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
            .setProgressiveRenderingEnabled(true)
            .build()

        val listener = object : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                onFinishImageSet()
            }
        }

        // Passing the old controller lets Fresco reuse it when the view is rebound, such as in a
        // recycled list.
        controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(request)
            .setControllerListener(listener)
            .setOldController(controller)
            .build()
    }

    companion object {
        fun create(context: Context, viewActions: PublishRelay<HotelPhotoViewAction>? = null): HotelPhotoView {
            return HotelPhotoView(context).apply {
                this.viewActions = viewActions
            }
        }
    }
}
