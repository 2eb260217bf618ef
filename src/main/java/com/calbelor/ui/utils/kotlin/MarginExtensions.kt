package com.calbelor.ui.utils.kotlin

import android.view.View
import android.view.ViewGroup

/** The view's start plus end margins in px; 0 when its layout params carry no margins. */
fun View.getHorizontalMargins(): Int =
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.marginStart + it.marginEnd } ?: 0

/** The view's top plus bottom margins in px; 0 when its layout params carry no margins. */
fun View.getVerticalMargins(): Int =
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.topMargin + it.bottomMargin } ?: 0
