/*
 * Runs the passenger document screen as a thin view over DocumentCreationPresenter. Clicks go to
 * the presenter, which calls back through the DocumentCreationView methods to fill the form, ask
 * for confirmation, report results and open the camera. A scan goes from openCamera to
 * onActivityResult to presenter.recognizeMrz, with photoUri carrying the capture target across the
 * round trip and across recreation. Saving reads the form into a PersonalInfo.Builder, and loaded
 * data comes back through toViewData.
 */
package ru.cyvatix.screen.documents.view

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import com.calbelor.utils.kotlin.withArguments
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.base.R
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.repositories.documents.DocumentDetailsViewData
import ru.cyvatix.screen.documents.dependencies.DaggerDocumentCreationComponent
import ru.cyvatix.screen.documents.presenter.DocumentCreationPresenter
import ru.cyvatix.ui.dialogs.ConfirmationDialog
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts

/**
 * Creates or edits one passenger document: the form, filling it from a photo of the document's
 * machine readable zone, saving and removing. The id -1 creates a new document, -2 shows the
 * placeholder document, any other id edits that stored document.
 */
class DocumentCreationFragment : BaseMvpFragment<DocumentCreationView, DocumentCreationPresenter>(),
    DocumentCreationView {

    /**
     * Where the camera app writes its photo; null when an image is picked instead or no capture is
     * pending.
     */
    private var photoUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter and its document id are set up before super.onCreate, so they are in place
        // for anything the base class does there.
        val component = DaggerDocumentCreationComponent.builder()
            .appComponent(appComponent())
            .fragmentModule(FragmentModule(this))
            .build()
        component.inject(this)
        presenter = component.getPresenter()
        // Missing arguments or a missing key both give -1, a new document.
        presenter.documentId = arguments?.getInt(EXTRA_DOCUMENT_ID, -1) ?: -1
        // Restored because the activity can be recreated while the camera app is open.
        photoUri = savedInstanceState?.getParcelable(STATE_PHOTO_URI)
        super.onCreate(savedInstanceState)
    }

    override fun createPresenter(): DocumentCreationPresenter = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_document_creation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only -1 gets the new-passenger title; -2 and stored ids share the documents title.
        setTitle(if (presenter.documentId == -1) R.string.sidebar_new_passenger else R.string.documents)
        view.findViewById<View>(R.id.btnSaveDocument).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                saveDocument()
            }
        })
        view.findViewById<View>(R.id.btnRemoveDocument).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onRemoveClicked()
            }
        })
        view.findViewById<View>(R.id.btnScanDocument).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onScanClicked()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(STATE_PHOTO_URI, photoUri)
    }

    /**
     * Looked up on every use through requireView, so it throws if used while the fragment has no
     * view.
     */
    private val documentDetailsView: DocumentDetailsView
        get() = requireView().findViewById(R.id.documentDetailsView)

    private fun saveDocument() {
        // An invalid form marks its fields and is not saved.
        val data = try {
            documentDetailsView.retrieveFilledData()
        } catch (e: IllegalArgumentException) {
            return
        }
        presenter.checkAndSaveDocument(data.toPersonalInfoBuilder())
    }

    override fun update(personalInfo: PersonalInfo) {
        documentDetailsView.setData(personalInfo.toViewData())
        // What was loaded is the baseline for "changed".
        documentDetailsView.dataSaved()
    }

    /**
     * Confirming calls saveDocument with the same PersonalInfo instead of going back through
     * checkAndSaveDocument.
     */
    override fun showDocumentIsExpiringDialog(personalInfo: PersonalInfo) {
        createDialog(ConfirmationDialog.create(R.string.dialog_document_is_expiring_message) {
            presenter.saveDocument(personalInfo)
        })
    }

    override fun onPassengerSaved() {
        // The saved form becomes the new baseline for changes.
        documentDetailsView.dataSaved()
        Toasts.Passenger.showPassengerAddedSuccessfully(context)
    }

    override fun passengerCreatingError(throwable: Throwable) {
        Toasts.Passenger.showPassengerAddedError(context, throwable)
    }

    /**
     * Takes a photo into the media store; without a camera app, or when the photo can't be stored,
     * an existing picture is picked instead.
     */
    override fun openCamera() {
        val context = requireContext()
        // insert may throw or return null; either way there is no output Uri and the picker is
        // used.
        val outputUri = runCatching {
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        }.getOrNull()
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
        // Capture is used only when it has both an output Uri and an app to handle it.
        val intent = if (outputUri != null && captureIntent.resolveActivity(context.packageManager) != null) {
            captureIntent
        } else {
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }
        // Kept only for a capture; a picked image's Uri arrives in the result Intent instead.
        photoUri = outputUri.takeIf { intent === captureIntent }
        // If even the picker has no handler, a toast is shown and no activity is started.
        if (intent.resolveActivity(context.packageManager) != null) {
            startActivityForResult(intent, REQUEST_DOCUMENT_PHOTO)
        } else {
            Toasts.showCameraPermissionNotGranted(context)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_DOCUMENT_PHOTO || resultCode != Activity.RESULT_OK) return
        // A capture writes to photoUri and may return no data, so photoUri takes precedence.
        // Otherwise the picked image's Uri is used, and with neither nothing happens.
        val imageUri = photoUri ?: data?.data ?: return
        // Cleared so a later result can't reuse an old capture target.
        photoUri = null
        presenter.recognizeMrz(imageUri)
    }

    override fun showRecognitionProgress() {
        view?.findViewById<ProgressBar>(R.id.pbRecognition)?.isVisible = true
    }

    override fun hideRecognitionProgress() {
        view?.findViewById<ProgressBar>(R.id.pbRecognition)?.isVisible = false
    }

    override fun showRecognitionError() {
        Toasts.showMrzRecognitionError(context)
    }

    private fun DocumentDetailsViewData.toPersonalInfoBuilder(): PersonalInfo.Builder = PersonalInfo.Builder()
        .birthday(birthday)
        .nationality(countryName)
        .countryCode(countryCode)
        .documentNumber(documentNumber)
        .documentType(documentType)
        // A document without an expiration date keeps none.
        .expirationDate(if (withoutExpirationDate) null else expirationDate)
        .sex(gender)
        .firstName(firstName)
        .lastName(lastName)
        .secondName(if (noSecondName) null else secondName)

    /**
     * Maps a PersonalInfo onto the form; withoutExpirationDate is just whether the date is null.
     */
    private fun PersonalInfo.toViewData() = DocumentDetailsViewData(
        documentNumber = documentNumber,
        documentType = documentType,
        firstName = firstName,
        lastName = lastName,
        secondName = secondName,
        // A stored document keeps no second name only when "no second name" was checked; a
        // scanned or generated one has none yet.
        noSecondName = id != 0 && secondName == null,
        birthday = birthday,
        expirationDate = expirationDate,
        withoutExpirationDate = expirationDate == null,
        gender = sex,
        countryName = nationality,
        countryCode = countryCode
    )

    companion object {
        private const val EXTRA_DOCUMENT_ID = "extra_document_id"
        private const val STATE_PHOTO_URI = "state_photo_uri"
        private const val REQUEST_DOCUMENT_PHOTO = 4301

        // The id travels in the arguments, so onCreate reads it back after the fragment is
        // recreated.
        fun create(documentId: Int): DocumentCreationFragment =
            DocumentCreationFragment().withArguments(EXTRA_DOCUMENT_ID to documentId)
    }
}
