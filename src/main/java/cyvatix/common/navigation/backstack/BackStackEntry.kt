/*
 * Captures a fragment as a restorable record (class, arguments, saved instance state and, for
 * SavableFragment, a snapshot) and rebuilds a fresh fragment from it. create reads these from a
 * live fragment through its FragmentManager, and recreateFragment instantiates by class name with
 * the same arguments.
 */
package cyvatix.common.navigation.backstack

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import cyvatix.common.navigation.SavableFragment

class BackStackEntry(
    val fragmentClass: Class<*>,
    val args: Bundle? = null,
    val state: Fragment.SavedState? = null,
    val snapshot: Any? = null
) {

    fun recreateFragment(context: Context): Fragment =
        Fragment.instantiate(context, fragmentClass.name, args)
            .apply {
                // State and snapshot go onto the new, not yet added instance, since initial saved
                // state only takes effect before the fragment is attached.
                setInitialSavedState(state)
                if (this is SavableFragment) {
                    setInitialSnapshot(snapshot)
                }
            }

    companion object Factory {
        fun create(fragment: Fragment, fragmentManager: FragmentManager): BackStackEntry =
            BackStackEntry(
                fragment.javaClass,
                fragment.arguments,
                fragmentManager.saveFragmentInstanceState(fragment),
                snapshot = if (fragment is SavableFragment) {
                    fragment.takeSnapshot()
                } else {
                    null
                }
            )
    }
}
