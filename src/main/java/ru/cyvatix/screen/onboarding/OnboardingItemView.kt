/*
 * Builds one onboarding page entirely in code as a vertical stack: a horizontal row of pictures, a
 * hidden "new" label, a large header and a message. setData fills the texts, sets the label's
 * visibility for the page, and rebuilds the picture row from the model on each call.
 * createPictureView wraps each picture in a padded frame, tints pictures that are not photos, and
 * puts a corner "new" label on pictures that ask for one. Every size goes through dp, so it scales
 * with screen density.
 */
package ru.cyvatix.screen.onboarding

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import android.content.res.ColorStateList
import ru.cyvatix.base.R

/**
 * One onboarding page: its pictures side by side, then the header and the message; pages and
 * pictures marked new carry a "new" badge.
 */
class OnboardingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Hidden until setData shows it. It sits between the pictures and the header.
     */
    private val newBadge = TextView(context).apply {
        setText(R.string.label_new)
        isVisible = false
    }
    private val picturesContainer = LinearLayout(context).apply {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }
    private val headerView = TextView(context).apply {
        gravity = Gravity.CENTER
        // 20 sp, so the header follows the user's font scale as well as the density.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
    }
    private val messageView = TextView(context).apply {
        gravity = Gravity.CENTER
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // 16 dp between blocks. The message gets half of that so it stays close to its header, and
        // the integer halving rounds an odd pixel count down, e.g. 45 / 2 = 22.
        val margin = dp(16f)
        addView(picturesContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(newBadge, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { topMargin = margin })
        addView(headerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = margin })
        addView(messageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = margin / 2 })
    }

    fun setData(model: OnboardingItemViewModel) {
        newBadge.isVisible = model.showNewBadge
        headerView.text = model.headerText
        messageView.text = model.messageText
        // Cleared so that repeated setData calls replace the pictures instead of adding to them.
        picturesContainer.removeAllViews()
        model.pictures.forEach { picture ->
            // Pictures that fill the width share it equally; otherwise they keep their own size.
            val params = if (model.fillEntireWidth) {
                // Width 0 with weight 1 gives each picture an equal share of the row, e.g. a third
                // each for three pictures.
                LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            } else {
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            }
            picturesContainer.addView(createPictureView(picture, model.fillEntireWidth), params)
        }
    }

    private fun createPictureView(picture: OnboardingPictureViewModel, fillWidth: Boolean): FrameLayout {
        val image = ImageView(context).apply {
            setImageResource(picture.drawableResource)
            // With a stretched width, adjusting the bounds lets the height follow the image's
            // aspect ratio instead of its intrinsic height.
            adjustViewBounds = fillWidth
            // Photos keep their own colours; icons are tinted.
            if (!picture.isPhoto) {
                // tintColor is a colour resource id, resolved here against the context and applied
                // as one colour for every state.
                ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, picture.tintColor)))
            }
        }
        return FrameLayout(context).apply {
            // 8 dp on every side. The picture's corner badge is placed inside this padding.
            val padding = dp(8f)
            setPadding(padding, padding, padding, padding)
            addView(image, FrameLayout.LayoutParams(
                if (fillWidth) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ))
            // This badge belongs to one picture and sits over its top-end corner. It is separate
            // from the page badge above.
            if (picture.showNewBadge) {
                addView(TextView(context).apply { setText(R.string.label_new) },
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
            }
        }
    }

    /**
     * Converts dp to pixels and truncates toward zero, e.g. 8 dp is 12 px at density 1.5 and 10 px
     * (from 10.4) at density 1.3.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
