package com.calbelor.ui.utils.span

import android.text.Spannable
import android.text.SpannableString

/**
 * Lets a TextView keep a Spannable it is given instead of copying it, so spans can be changed in
 * place; other text is wrapped once.
 */
class SpannableFactory private constructor() : Spannable.Factory() {

    /**
     * Returns the same Spannable instance, so later span changes reach the text the TextView
     * shows.
     */
    override fun newSpannable(source: CharSequence): Spannable = source as? Spannable ?: SpannableString(source)

    companion object {
        // Holds no state, so one instance serves every TextView.
        val INSTANCE = SpannableFactory()
    }
}
