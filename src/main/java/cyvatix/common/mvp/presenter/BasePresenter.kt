package cyvatix.common.mvp.presenter

import androidx.annotation.CallSuper
import cyvatix.common.mvp.MvpPresenter
import cyvatix.common.mvp.MvpView
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Base presenter: holds the attached view and the subscriptions that live until the view detaches.
 * A presenter may be attached again after detach; each attach starts with no subscriptions.
 */
abstract class BasePresenter<V : MvpView> : MvpPresenter<V> {

    /** The attached view, null while detached. */
    protected var view: V? = null
        /**
         * Only attachView and detachView change it.
         */
        private set

    /**
     * clear(), not dispose(), is used on detach. A disposed CompositeDisposable disposes anything
     * added at once, so subscriptions made after a re-attach would never run.
     */
    private val detachDisposables = CompositeDisposable()

    /**
     * Subclasses call super first, so their subscriptions see a non-null view.
     */
    @CallSuper
    override fun attachView(view: V) {
        this.view = view
    }

    @CallSuper
    override fun detachView() {
        // Subscriptions end before the view is dropped, so none of them delivers to a detached view.
        detachDisposables.clear()
        view = null
    }

    /**
     * Errors are logged by default. A subscription without an error handler would send the error
     * to RxJava's global error handler instead.
     */
    protected fun <T> subscribeUntilDetach(
        observable: Observable<T>,
        onNext: (T) -> Unit = {},
        onError: (Throwable) -> Unit = ::onUnhandledError,
        onComplete: () -> Unit = {}
    ): Disposable =
        observable.subscribe(onNext, onError, onComplete).also { detachDisposables.add(it) }

    protected fun <T> subscribeUntilDetach(
        single: Single<T>,
        onSuccess: (T) -> Unit = {},
        onError: (Throwable) -> Unit = ::onUnhandledError
    ): Disposable =
        single.subscribe(onSuccess, onError).also { detachDisposables.add(it) }

    protected fun subscribeUntilDetach(
        completable: Completable,
        onComplete: () -> Unit = {},
        onError: (Throwable) -> Unit = ::onUnhandledError
    ): Disposable =
        completable.subscribe(onComplete, onError).also { detachDisposables.add(it) }

    /**
     * The JVM names keep these extensions from clashing with the member overloads above, which
     * have the same JVM signatures.
     */
    @JvmName("subscribeObservableUntilDetach")
    protected fun <T> Observable<T>.subscribeUntilDetach(
        onNext: (T) -> Unit = {},
        onError: (Throwable) -> Unit = ::onUnhandledError,
        onComplete: () -> Unit = {}
    ): Disposable = subscribeUntilDetach(this, onNext, onError, onComplete)

    @JvmName("subscribeSingleUntilDetach")
    protected fun <T> Single<T>.subscribeUntilDetach(
        onSuccess: (T) -> Unit = {},
        onError: (Throwable) -> Unit = ::onUnhandledError
    ): Disposable = subscribeUntilDetach(this, onSuccess, onError)

    @JvmName("subscribeCompletableUntilDetach")
    protected fun Completable.subscribeUntilDetach(
        onComplete: () -> Unit = {},
        onError: (Throwable) -> Unit = ::onUnhandledError
    ): Disposable = subscribeUntilDetach(this, onComplete, onError)

    /** Ties an already made subscription to the view: it is disposed when the view detaches. */
    protected fun Disposable.untilDetach(): Disposable = also { detachDisposables.add(it) }

    /**
     * Only logs the error; the subscription has still ended after onError.
     */
    private fun onUnhandledError(error: Throwable) {
        Timber.e(error)
    }
}
