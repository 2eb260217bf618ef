/*
 * Shows one fragment inside a persistent bottom sheet container, drives the sheet through the
 * BottomSheetBehavior attached to that view and publishes open and close events. open() makes the
 * container visible, swaps in the fragment and optionally moves the sheet to a given state.
 * setState records each request in targetState so it can skip repeating that request while the
 * sheet is settling. Closing only hides the sheet. Once restoreSnapshots has installed its
 * callback, reaching the hidden state reports the close, removes the fragment and sets the
 * container to GONE.
 */
package cyvatix.common.navigation

import android.view.View

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxrelay2.PublishRelay

class PersistentBottomSheetNavigation(
    @IdRes private val containerViewId: Int
) {

    val navigationEvents = PublishRelay.create<NavigationEvent>()!!

    /**
     * Last state passed to setState; null until the first call.
     */
    private var targetState: Int? = null

    fun open(activity: FragmentActivity, fragment: Fragment, initialState: Int?) {
        activity.supportFragmentManager.beginTransaction().run {
            // The container becomes visible here, and removeBottomSheet sets it back to GONE.
            bottomSheetContainer(activity).visibility = View.VISIBLE
            replace(containerViewId, fragment)
            commitAllowingStateLoss()
        }
        if (initialState != null) {
            setState(activity, initialState)
        }
        navigationEvents.accept(OpenPersistentBottomSheetEvent(fragment::class.java))
    }

    /**
     * Returns false when no fragment is shown. Otherwise it forces hideable so that STATE_HIDDEN
     * is accepted and returns the previous hideable flag, not whether the sheet closed. The flag
     * stays true afterwards.
     */
    fun close(activity: FragmentActivity): Boolean =
        if (currentBottomSheet(activity) == null) {
            false
        } else {
            val hideable = bottomSheetBehavior(activity).isHideable
            bottomSheetBehavior(activity).isHideable = true
            setState(activity, BottomSheetBehavior.STATE_HIDDEN)
            hideable
        }

    fun setState(activity: FragmentActivity, state: Int) {
        val behavior = bottomSheetBehavior(activity)
        // Example: two setState(STATE_EXPANDED) calls in a row make the second a no-op while the
        // first is still settling. A different state, or the same state after settling, is
        // applied.
        if (behavior.state == BottomSheetBehavior.STATE_SETTLING && targetState == state) return
        behavior.state = state
        targetState = state
    }

    fun removeBottomSheet(activity: FragmentActivity) {
        activity.supportFragmentManager.beginTransaction().run {
            // With no fragment present, the commit is empty and the container is still hidden.
            currentBottomSheet(activity)?.let(::remove)
            commitAllowingStateLoss()
        }
        bottomSheetContainer(activity).visibility = View.GONE
    }

    fun saveSnapshots(activity: FragmentActivity, snapshots: MutableMap<String, Any?>) {
        currentBottomSheet(activity)
            ?.let { it as? SavableFragment }
            ?.let { fragment -> snapshots[fragment::class.java.name] = fragment.takeSnapshot() }
    }

    fun restoreSnapshots(activity: FragmentActivity, savedSnapshots: Map<String, Any?>) {
        (currentBottomSheet(activity) as? SavableFragment)
            ?.let { fragment -> fragment.setInitialSnapshot(savedSnapshots[fragment::class.java.name]) }
        // setBottomSheetCallback holds a single callback, so calling restoreSnapshots again
        // replaces the listener instead of stacking it.
        bottomSheetBehavior(activity).onClose { stateOnClosing ->
            currentBottomSheet(activity)?.let { bottomSheet ->
                navigationEvents.accept(CloseBottomSheetEvent(bottomSheet::class.java))
                // The event is published before removal, while findFragmentById still returns the
                // fragment.
                removeBottomSheet(activity)
            }
        }
    }

    fun currentBottomSheet(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(containerViewId)

    /**
     * BottomSheetBehavior.from throws if the container's layout params do not carry a
     * BottomSheetBehavior.
     */
    fun bottomSheetBehavior(activity: FragmentActivity): BottomSheetBehavior<View> =
        BottomSheetBehavior.from(bottomSheetContainer(activity))

    fun bottomSheetContainer(activity: FragmentActivity): View =
        activity.findViewById<View>(containerViewId)

    /**
     * Calls onClose only on transitions to STATE_HIDDEN; slide progress is ignored.
     */
    fun BottomSheetBehavior<*>.onClose(onClose: (Int) -> Unit) {
        setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(sheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) onClose(newState)
            }

            override fun onSlide(sheet: View, slideOffset: Float) = Unit
        })
    }
}
