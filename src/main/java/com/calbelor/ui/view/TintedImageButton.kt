package com.calbelor.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.calbelor.core.R

/**
 * An image button on a transparent background whose icon is tinted by its state: greyed out
 * while disabled (e.g. the browser's back button when there is no page to go back to).
 */
class TintedImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    init {
        // Drops the default button background unless the layout sets android:background. A button
        // built in code has no attributes, so it always loses the background.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "background") == null) {
            background = null
        }
        // The color state list greys out the icon whenever the button is disabled.
        ImageViewCompat.setImageTintList(this, ContextCompat.getColorStateList(context, R.color.hl_tinted_image_button))
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
