/*
 * A single bottom-bar tab with an icon, a title and a badge, animated between inactive and active
 * looks. BottomBar builds it through create, which inflates the layout and sets the icon, label,
 * id, initial badge and click handling. Selecting it hides the badge and runs a 300 ms animation
 * that fades in and enlarges the title, raises the icon with up to 8 dp of bottom margin and
 * blends the tint from inactive to active. Unselecting runs the same animation in reverse.
 */
package ru.cyvatix.navigation

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import cyvatix.common.ui.util.MonkeySafeClickListener

import ru.cyvatix.base.R
import ru.cyvatix.ui.views.LimitedSizeFrameLayout

class BottomBarTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LimitedSizeFrameLayout(context, attrs) {

    private val activeColor: Int
    private val inactiveColor: Int
    private val activeBottomMargin: Int

    private var currentColor: Int = 0
    private var selectedState = false
    private var animator: ValueAnimator? = null

    init {
        val density = resources.displayMetrics.density

        activeColor = ContextCompat.getColor(context, R.color.bottom_bar_tab_active)
        inactiveColor = ContextCompat.getColor(context, R.color.bottom_bar_tab_inactive)
        // 8 dp in pixels; e.g. at density 2.75 this is 22 px, the icon's bottom margin when fully
        // active.
        activeBottomMargin = (density * 8).toInt()
    }

    override fun setSelected(selected: Boolean) {
        // Only real state changes animate, so a repeated call with the same value leaves a running
        // animation alone.
        if (selectedState == selected) return
        selectedState = selected
        if (selectedState) {
            // Selecting the tab hides the badge; unselecting it does not show the badge again.
            findViewById<ImageView>(R.id.ivBadge).visibility = View.GONE
            animateEnable()
        } else {
            animateDisable()
        }
    }

    fun changeBadgeVisibility(isVisible: Boolean) {
        findViewById<ImageView>(R.id.ivBadge).visibility = if (isVisible) VISIBLE else GONE
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        findViewById<ImageView>(R.id.ivIcon).setImageResource(iconRes)
    }

    fun setLabel(@StringRes labelRes: Int) {
        findViewById<TextView>(R.id.tvTitle).setText(labelRes)
    }

    /**
     * The tab starts in the inactive look, with the inactive tint and an invisible title, matching
     * fraction 0 of the animation.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        setColor(inactiveColor)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.alpha = 0f
    }

    private fun animateEnable() {
        animate(true)
    }

    private fun animateDisable() {
        animate(false)
    }

    private fun animate(forward: Boolean) {
        val colorEvaluator = ArgbEvaluator()

        // The previous animator is cancelled so two animations never write to the same views. The
        // new one starts from its fixed end value (0 or 1), not from where the cancelled one
        // stopped.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(if (forward) 0f else 1f, if (forward) 1f else 0f).apply {
            duration = 300
            addUpdateListener { animator ->
                val fraction = animator.animatedValue as Float

                updateTitle(fraction)
                updateIconMargin((activeBottomMargin * fraction).toInt())

                val newColor = colorEvaluator.evaluate(
                    fraction,
                    inactiveColor,
                    activeColor
                ) as Int

                setColor(newColor)
            }
        }
        animator?.start()
    }

    private fun updateTitle(fraction: Float) {
        // Scale runs from 0.5 at fraction 0 to 1 at fraction 1; e.g. fraction 0.4 gives alpha 0.4
        // and scale 0.7.
        val scale = 0.5f + 0.5f * fraction
        findViewById<TextView>(R.id.tvTitle).apply {
            alpha = fraction
            scaleX = scale
            scaleY = scale
        }
    }

    /**
     * The icon's layout params are cast to FrameLayout.LayoutParams, so the icon must sit in a
     * FrameLayout; requestLayout applies the new margin.
     */
    private fun updateIconMargin(newBottomMargin: Int) {
        (findViewById<ImageView>(R.id.ivIcon).layoutParams as FrameLayout.LayoutParams)
            .bottomMargin = newBottomMargin
        findViewById<ImageView>(R.id.ivIcon).requestLayout()
    }

    private fun setColor(newColor: Int) {
        currentColor = newColor

        findViewById<ImageView>(R.id.ivIcon).setColorFilter(currentColor)
        findViewById<TextView>(R.id.tvTitle).setTextColor(newColor)
    }

    companion object {
        @JvmStatic
        fun create(
            parent: ViewGroup,
            @IdRes viewId: Int,
            @DrawableRes iconId: Int,
            @StringRes labelId: Int,
            showBadge: Boolean,
            onClick: () -> Unit
        ): BottomBarTabView {
            return (LayoutInflater.from(parent.context).inflate(
                R.layout.view_bottom_bar_tab,
                parent,
                false
            ) as BottomBarTabView).apply {
                setIcon(iconId)
                setLabel(labelId)
                // The view takes the tab's id so BottomBar can find it with findViewById.
                id = viewId
                findViewById<ImageView>(R.id.ivBadge).visibility = if (showBadge) VISIBLE else GONE
                setOnClickListener(object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        onClick.invoke()
                    }
                })
            }
        }
    }
}
