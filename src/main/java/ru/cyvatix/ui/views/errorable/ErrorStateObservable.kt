package ru.cyvatix.ui.views.errorable

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/**
 * The error state of an [ErrorableView]: the current state on subscription, then every change.
 * The view's listener is taken over while subscribed and cleared on dispose.
 */
class ErrorStateObservable(private val view: ErrorableView) : Observable<Boolean>() {

    override fun subscribeActual(observer: Observer<in Boolean>) {
        val listener = Listener(view, observer)
        // onSubscribe comes first, so the observer can dispose before any value arrives.
        observer.onSubscribe(listener)
        // Replaces any listener the view had, so only the latest subscriber receives changes.
        view.setErrorStateListener(listener)
        observer.onNext(view.hasError())
    }

    private class Listener(
        private val view: ErrorableView,
        private val observer: Observer<in Boolean>
    ) : MainThreadDisposable(), ErrorStateListener {

        override fun stateChanged(hasError: Boolean) {
            // Changes that arrive after dispose are dropped.
            if (!isDisposed) observer.onNext(hasError)
        }

        override fun onDispose() {
            view.setErrorStateListener(null)
        }
    }
}
