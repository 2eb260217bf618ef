/*
 * Base for retained MVP dialog fragments that may start from a saved snapshot. setInitialSnapshot
 * stores the snapshot before the view is built. onCreateView then either restores from that
 * snapshot or, when none is set, injects dependencies, and inflates the subclass layout.
 * Subscriptions registered through keepUntilDestroy are disposed in onDestroyView, and the
 * dialog's dismiss message is cleared first so the retained dialog survives.
 */
package com.calbelor.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cyvatix.common.mvp.MvpPresenter
import cyvatix.common.mvp.MvpView
import cyvatix.common.mvp.view.MvpDialogFragment
import cyvatix.common.navigation.SavableFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseMvpDialogFragment<V : MvpView, P : MvpPresenter<in V>, S : Any> : MvpDialogFragment<V, P>(),
    SavableFragment {

    var snapshot: S? = null
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFragment)
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // When a snapshot is present, injectDependencies is not called and
        // restoreStateFromSnapshot runs in its place.
        snapshot?.also(this::restoreStateFromSnapshot)
            ?: injectDependencies()
        return inflater.inflate(getLayoutId(), container, false)
    }

    fun Disposable.keepUntilDestroy() {
        disposables.add(this)
    }

    open fun injectDependencies() = Unit

    @LayoutRes
    open fun getLayoutId(): Int = 0

    override fun onDestroyView() {
        if (retainInstance) {
            dialog?.setDismissMessage(null)
        }
        // clear disposes the held subscriptions but keeps the container usable for views created
        // later, while dispose would reject every later add.
        disposables.clear()
        super.onDestroyView()
    }

    override fun takeSnapshot(): S? = null

    open fun restoreStateFromSnapshot(snapshot: S) = Unit

    override fun setInitialSnapshot(snapshot: Any?) {
        @Suppress("UNCHECKED_CAST")
        this.snapshot = snapshot as S?
    }
}
