/*
 * Uploads pending documents to the server as a background WorkManager job. doWork first injects
 * the interactor, then blocks on its upload Completable and turns the outcome into success, retry
 * or failure. defaultRequest builds the request that runs the job only while a network is
 * connected.
 */
package ru.cyvatix.screen.documents

import android.content.Context

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters

import java.net.ConnectException

import javax.inject.Inject

import ru.cyvatix.di.AppComponent
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor

import timber.log.Timber

class SynchronizeDocumentWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {
    /**
     * Set by AppComponent.get().inject at the start of doWork, so it must not be read before
     * doWork runs.
     */
    @Inject
    lateinit var commonDocumentsInteractor: CommonDocumentsInteractor

    override fun doWork(): Result {
        AppComponent.get().inject(this)
        Timber.d("Start delayed documents uploading...")
        return try {
            uploadDocuments()
            Timber.d("Documents uploaded!")
            Result.success()
        } catch (e: Exception) {
            Timber.w("Some failure with documents uploading ($e) :(")
            // Only a ConnectException (which blockingAwait hands on wrapped) asks WorkManager to
            // reschedule; any other error ends this work as failed with no retry.
            return if (e is ConnectException || e.cause is ConnectException) Result.retry() else Result.failure()
        }
    }

    /**
     * Blocks the worker thread until the server update completes; any error comes out as an
     * exception that doWork sorts into retry or failure.
     */
    fun uploadDocuments() {
        commonDocumentsInteractor.updateServerDocuments().blockingAwait()
    }

    companion object {
        fun defaultRequest() : WorkRequest {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // One-time request: once the job ends in success or failure, it is not scheduled
            // again.
            return OneTimeWorkRequestBuilder<SynchronizeDocumentWorker>()
                .setConstraints(constraints)
                .build()
        }
    }
}
