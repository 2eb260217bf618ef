/*
 * Serializes the first booking step's list of items to JSON and back, storing the text either in
 * SharedPreferences or in a Bundle. One list adapter, built once per instance, serves all four
 * cache and restore methods. It tags each item with a "type" label so that the right subtype is
 * rebuilt on read. Small nested adapters turn enums and tariff statuses into plain strings.
 * clearPrefs removes only the preferences copy and leaves any bundle copy alone.
 */
package ru.cyvatix.screen.assistedbooking.firststep

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.content.edit
import cyvatix.common.di.scope.ScreenScope
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData.TariffFeatureStatus
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData.TariffFeatureStatus.Allowed
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import javax.inject.Inject
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.screen.assistedbooking.firststep.baggage.AssistedBaggageViewModel
import ru.cyvatix.screen.assistedbooking.firststep.contacts.AssistedContactsViewModel
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedBookingSpecialAbilitiesViewModel
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedBuyButtonViewModel
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedHeaderViewModel
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedKiwiGuaranteeViewModel
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedPassengerViewModel
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedPassengersFooterViewModel
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedPassengersHeaderViewModel
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedTransitVisaRequiredViewModel
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedVisaRequirementsViewModel
import ru.cyvatix.screen.assistedbooking.firststep.tariff.TariffGroupViewModel
import ru.cyvatix.screen.assistedbooking.firststep.ticketinfo.AssistedTicketViewModel
import ru.cyvatix.screen.documents.view.DocumentDetailsView.PassengerType
import ru.cyvatix.screen.documents.view.DocumentDetailsView.PassengerType.ADULT
import ru.cyvatix.screen.documents.view.DocumentDetailsView.PassengerType.CHILDREN
import ru.cyvatix.screen.documents.view.DocumentDetailsView.PassengerType.INFANT
import kotlin.jvm.Throws

/**
 * Holds no state beyond the injected preferences and the adapter built from them, so the same
 * instance can cache and restore any number of times.
 */
