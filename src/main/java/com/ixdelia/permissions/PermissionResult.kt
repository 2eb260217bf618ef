package com.ixdelia.permissions

/**
 * State of one runtime permission.
 */
sealed class PermissionResult

/**
 * A single shared instance, so results can be compared with == or != as requestSingle does.
 */
object PermissionGranted : PermissionResult()

/**
 * shouldShowRequestPermissionRationale is the system's advice to explain the permission before
 * asking again; false after a "don't ask again" denial (and before the first request).
 */
data class PermissionDenied(val shouldShowRequestPermissionRationale: Boolean) : PermissionResult()
