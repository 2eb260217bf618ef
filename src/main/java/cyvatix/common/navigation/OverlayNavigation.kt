/*
 * Manages a stack of overlay fragments in one container view, animating each transition and
 * publishing open and close events on a relay. Forward navigation has two paths. add() stacks
 * fragments on top and uses the FragmentManager back stack. replace() swaps out the single current
 * overlay and saves it in a separate BackStack. back() first lets the top overlay consume the
 * press, then pops the FragmentManager back stack, then overlayBackStack, and only then removes
 * the overlay. Every method finds overlays through currentOverlays, and every transaction commits
 * while allowing state loss.
 */
package cyvatix.common.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import cyvatix.common.navigation.backstack.BackStack
import cyvatix.common.navigation.backstack.BackStackEntry

import com.jakewharton.rxrelay2.PublishRelay

class OverlayNavigation(
    @IdRes private val containerViewId: Int
) {

    /**
     * A PublishRelay replays nothing, so subscribers only receive events emitted after they
     * subscribe.
     */
    val navigationEvents = PublishRelay.create<NavigationEvent>()!!

    /**
     * Holds overlays displaced by replace(); back() restores them one at a time and closeAll()
     * drains them.
     */
    val overlayBackStack = BackStack()

    fun add(activity: FragmentActivity, fragment: Fragment, addToBackStack: Boolean) {
        // Null when the container is empty; that choice picks the animation set and decides
        // whether the transaction goes on the back stack.
        val currentOverlay = currentOverlays(activity).lastOrNull()

        activity.supportFragmentManager
            .beginTransaction()
            .apply {
                if (currentOverlay != null) {
                    setCustomAnimations(R.animator.fragment_open_enter, R.animator.fragment_open_exit)
                } else {
                    setCustomAnimations(R.anim.overlay_open_enter, R.anim.overlay_open_exit)
                }
                add(containerViewId, fragment)
                // The first overlay never goes on the FragmentManager back stack, so closing it
                // falls through to the explicit remove in back().
                if (addToBackStack && currentOverlay != null) addToBackStack(null)
                commitAllowingStateLoss()
            }

        navigationEvents.accept(OpenOverlayEvent(fragment::class.java))
    }

    fun replace(activity: FragmentActivity, fragment: Fragment, addToBackStack: Boolean) {
        val overlays = currentOverlays(activity)
        // With more than one overlay this block throws and getOrNull turns the failure into null,
        // so the replace behaves as if the container were empty: it uses the overlay open
        // animation and pushes nothing to overlayBackStack.
        val current = runCatching {
            if (overlays.size > 1) {
                throw IllegalStateException("Failed to replace overlay, because container contains more than one overlays")
            }
            overlays.lastOrNull()
        }.getOrNull()

        activity.supportFragmentManager
            .beginTransaction()
            .apply {
                if (current != null) {
                    setCustomAnimations(R.animator.fragment_open_enter, R.animator.fragment_open_exit)
                } else {
                    setCustomAnimations(R.anim.overlay_open_enter, R.anim.overlay_open_exit)
                }
                replace(containerViewId, fragment)
                commitAllowingStateLoss()
            }

        if (addToBackStack && current != null) {
            // back() later rebuilds the fragment from this entry through recreateFragment.
            val stackEntry = BackStackEntry.create(current, activity.supportFragmentManager)
            overlayBackStack.push(stackEntry)
        }
        navigationEvents.accept(OpenOverlayEvent(fragment::class.java))
    }

    /**
     * Returns false only when no overlay is shown; otherwise the press counts as handled, even if
     * the block below fails, since runCatching swallows the failure.
     */
    fun back(activity: FragmentActivity): Boolean {
        val currentOverlay = currentOverlays(activity).lastOrNull()
            ?: return false

        if (currentOverlay is OnBackPressHandler && currentOverlay.onBackPressedHandled()) return true

        runCatching {
            val fm = activity.supportFragmentManager

            // Entries stacked by add() unwind first; overlayBackStack is consulted only when none
            // remain, and with that empty too the overlay is removed outright.
            if (!fm.popBackStackImmediate()) {
                val transaction = fm.beginTransaction()
                if (overlayBackStack.isEmpty()) {
                    transaction.setCustomAnimations(R.anim.overlay_close_enter, R.anim.overlay_close_exit)
                    transaction.remove(currentOverlay)
                    navigationEvents.accept(CloseOverlayEvent(currentOverlay::class.java))
                } else {
                    transaction.setCustomAnimations(R.animator.fragment_close_enter, R.animator.fragment_close_exit)
                    val previousOverlay = overlayBackStack.pop().recreateFragment(activity)
                    transaction.replace(containerViewId, previousOverlay)
                    navigationEvents.accept(CloseOverlayEvent(currentOverlay::class.java, previousOverlay::class.java))
                }
                transaction.commitAllowingStateLoss()
            } else {
                // After the immediate pop, the last remaining overlay, or null if none, is
                // reported as the one returned to.
                navigationEvents.accept(CloseOverlayEvent(currentOverlay::class.java, currentOverlays(activity).lastOrNull()?.javaClass))
            }
        }
        return true
    }

    /**
     * Example: two visible overlays plus one entry in overlayBackStack produce three
     * CloseOverlayEvents and leave overlayBackStack empty.
     */
    fun closeAll(activity: FragmentActivity): Boolean {
        val overlays = currentOverlays(activity)
        if (overlays.isEmpty()) return false
        activity.supportFragmentManager.beginTransaction().run {
            setCustomAnimations(R.anim.overlay_close_enter, R.anim.overlay_close_exit)
            overlays.forEach { remove(it) }
            commitAllowingStateLoss()
        }
        overlays.forEach { overlay ->
            navigationEvents.accept(CloseOverlayEvent(overlay::class.java))
        }
        while (!overlayBackStack.isEmpty()) {
            navigationEvents.accept(CloseOverlayEvent(overlayBackStack.pop().fragmentClass))
        }
        return true
    }

    /**
     * Keys are class names, so two overlays of the same class share one key and the later one in
     * fragment order wins.
     */
    fun saveSnapshots(activity: FragmentActivity, snapshots: MutableMap<String, Any?>) {
        currentOverlays(activity)
            .filterIsInstance<SavableFragment>()
            .forEach { overlay ->
                snapshots[overlay::class.java.name] = overlay.takeSnapshot()
            }
    }

    /**
     * An overlay whose class has no saved entry receives null.
     */
    fun restoreSnapshots(activity: FragmentActivity, savedSnapshots: Map<String, Any?>) {
        currentOverlays(activity)
            .filterIsInstance<SavableFragment>()
            .forEach { overlay ->
                overlay.setInitialSnapshot(savedSnapshots[overlay::class.java.name])
            }
    }

    /**
     * Keeps only added fragments whose id equals the container id; callers treat the last one in
     * FragmentManager order as the top overlay.
     */
    fun currentOverlays(activity: FragmentActivity): List<Fragment> =
        activity.supportFragmentManager.fragments.filter { it.id == containerViewId && it.isAdded }
}
