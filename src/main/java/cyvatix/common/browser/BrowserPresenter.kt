package cyvatix.common.browser

import cyvatix.common.browser.BrowserMvpView.ViewAction
import cyvatix.common.browser.webview.BrowserAction
import cyvatix.common.mvp.presenter.BasePresenter
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Drives the in-app browser: the toolbar follows the web view's state, toolbar clicks navigate the
 * web view, and the filtration scripts run on each page once it has finished loading.
 */
class BrowserPresenter @Inject constructor(
    private val interactor: BrowserInteractor,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<BrowserMvpView>() {

    override fun attachView(view: BrowserMvpView) {
        super.attachView(view)

        // Updates move to the UI thread before binding and stop on detach.
        subscribeUntilDetach(
            observable = interactor.observeViewModel().observeOn(rxSchedulers.ui()),
            onNext = view::bindTo
        )

        // share() makes both subscribers below use one subscription to the view's action stream.
        val viewActions = view.observeViewActions().share()
        subscribeUntilDetach(
            observable = viewActions,
            onNext = ::handleViewAction
        )

        // The scripts are loaded once; each finished page then gets them, in list order.
        val pageFinished = viewActions
            .ofType(ViewAction.OnBrowserAction::class.java)
            .filter { it.action is BrowserAction.OnPageFinished }
        // switchMap drops the script load of an earlier page when a new page finishes, so scripts
        // never reach a page that is gone. An error becomes an empty stream, so a failed load
        // skips only that page. Without that, the error would end the subscription and later pages
        // would get no scripts.
        subscribeUntilDetach(
            observable = pageFinished
                .switchMap {
                    interactor.observeBrowserScripts()
                        .subscribeOn(rxSchedulers.io())
                        .onErrorResumeNext(Observable.empty())
                }
                .observeOn(rxSchedulers.ui()),
            onNext = { scripts -> this.view?.evaluateScripts(scripts) }
        )
    }

    private fun handleViewAction(action: ViewAction) {
        // Actions that arrive after detach are dropped.
        val view = view ?: return
        when (action) {
            ViewAction.OnBackButtonClick -> view.goBack()
            ViewAction.OnForwardButtonClick -> view.goForward()
            ViewAction.OnRefreshButtonClick -> view.refresh()
            ViewAction.OnHomeButtonClick -> view.goHome()
            is ViewAction.OnBrowserAction -> interactor.updateBrowserState(action.action.state)
        }
    }
}
