/*
 * Base for MVP screen fragments. On view creation it either restores from an initial snapshot or
 * injects dependencies, then inflates the subclass layout. onViewCreated looks up optional appBar
 * and appBarShadow views and, when hasSupportActionBar allows, installs the app bar as the
 * activity's support action bar through setUpAppBar. onDestroyView reverses this with removeAppBar
 * and disposes the subscriptions registered through keepUntilDestroy, so subclasses overriding
 * either callback must call super.
 */
package com.calbelor.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import cyvatix.common.mvp.MvpPresenter
import cyvatix.common.mvp.MvpView
import cyvatix.common.mvp.view.MvpFragment
import cyvatix.common.navigation.SavableFragment
import cyvatix.common.ui.widget.appbar.AppBar
import com.calbelor.ui.utils.ViewUtils
import com.calbelor.ui.utils.kotlin.setTintCompat
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

@Suppress("TooManyFunctions")
abstract class BaseMvpFragment<V, P, S : Any> : MvpFragment<V, P>(), SavableFragment
    where V : MvpView,
          P : MvpPresenter<in V> {

    var snapshot: S? = null
    private val disposables = CompositeDisposable()

    var appBar: AppBar? = null
    var appBarShadow: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        snapshot?.also(this::restoreStateFromSnapshot)
            ?: injectDependencies()
        return inflater.inflate(getLayoutId(), container, false)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBar = view.findViewById(R.id.appBar)
        appBarShadow = view.findViewById(R.id.appBarShadow)

        // takeIf skips setup when a subclass opts out, and the safe call skips it when the layout
        // has no appBar view.
        appBar?.takeIf { hasSupportActionBar() }?.also(this::setUpAppBar)
    }

    open fun setUpAppBar(appBar: AppBar) {
        // The nullable cast lets a detached fragment skip setup, but an activity that is not an
        // AppCompatActivity makes the cast throw.
        val activity = activity as AppCompatActivity?
        if (activity != null) {
            activity.setSupportActionBar(appBar)
            activity.supportActionBar?.setDisplayShowTitleEnabled(false)
            appBar.setNavigationOnClickListener { onNavigationIconClicked() }
            ViewUtils.addPaddingToOffsetStatusBar(appBar)
        }
    }

    open fun removeAppBar() {
        (activity as AppCompatActivity?)?.setSupportActionBar(null)
        this.appBar = null
        this.appBarShadow = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Tints the menu items with the app bar menu colour before the superclass handles the
        // menu, and skips the tint when there is no context.
        context?.also { menu.setTintCompat(ContextCompat.getColor(it, R.color.hl_appbar_menu_item)) }
        super.onCreateOptionsMenu(menu, inflater)
    }

    @LayoutRes
    open fun getLayoutId(): Int = 0

    open fun injectDependencies() = Unit

    // The return type is nullable Unit because the call yields null when the fragment has no
    // activity.
    open fun onNavigationIconClicked(): Unit? = activity?.onBackPressed()

    open fun hasSupportActionBar(): Boolean = true

    @CallSuper
    override fun onDestroyView() {
        removeAppBar()
        disposables.clear()
        super.onDestroyView()
    }

    fun Disposable.keepUntilDestroy() {
        disposables.add(this)
    }

    // This is true only after setInitialSnapshot has stored a non-null value.
    fun hasInitialSnapshot(): Boolean = snapshot != null

    override fun takeSnapshot(): S? = null

    open fun restoreStateFromSnapshot(snapshot: S) = Unit

    override fun setInitialSnapshot(snapshot: Any?) {
        @Suppress("UNCHECKED_CAST")
        this.snapshot = snapshot as S?
    }
}
