/*
 * Shows and hides one modal bottom sheet view, found by id in the activity, hosts a fragment in
 * its container and publishes open and close events on a relay. `open` either fills and shows an
 * idle sheet, or, when one is already showing, swaps in a new close callback that removes the old
 * fragment and calls `open` again, then dismisses. The view's `onClosed` callback is state shared
 * by these methods: `open` and `restoreSnapshots` each replace it, and it is the only place the
 * hosted fragment gets removed. The snapshot methods store the hosted fragment's state in a map
 * keyed by its class name.
 */
package cyvatix.common.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cyvatix.common.navigation.view.BottomSheetView
import com.jakewharton.rxrelay2.PublishRelay
import android.widget.FrameLayout

open class ModalBottomSheetNavigation(
    @IdRes private val bottomSheetViewId: Int
) {

    val navigationEvents: PublishRelay<NavigationEvent> = PublishRelay.create<NavigationEvent>()

    fun isOpen(activity: FragmentActivity): Boolean = bottomSheetView(activity).isBottomSheetOpened

    open fun open(
        activity: FragmentActivity,
        fragment: Fragment,
        title: String?,
        subtitle: String?,
        onBackPress: Boolean = false,
        showHeader: Boolean = true
    ) {
        if (isOpen(activity)) {
            // Reopen with the new fragment once the current sheet has closed
            bottomSheetView(activity).onClosed = {
                removeFragment(activity)
                open(activity, fragment, title, subtitle, onBackPress, showHeader)
            }
            // The reopen happens only when the view calls `onClosed`; by then the sheet is no
            // longer open, so the recursive `open` takes the else branch.
            close(activity)
        } else {
            with(bottomSheetView(activity)) {
                addFragment(activity, fragment)
                showHeader(showHeader)
                show()
                setTitle(title, subtitle)
                // This callback reports the fragment's class. `close()` reports
                // `BottomSheetView`'s class instead.
                onClosed = {
                    removeFragment(activity)
                    navigationEvents.accept(CloseBottomSheetEvent(fragment.javaClass))
                }
            }

            navigationEvents.accept(OpenBottomSheetEvent(fragment.javaClass))
        }
    }

    fun updateBottomSheetState(activity: FragmentActivity) {
        bottomSheetView(activity).updateBottomSheetState()
    }

    /**
     * Returns true only if a sheet was showing and was dismissed; otherwise it does nothing and
     * returns false.
     */
    open fun close(activity: FragmentActivity): Boolean {
        return if (isOpen(activity)) {
            val bottomSheetView = bottomSheetView(activity)
            bottomSheetView.dismiss()
            navigationEvents.accept(CloseBottomSheetEvent(bottomSheetView.javaClass))
            true
        } else {
            false
        }
    }

    /**
     * Writes only when the current fragment is a `SavableFragment`. The key is its class name, so
     * two fragments of the same class share one entry.
     */
    fun saveSnapshots(activity: FragmentActivity, snapshots: MutableMap<String, Any?>) {
        currentFragment(activity)
            ?.let { it as? SavableFragment }
            ?.let { snapshots[it.javaClass.name] = it.takeSnapshot() }
    }

    fun restoreSnapshots(activity: FragmentActivity, savedSnapshots: Map<String, Any?>) {
        currentFragment(activity)
            ?.let { it as? SavableFragment }
            ?.let { it.setInitialSnapshot(savedSnapshots[it.javaClass.name]) }

        // A restored sheet's callback only removes the fragment, so closing it publishes no
        // `CloseBottomSheetEvent`.
        bottomSheetView(activity).onClosed = {
            removeFragment(activity)
        }
    }

    fun bottomSheetView(activity: FragmentActivity): BottomSheetView {
        // Throws `IllegalStateException` if the activity's layout lacks the sheet view.
        return checkNotNull(activity.findViewById<BottomSheetView>(bottomSheetViewId))
    }

    fun viewContainer(activity: FragmentActivity): FrameLayout {
        return checkNotNull(activity.findViewById<FrameLayout>(R.id.bottomSheetViewContainer))
    }

    /**
     * Returns null if the container is empty or the fragment is not yet added. Commits run
     * asynchronously, so this can be null right after `addFragment`.
     */
    fun currentFragment(activity: FragmentActivity): Fragment? {
        return activity.supportFragmentManager
            .findFragmentById(R.id.bottomSheetViewContainer)
            ?.takeIf { it.isAdded }
    }

    /**
     * `commitAllowingStateLoss` still commits after the activity state has been saved, but the
     * change can be lost on recreation.
     */
    private fun addFragment(activity: FragmentActivity, fragment: Fragment) {
        activity.supportFragmentManager
            .beginTransaction()
            .add(R.id.bottomSheetViewContainer, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Does nothing when the container holds no fragment.
     */
    private fun removeFragment(activity: FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager
        fragmentManager.findFragmentById(R.id.bottomSheetViewContainer)
            ?.let { fragment ->
                fragmentManager.beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss()
            }
    }
}
