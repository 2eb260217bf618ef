package com.calbelor.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens an app's page (this app's by default) in the Play Store app, or in the browser where the
 * store app is missing.
 */
object GooglePlayPage {

    fun open(context: Context, packageName: String = context.packageName) {
        val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        // The market: link opens the store app. The https page is the fallback when no app handles
        // that link.
        val intent = if (marketIntent.resolveActivity(context.packageManager) != null) {
            marketIntent
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        }
        if (context !is Activity) {
            // Starting an activity from a context that is not an activity needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Does nothing when no app can open the page, instead of throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }
}
