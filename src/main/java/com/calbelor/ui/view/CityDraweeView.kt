package com.calbelor.ui.view

import android.content.Context
import android.util.AttributeSet
import com.calbelor.api.ImageUrlProvider
import com.facebook.drawee.view.SimpleDraweeView

/**
 * The photo of a city, loaded at the size of the view (the screen size before layout).
 */
class CityDraweeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleDraweeView(context, attrs, defStyleAttr) {

    fun bindTo(cityId: Int) {
        val metrics = resources.displayMetrics
        // Before layout the view is 0 by 0, so the request asks for a screen-sized image.
        val width = if (width > 0) width else metrics.widthPixels
        val height = if (height > 0) height else metrics.heightPixels
        setImageURI(ImageUrlProvider.cityImage(cityId, width, height))
    }
}
