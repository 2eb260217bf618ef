/*
 * Implements InAppUpdates on top of AppUpdateManager by handing each update to a flow object, and
 * all flows share one PublishRelay of events. Starting a flexible or immediate update replaces the
 * current flow. The observable property then passes the stored activity to the new flow as soon as
 * it is assigned. The activity is kept until its lifecycle reaches ON_DESTROY; at that point the
 * observer is removed and the reference cleared. Activity results go to whichever flow is current,
 * while completing a flexible update calls the manager directly.
 */
package cyvatix.common.inappupdates

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import cyvatix.common.inappupdates.InAppUpdates.UpdateEvent
import cyvatix.common.inappupdates.flow.FlexibleUpdateFlow
import cyvatix.common.inappupdates.flow.ImmediateUpdateFlow
import cyvatix.common.inappupdates.flow.UpdateFlow
import com.google.android.play.core.appupdate.AppUpdateManager
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import kotlin.properties.Delegates

class InAppUpdatesImpl(
    private val appUpdateManager: AppUpdateManager
) : InAppUpdates {

    /**
     * A PublishRelay does not replay, so a subscriber that arrives after an update has started
     * misses the earlier events.
     */
    private val eventsStream: PublishRelay<UpdateEvent> = PublishRelay.create()

    private var activity: AppCompatActivity? = null

    private val lifecycleEventObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) detachActivity()
    }

    /**
     * Assigning null does nothing. If a flow is assigned before any activity is attached, it
     * receives the activity later through attachActivity.
     */
    private var updateFlow: UpdateFlow? by Delegates.observable<UpdateFlow?>(null) { _, _, flow ->
        if (flow != null) activity?.let { flow.attachActivity(it) }
    }

    override fun observeUpdateEvents(): Observable<UpdateEvent> {
        return eventsStream
    }

    /**
     * When a flow already exists the activity also goes straight to it; either way it is stored
     * and observed for destruction, so a flow started later receives it too.
     */
    override fun attachActivity(activity: AppCompatActivity) {
        if (updateFlow != null) updateFlow!!.attachActivity(activity)
        this.activity = activity
        activity.lifecycle.addObserver(lifecycleEventObserver)
    }

    /**
     * Removes the lifecycle observer before dropping the reference; does nothing when no activity
     * is attached.
     */
    fun detachActivity() {
        activity?.lifecycle?.removeObserver(lifecycleEventObserver)
        activity = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Ignored when no update has been started yet.
        updateFlow?.processActivityResult(requestCode, resultCode)
    }

    override fun startFlexibleUpdate() {
        // The earlier flow is replaced without any call on it; the delegate then attaches the
        // current activity, if there is one.
        updateFlow = FlexibleUpdateFlow(eventsStream, appUpdateManager)
    }

    override fun completeFlexibleUpdate() {
        // Goes to the manager rather than to the current flow, so it runs whether or not a flow
        // object exists.
        appUpdateManager.completeUpdate()
    }

    override fun startImmediateUpdate() {
        updateFlow = ImmediateUpdateFlow(eventsStream, appUpdateManager)
    }
}
