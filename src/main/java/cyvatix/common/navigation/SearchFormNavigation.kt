/*
 * Drives a bottom-sheet search form: it finds the sheet view by id, puts a fragment in the search
 * form container, and shows or dismisses the sheet, reporting opens and closes on
 * navigationEvents. The closing callback assigned to the sheet removes the fragment again.
 * restoreSnapshots must assign that callback again after recreation, since it is a property of the
 * view instance. Snapshots are keyed by the fragment's class name, so save and restore meet on the
 * same class.
 */
package cyvatix.common.navigation

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cyvatix.common.navigation.view.SearchFormBottomSheetView
import com.jakewharton.rxrelay2.PublishRelay

class SearchFormNavigation(
    @IdRes private val bottomSheetViewId: Int
) {
    val navigationEvents: PublishRelay<NavigationEvent> = PublishRelay.create()

    fun isOpen(activity: FragmentActivity): Boolean = bottomSheetView(activity).isShowing

    fun open(activity: FragmentActivity, fragment: Fragment, onBackPress: Boolean = false) {
        // When the sheet is already showing, nothing is added or emitted, so a second call cannot
        // stack fragments.
        if (isOpen(activity)) return
        val view = bottomSheetView(activity)
        activity.addFragment(fragment)

        view.show(onBackPress)
        view.onClosed = {
            activity.removeFragment()
            navigationEvents.accept(CloseBottomSheetEvent(fragment.javaClass))
        }
        navigationEvents.accept(OpenBottomSheetEvent(fragment.javaClass))
    }

    fun close(activity: FragmentActivity, animate: Boolean = true, onBackPress: Boolean = false): Boolean =
        if (isOpen(activity)) {
            // A sheet shown with onBackPress set finishes the whole activity on a back press,
            // instead of only collapsing.
            if (onBackPress && bottomSheetView(activity).showedOnBackPress) {
                activity.finish()
            } else {
                bottomSheetView(activity).dismiss(animate)
                // The close event here names SearchFormNavigation itself, not the fragment class
                // that the onClosed callback reports.
                navigationEvents.accept(CloseBottomSheetEvent(SearchFormNavigation::class.java))
            }
            true
        } else {
            false
        }

    fun saveSnapshots(activity: FragmentActivity, snapshots: MutableMap<String, Any?>) {
        val savableFragment = currentFragment(activity) as? SavableFragment ?: return
        snapshots[savableFragment::class.java.name] = savableFragment.takeSnapshot()
    }

    fun restoreSnapshots(activity: FragmentActivity, savedSnapshots: Map<String, Any?>) {
        val savableFragment = currentFragment(activity) as? SavableFragment
        savableFragment?.setInitialSnapshot(savedSnapshots[savableFragment::class.java.name])

        bottomSheetView(activity).onClosed = { activity.removeFragment() }
    }

    /**
     * Throws if no view has the id, and the cast throws if the view is of another type.
     */
    fun bottomSheetView(activity: FragmentActivity): SearchFormBottomSheetView =
        checkNotNull(activity.findViewById<View>(bottomSheetViewId)) as SearchFormBottomSheetView

    /**
     * Fragments that are not yet added are skipped, and commits run asynchronously, so right after
     * open this can still return null.
     */
    fun currentFragment(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.searchFormContainer)?.takeIf { it.isAdded }

    private fun FragmentActivity.addFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.searchFormContainer, fragment)
            .commitAllowingStateLoss()
    }

    private fun FragmentActivity.removeFragment() {
        val fragment = supportFragmentManager.findFragmentById(R.id.searchFormContainer)
        fragment?.let {
            supportFragmentManager
                .beginTransaction()
                .remove(it)
                .commitAllowingStateLoss()
        }
    }
}
