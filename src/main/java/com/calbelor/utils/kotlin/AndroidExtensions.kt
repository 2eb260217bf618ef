/*
 * General Kotlin helpers for Android: showing and hiding views with or without an alpha fade,
 * fragment arguments, child snapshots and removal, SharedPreferences editing, fullscreen system UI
 * flags and locale layout direction. The fade helpers set visibility themselves, before a fade in
 * and after a fade out, so callers should not set visibility around them.
 */
package com.calbelor.utils.kotlin

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.core.text.TextUtilsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import cyvatix.common.navigation.SavableFragment
import cyvatix.common.ui.util.decorView
import com.google.android.instantapps.InstantApps
import java.util.Locale

fun Activity.showInstallPrompt() {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("calbelor:/instantapp"))
    // Passes the view intent, request code 1 and a null last argument to the install prompt.
    InstantApps.showInstallPrompt(this, intent, 1, null)
}

/**
 * With instantly false, views fade out and become GONE only when the animation ends.
 */
fun hideViewsToGone(views: Array<View>, instantly : Boolean = false) {
    if (instantly) {
        goneViewsInstantly(*views)
    } else {
        goneViewsWithAnimation(*views)
    }
}

fun showViews(views: Array<View>, instantly : Boolean = false) {
    if (instantly) {
        showViewsInstantly(*views)
    } else {
        showViewsWithAnimation(*views)
    }
}

fun goneViewsInstantly(vararg views: View) {
    for (view in views) {
        view.visibility = View.GONE
    }
}

fun showViewsInstantly(vararg views: View) {
    for (view in views) {
        view.visibility = View.VISIBLE
    }
}

fun goneViewsWithAnimation(vararg views: View) {
    val animatorSet = AnimatorSet()

    // Views that are already hidden or fully transparent are left out of the animation.
    val filteredViews = views
        .filter { view -> view.visibility == View.VISIBLE && view.alpha != 0f }

    animatorSet.playTogether(
        filteredViews.map { view ->
            ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, 0f)
        }
    )

    animatorSet.addListener(
        object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                // This loops over every given view, not just the animated ones, so the views that
                // were skipped also end up GONE.
                for (view in views) {
                    view.visibility = View.GONE
                }
            }
        }
    )
    animatorSet.start()
}

fun showViewsWithAnimation(vararg views: View) {
    val animatorSet = AnimatorSet()

    // Views that are already visible at full alpha are skipped.
    val filteredViews = views
        .filter { view -> view.visibility != View.VISIBLE || view.alpha < 1 }

    for (view in filteredViews) {
        // A hidden view is reset to alpha 0 before being made visible, so it fades in from
        // transparent. A view that is already visible fades from its current alpha, for example
        // from 0.4 to 1.
        if (view.visibility != View.VISIBLE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
        }
    }

    animatorSet.playTogether(
        filteredViews.map { view ->
            ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, 1f)
        }
    )

    animatorSet.start()
}

inline fun <reified T : Fragment> T.withArguments(vararg params: Pair<String, Any?>) =
    apply {
        // Replaces any existing arguments bundle and returns the same fragment for chaining.
        arguments = bundleOf(*params)
    }

fun Context.getFloatDimension(@DimenRes dimenRes: Int, resolveRefs: Boolean = true): Float {
    val typedValue = TypedValue()
    // Reads the raw float of the resource, not a size scaled to pixels. resolveRefs follows
    // resource references to their final value.
    resources.getValue(dimenRes, typedValue, resolveRefs)
    return typedValue.float
}

/**
 * Inline function for launching activities with implicit intents.
 * Checks if given intent can be resolved, and launches or calls error callback.
 */
inline fun Context.launchActivity(implicitIntent: Intent, error: () -> Unit) {
    if (implicitIntent.resolveActivity(packageManager) != null) {
        startActivity(implicitIntent)
    } else {
        error()
    }
}

fun SpannableStringBuilder.withSpan(
    span: Any,
    block: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    // The span covers exactly the text appended by block. For example, with length 5 and block
    // appending "abc", the span covers 5 to 8. Because it is exclusive-exclusive, text later
    // inserted at either edge is not spanned.
    val start = length
    block()
    setSpan(span, start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun FragmentTransaction.addSharedElements(sharedElements: List<Pair<View, String>>): FragmentTransaction {
    sharedElements.forEach { addSharedElement(it.first, it.second) }
    return this
}

/**
 * Keys are the class name plus the index among SavableFragment children only. For example, the
 * second savable child of class X gets key "X1". Restoring therefore matches only if the children
 * come back in the same order.
 */
fun Fragment.takeChildSnapshots(): Map<String, Any?> =
    childFragmentManager.fragments
        .filterIsInstance<SavableFragment>()
        .mapIndexed { index, fragment ->
            "${fragment.javaClass.name}$index" to fragment.takeSnapshot()
        }
        .toMap()

fun Fragment.restoreChildSnapshots(childSnapshots: Map<String, Any?>) {
    childFragmentManager.fragments
        .filterIsInstance<SavableFragment>()
        .forEachIndexed { index, fragment ->
            fragment.setInitialSnapshot(childSnapshots["${fragment.javaClass.name}$index"])
        }
}

fun Fragment.removeFragment(@IdRes containerId: Int) {
    // Does nothing if the container holds no fragment. commit() schedules the removal rather than
    // running it at once.
    childFragmentManager.findFragmentById(containerId)?.let {
        childFragmentManager
            .beginTransaction()
            .remove(it)
            .commit()
    }
}

fun SharedPreferences.edit(block: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    block(editor)
    // apply() writes the changes to disk asynchronously after updating memory.
    editor.apply()
}

fun SharedPreferences.Editor.put(pair: Pair<String, Any?>): SharedPreferences.Editor {
    val key = pair.first
    val value = pair.second

    // Only Boolean, Int, Long, Float and String are accepted. A null value, a Double or any other
    // type throws.
    return when (value) {
        is Boolean -> putBoolean(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        is String -> putString(key, value)
        else -> throw IllegalArgumentException("Only primitive types can be stored in SharedPreferences")
    }
}

@RequiresApi(Build.VERSION_CODES.KITKAT)
fun Activity.isFullscreenMode(): Boolean {
    // Only the hide-navigation bit is checked, so other flags set on their own do not count as
    // fullscreen.
    return decorView().systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION != 0
}

@RequiresApi(Build.VERSION_CODES.KITKAT)
fun Activity.enterFullscreenMode() {
    // The layout flags keep the content laid out as if the bars were hidden. This way the content
    // does not jump when the bars show or hide.
    decorView().systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN
}

@RequiresApi(Build.VERSION_CODES.KITKAT)
fun Activity.exitFullscreenMode() {
    // Zero clears every system UI flag, including any that were set outside enterFullscreenMode.
    decorView().systemUiVisibility = 0
}

val Locale.layoutDirection get() = TextUtilsCompat.getLayoutDirectionFromLocale(this)

/**
 * This is true only when the locale resolves to RTL; LTR gives false.
 */
val Locale.isRtl get() = TextUtilsCompat.getLayoutDirectionFromLocale(this) == View.LAYOUT_DIRECTION_RTL
