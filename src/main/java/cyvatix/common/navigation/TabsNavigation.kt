/*
 * Runs tabbed navigation in one container: each screen change replaces the container's fragment,
 * and the screen being left is saved on the back stack of the tab it belonged to. switchTab
 * restores a tab's last saved screen or its root. back falls back from the tab's own stack to its
 * root, then to another saved entry, and finally to mainTab's root. currentTab is the shared
 * state: changing it emits SwitchTabEvent, while open and back also emit OpenScreenEvent and
 * CloseScreenEvent.
 */
package cyvatix.common.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cyvatix.common.navigation.backstack.BackStackEntry
import cyvatix.common.navigation.backstack.TabBackStackManager
import com.jakewharton.rxrelay2.PublishRelay
import kotlin.properties.Delegates

class TabsNavigation(
    private val mainTab: Tab? = null,

    @IdRes private val containerViewId: Int
) {
    val navigationEvents: PublishRelay<NavigationEvent> = PublishRelay.create()

    val tabBackStackManager = TabBackStackManager()

    /**
     * Emits only on a real change to a non-null tab: going from A to B emits SwitchTabEvent(B),
     * while B to B or B to null emits nothing.
     */
    var currentTab: Tab? by Delegates.observable<Tab?>(null) { _, old, new ->
        if (new != null && new != old) {
            navigationEvents.accept(SwitchTabEvent(new))
        }
    }

    /**
     * The default tab throws until some tab has been set, so the first call must pass a tab
     * explicitly.
     */
    fun open(
        activity: FragmentActivity,
        fragment: Fragment,
        tab: Tab = checkNotNull(currentTab),
        addToBackStack: Boolean = true
    ) {
        val oldTab = currentTab
        val oldVisibleFragment = currentScreen(activity)

        activity
            .supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.animator.fragment_open_enter, R.animator.fragment_open_exit)
            .replace(containerViewId, fragment)
            .commitAllowingStateLoss()

        // The screen being left goes onto the old tab's stack: on tab A showing X, opening into B
        // pushes X onto A, and a later switchTab(A) pops it.
        if (addToBackStack && oldVisibleFragment != null && oldTab != null) {
            activity.supportFragmentManager.let { fragmentManager ->
                tabBackStackManager.push(
                    oldTab,
                    BackStackEntry.Factory.create(oldVisibleFragment, fragmentManager)
                )
            }
        }

        // Set after the push, so any SwitchTabEvent is sent before the OpenScreenEvent.
        currentTab = tab

        navigationEvents.accept(OpenScreenEvent(fragment::class.java, tab))
    }

    fun switchTab(activity: FragmentActivity, tab: Tab) {
        if (tab == currentTab) return

        // Popping removes the saved entry, and open then pushes the current screen onto the tab
        // being left.
        val backStackEntry = tabBackStackManager.pop(tab)

        val fragment = backStackEntry?.recreateFragment(activity)
            ?: tab.createRootFragment(activity)

        open(activity, fragment, tab)
    }

    fun reselectTab(activity: FragmentActivity) {
        val fragment = currentScreen(activity) ?: return

        // A nested screen resets to the tab root, and only at a root does the fragment handle
        // reselection itself.
        if (!isRoot(fragment, currentTab)) {
            backToRoot(activity)
        } else if (fragment is OnRootReselectHandler) {
            fragment.onReselect()
        }
    }

    fun back(activity: FragmentActivity): Boolean {
        val tab = currentTab ?: return false
        val fragment = currentScreen(activity) ?: return false

        // The screen may consume the back press before any stack is touched.
        if (fragment is OnBackPressHandler && fragment.onBackPressedHandled()) {
            return true
        }

        // Fallback order matters: first the tab's own stack, then its own root, then the manager's
        // other saved entries, then mainTab's root.
        val previousFragment = when {
            !tabBackStackManager.empty(tab) -> {
                val backStackEntry = checkNotNull(tabBackStackManager.pop(tab))
                val backStackFragment = backStackEntry.recreateFragment(activity)

                backTo(activity, backStackFragment, tab)

                backStackFragment
            }

            !isRoot(fragment, tab) -> {
                val rootFragment = tab.createRootFragment(activity)

                backTo(activity, rootFragment, tab)

                rootFragment
            }

            !tabBackStackManager.empty() -> {
                val previousTabGroup = checkNotNull(tabBackStackManager.pop())
                val previousBackStackEntry = previousTabGroup.second
                val previousTab = previousTabGroup.first
                val backStackFragment = previousBackStackEntry.recreateFragment(activity)

                // backTo moves currentTab to previousTab, which emits SwitchTabEvent, while the
                // CloseScreenEvent below still carries the tab that was left.
                backTo(activity, backStackFragment, previousTab)

                backStackFragment
            }

            else -> {
                val mainTab = this.mainTab
                val rootFragment =
                    if (mainTab != null && mainTab != currentTab) {
                        val rootFragment = mainTab.createRootFragment(activity)

                        backTo(activity, rootFragment, mainTab)

                        rootFragment
                    } else {
                        null
                    }

                // False means nothing changed, either because there is no mainTab or because it is
                // already current, so the back press is left to the caller.
                return if (rootFragment == null) {
                    false
                } else {
                    navigationEvents.accept(
                        CloseScreenEvent(
                            closedFragment = fragment::class.java,
                            comebackFragment = rootFragment::class.java,
                            tab = tab
                        )
                    )

                    true
                }
            }
        }

        navigationEvents.accept(
            CloseScreenEvent(
                closedFragment = fragment::class.java,
                comebackFragment = previousFragment::class.java,
                tab = tab
            )
        )

        return true
    }

    fun backToRoot(activity: FragmentActivity, hard: Boolean = false) {
        val tab = checkNotNull(currentTab)
        val fragment = checkNotNull(currentScreen(activity))

        // hard forces a reset even at a root and always discards the saved entry in favour of a
        // fresh root fragment.
        if (!hard && isRoot(fragment, tab)) return

        // The stack is trimmed through resetToRoot before the pop below only when more than one
        // entry is saved.
        if (tabBackStackManager.size(tab) > 1) {
            tabBackStackManager.resetToRoot(tab)
        }

        val backStackEntry = tabBackStackManager.pop(tab)

        // The saved entry is reused only for a soft reset onto one of the tab's root screens
        val previousFragment = backStackEntry
            ?.takeIf { !hard && tab.rootFragments.contains(it.fragmentClass.name) }
            ?.recreateFragment(activity)
            ?: tab.createRootFragment(activity)

        backTo(activity, previousFragment, tab)
    }

    /**
     * Unlike open, this pushes nothing and sends no OpenScreenEvent; only the close animations run
     * and currentTab changes.
     */
    fun backTo(activity: FragmentActivity, fragment: Fragment, tab: Tab = checkNotNull(currentTab)) {
        activity
            .supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.animator.fragment_close_enter, R.animator.fragment_close_exit)
            .replace(containerViewId, fragment)
            .commitAllowingStateLoss()

        currentTab = tab
    }

    fun saveSnapshots(activity: FragmentActivity, snapshots: MutableMap<String, Any?>) {
        // The snapshot is keyed by class name, so restoreSnapshots finds it only when the same
        // fragment class is on screen.
        if (currentScreen(activity) is SavableFragment) {
            val fragment = currentScreen(activity) as SavableFragment
            snapshots[fragment::class.java.name] = fragment.takeSnapshot()
        }
    }

    fun restoreSnapshots(activity: FragmentActivity, savedSnapshots: Map<String, Any?>) {
        val fragment = currentScreen(activity) as? SavableFragment ?: return

        fragment.setInitialSnapshot(savedSnapshots[fragment::class.java.name])
    }

    fun currentScreen(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(containerViewId)

    /**
     * A null tab, or a class outside rootFragments, counts as not root.
     */
    private fun isRoot(fragment: Fragment, tab: Tab?): Boolean =
        tab?.rootFragments?.contains(fragment::class.java.name) == true
}
