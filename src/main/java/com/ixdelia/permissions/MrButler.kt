package com.ixdelia.permissions

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Checks and requests runtime permissions as Singles, through the activity attached to the
 * delegate. onPermissionRequested is told of each permission that the user is asked for.
 */
class MrButler(
    private val permissionsDelegate: PermissionsActivityDelegate,
    private val onPermissionRequested: (String) -> Unit = {}
) {

    /**
     * The current state of the permission, without asking the user.
     */
    fun checkSingle(permission: String): Single<PermissionResult> =
        Single.fromCallable { permissionsDelegate.check(permission) }
            .subscribeOn(AndroidSchedulers.mainThread())

    /**
     * Asks the user for the permission unless it is granted already, and emits the answer.
     */
    fun requestSingle(permission: String): Single<PermissionResult> =
        Single.create<PermissionResult> { emitter ->
            if (permissionsDelegate.check(permission) != PermissionGranted) {
                // Reported only when the user may actually see a prompt; an already granted
                // permission is not reported.
                onPermissionRequested(permission)
            }
            // The delegate answers at once when there is no activity or the permission is granted,
            // so the Single may succeed synchronously.
            permissionsDelegate.request(permission) { result -> emitter.onSuccess(result) }
        }
            .subscribeOn(AndroidSchedulers.mainThread())
}
