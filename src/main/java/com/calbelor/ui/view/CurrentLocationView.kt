/*
 * Turns taps on the view into a fine-location permission check and request, then hands the
 * combined result and this view to ObserveLastLocationMapper to produce a last known location. The
 * subscription is created when the view is attached to a window and disposed when it is detached,
 * and it is kept in locationSubscription between those calls. showProgress and showInitialState
 * switch between the button and the circular indicator with ViewPropertyAnimator fades.
 * locationListener receives each found location through onLocationFound.
 */
package com.calbelor.ui.view

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.core.location.LastKnownLocationProvider
import com.calbelor.core.location.di.CoreLocationComponent
import com.calbelor.ui.Dialogs
import com.calbelor.ui.Toasts
import com.calbelor.ui.dialog.OnDismissDialogListener
import com.calbelor.ui.utils.kotlin.singleClicks
import com.calbelor.ui.view.circularprogressbar.CircularProgressBar
import com.calbelor.utils.AndroidUtils
import com.ixdelia.permissions.MrButler

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class CurrentLocationView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Looked up lazily because the child views exist only once the layout has been inflated into
     * this frame.
     */
    private val findLocationBtn: View by lazy { findViewById<View>(R.id.gps) }

    private val activityIndicator: CircularProgressBar by lazy { findViewById<CircularProgressBar>(R.id.pb_gps) }

    private val mrButler: MrButler = ApplicationComponent.get().mrButler()

    internal val locationProvider: LastKnownLocationProvider = CoreLocationComponent.get().lastKnownLocationProvider()

    /**
     * Held so that attach and detach can dispose the click chain; null until the first attach.
     */
    private var locationSubscription: Disposable? = null

    /**
     * No-op by default, so a location found before a caller sets this is dropped.
     */
    var locationListener: (Location) -> Unit = {}

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Skipped in layout previews; otherwise the indicator starts hidden while still taking up
        // space.
        if (isInEditMode) return

        activityIndicator.visibility = View.INVISIBLE
    }

    fun showProgress() {
        // Fades the button out over 100 ms and only then makes it invisible; showInitialState
        // later replaces this listener.
        findLocationBtn.animate()
            .alpha(0f)
            .setDuration(100)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    findLocationBtn.visibility = View.INVISIBLE
                }
            })

        activityIndicator.visibility = View.VISIBLE
        activityIndicator.alpha = 1f
        activityIndicator.reset()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A repeated attach without a detach would otherwise leave the earlier chain running
        // alongside the new one.
        locationSubscription?.takeIf { !it.isDisposed }?.dispose()
        // switchMapSingle drops a lookup still in progress when a new event from singleClicks
        // arrives, and retry resubscribes after any error so the view keeps reacting afterwards.
        locationSubscription = singleClicks()
            .switchMapSingle { observeLastLocation() }
            .retry()
            .subscribeBy()
    }

    private fun observeLastLocation(): Single<Location> {
        // Zip waits for both the permission check and the permission request to finish before the
        // pair reaches the mapper.
        return Singles.zip(
            mrButler.checkSingle(Manifest.permission.ACCESS_FINE_LOCATION),
            mrButler.requestSingle(Manifest.permission.ACCESS_FINE_LOCATION)
        )
            .flatMap(ObserveLastLocationMapper(this))
    }

    fun showLocationPermissionDialog() {
        // Requires the hosting activity to be a FragmentActivity, otherwise the cast throws.
        val activity = AndroidUtils.activityFrom(this) as FragmentActivity
        Dialogs.showLocationPermissionDialog(
            activity,
            ApplicationComponent.get().buildInfo(),
            onDismissListener = OnDismissDialogListener { openAppDetailsSettings() }
        )
    }

    private fun openAppDetailsSettings() {
        // The "package" URI built from this app's package name points the system settings screen
        // at this app's own details page, where the permission can be granted by hand.
        val intent = Intent()
            .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
        context.startActivity(intent)
    }

    override fun onDetachedFromWindow() {
        locationSubscription?.takeIf { !it.isDisposed }?.dispose()
        super.onDetachedFromWindow()
    }

    internal fun onLocationFound(location: Location) {
        locationListener.invoke(location)
    }

    internal fun showInitialState() {
        // Stops a fade-out from showProgress that may still be running before the button is
        // restored.
        findLocationBtn.animate().cancel()
        activityIndicator.animate()
            .alpha(0f)
            .scaleX(0f)
            .scaleY(0f)
            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                // Scale is reset to 1 here because showProgress only restores alpha, so the
                // indicator would otherwise reappear shrunk.
                override fun onAnimationEnd(animation: Animator) {
                    activityIndicator.visibility = View.INVISIBLE
                    activityIndicator.scaleX = 1f
                    activityIndicator.scaleY = 1f
                }
            })
        findLocationBtn.apply {
            visibility = View.VISIBLE
            scaleX = 0f
            scaleY = 0f
            // setListener(null) removes the listener set in showProgress, which the animator
            // keeps; without it, the end of this animation would hide the button again.
            animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(300)
                .setListener(null)
        }
    }

    /**
     * Logs the failure as a warning and shows an error toast; nothing here resets the button or
     * indicator state.
     */
    fun onFindLocationError(error: Throwable) {
        Timber.w(error, "Failed to request location")
        Toasts.showErrorFindLocation(context)
    }
}
