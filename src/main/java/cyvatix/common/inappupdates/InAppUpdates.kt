/*
 * A contract for running app updates. A host activity is attached, a flexible or immediate update
 * is started, activity results are passed back, and progress is reported as UpdateEvent values on
 * one observable.
 */
package cyvatix.common.inappupdates

import androidx.appcompat.app.AppCompatActivity
import io.reactivex.Observable

interface InAppUpdates {
    fun observeUpdateEvents(): Observable<UpdateEvent>

    fun attachActivity(activity: AppCompatActivity)

    fun onActivityResult(requestCode: Int, resultCode: Int)

    fun startFlexibleUpdate()

    fun completeFlexibleUpdate()

    fun startImmediateUpdate()

    /**
     * Every event is a singleton object with no payload, so subscribers tell events apart by type
     * alone.
     */
    sealed class UpdateEvent {
        object OnFlexibleUpdateAlertOpened : UpdateEvent()
        object OnFlexibleUpdateCanceled : UpdateEvent()
        object OnFlexibleUpdateDownloaded : UpdateEvent()
        object OnFlexibleUpdateApproved : UpdateEvent()

        object OnImmediateUpdateAlertOpened : UpdateEvent()
        object OnImmediateUpdateCanceled : UpdateEvent()
    }
}
