/*
 * Acts as the Android-side view for the in-app update presenter. It ties one activity's lifecycle
 * to the update library and to the presenter. Attaching an activity wires it to the update library
 * and attaches the presenter. The activity's ON_DESTROY detaches both. View actions merge the
 * app-initialized signal with the library's update events, and presenter commands go to the
 * library or to the activity.
 */
package cyvatix.flights.inappupdates

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.inappupdates.InAppUpdates
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import javax.inject.Inject

@FeatureScope
class InAppUpdatesViewDelegate @Inject constructor(
    private val inAppUpdates: InAppUpdates,
    private val presenter: InAppUpdatesPresenter,
) : InAppUpdatesMvpView {

    /**
     * BehaviorRelay replays the latest action to a new subscriber, so an OnAppInitialized sent
     * before remote config finishes loading still reaches the presenter.
     */
    private val viewActionsStream = BehaviorRelay.create<InAppUpdatesMvpView.ViewAction>()
    private var activity: AppCompatActivity? = null

    private val lifecycleEventObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) detachActivity()
    }

    fun onAppInitialized() {
        viewActionsStream.accept(InAppUpdatesMvpView.ViewAction.OnAppInitialized)
    }

    /**
     * The activity and the update library are set up before the presenter attaches, so its
     * subscription and commands find them ready.
     */
    fun attachActivity(activity: AppCompatActivity) {
        this.activity = activity
        activity.lifecycle.addObserver(lifecycleEventObserver)
        inAppUpdates.attachActivity(activity)
        presenter.attachView(this)
    }

    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
    ) {
        inAppUpdates.onActivityResult(requestCode, resultCode)
    }

    override fun observeViewActions(): Observable<InAppUpdatesMvpView.ViewAction> {
        return Observable.merge(
            viewActionsStream,
            inAppUpdates.observeUpdateEvents().map(InAppUpdatesMvpView.ViewAction::OnUpdateEvent),
        )
    }

    override fun startImmediateUpdate() {
        inAppUpdates.startImmediateUpdate()
    }

    override fun startFlexibleUpdate() {
        inAppUpdates.startFlexibleUpdate()
    }

    override fun completeFlexibleUpdate() {
        inAppUpdates.completeFlexibleUpdate()
    }

    override fun closeApplication() {
        // Does nothing when no activity is attached. Otherwise it sends the task to the background
        // and then finishes the activity.
        activity?.apply {
            moveTaskToBack(true)
            finish()
        }
    }

    /**
     * Detaching the presenter first stops its subscription, before the activity reference is
     * cleared.
     */
    private fun detachActivity() {
        presenter.detachView()
        activity?.lifecycle?.removeObserver(lifecycleEventObserver)
        activity = null
    }
}
