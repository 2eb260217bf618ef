package com.calbelor.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens an app's page in the Play Store app, or in the browser where the store app is missing.
 */
object GooglePlayPage {

    fun open(activity: Activity, packageName: String) {
        val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        val intent = if (marketIntent.resolveActivity(activity.packageManager) != null) {
            marketIntent
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        }
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }
}
