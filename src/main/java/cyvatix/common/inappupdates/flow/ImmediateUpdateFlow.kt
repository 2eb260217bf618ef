/*
 * Runs Play Core's immediate (full-screen) in-app update. When the base class delivers update
 * info, the flow is launched if an update is available or already under way, the immediate type is
 * allowed, and an activity is attached; each launch reports an opened event. The update screen's
 * result comes back through processActivityResult, matched by the request code, and only a cancel
 * sends an event.
 */
package cyvatix.common.inappupdates.flow

import android.app.Activity
import cyvatix.common.inappupdates.InAppUpdates.UpdateEvent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import io.reactivex.functions.Consumer

class ImmediateUpdateFlow(
    eventsConsumer: Consumer<UpdateEvent>,
    appUpdateManager: AppUpdateManager
) : UpdateFlow(eventsConsumer, appUpdateManager) {

    private companion object {
        /**
         * Tags the startUpdateFlowForResult call so that processActivityResult can recognise its
         * result; results with any other code are ignored.
         */
        const val REQUEST_CODE = 7043
    }

    override fun processAppUpdateInfo(appUpdateInfo: AppUpdateInfo) {
        when (appUpdateInfo.updateAvailability()) {
            // An in-progress developer-triggered update is relaunched so the user resumes it;
            // every other availability value does nothing.
            UpdateAvailability.UPDATE_AVAILABLE,
            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                startUpdateFlowIfAllowed(appUpdateInfo)
            }
        }
    }

    override fun processActivityResult(requestCode: Int, resultCode: Int) {
        when (requestCode) {
            REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK,
                    ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                        // nothing to do here
                    }
                    // Only a cancel is reported; success and failure results fall through without
                    // an event.
                    Activity.RESULT_CANCELED -> {
                        eventsConsumer.accept(UpdateEvent.OnImmediateUpdateCanceled)
                    }
                }
            }
        }
    }

    fun startUpdateFlowIfAllowed(appUpdateInfo: AppUpdateInfo) {
        // With no activity (before attachActivity or after detach), nothing launches and no event
        // is sent.
        if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) && activity != null) {
            updateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                activity!!,
                REQUEST_CODE
            )
            eventsConsumer.accept(UpdateEvent.OnImmediateUpdateAlertOpened)
        }
    }
}
