package ru.cyvatix.screen.documents.interactor

import android.content.SharedPreferences
import javax.inject.Inject
import ru.cyvatix.repositories.countries.CountryRepository
import ru.cyvatix.repositories.documents.DocumentsRepository
import ru.cyvatix.repositories.profile.ProfileRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor

/**
 * Documents list of the profile: the stored documents (with the placeholder document for a
 * signed-in user without any) and the user's sign-in state, which decides the list's header.
 */
class DocumentsInteractor @Inject constructor(
    private val profileStorage: ProfileStorage,
    countryRepository: CountryRepository,
    documentsRepository: DocumentsRepository,
    profileRepository: ProfileRepository,
    sharedPreferences: SharedPreferences
) : CommonDocumentsInteractor(
    countryRepository,
    documentsRepository,
    profileStorage,
    profileRepository,
    sharedPreferences
) {

    /**
     * Both flags are read from profileStorage on every access, not stored, so they follow sign-in
     * and sign-out without a new interactor.
     */
    val isAuthorized: Boolean
        get() = profileStorage.isLoggedIn()

    val isOldUser: Boolean
        get() = profileStorage.isOldUser()
}
