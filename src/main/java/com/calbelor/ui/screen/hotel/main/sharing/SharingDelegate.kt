/*
 * Builds and launches a hotel share from a SharingViewModel. It renders a HotelSharingView inside
 * a zero-size popup window, waits for the view to report readiness, draws it into a bitmap and
 * saves that as a JPEG in the cache directory. The image goes into an image send intent, which is
 * paired with a plain-text one. showSharing stores the model first, because every later step reads
 * it. It then opens the custom bottom sheet when an approved app accepts the image intent, or
 * otherwise records analytics and starts the system chooser. reset disposes of the pending chain
 * and clears the reference.
 */
package com.calbelor.ui.screen.hotel.main.sharing

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import cyvatix.common.di.scope.FeatureScope
import com.google.android.instantapps.InstantApps
import com.calbelor.analytics.Constants
import com.calbelor.api.model.Coordinates
import com.calbelor.core.R
import com.calbelor.sdk.kotlin.bestMinOffer
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsEvent
import com.calbelor.ui.screen.hotel.sharing.HotelSharingView
import com.calbelor.ui.screen.hotel.sharing.SharingData
import com.calbelor.ui.screen.hotel.sharing.SharingIntents
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@FeatureScope
class SharingDelegate @Inject constructor(
    private val rxSchedulers: RxSchedulers,
    private val buildInfo: BuildInfo,
    private val analytics: HotelAnalytics,
    private val analyticsData: HotelAnalyticsData,
    private val hotelScreenRouter: HotelScreenRouter,
) {

    /**
     * Set only by showSharing; any private method that reads it before the first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: SharingViewModel

    private var disposable: Disposable? = null

    fun showSharing(
        context: Context,
        referrer: Constants.ShareReferrer,
        model: SharingViewModel
    ) {
        // Must come before observeSharingIntents, since that chain and the image rendering read
        // model through with(model) and model.hotel.
        this.model = model
        disposable =
            observeSharingIntents(context)
                .subscribeOn(rxSchedulers.ui())
                .map { sharingIntents ->
                    analyticsData.shareReferrerValue.setData(referrer)
                    // Both branches run inside map, so the chain yields Unit. Failures from
                    // rendering, the timeout or the file write reach onError and are only logged.
                    if (hasApprovedAppsToShowAdvancedIntent(context, sharingIntents)) {
                        hotelScreenRouter.showSharingBottomSheet(sharingIntents)
                    } else {
                        // The fallback path records share type "unknown" with no custom menu, then
                        // sends the share event.
                        analyticsData.shareTypeValue.set("unknown")
                        analyticsData.shareCustomMenuValue.set(false)
                        analytics.sendEvent(HotelAnalyticsEvent.OnHotelShare)
                        // The chooser wraps only the text intent, so the rendered image is not
                        // attached on this path.
                        context.startActivity(createChooser(context, sharingIntents))
                    }
                }.subscribeBy(onError = Timber::e)
    }

    fun reset() {
        disposable?.dispose()
        disposable = null
    }

    private fun createChooser(context: Context, sharingIntents: SharingIntents): Intent {
        return Intent.createChooser(sharingIntents.textIntent, context.getString(R.string.hl_hotel_sharing_chooser_title))
    }

    private fun observeSharingIntents(
        context: Context
    ): Single<SharingIntents> = with(model) {
        // The image intent is built first, including the saved file, and then combined with a
        // text-only intent and the model's url.
        observeTextWithImageIntent(context, sharingText)
            .map { imageIntent -> SharingIntents(imageIntent, createTextIntent(sharingText), url) }
    }

    private fun hasApprovedAppsToShowAdvancedIntent(context: Context, sharingIntents: SharingIntents): Boolean =
        if (InstantApps.isInstantApp(context)) {
            false
        } else {
            // Lists activities able to handle the image intent; it is enough for one of them to
            // belong to SharingData.APPROVED_APPS.
            val resolveInfoList = context.packageManager.queryIntentActivities(sharingIntents.imageIntent, 0)
            resolveInfoList.any { SharingData.APPROVED_APPS.contains(it.activityInfo.packageName) }
        }

    private fun observeTextWithImageIntent(context: Context, sharingText: String): Single<Intent> =
        observeSharingImage(context).map { image -> createTextWithImageIntent(context, sharingText, image) }

    @SuppressLint("InflateParams")
    private fun observeSharingImage(context: Context): Single<Bitmap> {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent, hence the InflateParams suppression; the tree is attached
        // through the popup instead.
        val rootView = inflater.inflate(R.layout.hl_unlimited_container, null) as ViewGroup
        val popupWindow = PopupWindow(rootView, 0, 0)

        // activityRootView casts the context to Activity, so passing any other Context throws
        // ClassCastException.
        popupWindow.showAtLocation(activityRootView(context), Gravity.NO_GRAVITY, 0, 0)

        val sharingView = HotelSharingView.create(rootView).also {
            it.bindTo(
                hotel = model.hotel,
                cityCenter = model.hotel.city.centerCoordinates,
                searchLocation = getSearchLocation(),
                checkIn = model.searchParams.calendarData.checkIn,
                checkOut = model.searchParams.calendarData.checkOut,
                offer = model.offers.bestMinOffer(model.hotel),
                currency = model.searchParams.additionalData.currency
            )
            rootView.addView(it)
        }

        // The first readiness emission must arrive within 15 seconds or a TimeoutException ends
        // the chain. Drawing then waits a further 150 ms on the ui scheduler, and doFinally
        // dismisses the popup on success, error or disposal.
        return sharingView.observeReadyness()
            .timeout(15L, TimeUnit.SECONDS, rxSchedulers.computation())
            .delay(150L, TimeUnit.MILLISECONDS, rxSchedulers.ui())
            .firstOrError()
            .map { createSharingViewBitmap(sharingView) }
            .doFinally { popupWindow.dismiss() }
    }

    private fun activityRootView(context: Context): View =
        (context as Activity).findViewById<View>(android.R.id.content)

    private fun getSearchLocation(): Coordinates? =
        when (model.searchParams.destinationData) {
            is DestinationData.Hotel -> null
            else -> model.searchParams.destinationData.location
        }

    private fun createSharingViewBitmap(sharingView: HotelSharingView): Bitmap {
        // Sized from the measured dimensions at 4 bytes per pixel, so a 1080×1080 view needs
        // 4,665,600 bytes. A zero measured size makes createBitmap throw.
        val result = Bitmap.createBitmap(sharingView.measuredWidth, sharingView.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        sharingView.draw(canvas)
        return result
    }

    private fun putImageToFile(context: Context, sharingImage: Bitmap): Uri {
        // A fixed name, so each share overwrites the same cache file.
        val fileName = "hotel.jpg"
        createFileForSharingImage(context, fileName, sharingImage)
        return Uri.parse("content://" + buildInfo.fileProviderAuthority + File.separator + fileName)
    }

    private fun createFileForSharingImage(context: Context, fileName: String, sharingImage: Bitmap) {
        val imageFile = File("${context.cacheDir}${File.separator}$fileName")
        // createNewFile returns false if the file already exists; FileOutputStream then truncates
        // it.
        imageFile.createNewFile()

        FileOutputStream(imageFile).use {
            // Quality 90 on the 0–100 JPEG scale; use closes the stream even if compress throws.
            sharingImage.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
    }

    private fun createTextWithImageIntent(context: Context, sharingText: String, sharingImage: Bitmap): Intent {
        return Intent(Intent.ACTION_SEND).apply {
            type = "image/jpeg"
            putExtra(Intent.EXTRA_TEXT, sharingText)
            // Calling putImageToFile writes the JPEG to disk while the intent is being built.
            putExtra(Intent.EXTRA_STREAM, putImageToFile(context, sharingImage))
        }
    }

    private fun createTextIntent(sharingText: String): Intent {
        return Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, sharingText)
        }
    }
}
