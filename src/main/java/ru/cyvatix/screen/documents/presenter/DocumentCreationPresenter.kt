/*
 * Drives a passenger document form. On attach, documentId decides the mode: -2 shows a fake
 * document, -1 leaves the form empty, and any other value loads a stored document. Saving and
 * loading run on the io scheduler and deliver on the main thread. MRZ photo recognition results
 * come back as bus events, so the presenter registers on the bus in attachView and unregisters in
 * detachView. documentId must be set before attachView, because attachView picks the branch from
 * it.
 */
package ru.cyvatix.screen.documents.presenter

import android.net.Uri

import androidx.work.WorkManager

import com.squareup.otto.Subscribe

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException

import javax.inject.Inject

import ru.cyvatix.BusProvider
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.otto_events.MrzRecognitionErrorEvent
import ru.cyvatix.otto_events.MrzRecognitionSuccessEvent
import ru.cyvatix.otto_events.PassengerCreatedEvent
import ru.cyvatix.otto_events.PassengerRemoveEvent
import ru.cyvatix.screen.documents.SynchronizeDocumentWorker
import ru.cyvatix.screen.documents.interactor.DocumentDetailsInteractor
import ru.cyvatix.screen.documents.router.DocumentDetailsRouter
import ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor
import ru.cyvatix.screen.documents.view.DocumentCreationView
import ru.cyvatix.utils.CrashUtil

import timber.log.Timber

class DocumentCreationPresenter @Inject constructor(
    val interactor: DocumentDetailsInteractor,
    val router: DocumentDetailsRouter,
    val statistics: DocumentsStatisticsInteractor,
    val eventBus: BusProvider,
    val workManager: WorkManager
) : BasePresenter<DocumentCreationView>() {

    /**
     * -1 means a new document, -2 a fake one, and any other value is the id of a stored document
     * that is loaded on attach.
     */
    var documentId: Int = -1

    override fun attachView(view: DocumentCreationView) {
        super.attachView(view)
        eventBus.register(this)
        when (documentId) {
            -2 -> createFakeDocument()
            -1 -> { } // empty 'create' case
            else -> loadData(documentId)
        }
        // Shows the progress indicator again when recognition started before the view was
        // attached.
        if (interactor.isMrzRecognitionInProgress) {
            view.showRecognitionProgress()
        }
    }

    override fun detachView(retainInstance: Boolean) {
        eventBus.unregister(this)
        super.detachView(retainInstance)
    }

    fun createFakeDocument() {
        val info = interactor.createFakeDocumentItem()
        view.update(info)
    }

    fun checkAndSaveDocument(newDataBuilder: PersonalInfo.Builder) {
        // When editing, the builder keeps the existing id. A new document (-1) gets no id from
        // here.
        if(documentId != -1) {
            newDataBuilder.id(documentId)
        }
        val info = newDataBuilder.build()
        CrashUtil.crashAppIfNeed(info)
        when {
            // An expiring document goes to a dialog and is not saved from this call.
            interactor.documentIsExpering(info) -> {
                view.showDocumentIsExpiringDialog(info)
            }
            else -> saveDocument(info)
        }
    }

    fun saveDocument(personalInfo: PersonalInfo) {
        interactor.saveDocument(personalInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // without connection the upload is postponed to a background worker
            .onErrorComplete { error ->
                when (error) {
                    is ConnectException -> {
                        // Returning true makes onErrorComplete turn the error into completion, so
                        // the success branch still runs even though the upload failed. Other
                        // errors reach the error callback.
                        startDocumentsUpdateDelayTask()
                        true
                    }
                    else -> false
                }
            }
            .subscribe({
                // Only -1 counts as created. Any other id, including the fake -2, is reported as
                // an edit.
                if(documentId == -1) {
                    statistics.sendPassengerCreatedEvent(personalInfo)
                } else {
                    statistics.sendPassengerEditedEvent(personalInfo)
                }
                view.onPassengerSaved()
                eventBus.post(PassengerCreatedEvent())
                router.goBack()
            }, { e ->
                view.passengerCreatingError(e)
                Timber.e(e)
            })
            .addTo(disposables)
    }

    fun startDocumentsUpdateDelayTask() {
        Timber.d("Start delayed task for documents uploading...")
        val request = SynchronizeDocumentWorker.defaultRequest()
        workManager.enqueue(request)
    }

    fun onRemoveClicked() {
        // A new document has nothing to delete, so it just navigates back. Otherwise removal runs
        // only from the confirm dialog callback.
        if (documentId == -1) {
            router.goBack()
        } else {
            router.showPassengerDeleteConfirmDialog {
                router.goBack()
                removeDocument()
            }
        }
    }

    fun onScanClicked() {
        // Taps are ignored while recognition is running.
        if (interactor.isMrzRecognitionInProgress) return
        view.openCamera()
    }

    fun recognizeMrz(imageUri: Uri) {
        // No result is returned here. It arrives through the two Subscribe handlers below.
        interactor.recognizeMrz(imageUri)
        view.showRecognitionProgress()
    }

    @Subscribe
    fun onMrzRecognitionSuccessEvent(event: MrzRecognitionSuccessEvent) {
        statistics.setPassengerRecognizedFromPhoto()
        view.update(event.personalInfoBuilder.build())
        view.hideRecognitionProgress()
    }

    @Subscribe
    fun onMrzRecognitionErrorEvent(event: MrzRecognitionErrorEvent) {
        view.showRecognitionError()
        view.hideRecognitionProgress()
    }

    fun loadData(passengerId: Int) {
        // Errors are only logged, so the view keeps whatever it showed before.
        interactor.getDocument(passengerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(view::update, { Timber.e(it) })
            .addTo(disposables)
    }

    fun removeDocument() {
        // Deletion is requested by posting an event with the id and false. This presenter does not
        // touch storage itself.
        eventBus.post(PassengerRemoveEvent(documentId, false))
        router.goBack()
    }

}
