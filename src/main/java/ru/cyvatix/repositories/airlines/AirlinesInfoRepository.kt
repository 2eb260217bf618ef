/*
 * Keeps a local database table of airline details filled and refreshes it from the network when
 * the last recorded update is more than a day old. startUpdateAirlinesTask reads the table on an
 * IO thread and seeds it from a bundled JSON asset when it is empty. If the stored update time is
 * stale, it downloads the list for the device language, replaces the table and records the time on
 * the main thread. Both sources pass through convertToDbModel and writeAirlinesToDatabase, which
 * report an empty list or a database error as false.
 */
package ru.cyvatix.repositories.airlines

import kotlin.jvm.Throws
import android.content.SharedPreferences
import android.content.res.AssetManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.sql.SQLException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.api.mobileinfo.MobileInfoApi
import ru.cyvatix.api.mobileinfo.model.AirlineApiModel
import ru.cyvatix.db.CyvatixDbManager
import ru.cyvatix.db.exception.DatabaseException
import ru.cyvatix.db.model.AirlineDbModel
import timber.log.Timber

@Singleton
class AirlinesInfoRepository @Inject constructor(
    dbManager: CyvatixDbManager,
    private val assets: AssetManager,
    private val sharedPreferences: SharedPreferences,
    private val mobileInfoService: MobileInfoApi.Service,
) {

    private val airlinesModel = dbManager.airlinesDataModel

    /**
     * Holds the running update chain so that a new start can cancel the previous one.
     */
    private var disposable = Disposables.empty()

    fun getAirlineInfoList(): Single<List<AirlineDbModel>> {
        return Single.fromCallable { getAirlineInfoSync() }
    }

    fun getAirlineInfoSync(): List<AirlineDbModel> = airlinesModel.all

    @Throws(SQLException::class)
    fun getAirlineInfoSync(iata: String): AirlineDbModel? = airlinesModel.dao.queryForEq("iata", iata).firstOrNull()

    /**
     * Calling this again disposes any unfinished update before starting a new chain.
     */
    fun startUpdateAirlinesTask() {
        if (!disposable.isDisposed) {
            disposable.dispose()
        }

        disposable = getAirlineInfoList()
            .doOnSuccess { airlines ->
                if (airlines.isEmpty()) {
                    // Seeding runs before the freshness check, so the network step can still
                    // replace the seeded rows in the same run. An IOException from the asset goes
                    // to the error callback and ends the chain.
                    writeAirlinesToDatabase(convertToDbModel(loadFromAssets()))
                }
            }
            .filter { needToUpdateDb() }
            .flatMap {
                mobileInfoService.loadAirlinesInfo(java.util.Locale.getDefault().language)
                    .map { airlines -> writeAirlinesToDatabase(convertToDbModel(airlines)) }
                    .toMaybe()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { successful ->
                    if (successful) {
                        sharedPreferences.edit()
                            .putLong(AIRLINES_UPDATED_TIMESTAMP_PREF, System.currentTimeMillis())
                            .apply()
                    }
                },
                { Timber.e(it) }
            )
    }

    fun needToUpdateDb(): Boolean {
        val periodFromLastUpdate = System.currentTimeMillis() -
            sharedPreferences.getLong(
                AIRLINES_UPDATED_TIMESTAMP_PREF,
                DEFAULT_AIRLINES_INFO_UPDATED_TIMESTAMP
            )

        // Example: a stored time of 1,000 ms and a current time of 86,400,001 ms give 86,399,001
        // ms, which is below one day's 86,400,000 ms, so no update runs.
        return periodFromLastUpdate > TimeUnit.DAYS.toMillis(1)
    }

    fun convertToDbModel(list: List<AirlineApiModel>): List<AirlineDbModel> =
        list.map {
            AirlineDbModel(
                iata = it.code,
                name = it.name,
                url = it.websiteUrl,
                phone = it.phoneNumber,
                feedback = it.feedback,
                address = it.address,
                baggage = it.baggageRulesUrl,
                animals = it.animalRulesUrl,
                checkin = it.checkinUrl,
                wiki = it.wikiUrl,
                uiColor = it.uiColor
            )
        }

    fun writeAirlinesToDatabase(newAirlines: List<AirlineDbModel>): Boolean =
        if (newAirlines.isNotEmpty()) {
            try {
                // Existing rows are cleared first, so the new list replaces the table instead of
                // merging into it.
                airlinesModel.flush()
                airlinesModel.addAll(newAirlines)
                true
            } catch (e: DatabaseException) {
                false
            }
        } else {
            false
        }

    @Throws(IOException::class)
    fun loadFromAssets(): List<AirlineApiModel> {
        // The whole asset is read as text and the stream is closed by use; a missing file throws
        // IOException.
        val json = assets.open("airlines_info.json").bufferedReader().use { it.readText() }
        val typeToken = object : TypeToken<List<AirlineApiModel>>() {}.type
        return Gson().fromJson(json, typeToken)
    }

    companion object {
        /**
         * The fallback update time and the preference key are used by needToUpdateDb and by the
         * save after a successful download.
         */
        private var DEFAULT_AIRLINES_INFO_UPDATED_TIMESTAMP = 1435160056000L
        private var AIRLINES_UPDATED_TIMESTAMP_PREF = "AIRLINES_UPDATED_TIMESTAMP"
    }
}
