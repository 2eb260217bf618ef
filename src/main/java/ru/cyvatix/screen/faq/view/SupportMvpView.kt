/*
 * Support screen contract: show FAQ categories, which may be an empty list, and confirm the copy.
 */
package ru.cyvatix.screen.faq.view

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.db.faq.FaqCategoryItem

interface SupportMvpView : MvpView {
    fun showCategories(faqCategories: List<FaqCategoryItem>)
    fun showInfoCopiedToast()
}
