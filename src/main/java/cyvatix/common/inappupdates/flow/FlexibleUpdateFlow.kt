package cyvatix.common.inappupdates.flow

import android.app.Activity
import cyvatix.common.inappupdates.InAppUpdates.UpdateEvent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import io.reactivex.functions.Consumer

/**
 * Handles only FLEXIBLE updates: the update alert is shown while the app keeps running, and the
 * user's answer to it is reported to the events consumer.
 */
class FlexibleUpdateFlow(
    eventsConsumer: Consumer<UpdateEvent>,
    appUpdateManager: AppUpdateManager
) : UpdateFlow(eventsConsumer, appUpdateManager) {

    private companion object {
        /**
         * Other results handled by the same activity need different request codes, or they would
         * be taken as this flow's.
         */
        const val REQUEST_CODE = 7042
    }

    override fun processAppUpdateInfo(appUpdateInfo: AppUpdateInfo) {
        // Any availability other than an available update is ignored.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            startUpdateFlowIfAllowed(appUpdateInfo)
        }
    }

    /**
     * Only results carrying REQUEST_CODE belong to this flow; other request codes fall through
     * untouched.
     */
    override fun processActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode != REQUEST_CODE) return
        // Any other result code sends no event.
        when (resultCode) {
            // The user accepted: the update downloads in the background.
            Activity.RESULT_OK -> eventsConsumer.accept(UpdateEvent.OnFlexibleUpdateApproved)
            Activity.RESULT_CANCELED -> eventsConsumer.accept(UpdateEvent.OnFlexibleUpdateCanceled)
        }
    }

    private fun startUpdateFlowIfAllowed(appUpdateInfo: AppUpdateInfo) {
        // Starting needs a live activity, so before attachActivity or after ON_DESTROY nothing
        // happens and no event is sent.
        val activity = activity ?: return
        // When a flexible update isn't allowed, nothing starts and no event is sent.
        if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            updateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.FLEXIBLE,
                activity,
                REQUEST_CODE
            )
            // The event is sent right after the start request, without waiting for the alert to
            // appear.
            eventsConsumer.accept(UpdateEvent.OnFlexibleUpdateAlertOpened)
        }
    }
}
