package ru.cyvatix.screen.faq

import cyvatix.common.navigation.AppRouter

import com.calbelor.core.email.composer.FeedbackEmailComposer

import javax.inject.Inject

import ru.cyvatix.base.R
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.faq.view.FaqCategoryFragment
import ru.cyvatix.ui.toast.Toasts

/**
 * Navigation of the support screen: mail to support (with the app and device details attached)
 * and the questions of one FAQ category.
 */
class SupportRouter @Inject constructor(
    provider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val emailComposer: FeedbackEmailComposer
) : BaseActivityRouter(provider) {

    fun sendQuestion() {
        // Both mails differ only in their subject.
        sendEmail(R.string.text_general_mail_subject)
    }

    fun sendNetworkTroublesReport() {
        sendEmail(R.string.network_troubles)
    }

    fun openFaqCategory(categoryId: Long, categoryName: String) {
        appRouter.openOverlay(FaqCategoryFragment.create(categoryId, categoryName))
    }

    private fun sendEmail(subjectRes: Int) {
        // Nothing is sent while no activity is attached.
        activity()?.also {
            // The app log is attached to every mail sent from here.
            val intent = emailComposer.prepareEmailIntent(
                chooserTitle = it.getString(R.string.label_choose_mail_app),
                subject = it.getString(subjectRes),
                attachLog = true
            )
            // Without an app for the intent, startActivity would throw; a toast is shown instead.
            if (intent.resolveActivity(it.packageManager) != null) {
                it.startActivity(intent)
            } else {
                Toasts.showNoMailApp(it)
            }
        }
    }
}
