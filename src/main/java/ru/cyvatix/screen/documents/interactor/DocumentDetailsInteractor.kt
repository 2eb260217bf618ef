/*
 * Supplies the document details screen with data from the names, MRZ, country and locale sources,
 * plus the repositories passed up to CommonDocumentsInteractor. Nationalities come back as a
 * Single of countries sorted for the current region, and both gender queries share one names
 * lookup. MRZ recognition is started here, but its progress is read back through a flag rather
 * than a returned value.
 */
package ru.cyvatix.screen.documents.interactor

import android.content.SharedPreferences
import android.net.Uri
import cyvatix.common.util.LocaleConstants
import io.reactivex.Single
import javax.inject.Inject
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.countries.Country
import ru.cyvatix.repositories.countries.CountryRepository
import ru.cyvatix.repositories.documents.DocumentsRepository
import ru.cyvatix.repositories.documents.NamesRepository
import ru.cyvatix.repositories.documents.mrz.MrzRecognizer
import ru.cyvatix.repositories.locale.LocaleRepository
import ru.cyvatix.repositories.profile.ProfileRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor
import ru.cyvatix.utils.extentions.contains

class DocumentDetailsInteractor @Inject constructor(
    private val namesRepository: NamesRepository,
    private val mrzRecognizer: MrzRecognizer,
    private val countryRepository: CountryRepository,
    private val localeRepository: LocaleRepository,
    documentsRepository: DocumentsRepository,
    profileStorage: ProfileStorage,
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
     * Custom getter, so each read asks the recognizer again instead of keeping a snapshot.
     */
    val isMrzRecognitionInProgress: Boolean
        get() = mrzRecognizer.isInProgress

    // Current region first, then CIS countries (only when the current region is in CIS), then by name
    fun nationalities(): Single<List<Country>> = countryRepository
            .countries()
            .map { countries ->
                val curRegion = localeRepository.currentRegion
                // The zone is kept only when it contains the current region; otherwise it is null,
                // and orEmpty below swaps in an empty value so the second key can still run on
                // every country.
                val cisRegion = LocaleConstants.Zone.CIS.takeIf { it.contains(curRegion) }
                val cisPriorityState = cisRegion.orEmpty()

                // Boolean keys sort true before false when descending, and codes compare ignoring
                // case. With region "xx", a country coded "XX" leads, zone members follow, and the
                // rest fall back to alphabetical order by name.
                countries.sortedWith(
                    compareByDescending<Country> { curRegion.equals(it.code, true) }
                        .thenByDescending { cisPriorityState.contains(it.code, true) }
                        .thenBy { it.name }
                )
            }

    fun recognizeMrz(imageUri: Uri) {
        mrzRecognizer.recognize(imageUri)
    }

    fun getGender(name: String): Single<PersonalInfo.Sex> = namesRepository.getGender(name)

    /**
     * Reports true for any gender other than UNDEFINED; an error from the lookup passes through
     * unchanged.
     */
    fun checkIfSurnameCanBeName(surname: String): Single<Boolean> = namesRepository
        .getGender(surname)
        .map { it != PersonalInfo.Sex.UNDEFINED }
}
