/*
 * Runs one recognition pipeline at a time. The image is read from a content Uri and sent as a
 * multipart JPEG part. The response body is read as a string, parsed into a PersonalInfo.Builder,
 * and the outcome is posted on the bus. The isInProgress flag blocks new calls and is cleared when
 * the pipeline ends or is cancelled.
 */
package ru.cyvatix.repositories.documents.mrz

import android.app.Application
import android.net.Uri
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import ru.cyvatix.BusProvider
import ru.cyvatix.api.regula.RegulaService
import ru.cyvatix.otto_events.MrzRecognitionErrorEvent
import ru.cyvatix.otto_events.MrzRecognitionSuccessEvent
import timber.log.Timber

/**
 * Reads a passport photo's machine-readable zone through the recognition service and turns it
 * into passenger data. The result arrives on the bus: MrzRecognitionSuccessEvent with the filled
 * PersonalInfo.Builder, or MrzRecognitionErrorEvent. One recognition runs at a time.
 */
class MrzRecognizer(
    private val service: RegulaService,
    private val application: Application
) {

    private var disposable: Disposable = Disposables.disposed()

    @Volatile
    var isInProgress: Boolean = false
        private set

    fun recognize(imageUri: Uri) {
        // A second call while one is running is ignored, not queued.
        if (isInProgress) return
        isInProgress = true
        disposable = Single.fromCallable { readImage(imageUri) }
            .flatMap { bytes ->
                val part = MultipartBody.Part.createFormData(
                    "image", "document.jpg", bytes.toRequestBody("image/jpeg".toMediaTypeOrNull())
                )
                service.recognizeMrz(part)
            }
            .map { it.use { body -> body.string() } }
            .flatMap { xml -> MRZtoPersonalInfoConverter().observeParseMrz(xml) }
            .subscribeOn(Schedulers.io())
            .doFinally { isInProgress = false }
            .subscribe(
                { builder -> BusProvider.getInstance().post(MrzRecognitionSuccessEvent(builder)) },
                { error ->
                    Timber.w(error, "MRZ recognition failed")
                    // Every failure along the chain ends in this same error event, including an
                    // unreadable Uri, a failed upload or a parse error.
                    BusProvider.getInstance().post(MrzRecognitionErrorEvent())
                }
            )
    }

    fun cancel() {
        // After disposal, no event is posted for the cancelled recognition.
        disposable.dispose()
        isInProgress = false
    }

    /**
     * A null stream from the resolver becomes an IllegalArgumentException, which reaches the error
     * handler in recognize.
     */
    private fun readImage(uri: Uri): ByteArray =
        application.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw IllegalArgumentException("Can't read $uri")
}
