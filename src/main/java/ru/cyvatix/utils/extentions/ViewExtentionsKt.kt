/*
 * Kotlin extension helpers for Android views: iterating children, toggling visibility, fade,
 * translation and height animations, enabled-state styling, clearing focus, guarded RecyclerView
 * item clicks and outline-based elevation. The animation helpers return their Animator and start
 * it only when startAnimation is true, so callers can pass false to configure or combine it first.
 * Visibility changes are tied to animator callbacks: fading out hides the view at the end, and
 * fading in shows it at the start.
 */
package ru.cyvatix.utils.extentions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.res.Resources
import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.hideKeyboard
import cyvatix.common.ui.util.MonkeySafeClickListener
import timber.log.Timber

/**
 * Read once when this file is initialised, in raw pixels from the system display metrics.
 */
val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels
val screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels

fun ViewGroup.childViews(): List<View> {
    if (childCount == 0) {
        return emptyList()
    }

    return (0 until childCount).map(::getChildAt)
}

fun ViewGroup.forEachChild(body: (View) -> Unit) {
    for (i in 0 until childCount) {
        body(getChildAt(i))
    }
}

fun View.isGone(): Boolean = visibility == View.GONE

fun View.isInvisible(): Boolean = visibility == View.INVISIBLE

fun View.disappear() {
    visibility = View.GONE
    // Alpha is zeroed too, so a later fadeIn animates up from fully transparent.
    alpha = 0f
}

fun View.appear() {
    visibility = View.VISIBLE
    alpha = 1f
}

fun View.fadeOut(hiddenVisibility: Int = View.GONE, startAnimation: Boolean = true): Animator =
    ObjectAnimator.ofFloat(this, View.ALPHA, 0f).apply {
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                // Visibility changes only here, so the view keeps its layout space while fading;
                // this also runs if the animation is cancelled.
                visibility = hiddenVisibility
            }
        })
        if (startAnimation) {
            start()
        }
    }

fun View.fadeIn(startAnimation: Boolean = true): Animator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f).apply {
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator?) {
            // The view must be VISIBLE before the alpha change can be seen.
            visibility = View.VISIBLE
        }
    })
    if (startAnimation) {
        start()
    }
}

fun View.fadeInWithTranslation(startAnimation: Boolean = true): Animator =
    ObjectAnimator.ofFloat(this, View.ALPHA, 1f).apply {
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                visibility = View.VISIBLE
            }
        })
        addUpdateListener { animator ->
            translationY =
                8 * resources.displayMetrics.density * (1f - animator.animatedFraction)
        }

        if (startAnimation) {
            start()
        }
        duration = 500
    }

fun View.translateY(translationY: Float, startAnimation: Boolean = true): Animator =
    ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, translationY).apply {
        if (startAnimation) {
            start()
        }
    }

/**
 * Generates Java overloads for the defaulted parameters.
 */
@JvmOverloads
fun View.animateHeight(
    toHeight: Int,
    startAnimation: Boolean = true,
    fromHeight: Int = layoutParams.height
): Animator {
    val valueAnimator = ValueAnimator.ofInt(fromHeight, toHeight)

    valueAnimator.addUpdateListener { animation ->
        val layoutParams = layoutParams
        layoutParams.height = animation.animatedValue as Int
        // Changing layout params alone does not re-measure the view, so every frame requests a new
        // layout.
        requestLayout()
    }

    if (startAnimation) {
        valueAnimator.start()
    }

    return valueAnimator
}

/**
 * Only alpha, clickability and focusability change; isEnabled and any listeners stay as they were.
 */
fun View.disable(disabledAlpha: Float = DISABLED_ALPHA) {
    alpha = disabledAlpha
    isClickable = false
    isFocusable = false
}

fun View.enable() {
    alpha = 1f
    isClickable = true
    isFocusable = true
}

/**
 * The condition is evaluated once per call; false disables with the default alpha of 0.3.
 */
fun View.enableIf(body: () -> Boolean) {
    if (body()) {
        enable()
    } else {
        disable()
    }
}

// Workaround: moves focus to the activity's content view and hides the keyboard
fun View.clearFocusHack() {
    context.let { context ->
        if (context is Activity) {
            // Moving focus to the content root takes it away from the focused field before the
            // keyboard is hidden.
            context.window.findViewById<View>(android.R.id.content)?.requestFocus()
            context.currentFocus?.hideKeyboard()
        }
    }
}

fun RecyclerView.ViewHolder.onSafeItemClick(onItemClick: (position: Int) -> Unit) {
    val clickListener = object : MonkeySafeClickListener() {
        override fun onSafeClick(v: View) {
            adapterPosition.let { position ->
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick(position)
                }
            }
        }
    }
    itemView.setOnClickListener(clickListener)
}

/**
 * Applies outline elevation to this View if it has a positive elevation.
 *
 * @param outlineModifier A lambda that can be used to modify an Outline shape used for casting elevation shadows.
 */
fun View.applyOutlineElevation(outlineModifier: View?.(Outline) -> Unit) {
    // Views with zero or negative elevation keep their existing outline provider.
    if (ViewCompat.getElevation(this) <= 0f) {
        return
    }
    try {
        outlineProvider = (object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outlineModifier(view, outline)
            }
        })
    } catch (e: Exception) {
        // On failure the shadow is removed by zeroing the elevation, and the error is logged.
        elevation = 0f
        Timber.e(e)
    }
}

private const val DISABLED_ALPHA = 0.3f
