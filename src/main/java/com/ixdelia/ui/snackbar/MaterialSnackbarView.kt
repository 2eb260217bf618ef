/*
 * A snackbar-style view that inflates its own layout into itself and offers setters for the
 * message text, an optional action, the background and the colours. Each setter looks up its child
 * TextView by id on every call, so the setters can run in any order after construction.
 */
package com.ixdelia.ui.snackbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import cyvatix.common.ui.util.getDrawable
import com.ixdelia.ui.R

class MaterialSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.view_as_snackbar, this)
        // Children may draw into the padding area instead of being clipped to it.
        clipToPadding = false
    }

    fun setText(text: CharSequence) {
        val tvText = findViewById<TextView>(R.id.tvText)
        tvText.text = text
    }

    fun setAction(actionText: CharSequence, action: () -> Unit) {
        val tvAction = findViewById<TextView>(R.id.tvAction)
        // The action view shows only once an action is set; calling again replaces its text and
        // its click handler.
        tvAction.isVisible = true
        tvAction.text = actionText
        tvAction.setOnClickListener { action() }
    }

    fun setBackground(@DrawableRes drawableRes: Int) {
        ViewCompat.setBackground(this, getDrawable(drawableRes))
    }

    fun setBackgroundColorTint(@ColorInt color: Int) {
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
        // SRC_IN keeps the background drawable's shape and alpha but fills it with the single tint
        // colour.
        ViewCompat.setBackgroundTintMode(this, PorterDuff.Mode.SRC_IN)
    }

    fun setTextColor(@ColorInt color: Int) {
        val tvText = findViewById<TextView>(R.id.tvText)
        tvText.setTextColor(color)
    }

    fun setTextActionColor(@ColorInt color: Int) {
        val tvAction = findViewById<TextView>(R.id.tvAction)
        tvAction.setTextColor(color)
    }
}
