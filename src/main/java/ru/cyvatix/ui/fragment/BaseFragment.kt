/*
 * Provides the common fragment base: lifecycle logging, access to the hosting BaseActivity and its
 * dialog delegate, toolbar wiring and overlay handling. Overlay state is saved in the Bundle and
 * read back in onViewCreated before the toolbar is attached. It then decides the toolbar
 * navigation icon and what taps on the fragment background do. Dialog helpers and device-type
 * flags all go through baseActivity, so they work only while the fragment is attached.
 */
package ru.cyvatix.ui.fragment

import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import cyvatix.common.ui.util.MonkeySafeClickListener

import ru.cyvatix.base.R
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.common.OverlayListener
import ru.cyvatix.ui.BaseDialogFragment
import ru.cyvatix.ui.activity.BaseActivity
import ru.cyvatix.ui.activity.MainActivity
import ru.cyvatix.ui.toolbar.AsToolbar
import ru.cyvatix.utils.AndroidUtils
import ru.cyvatix.utils.BackPressable
import ru.cyvatix.utils.Hacks

import timber.log.Timber

open class BaseFragment : Fragment(), BackPressable, OverlayListener {

    var isOverlay: Boolean = false
    /**
     * Open so that subclasses can keep an overlay open on background taps; it is read when the
     * click happens, not when the listener is set.
     */
    open var closeOverlayWhenBgClicked: Boolean = true
    var toolbar: AsToolbar? = null

    val isPhone: Boolean get() = baseActivity.isPhone

    val isTablet: Boolean get() = baseActivity.isTablet

    val isLandscapeTablet: Boolean get() = baseActivity.isLandscapeTablet

    val application: Application get() = CyvatixDependencies.get().application()

    val currentDialog: BaseDialogFragment get() = baseActivity.dialogDelegate.currentDialog

    /**
     * Throws while detached, that is before onAttach or after onDetach, and the cast throws
     * ClassCastException if the host is not a BaseActivity.
     */
    val baseActivity: BaseActivity
        get() {
            if (activity == null) {
                throw NullPointerException("Activity is null. Maybe you are trying to get activity from the wrong place.")
            }

            return activity as BaseActivity
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.i("%s onCreate()", this.javaClass.simpleName)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.i("%s onViewCreated()", this.javaClass.simpleName)
        super.onViewCreated(view, savedInstanceState)

        // Reassign overlay value in case the process restored from background.
        savedInstanceState?.let {
            // The saved value replaces whatever was set before the restore, so it must be read
            // before the toolbar and the click handling below are set up.
            isOverlay = it.getBoolean(SAVED_STATE_IS_OVERLAY)
        }
        attachToolbar(view)

        // On phones a clickable root consumes taps so views beneath the overlay do not get them;
        // on other devices a background tap acts like a back press.
        if (isPhone && isOverlay) {
            //intercept all touch events for background
            view.isClickable = true
        } else if (isOverlay) {
            view.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(view: View) {
                    if (closeOverlayWhenBgClicked) {
                        activity?.onBackPressed()
                    }
                }
            })
        }

        // Notify about the overlay again after the state was restored
        if (savedInstanceState != null) {
            onOverlayOpened()
        }
    }

    override fun onResume() {
        super.onResume()
        Hacks.getJarCache()

        Hacks.applyJarUrlHack()
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onOverlayOpened() {
    }

    override fun onOverlayClosed() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Dummy entry kept as a workaround for platform bug 19917
        outState.putString(WORKAROUND_FOR_BUG_19917_KEY, WORKAROUND_FOR_BUG_19917_VALUE)
        outState.putBoolean(SAVED_STATE_IS_OVERLAY, isOverlay)
        super.onSaveInstanceState(outState)
    }

    override fun onDetach() {
        Timber.i("%s onDetach()", this.javaClass.simpleName)
        super.onDetach()
    }

    override fun onDestroyView() {
        Timber.i("%s onDestroyView()", this.javaClass.simpleName)
        // Clearing the listener drops the toolbar's reference to a handler that may hold this
        // fragment after its view is gone.
        toolbar?.setNavigationOnClickListener(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        Timber.i("%s onDestroy()", this.javaClass.simpleName)
        super.onDestroy()
    }

    fun addPaddingForStatusBar(view: View) {
        AndroidUtils.addStatusBarPaddingToView(view)
    }

    fun addMarginForStatusBar(view: View) {
        // Acts only when AndroidUtils reports full screen. The height is added to the existing top
        // margin, so a second call adds it again: a 16px margin with a 24px bar becomes 40, then
        // 64. The cast throws if the view's layout params have no margins.
        if (AndroidUtils.isFullScreen(activity)) {
            val statusBarHeight = AndroidUtils.getStatusBarHeight(view.context)
            var layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin += statusBarHeight
            view.requestLayout()
        }
    }

    fun createDialog(dialogFragment: BaseDialogFragment) {
        baseActivity.dialogDelegate.createDialog(dialogFragment)
    }

    fun dismissDialog() {
        baseActivity.dialogDelegate.dismissDialog()
    }

    fun setTitle(@StringRes titleRes: Int) {
        toolbar?.setToolbarTitle(titleRes)
    }

    fun setTitle(title: String?) {
        toolbar?.setToolbarTitle(title)
    }


    /**
     * Runs setUpToolbar again on the toolbar already found, for example after isOverlay changes,
     * without looking the view up again.
     */
    fun reattachToolbar() {
        setUpToolbar()
    }

    fun attachToolbar(view: View) {
        // Null when the layout has no R.id.toolbar, and then every toolbar helper does nothing.
        toolbar = view.findViewById(R.id.toolbar)
        setUpToolbar()
    }

    fun dialogIsVisible(): Boolean {
        return baseActivity.dialogDelegate.isDialogVisible
    }

    fun appComponent(): AppComponent {
        return AppComponent.get()
    }

    fun setUpToolbar() {
        toolbar?.let {
            baseActivity.setSupportActionBar(it)
            baseActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
            // Without a navigation mode: up (1) if the overlay back stack has entries, close (2) otherwise
            if (isOverlay && it.navigationMode == AsToolbar.NAVIGATION_MODE_NONE) {
                // Only a mode left as NONE is filled in, so a mode set in the layout or by a
                // subclass is kept. The cast throws ClassCastException for overlays hosted by a
                // BaseActivity that is not a MainActivity.
                it.navigationMode = if ((baseActivity as MainActivity).appRouter.overlayBackStackSize() > 0) {
                    AsToolbar.NAVIGATION_MODE_BACK
                } else {
                    AsToolbar.NAVIGATION_MODE_CLOSE
                }
            }
        }
    }

    companion object {

        private const val WORKAROUND_FOR_BUG_19917_KEY = "WORKAROUND_FOR_BUG_19917_KEY"
        private const val WORKAROUND_FOR_BUG_19917_VALUE = "WORKAROUND_FOR_BUG_19917_VALUE"
        /**
         * Key under which isOverlay is kept across process death.
         */
        private const val SAVED_STATE_IS_OVERLAY = "saved_state_is_overlay"
    }

}
