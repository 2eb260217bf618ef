package ru.cyvatix.screen.faq

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.screen.faq.view.SupportMvpView
import timber.log.Timber

/**
 * Support screen: the FAQ categories stored on the device, mail to support and copying the
 * support id for a message written elsewhere.
 */
class SupportPresenter @Inject constructor(
    private val faqInteractor: FaqInteractor,
    private val supportRouter: SupportRouter
) : BasePresenter<SupportMvpView>() {

    override fun attachView(view: SupportMvpView) {
        super.attachView(view)
        // Categories are loaded again on every attach.
        faqInteractor.getCategories()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ categories -> getView()?.showCategories(categories) }, { error ->
                Timber.e(error)
                // Without categories the mail and tech info buttons are still shown.
                getView()?.showCategories(emptyList())
            })
            .addTo(disposables)
    }

    fun onMailButtonClicked() {
        // The token is copied before the mail opens, so the user can paste it there.
        faqInteractor.copyTokenToClipboard()
        supportRouter.sendQuestion()
    }

    fun onNetworkErrorButtonClicked() {
        // The same token copy as for a general question; only the mail subject differs.
        faqInteractor.copyTokenToClipboard()
        supportRouter.sendNetworkTroublesReport()
    }

    fun onCopyTechInfoClicked() {
        faqInteractor.copyTechInfoToClipboard()
        view?.showInfoCopiedToast()
    }

    /**
     * The name becomes the title of the category screen.
     */
    fun onCategoryClicked(categoryId: Long, categoryName: String) {
        supportRouter.openFaqCategory(categoryId, categoryName)
    }
}
