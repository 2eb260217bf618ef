/*
 * Wraps ProfileService calls for the profile, user settings and saved passengers. Each update
 * method builds a UserSettings with only its own named arguments, leaves the rest to constructor
 * defaults and sends it through actualizeSettings. updateDocuments first converts local
 * PersonalInfo records into API passenger models.
 */
package ru.cyvatix.repositories.profile

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.cyvatix.api.profile.ProfileService
import ru.cyvatix.api.profile.entity.DocumentApiModel
import ru.cyvatix.api.profile.entity.PassengerApiModel
import ru.cyvatix.api.profile.entity.PassengersRequestBody
import ru.cyvatix.api.profile.entity.Profile
import ru.cyvatix.api.profile.entity.UserSettings
import ru.cyvatix.api.profile.entity.UserSettingsParams
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.utils.DateUtils

class ProfileRepository @Inject constructor(private val profileService: ProfileService) {

    fun requestProfile(): Single<Profile> = profileService.getProfile()

    /**
     * Wraps the settings in UserSettingsParams. Every single-field update below goes through this
     * method.
     */
    fun actualizeSettings(userSettings: UserSettings): Completable {
        return profileService.actualizeSettings(UserSettingsParams(userSettings))
    }

    fun requestUserSettings(): Single<UserSettings> = profileService.getUserSettings()

    fun updateCurrency(newCurrency: String): Completable {
        return actualizeSettings(UserSettings(
            currency = newCurrency
        ))
    }

    fun updateWidgetIata(iata: String): Completable {
        return actualizeSettings(UserSettings(
            widgetCityCode = iata
        ))
    }

    fun updateRegion(region: String): Completable {
        return actualizeSettings(UserSettings(
            region = region
        ))
    }

    fun updateContacts(email: String?, phoneNumber: String?): Completable {
        return actualizeSettings(UserSettings(
            email = email,
            phoneNumber = phoneNumber
        ))
    }

    /**
     * Passing true sends per_one_passenger and false sends per_all_passengers, via
     * convertPriceModeToString.
     */
    fun updateFlightsPriceMode(perAllPAssengers: Boolean): Completable {
        return actualizeSettings(UserSettings(
            flightsPricesMode = convertPriceModeToString(perAllPAssengers)
        ))
    }

    fun updateWidgetDirectState(isDirect: Boolean): Completable {
        return actualizeSettings(UserSettings(
            widgetDirestFlights = isDirect
        ))
    }

    /**
     * The inverse of convertPriceModeToString. Any unrecognised string, including an empty one,
     * falls back to true, the per-passenger mode.
     */
    fun convertPriceModeToBoolean(mode: String): Boolean {
        return when(mode) {
            PRICE_MODE_PER_PASSENGER -> true
            PRICE_MODE_PER_ALL -> false
            else -> true
        }
    }

    fun loadDocuments(): Single<List<PassengerApiModel>> = profileService.getPassengers()

    /**
     * The passenger list is converted as soon as this is called, before the Completable exists. An
     * unsupported sex value therefore throws to the caller rather than through the returned
     * Completable.
     */
    fun updateDocuments(passengers: List<PersonalInfo>): Completable {
        return profileService.updatePassengers(PassengersRequestBody(
            passengerList = getApiPassengerList(passengers)
        ))
    }

    /**
     * Keeps the input order. countryCode fills both nationality and the document's country of
     * issue. withoutExpirationDate is true when expirationDate is null or empty.
     */
    private fun getApiPassengerList(passengers: List<PersonalInfo>): List<PassengerApiModel> {
        val newPassengers = ArrayList<PassengerApiModel>(passengers.size)
        passengers.forEach {
            val gender = convertGenderToApi(it.sex)
            val birthDate = formatDateToServerFormat(it.birthday)
            val passport = DocumentApiModel(
                number = it.documentNumber,
                expires = it.expirationDate?.let { formatDateToServerFormat(it) },
                countryOfIssue = it.countryCode,
                withoutExpirationDate = it.expirationDate.orEmpty().isEmpty()
            )
            newPassengers.add(PassengerApiModel(
                gender = gender,
                nationality = it.countryCode,
                document = passport,
                firstName = it.firstName,
                lastName = it.lastName,
                birthDate = birthDate
            ))
        }
        return newPassengers
    }

    /**
     * Any Sex value other than MALE or FEMALE raises IllegalArgumentException, which aborts the
     * whole list.
     */
    private fun convertGenderToApi(sex: PersonalInfo.Sex): PassengerApiModel.Gender {
        return when (sex) {
            PersonalInfo.Sex.MALE -> PassengerApiModel.Gender.MALE
            PersonalInfo.Sex.FEMALE -> PassengerApiModel.Gender.FEMALE
            else -> throw IllegalArgumentException("Gender must be one of Sex.MALE, Sex.FEMALE")
        }
    }

    /**
     * Turns day-first local dates into year-first server dates, for example 05.03.1990 becomes
     * 1990-03-05.
     */
    private fun formatDateToServerFormat(date: String): String {
        return DateUtils.convertDateFromTo(date, "dd.MM.yyyy", "yyyy-MM-dd")
    }

    fun convertPriceModeToString(mode: Boolean): String {
        return if (mode) PRICE_MODE_PER_PASSENGER else PRICE_MODE_PER_ALL
    }

    private companion object {
        private const val PRICE_MODE_PER_PASSENGER = "per_one_passenger"
        private const val PRICE_MODE_PER_ALL = "per_all_passengers"
    }
}
