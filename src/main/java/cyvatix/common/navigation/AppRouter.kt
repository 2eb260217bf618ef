/*
 * Routes navigation requests to the per-layer navigations of a Navigator: tabs, overlays, search
 * form, modal sheet, persistent sheet and overlay persistent sheet. The activity is held weakly
 * and set by attachActivity, and each call that needs it returns null while no activity or
 * navigation is present, so null means nothing was done. Assigning navigator replaces the
 * subscription that logs its navigation events. The back method asks the layers in turn, starting
 * with the modal sheet and ending with the tabs, and finishes the activity when none of them
 * handles the press.
 */
package cyvatix.common.navigation

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.lang.ref.WeakReference
import kotlin.properties.Delegates

open class AppRouter(
    val logger: (String) -> Unit = {}
) {
    // Weak so the router does not keep a destroyed activity alive; once cleared, the methods that
    // resolve the activity do nothing and return null.
    private var activityRef: WeakReference<FragmentActivity>? = null

    // Runs on every assignment, even of the same navigator: the old logging subscription is
    // disposed and a new one is made, while null leaves no subscription.
    var navigator: Navigator? by Delegates.observable<Navigator?>(null) { _, _, newNavigator ->
        logNavigationEventsDisposable?.dispose()
        logNavigationEventsDisposable = newNavigator?.let {
            logNavigationEvents(newNavigator)
        }
    }
    var logNavigationEventsDisposable: Disposable? = null

    init {
        // Logged once for each router created.
        logger("▶")
    }

    fun observeNavigationEvents(): Observable<NavigationEvent> {
        // With no navigator this completes at once, so a subscriber made earlier will not see
        // events from a navigator set later.
        return navigator?.observeNavigationEvents() ?: Observable.empty()
    }

    fun attachActivity(activity: FragmentActivity) {
        activityRef = WeakReference(activity)
    }

    fun detachActivity(activityToDetach: FragmentActivity) {
        // Identity check, so if a newer activity was attached before the old one detaches, the old
        // detach leaves the newer reference in place.
        if (activityRef?.get() === activityToDetach) {
            activityRef?.clear()
            activityRef = null
        }
    }

    // The root fragment is built from the live activity, then the two-argument launch does the
    // work.
    fun launch(tab: Tab) = activityRef?.get()?.let { activity ->
        launch(
            tab = tab,
            fragment = tab.createRootFragment(activity)
        )
    }

    // Resets every layer before opening: overlays popped one by one, search form closed without
    // animation, both sheets closed and tab back stacks cleared through the no-argument clear; the
    // fragment then opens on the tab without a back stack entry.
    fun launch(tab: Tab, fragment: Fragment) = activityRef?.get()?.let {
        closeAllOverlays()
        closeSearchForm(animate = false)
        closeModalBottomSheet()
        closePersistentBottomSheet()
        clearTabBackStack()
        openScreen(
            fragment = fragment,
            tab = tab,
            addToBackStack = false
        )
    }

    fun openScreen(
        fragment: Fragment,
        addToBackStack: Boolean = true
    ): Unit? = activityRef?.get()?.let { activity ->
        val navigation = navigator?.tabsNavigation ?: return null
        // checkNotNull throws IllegalStateException when the tabs navigation has no current tab.
        navigation.open(activity, fragment, checkNotNull(currentTab()), addToBackStack)
    }

    fun openScreen(
        fragment: Fragment,
        tab: Tab,
        addToBackStack: Boolean = true
    ): Unit? = activityRef?.get()?.let { activity ->
        val navigation = navigator?.tabsNavigation ?: return null
        navigation.open(activity, fragment, tab, addToBackStack)
    }

    open fun openOverlay(
        fragment: Fragment,
        addToBackStack: Boolean = true,
        replace: Boolean = false
    ): Unit? = activityRef?.get()?.let { activity ->
        if (replace) {
            // Only the replace path calls overlayNavigation directly; the other path goes through
            // addOverlay, so an override of addOverlay also changes openOverlay.
            val navigation = navigator?.overlayNavigation ?: return null
            navigation.replace(activity, fragment, addToBackStack)
        } else {
           addOverlay(fragment, addToBackStack)
        }
    }

    open fun addOverlay(
        fragment: Fragment,
        addToBackStack: Boolean = true
    ): Unit? = activityRef?.get()?.let { activity ->
        val navigation = navigator?.overlayNavigation ?: return null
        navigation.add(activity, fragment, addToBackStack)
    }

    fun openSearchForm(
        fragment: Fragment,
        onBackPress: Boolean = false
    ): Unit? = activityRef?.get()?.let { activity ->
        val navigation = navigator?.searchFormNavigation ?: return null
        navigation.open(activity, fragment, onBackPress)
    }

    fun openModalBottomSheet(
        fragment: Fragment,
        title: String? = null,
        subtitle: String? = null,
        showHeader: Boolean = true
    ): Unit? = activityRef?.get()?.let { activity ->
        val navigation = navigator?.modalBottomSheetNavigation ?: return null
        navigation.open(activity, fragment, title, subtitle, showHeader = showHeader)
    }

    fun openPersistentBottomSheet(fragment: Fragment, initialState: Int? = null): Unit? = activityRef?.get()?.let { activity ->
        val navigation = navigator?.persistentBottomSheetNavigation ?: return null
        navigation.open(activity, fragment, initialState)
    }

    fun openOverlayPersistentBottomSheet(fragment: Fragment, initialState: Int? = null): Unit? = activityRef?.get()?.let { activity ->
        val navigation = navigator?.overlayPersistentBottomSheetNavigation ?: return null
        navigation.open(activity, fragment, initialState)
    }

    fun switchTab(tab: Tab): Unit? = activityRef?.get()?.let { activity ->
        val navigation = navigator?.tabsNavigation ?: return null
        navigation.switchTab(activity, tab)
    }

    fun reselectTab(): Unit? = activityRef?.get()?.let { activity ->
        val navigation = navigator?.tabsNavigation ?: return null
        navigation.reselectTab(activity)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the first non-null screen gets the result, in this order: modal sheet, persistent
        // sheet, topmost overlay, then the current tab screen.
        val screenToNotify =
            currentModalBottomSheet() ?:
            currentPersistentBottomSheet() ?:
            currentOverlay() ?:
            currentScreen()

        screenToNotify?.onActivityResult(requestCode, resultCode, data)
    }

    // Elvis binds tighter than ||, so a missing navigation counts as false and the first true
    // stops the chain; with only an overlay open, the two sheet checks give false, overlay back
    // gives true and nothing after it is asked.
    fun back() = activityRef?.get()?.let { activity ->
        val handled = navigator?.modalBottomSheetNavigation?.close(activity) ?: false
            ||
            navigator?.overlayPersistentBottomSheetNavigation?.close(activity) ?: false
            ||
            navigator?.overlayNavigation?.back(activity) ?: false
            ||
            navigator?.searchFormNavigation?.close(activity, onBackPress = true) ?: false
            ||
            navigator?.persistentBottomSheetNavigation?.close(activity) ?: false
            ||
            navigator?.tabsNavigation?.back(activity) ?: false

        // No layer consumed the press, so the activity is finished.
        if (!handled) {
            activity.finish()
            logger("✕")
        }

        // Yields Unit so the result is null only when no activity is attached.
        Unit
    }

    // Lets Java callers use backToRoot() without the flag.
    @JvmOverloads
    fun backToRoot(hard: Boolean = false): Unit? = activityRef?.get()?.let { activity ->
        navigator?.searchFormNavigation?.close(activity)
        navigator?.persistentBottomSheetNavigation?.close(activity)
        navigator?.overlayPersistentBottomSheetNavigation?.close(activity)
        navigator?.overlayNavigation?.closeAll(activity)

        // The other layers are already closed even when this returns null.
        val navigation = navigator?.tabsNavigation ?: return null
        navigation.backToRoot(activity, hard)
    }

    fun closeAllOverlaysImmediately() = activityRef?.get()?.let { activity ->
        navigator?.overlayPersistentBottomSheetNavigation?.close(activity)
        navigator?.overlayNavigation?.closeAll(activity)
    }

    // Unlike closeAllOverlaysImmediately, which uses closeAll, this pops through back until it
    // returns false; a missing overlayNavigation ends the loop at once, because null == true is
    // false.
    fun closeAllOverlays() = activityRef?.get()?.let { activity ->
        navigator?.overlayPersistentBottomSheetNavigation?.close(activity)

        // Pop overlays one at a time until none is left
        while (navigator?.overlayNavigation?.back(activity) == true) {}
    }

    // The return inside the lambda leaves the function, giving null when the activity or
    // navigation is missing, else the navigation's own result.
    fun closeSearchForm(animate: Boolean = true): Boolean? = activityRef?.get()?.let { activity ->
        return navigator?.searchFormNavigation?.close(activity, animate = animate)
    }

    fun closeModalBottomSheet(): Boolean? = activityRef?.get()?.let { activity ->
        return navigator?.modalBottomSheetNavigation?.close(activity)
    }

    fun closePersistentBottomSheet(): Boolean? = activityRef?.get()?.let { activity ->
        return navigator?.persistentBottomSheetNavigation?.close(activity)
    }

    fun closeOverlayPersistentBottomSheet(): Boolean? = activityRef?.get()?.let { activity ->
        return navigator?.overlayPersistentBottomSheetNavigation?.close(activity)
    }

    // Needs no activity; null when the tabs navigation or its manager is absent.
    fun clearTabBackStack(tab: Tab): Boolean? {
        return navigator?.tabsNavigation?.tabBackStackManager?.clear(tab)
    }

    fun clearTabBackStack(): Unit? {
        // Null when the chain is missing, Unit after the clear.
        navigator?.tabsNavigation?.tabBackStackManager?.clear() ?: return null
        return Unit
    }

    fun currentTab(): Tab? {
        return navigator?.tabsNavigation?.currentTab
    }

    fun currentScreen(): Fragment? = activityRef?.get()?.let { activity ->
        return navigator?.tabsNavigation?.currentScreen(activity)
    }

    fun currentOverlay(): Fragment? = activityRef?.get()?.let { activity ->
        return navigator?.overlayNavigation?.currentOverlays(activity)?.lastOrNull()
    }

    fun currentPersistentBottomSheet(): Fragment? = activityRef?.get()?.let { activity ->
        return navigator?.persistentBottomSheetNavigation?.currentBottomSheet(activity)
    }

    fun currentModalBottomSheet(): Fragment? = activityRef?.get()?.let { activity ->
        return navigator?.modalBottomSheetNavigation?.currentFragment(activity)
    }

    fun isSearchFormOpen() = activityRef?.get()?.let { activity ->
        navigator?.searchFormNavigation?.isOpen(activity)
    }

    fun isModalBottomSheetOpen() = activityRef?.get()?.let { activity ->
        navigator?.modalBottomSheetNavigation?.isOpen(activity)
    }

    // 0 when no navigator or back stack is present.
    fun overlayBackStackSize() = navigator?.overlayNavigation?.overlayBackStack?.size ?: 0

    // Both the activity and a navigator are needed; the local shadows the property so the smart
    // cast holds.
    fun saveState(): Unit? {
        val activity = activityRef?.get() ?: return null
        val navigator = navigator ?: return null

        navigator.saveSnapshots(activity)

        return Unit
    }

    fun restoreState(): Unit? {
        val activity = activityRef?.get() ?: return null
        val navigator = navigator ?: return null

        navigator.restoreSnapshots(activity)

        return Unit
    }

    // Maps each event type to an arrow line, with the tab tag in brackets for screen events; the
    // navigator setter keeps the returned Disposable.
    fun logNavigationEvents(navigator: Navigator): Disposable =
        navigator.observeNavigationEvents().subscribeBy(
            onNext = { event ->
                when (event) {
                    is OpenScreenEvent -> logger("→ [${event.tab.tag}] ${event.fragment.simpleName}")
                    is CloseScreenEvent -> logger("← [${event.tab.tag}] ${event.closedFragment.simpleName}")
                    is OpenOverlayEvent -> logger("↑ ${event.fragment.simpleName}")
                    is CloseOverlayEvent -> logger("↓ ${event.closedFragment.simpleName}")
                    is OpenBottomSheetEvent -> logger("↑ ${event.fragment.simpleName}")
                    is CloseBottomSheetEvent -> logger("↓ ${event.fragment.simpleName}")
                }
            }
        )
}
