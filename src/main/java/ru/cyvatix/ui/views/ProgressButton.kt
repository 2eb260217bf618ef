/*
 * A circular icon button that can show a loading spinner in place of its icon. Colors and the two
 * icon resources come from XML attributes. The constructor applies them to a ProgressBar and an
 * ImageView inflated from a layout. The selected state picks which icon and tint are shown. The
 * start and stop methods cross-fade between the icon and the spinner. Only one cross-fade is
 * tracked at a time, and starting a new one cancels the previous one.
 */
package ru.cyvatix.ui.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import ru.cyvatix.base.R
import ru.cyvatix.utils.extentions.fadeIn
import ru.cyvatix.utils.extentions.fadeOut

@Suppress("DEPRECATION")
class ProgressButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Tint for the spinner, read from XML. It stays 0 if no attributes were supplied.
     */
    private var progressBarColor: Int = 0
    private var defaultIconColor: Int = 0
    private var selectedIconColor: Int = 0
    /**
     * Drawable shown while not selected. 0 means no attribute was given.
     */
    private var iconId: Int = 0
    private var selectedIconId: Int = 0
    private val progressBar: ProgressBar
    private val iconView: ImageView
    /**
     * Last cross-fade started, kept so the next start or stop can cancel it before the two
     * overlap.
     */
    private var animator: Animator? = null

    init {
        if (attrs != null) {
            // Attributes are read before inflation because setIcon and the tint calls below depend
            // on the values.
            readAttrs(context, attrs)
        }
        inflate(context, R.layout.progress_button, this)
        // Depends on the layout putting the ProgressBar first and the ImageView second; another
        // order fails these casts.
        progressBar = getChildAt(0) as ProgressBar
        iconView = getChildAt(1) as ImageView
        iconView.visibility = VISIBLE
        progressBar.visibility = GONE
        // The view is not selected yet, so this shows the default icon.
        setIcon(iconId)
        progressBar.indeterminateDrawable.setColorFilter(progressBarColor, PorterDuff.Mode.SRC_IN)
        tintViewDefaultColor()
    }

    fun setStateSelected(isSelected: Boolean) {
        // The selected flag is updated first because setIcon and setIconSelected only apply an
        // image when it matches the current state.
        super.setSelected(isSelected)
        if (isSelected) {
            tintViewSelectedColor()
            setIconSelected(selectedIconId)
        } else {
            tintViewDefaultColor()
            setIcon(iconId)
        }
    }

    fun startProgressBarAnimation() {
        // Cancels a running fade so it cannot finish after this one and leave both children in a
        // mixed state.
        animator?.cancel()
        val fadeOutIconView = iconView.fadeOut()
        val fadeInProgressBar = progressBar.fadeIn()
        val set = AnimatorSet()
        set.playTogether(fadeOutIconView, fadeInProgressBar)
        set.start()
        animator = set
    }

    fun stopProgressAnimation() {
        animator?.cancel()
        val fadeInIconView = iconView.fadeIn()
        val fadeOutProgressBar = progressBar.fadeOut()
        val set = AnimatorSet()
        set.playTogether(fadeInIconView, fadeOutProgressBar)
        set.start()
        animator = set
    }

    /**
     * Stores the unselected icon. It is only shown now if the view is unselected; otherwise
     * setStateSelected(false) shows it later.
     */
    fun setIcon(@DrawableRes iconId: Int) {
        this.iconId = iconId
        if (!isSelected) {
            iconView.setImageResource(iconId)
        }
    }

    /**
     * Stores the selected icon. It is only shown immediately while the view is selected.
     */
    fun setIconSelected(@DrawableRes iconId: Int) {
        this.selectedIconId = iconId
        if (isSelected) {
            iconView.setImageResource(iconId)
        }
    }

    /**
     * Disabled appears as 40% opacity and no clicks.
     */
    override fun setEnabled(enabled: Boolean) {
        alpha = if (enabled) 1f else .4f
        isClickable = enabled
    }

    fun readAttrs(context: Context, attrs: AttributeSet) {
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton, 0, 0)
        if (a != null) {
            // All three colors fall back to brand_primary_500 when the attribute is missing.
            defaultIconColor = a.getColor(R.styleable.ProgressButton_default_icon_color, ContextCompat.getColor(getContext(), R.color.brand_primary_500))
            selectedIconColor = a.getColor(R.styleable.ProgressButton_selected_color, ContextCompat.getColor(getContext(), R.color.brand_primary_500))
            progressBarColor = a.getColor(R.styleable.ProgressButton_progress_bar_color, ContextCompat.getColor(getContext(), R.color.brand_primary_500))
            iconId = a.getResourceId(R.styleable.ProgressButton_icon, 0)
            selectedIconId = a.getResourceId(R.styleable.ProgressButton_icon_selected, 0)
            // Releases the TypedArray once every value has been copied into fields.
            a.recycle()
        }
    }

    fun tintViewDefaultColor() {
        // SRC_IN keeps the icon's shape (alpha) but replaces its pixels with the flat color.
        iconView.setColorFilter(defaultIconColor, PorterDuff.Mode.SRC_IN)
    }

    fun tintViewSelectedColor() {
        iconView.setColorFilter(selectedIconColor, PorterDuff.Mode.SRC_IN)
    }
}
