/*
 * Base class for update flows. On construction it requests update info from the manager, turns the
 * task into a Single, and passes a successful result to the subclass's processAppUpdateInfo,
 * logging errors. The request starts before attachActivity can run, so the info may arrive while
 * activity is still null. The flow observes the attached activity's lifecycle, and ON_DESTROY
 * drops the subscription, the observer and the activity reference.
 */
package cyvatix.common.inappupdates.flow

import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cyvatix.common.inappupdates.InAppUpdates.UpdateEvent
import cyvatix.common.inappupdates.utils.toSingle
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

abstract class UpdateFlow(
    val eventsConsumer: Consumer<UpdateEvent>,
    val updateManager: AppUpdateManager
) : LifecycleEventObserver {

    var activity: AppCompatActivity? = null
    /**
     * Holds the update-info subscription; detachActivity clears it and nothing adds to it again.
     */
    val disposable = CompositeDisposable()

    init {
        updateManager.appUpdateInfo
            .toSingle()
            .subscribeBy(
                onError = Timber::w,
                onSuccess = ::processAppUpdateInfo
            )
            .addTo(disposable)
    }

    fun attachActivity(activity: AppCompatActivity) {
        this.activity = activity
        activity.lifecycle.addObserver(this)
    }

    /**
     * Overrides must call super, or ON_DESTROY no longer detaches the activity.
     */
    @CallSuper
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            detachActivity()
        }
    }

    fun detachActivity() {
        // Disposing the pending request keeps a late result from reaching processAppUpdateInfo
        // after detach.
        disposable.clear()
        activity?.lifecycle?.removeObserver(this)
        activity = null
    }

    abstract fun processActivityResult(requestCode: Int, resultCode: Int)

    abstract fun processAppUpdateInfo(appUpdateInfo: AppUpdateInfo)
}
