/*
 * Hosts a search form found by the id searchFormView and puts it into overlay mode once inflation
 * finishes; selectPage passes a page type on to it.
 */
package ru.cyvatix.ui.views

import android.content.Context
import android.util.AttributeSet

import kotlin.jvm.JvmOverloads

import ru.cyvatix.base.R
import ru.cyvatix.screen.searchform.rootsearchform.view.SearchFormView

class ToolbarSearchFormContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LimitedSizeFrameLayout(context, attrs) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        setSearchFormStyle()
    }

    /**
     * Each call looks the form up again by id.
     */
    fun selectPage(pageType: Int) {
        findViewById<SearchFormView>(R.id.searchFormView).switchToPage(pageType, false)
    }

    fun setSearchFormStyle() {
        findViewById<SearchFormView>(R.id.searchFormView).setOverlay(true)
    }
}
