package com.ixdelia.permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Lets permissions be requested outside an activity: the activity attaches itself while it exists
 * and forwards its onRequestPermissionsResult here, which completes the pending requests.
 */
class PermissionsActivityDelegate {

    private var activity: Activity? = null

    /**
     * Cycles through FIRST_REQUEST_CODE to LAST_REQUEST_CODE, going back to the start after the
     * last.
     */
    private var nextRequestCode = FIRST_REQUEST_CODE

    /**
     * Callbacks keyed by request code; each is removed before it is called, so it runs at most
     * once.
     */
    private val pendingRequests = HashMap<Int, (PermissionResult) -> Unit>()

    fun attach(activity: Activity) {
        this.activity = activity
    }

    /**
     * Requests still pending are answered as denied: their activity is gone and won't deliver the
     * result.
     */
    fun detach() {
        activity = null
        // Copied and cleared before the callbacks run, so a callback that requests again adds to
        // an empty map and isn't answered here.
        val requests = pendingRequests.values.toList()
        pendingRequests.clear()
        requests.forEach { it(PermissionDenied(shouldShowRequestPermissionRationale = false)) }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Codes not issued by this delegate, or already answered, are ignored.
        val callback = pendingRequests.remove(requestCode) ?: return
        // An empty grantResults means the request was interrupted, and counts as denied.
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        callback(if (granted) PermissionGranted else denied(permissions.firstOrNull()))
    }

    /**
     * The state of the permission. Without an attached activity a denied permission can't be asked
     * about, so no rationale is advised.
     */
    fun check(permission: String): PermissionResult {
        val activity = activity ?: return PermissionDenied(shouldShowRequestPermissionRationale = false)
        return if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            PermissionGranted
        } else {
            denied(permission)
        }
    }

    /**
     * Asks the user for the permission unless it is granted already. Must be called on the main
     * thread. Without an attached activity the permission stays denied.
     */
    fun request(permission: String, callback: (PermissionResult) -> Unit) {
        val activity = activity
        if (activity == null) {
            callback(PermissionDenied(shouldShowRequestPermissionRationale = false))
            return
        }
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback(PermissionGranted)
            return
        }
        val requestCode = nextRequestCode
        // Request codes must fit in the lower 16 bits.
        nextRequestCode = if (nextRequestCode >= LAST_REQUEST_CODE) FIRST_REQUEST_CODE else nextRequestCode + 1
        pendingRequests[requestCode] = callback
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
    }

    private fun denied(permission: String?): PermissionDenied {
        val activity = activity
        // The rationale is asked for only with an activity and a permission name; otherwise it is
        // false.
        val rationale = activity != null && permission != null &&
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        return PermissionDenied(rationale)
    }

    private companion object {
        const val FIRST_REQUEST_CODE = 0x4200
        const val LAST_REQUEST_CODE = 0xFFFF
    }
}
