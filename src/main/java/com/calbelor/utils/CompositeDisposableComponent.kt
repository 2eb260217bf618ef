package com.calbelor.utils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Holds the subscriptions of an object until it is reset. Implement by delegation:
 * `CompositeDisposableComponent by CompositeDisposableComponent.Impl()`.
 */
interface CompositeDisposableComponent {

    /** Keeps the subscription until resetCompositeDisposable. */
    fun Disposable.keepUntilDestroy()

    /** Disposes of every kept subscription; the component can keep new ones afterwards. */
    fun resetCompositeDisposable()

    class Impl : CompositeDisposableComponent {

        private val compositeDisposable = CompositeDisposable()

        override fun Disposable.keepUntilDestroy() {
            compositeDisposable.add(this)
        }

        override fun resetCompositeDisposable() {
            // clear() disposes of everything and keeps the container usable. After dispose(),
            // every later add would be disposed at once.
            compositeDisposable.clear()
        }
    }
}

/** Keeps the subscription passed in until the component's resetCompositeDisposable. */
fun CompositeDisposableComponent.keepUntilDestroy(disposable: Disposable) {
    // Calls the member extension, which needs this component as its receiver, for callers outside
    // the component.
    with(this) { disposable.keepUntilDestroy() }
}
