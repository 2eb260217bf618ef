/*
 * Keeps a user's travel documents in step between local storage, the server profile and two
 * preference flags. Reads go through observeDocuments, which for a logged-in user adds a
 * placeholder entry when the list is empty and the "show_fake_document" flag is unset or true.
 * Saving or deleting writes locally first, then uploads the user's whole local list through
 * updateServerDocuments. syncDocumentsWithServer downloads server documents and merges them. Once
 * "documents_merged" is set, local documents are cleared and refilled from the server; before
 * that, only server documents with unseen numbers are added and the result is uploaded back.
 */
package ru.cyvatix.repositories.subscriptions

import android.content.SharedPreferences
import android.text.TextUtils

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.Date

import javax.inject.Inject

import ru.cyvatix.api.profile.entity.PassengerApiModel
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.countries.CountryRepository
import ru.cyvatix.repositories.documents.DocumentsRepository
import ru.cyvatix.repositories.profile.ProfileRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.utils.DateUtils

open class CommonDocumentsInteractor @Inject constructor(
    private val countryRepository: CountryRepository,
    private val documentsRepository: DocumentsRepository,
    private val profileStorage: ProfileStorage,
    private val profileRepository: ProfileRepository,
    private val preferences: SharedPreferences
) {
    companion object {
        const val SHOW_FAKE_DOCUMENT_PREF = "show_fake_document"
    }

    /**
     * Logged-out callers get the repository's plain observe() stream, with no placeholder
     * inserted.
     */
    fun observeDocuments(): Single<List<PersonalInfo>> = if (profileStorage.isLoggedIn()) {
        documentsRepository.observeUserDocuments(profileStorage.userId)
            .map<List<PersonalInfo>> { it.toMutableList().apply { createFakeDocumentIfNeeded(this) } }
    } else {
        documentsRepository.observe()
    }

    /**
     * The upload runs only after the local delete succeeds, and the deleted document is re-emitted
     * after it, so an upload error fails the whole Single.
     */
    fun removeDocument(documentId: Int): Single<PersonalInfo> {
        return documentsRepository.delete(documentId)
            .flatMap { removedDoc ->
                updateServerDocuments().andThen(Single.just(removedDoc))
            }
    }

    /**
     * With the flag false, createFakeDocumentIfNeeded stops adding the placeholder even to an
     * empty list.
     */
    fun removeFakeDocument() {
        preferences.edit()
            .putBoolean(SHOW_FAKE_DOCUMENT_PREF, false)
            .apply()
    }

    /**
     * The check uses the current date, and whether the document counts as a Russian passport is
     * worked out here and passed to the validator.
     */
    fun documentIsExpering(personalInfo: PersonalInfo): Boolean {
        return PassportValidator.documentIsExpiring(
            personalInfo,
            Date(),
            isRussianPassport(personalInfo.countryCode, personalInfo.documentNumber)
        )
    }

    fun saveDocument(personalInfo: PersonalInfo): Completable {
        // Any save hides the placeholder for good, and the flag is written before the save is
        // known to succeed.
        preferences.edit()
            .putBoolean(SHOW_FAKE_DOCUMENT_PREF, false)
            .apply()
        // The type is always recomputed from country and number, overwriting whatever the caller
        // set.
        personalInfo.documentType = getDocumentType(personalInfo.countryCode, personalInfo.documentNumber)
        personalInfo.userId = profileStorage.userId
        return documentsRepository.save(personalInfo)
            .andThen(updateServerDocuments())
    }

    fun getDocument(id: Int): Single<PersonalInfo> = documentsRepository.getDocument(id)

    fun createFakeDocumentItem(): PersonalInfo {
        val fakeDocument = PersonalInfo()
        // The name is split on single spaces: "Ivan Petrov" gives first "Ivan" and last "Petrov",
        // a one-word name leaves lastName null, and a third word is dropped.
        val fullNameParts = profileStorage.profile.name?.split(" ")
        fakeDocument.firstName = fullNameParts?.get(0)
        fakeDocument.lastName = fullNameParts?.getOrNull(1)
        fakeDocument.documentType = PersonalInfo.DocumentType.FAKE_DOCUMENT
        return fakeDocument
    }

    /**
     * Example: "RU" with "1234567890" is true, while the nine digits "123456789" give false.
     */
    fun isRussianPassport(country: String?, documentNumber: String): Boolean =
        country == "RU"
            && documentNumber.length == 10
            && isDigitsOnly(documentNumber)

    fun syncDocumentsWithServer(): Completable {
        // Merging runs inside doOnSuccess, so its errors fail the Completable; the downloaded list
        // itself is discarded.
        return profileRepository.loadDocuments()
            .doOnSuccess { mergeDocuments(it) }
            .ignoreElement()
    }

    fun updateServerDocuments(): Completable {
        // Uploads every local document of the current user in one call on the io scheduler; only
        // after that completes is "documents_merged" set.
        return documentsRepository.observeUserDocuments(profileStorage.userId)
            .flatMapCompletable(profileRepository::updateDocuments)
            .subscribeOn(Schedulers.io())
            .andThen(Completable.fromAction {
                preferences.edit()
                    .putBoolean("documents_merged", true)
                    .apply()
            })
    }

    private fun mergeDocuments(serverDocuments: List<PassengerApiModel>) {
        bindDocumentsToCurrentUser()
        // After the first successful upload, the server list replaces local data.
        if (preferences.getBoolean("documents_merged", false)) {
            documentsRepository.removeAllSync()
            documentsRepository.addAllSync(mapPassengers(serverDocuments))
        } else {
            // Only server documents whose number is not stored locally yet are added
            val localDocumentNumbers = documentsRepository.getAllUserDocumentsSync(profileStorage.userId)
                .map { it.documentNumber }
            val addedDocuments = serverDocuments.toMutableList().apply {
                // Matching is by document number only, so a server document whose number already
                // exists locally is skipped even if other fields differ.
                removeAll { localDocumentNumbers.contains(it.document.number) }
            }
            documentsRepository.addAllSync(mapPassengers(addedDocuments))
            // The upload's errors are swallowed; if it fails, the flag stays false and the next
            // merge takes this branch again.
            updateServerDocuments().subscribe({}, {})
        }
    }

    private fun mapPassengers(serverDocs: List<PassengerApiModel>) =
        serverDocs.map {
            // blockingGet waits for the country list once per passenger, so mapping runs
            // synchronously on the caller's thread.
            val country = countryRepository.countries()
                .blockingGet()
                .find { country -> country.code == it.nationality }
            PersonalInfo.Builder()
                .birthday(formatDateToDBFormat(it.birthDate))
                .firstName(it.firstName)
                .lastName(it.lastName)
                .nationality(country?.name ?: it.nationality)
                .countryCode(it.nationality)
                .documentNumber(it.document.number)
                .documentType(getDocumentType(it.nationality, it.document.number))
                .withoutExpirationDate(it.document.withoutExpirationDate)
                .expirationDate(if (!it.document.withoutExpirationDate) formatDateToDBFormat(it.document.expires) else null)
                .sex(convertGenderToLocal(it.gender))
                .userId(profileStorage.userId)
                .build()
        }

    // Documents saved without a logged-in user are assigned to the current user
    private fun bindDocumentsToCurrentUser() {
        // The reassigned records are written back through addAllSync.
        documentsRepository.getAllSync().filter { it.userId == "no_user" }
            .map { it.apply { userId = profileStorage.userId } }
            .run { documentsRepository.addAllSync(this) }
    }

    private fun getDocumentType(country: String, documentNumber: String): PersonalInfo.DocumentType {
        // Examples: ("RU", "123456789") gives TRAVEL_PASSPORT, ("RU", "1234567890") gives
        // PASSPORT, and ("RU", "AB1234567") or any other country gives TRAVEL_DOCUMENT.
        return if (country != "RU") {
            PersonalInfo.DocumentType.TRAVEL_DOCUMENT
        } else {
            if (documentNumber.length == 9 && isDigitsOnly(documentNumber)) {
                PersonalInfo.DocumentType.TRAVEL_PASSPORT
            } else if (documentNumber.length == 10 && isDigitsOnly(documentNumber)) {
                PersonalInfo.DocumentType.PASSPORT
            } else {
                PersonalInfo.DocumentType.TRAVEL_DOCUMENT
            }
        }
    }

    private fun createFakeDocumentIfNeeded(documents: MutableList<PersonalInfo>) {
        // The default is true, so the placeholder shows until the preference is explicitly
        // cleared.
        val shouldShow = preferences.getBoolean(SHOW_FAKE_DOCUMENT_PREF, true)
        if (documents.isEmpty() && shouldShow) {
            documents.add(createFakeDocumentItem())
        }
    }

    private fun convertGenderToLocal(gender: PassengerApiModel.Gender) =
        when (gender) {
            PassengerApiModel.Gender.MALE -> PersonalInfo.Sex.MALE
            PassengerApiModel.Gender.FEMALE -> PersonalInfo.Sex.FEMALE
        }

    /**
     * Example: "2024-03-05" becomes "05.03.2024".
     */
    private fun formatDateToDBFormat(date: String?) =
        DateUtils.convertDateFromTo(date, "yyyy-MM-dd", "dd.MM.yyyy")

    private fun isDigitsOnly(s: String) = TextUtils.isDigitsOnly(s)

}
