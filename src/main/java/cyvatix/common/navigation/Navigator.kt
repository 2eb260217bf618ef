/*
 * Bundles up to six optional navigation components, merges their event streams and runs snapshot
 * save and restore across them. Each method visits the components in the same fixed order and
 * skips absent ones. `saveSnapshots` collects every component's state into one fresh in-memory
 * map, and `restoreSnapshots` hands that map to each component. Restoring before any save gives
 * them an empty map.
 */
package cyvatix.common.navigation

import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable

class Navigator(
    val tabsNavigation: TabsNavigation? = null,
    val overlayNavigation: OverlayNavigation? = null,
    val searchFormNavigation: SearchFormNavigation? = null,
    val modalBottomSheetNavigation: ModalBottomSheetNavigation? = null,
    val persistentBottomSheetNavigation: PersistentBottomSheetNavigation? = null,
    val overlayPersistentBottomSheetNavigation: PersistentBottomSheetNavigation? = null,
) {
    /**
     * Held only in memory and replaced as a whole on each save.
     */
    private var savedSnapshots: Map<String, Any?> = emptyMap()

    fun observeNavigationEvents(): Observable<NavigationEvent> {
        val events = mutableListOf<Observable<NavigationEvent>>()

        tabsNavigation?.let { events += it.navigationEvents }
        overlayNavigation?.let { events += it.navigationEvents }
        searchFormNavigation?.let { events += it.navigationEvents }
        modalBottomSheetNavigation?.let { events += it.navigationEvents }
        persistentBottomSheetNavigation?.let { events += it.navigationEvents }
        overlayPersistentBottomSheetNavigation?.let { events += it.navigationEvents }

        // With no components, this merges an empty list, so the result completes at once without
        // emitting anything.
        return Observable.merge(events)
    }

    fun saveSnapshots(activity: FragmentActivity) {
        // All components write into one shared map, so a later component overwrites an earlier
        // one's entry if both use the same key.
        savedSnapshots = mutableMapOf<String, Any?>().apply {
            tabsNavigation?.saveSnapshots(activity, this)
            overlayNavigation?.saveSnapshots(activity, this)
            searchFormNavigation?.saveSnapshots(activity, this)
            modalBottomSheetNavigation?.saveSnapshots(activity, this)
            persistentBottomSheetNavigation?.saveSnapshots(activity, this)
            overlayPersistentBottomSheetNavigation?.saveSnapshots(activity, this)
        }
    }

    fun restoreSnapshots(activity: FragmentActivity) {
        tabsNavigation?.restoreSnapshots(activity, savedSnapshots)
        overlayNavigation?.restoreSnapshots(activity, savedSnapshots)
        searchFormNavigation?.restoreSnapshots(activity, savedSnapshots)
        modalBottomSheetNavigation?.restoreSnapshots(activity, savedSnapshots)
        persistentBottomSheetNavigation?.restoreSnapshots(activity, savedSnapshots)
        overlayPersistentBottomSheetNavigation?.restoreSnapshots(activity, savedSnapshots)
    }
}
