/*
 * Sets the contract between the in-app update presenter and its host view. The presenter calls the
 * view to start or finish update flows and to close the app, and receives user and update events
 * back as one stream of actions.
 */
package cyvatix.flights.inappupdates

import cyvatix.common.inappupdates.InAppUpdates
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface InAppUpdatesMvpView : MvpView {
    fun startImmediateUpdate()
    fun startFlexibleUpdate()
    fun completeFlexibleUpdate()
    fun closeApplication()

    fun observeViewActions(): Observable<ViewAction>

    sealed class ViewAction {
        data class OnUpdateEvent(val event: InAppUpdates.UpdateEvent) : ViewAction()
        object OnAppInitialized : ViewAction()
    }
}
