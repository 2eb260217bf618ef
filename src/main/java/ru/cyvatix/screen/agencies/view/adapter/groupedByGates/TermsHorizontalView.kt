package ru.cyvatix.screen.agencies.view.adapter.groupedByGates

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Card of one terms option in a gate's horizontal list; it wraps a [TermsView] with id termsInfo.
 */
class TermsHorizontalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
