/*
 * Serves the profile home screen with auth state, the stored profile, contact completeness and the
 * user's documents. While the preference flag allows it, a logged-in user with no documents gets
 * one placeholder document built from the profile name. removeFakeDocument turns that flag off for
 * later loads. Syncing and removal are handed to CommonDocumentsInteractor.
 */
package ru.cyvatix.screen.profile.interactor

import android.content.SharedPreferences
import io.reactivex.Completable
import io.reactivex.Single
import ru.cyvatix.api.profile.entity.Profile
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.documents.DocumentsRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.settings.SettingsRepository
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor
import javax.inject.Inject

class ProfileHomeScreenInteractor @Inject constructor(
    val documentsRepository: DocumentsRepository,
    val profileStorage: ProfileStorage,
    val settingsRepository: SettingsRepository,
    val commonDocumentsInteractor: CommonDocumentsInteractor,
    val preferences: SharedPreferences
) {

    /**
     * Set only by a successful loadLastDocuments, and starts out empty.
     */
    private var lastDocuments: List<PersonalInfo> = emptyList()

    companion object {
        // When the key is absent it reads as true, so the placeholder shows until
        // removeFakeDocument stores false.
        const val SHOW_FAKE_DOCUMENT_KEY = "show_fake_document"
    }

    fun isUserAuthorized(): Boolean {
        return profileStorage.isLoggedIn()
    }

    fun isOldUser(): Boolean {
        return profileStorage.isOldUser()
    }

    fun getProfile(): Profile {
        return profileStorage.profile
    }

    fun getSocialNetwork(): String = profileStorage.socialNetwork

    /**
     * Both values must be non-null and non-empty. A whitespace-only value still counts as filled.
     */
    fun isContactInfoFilled(): Boolean {
        return !settingsRepository.getEmail().isNullOrEmpty() && !settingsRepository.getPhoneNumber().isNullOrEmpty()
    }

    /**
     * Logged-in users get their own documents, with a placeholder possibly added. Guests get
     * documentsRepository.observe() with no placeholder. Example: logged in, zero documents and
     * flag unset gives a one-item list of type FAKE_DOCUMENT.
     */
    fun loadLastDocuments(): Single<List<PersonalInfo>> {
        val allDocumentsSingle = if (profileStorage.isLoggedIn()) {
            documentsRepository.observeUserDocuments(profileStorage.userId)
                .map<List<PersonalInfo>> { it.toMutableList().apply { createFakeDocumentIfNeeded(this) } }
        } else {
            documentsRepository.observe()
        }

        // toList copies the list, so the mutable list built above is not handed out or kept in
        // lastDocuments.
        return allDocumentsSingle.map { documents -> documents.toList() }
            .doOnSuccess { lastDocuments = it }
    }

    fun updateDocuments(): Completable {
        return commonDocumentsInteractor.syncDocumentsWithServer()
    }

    fun removeDocument(documentId: Int): Single<PersonalInfo> {
        return commonDocumentsInteractor.removeDocument(documentId)
    }

    fun removeFakeDocument() {
        preferences.edit().putBoolean(SHOW_FAKE_DOCUMENT_KEY, false).apply()
    }

    private fun createFakeDocumentIfNeeded(allDocuments: MutableList<PersonalInfo>) {
        val showFakeDocument = preferences.getBoolean(SHOW_FAKE_DOCUMENT_KEY, true)
        // The placeholder is added only when the list is empty, so real documents always replace
        // it.
        if (allDocuments.isEmpty() && showFakeDocument) {
            allDocuments.add(createFakeDocumentItem())
        }
    }

    private fun createFakeDocumentItem() = PersonalInfo().apply {
        // The name is split on single spaces. "Ann Lee" gives "Ann" and "Lee". "Ann" gives "Ann"
        // and "". "Ann Lee Smith" gives "Ann" and "Lee". A null name leaves both fields null.
        getProfile().name?.split(" ").let {
            firstName = it?.get(0)
            lastName = it?.getOrElse(1) { "" }
        }
        documentType = PersonalInfo.DocumentType.FAKE_DOCUMENT
    }
}