@ScreenScope
class AssistedBookingFirstStepViewModelCacher @Inject constructor(
  private val sharedPreferences: SharedPreferences
) {

  @SuppressLint("ApplySharedPref")
  fun cacheToPrefs(viewModels: List<AssistedBookingFirstStepItem>) {
    // Overwrites any list saved earlier under the same key; the core-ktx edit extension applies
    // the change asynchronously unless commit is requested.
    sharedPreferences.edit {
      putString(PREF_ASSISTED_FIRST_STEP_SAVED_STATE, jsonAdapter.toJson(viewModels))
    }
  }

  /**
   * Uses a key separate from the preferences one, so the bundle and preferences copies never
   * collide and may hold different lists.
   */
  fun cacheToBundle(viewModels: List<AssistedBookingFirstStepItem>, bundle: Bundle) {
    bundle.putString(BUNDLE_ASSISTED_FIRST_STEP_SAVED_STATE, jsonAdapter.toJson(viewModels))
  }

  /**
   * When nothing was cached, the empty default reaches the parser, which throws an IOException
   * rather than returning an empty list, so callers must catch it.
   */
  @Throws(IOException::class)
  fun restoreFromPrefs(): List<AssistedBookingFirstStepItem> {
    return checkNotNull(jsonAdapter.fromJson(checkNotNull(sharedPreferences.getString(PREF_ASSISTED_FIRST_STEP_SAVED_STATE, ""))))
  }

  /**
   * Parses the same way as restoreFromPrefs: a bundle without the key yields an empty string,
   * parse errors propagate, and checkNotNull turns a JSON null into IllegalStateException.
   */
  fun restoreFromBundle(bundle: Bundle): List<AssistedBookingFirstStepItem> {
    return checkNotNull(jsonAdapter.fromJson(bundle.getString(BUNDLE_ASSISTED_FIRST_STEP_SAVED_STATE, "")))
  }

  fun clearPrefs() {
    sharedPreferences.edit {
      remove(PREF_ASSISTED_FIRST_STEP_SAVED_STATE)
    }
  }

  /**
   * Moshi consults adapters in the order they were added, so the polymorphic factory and the four
   * value adapters win, and KotlinJsonAdapterFactory, added last, reflectively handles every
   * remaining class, including each item subtype's fields.
   */
  private val jsonAdapter = Moshi.Builder()
    .add(AssistedBookingFirstStepItemAdapterFactory)
    .add(TariffFeatureAvailabilityAdapter())
    .add(PassengerTypeAdapter())
    .add(DocumentTypeAdapter())
    .add(SexAdapter())
    .add(KotlinJsonAdapterFactory())
    .build()
    .adapter<List<AssistedBookingFirstStepItem>>(
      Types.newParameterizedType(List::class.java, AssistedBookingFirstStepItem::class.java)
    )

  /**
   * Writes each item as an object with a "type" field holding the label below and reads it back
   * into that class; an unlisted label fails on read and an unregistered class fails on write, so
   * renaming a label makes JSON cached earlier unreadable.
   */
  private object AssistedBookingFirstStepItemAdapterFactory :
    JsonAdapter.Factory by PolymorphicJsonAdapterFactory.of(AssistedBookingFirstStepItem::class.java, "type")
      .withSubtype(AssistedHeaderViewModel::class.java, "HEADER")
      .withSubtype(AssistedTicketViewModel::class.java, "TICKET")
      .withSubtype(AssistedTransitVisaRequiredViewModel::class.java, "TRANSIT_VISA_REQUIRED")
      .withSubtype(AssistedBookingSpecialAbilitiesViewModel::class.java, "SPECIAL_ABILITIES")
      .withSubtype(TariffGroupViewModel::class.java, "TARIFF_GROUP")
      .withSubtype(AssistedBaggageViewModel::class.java, "BAGGAGE")
      .withSubtype(AssistedKiwiGuaranteeViewModel::class.java, "KIWI_GUARANTEE")
      .withSubtype(AssistedVisaRequirementsViewModel::class.java, "VISA_REQUIREMENTS")
      .withSubtype(AssistedPassengersHeaderViewModel::class.java, "PASSENGERS_HEADER")
      .withSubtype(AssistedPassengerViewModel::class.java, "PASSENGER")
      .withSubtype(AssistedPassengersFooterViewModel::class.java, "PASSENGERS_FOOTER")
      .withSubtype(AssistedContactsViewModel::class.java, "CONTACTS")
      .withSubtype(AssistedBuyButtonViewModel::class.java, "BUY_BUTTON")

  //region Adapters
  private class TariffFeatureAvailabilityAdapter {
    // Allowed with a value writes that text itself, so Allowed("20 kg") is stored as "20 kg" and
    // comes back through the else branch of fromJson, while Allowed without a value writes
    // "allowed".
    @Throws(IOException::class)
    @ToJson fun toJson(writer: JsonWriter, status: TariffFeatureStatus) {
      val result = when (status) {
        is Allowed -> status.value ?: "allowed"
        TariffFeatureStatus.NotAllowed -> "not_allowed"
        TariffFeatureStatus.Free -> "free"
        TariffFeatureStatus.Paid -> "paid"
        TariffFeatureStatus.Restrict -> "restrict"
        TariffFeatureStatus.Unknown -> "no_info"
      }

      writer.value(result)
    }

    @Throws(IOException::class)
    @FromJson fun fromJson(reader: JsonReader): TariffFeatureStatus {
      // Accepts booleans as well as strings: true becomes "true" and maps to Allowed(null), and
      // false maps to NotAllowed; nulls, numbers and nested structures are consumed with skipValue
      // so the reader stays in step, then count as blank.
      val rawData = when (reader.peek()) {
        JsonReader.Token.BOOLEAN -> reader.nextBoolean().toString()
        JsonReader.Token.STRING -> reader.nextString()
        else -> {
          reader.skipValue()
          ""
        }
      }

      // Blank text, including a string of only spaces, means Unknown, the same as "no_info".
      return if (rawData.isBlank()) {
        TariffFeatureStatus.Unknown
      } else {
        // Any other non-blank string is kept as the Allowed value instead of being rejected.
        when (rawData) {
          "allowed", "true" -> Allowed(null)
          "restrict" -> TariffFeatureStatus.Restrict
          "free" -> TariffFeatureStatus.Free
          "paid" -> TariffFeatureStatus.Paid
          "false" -> TariffFeatureStatus.NotAllowed
          "not_allowed" -> TariffFeatureStatus.NotAllowed
          "no_info" -> TariffFeatureStatus.Unknown
          else -> Allowed(rawData)
        }
      }
    }
  }

  /**
   * Stores the enum name; on read, text that matches no constant falls back to ADULT instead of
   * failing.
   */
  private class PassengerTypeAdapter {
    @ToJson fun toJson(passengerType: PassengerType): String {
      return passengerType.name
    }

    @FromJson fun fromJson(value: String): PassengerType {
      return when (value) {
        ADULT.name -> ADULT
        CHILDREN.name -> CHILDREN
        INFANT.name -> INFANT
        else -> ADULT
      }
    }
  }

  /**
   * Writes each document type as a short code string and reads it back through the same table; NAN
   * is written as an empty string, and that empty string, like any unknown code, reads back as
   * NAN.
   */
  private class DocumentTypeAdapter {
    @ToJson fun toJson(documentType: PersonalInfo.DocumentType): String {
      return when (documentType) {
        PersonalInfo.DocumentType.PASSPORT -> "0"
        PersonalInfo.DocumentType.TRAVEL_PASSPORT -> "1"
        PersonalInfo.DocumentType.BIRTH_CERTIFICATE -> "2"
        PersonalInfo.DocumentType.FAKE_DOCUMENT -> "3"
        PersonalInfo.DocumentType.TRAVEL_DOCUMENT -> "4"
        PersonalInfo.DocumentType.NAN -> ""
      }
    }

    @FromJson fun fromJson(value: String): PersonalInfo.DocumentType {
      return when (value) {
        "0" -> PersonalInfo.DocumentType.PASSPORT
        "1" -> PersonalInfo.DocumentType.TRAVEL_PASSPORT
        "2" -> PersonalInfo.DocumentType.BIRTH_CERTIFICATE
        "3" -> PersonalInfo.DocumentType.FAKE_DOCUMENT
        "4" -> PersonalInfo.DocumentType.TRAVEL_DOCUMENT
        else -> PersonalInfo.DocumentType.NAN
      }
    }
  }

  /**
   * Text that is neither "male" nor "female", including "undefined", reads back as UNDEFINED, so
   * all three values round-trip.
   */
  private class SexAdapter {
    @ToJson fun toJson(sex: PersonalInfo.Sex): String {
      return when (sex) {
        PersonalInfo.Sex.MALE -> "male"
        PersonalInfo.Sex.FEMALE -> "female"
        PersonalInfo.Sex.UNDEFINED -> "undefined"
      }
    }

    @FromJson fun fromJson(value: String): PersonalInfo.Sex {
      return when (value) {
        "male" -> PersonalInfo.Sex.MALE
        "female" -> PersonalInfo.Sex.FEMALE
        else -> PersonalInfo.Sex.UNDEFINED
      }
    }
  }
  //endregion

  private companion object {
    /**
     * Both keys are private to this class; changing either value orphans any data saved under the
     * old key.
     */
    const val PREF_ASSISTED_FIRST_STEP_SAVED_STATE = "PREF_ASSISTED_FIRST_STEP_SAVED_STATE"
    const val BUNDLE_ASSISTED_FIRST_STEP_SAVED_STATE = "BUNDLE_ASSISTED_FIRST_STEP_SAVED_STATE"
  }
}
