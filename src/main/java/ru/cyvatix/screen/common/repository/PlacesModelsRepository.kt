/*
 * Holds three places databases and refreshes the main one from the server. The three are one
 * installed from bundled assets, a custom one and a temporary one. initSync must run before any
 * model is used. During an update, defaultDb points at a temporary copy while the main table is
 * rewritten, then switches back and the copy is cleared. On error the stored update time is
 * restored.
 */
package ru.cyvatix.screen.common.repository

import android.content.Context
import cyvatix.common.util.isNotNullNorEmpty
import com.j256.ormlite.android.apptools.OpenHelperManager
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.api.places.PlacesInfoHeaderData
import ru.cyvatix.api.places.PlacesService
import ru.cyvatix.api.places.entity.Place
import ru.cyvatix.core.locale.LocaleUtil
import ru.cyvatix.db.exception.DatabaseException
import ru.cyvatix.db.helper.PlacesDBHelper
import ru.cyvatix.db.model.PlacesDatabaseModel
import ru.cyvatix.db.objects.DatabasePlaceData
import ru.cyvatix.db.qualifier.CyvatixDbHelper
import ru.cyvatix.db.qualifier.TmpDbHelper
import ru.cyvatix.preferences.AppPreferences
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlacesModelsRepository @Inject constructor(
    @CyvatixDbHelper private val customDbHelper: OrmLiteSqliteOpenHelper,
    @TmpDbHelper private val tmpDbHelper: OrmLiteSqliteOpenHelper,
    private val placesService: PlacesService,
    private val preferences: AppPreferences,
) {

    private var defaultDbHelper: PlacesDBHelper? = null
    private lateinit var tempModel: PlacesDatabaseModel
    private lateinit var defaultModel: PlacesDatabaseModel
    lateinit var additionalAirportsModel: PlacesDatabaseModel
        private set

    /**
     * Readers should go through this getter so that, during an update, they see the temporary copy
     * rather than a table being rewritten.
     */
    val defaultDb: PlacesDatabaseModel
        get() = if (useTempDatabase) tempModel else defaultModel

    private var useTempDatabase = false

    fun initSync(context: Context) {
        if (defaultDbHelper == null) {
            defaultDbHelper = PlacesDBHelper(context, preferences)
        }
        // If any step throws DatabaseException, it is only logged. Models not yet assigned stay
        // uninitialized, and reading them later throws.
        try {
            defaultDbHelper?.installDBFromAssertsIfExpiredOrNotInstalled()
            additionalAirportsModel = PlacesDatabaseModel(customDbHelper)
            defaultModel = PlacesDatabaseModel(defaultDbHelper)
            tempModel = PlacesDatabaseModel(tmpDbHelper)
        } catch (e: DatabaseException) {
            Timber.tag(TAG).e(e, "Something wrong with creating/filling/updating airports db")
        }
    }

    fun release() {
        if (defaultDbHelper != null) {
            OpenHelperManager.releaseHelper()
        }
        defaultDbHelper = null
    }

    // While the default table is being rewritten, reads are served from a temporary copy of it
    fun startPlacesUpdatingProcess(): Completable {
        val prevUpdateTime = preferences.placesDBLastUpdateTime.get()
        val locale = LocaleUtil.getServerSupportedLocale()
        return placesService.getPlacesHead(locale)
            .subscribeOn(Schedulers.io())
            .map { PlacesInfoHeaderData(it) }
            .filter { it.serverTime > prevUpdateTime }
            .doOnSuccess { preferences.placesDBLastUpdateTime.set(it.serverTime) }
            .flatMap { placesService.getPlaces(locale).toMaybe() }
            .filter { it.isNotEmpty() }
            .doOnSuccess {
                // Throws if the main table is empty, which ends the chain through doOnError.
                rewriteWith(tempModel, defaultModel.all)
                useTempDatabase = true
            }
            .delay(500, TimeUnit.MILLISECONDS)
            .doOnSuccess { places: List<Place> ->
                preferences.placesDBInvalid.set(true)
                rewriteWith(defaultModel, places.map { it.toDatabasePlaceData() })
                // If the new rows left the table empty, the saved copy is written back.
                if (isDefaultDbBroken()) {
                    rewriteWith(defaultModel, tempModel.all)
                }
                preferences.placesDBInvalid.set(defaultModel.all.isEmpty())
                useTempDatabase = false
            }
            .delay(500, TimeUnit.MILLISECONDS)
            .doOnSuccess {
                // Runs after the switch back plus a further delay, so readers have left the
                // temporary copy before it is cleared.
                tempModel.flush()
                additionalAirportsModel.flush()
            }
            .doOnError { handleUpdateError(prevUpdateTime) }
            .ignoreElement()
    }

    /**
     * Also called from the chain's doOnError. It sends reads back to the main model and clears the
     * copy.
     */
    fun handleUpdateError(prevUpdateTime: Long) {
        useTempDatabase = false
        tempModel.flush()
        preferences.placesDBLastUpdateTime.set(prevUpdateTime)
    }

    fun isDefaultDbBroken(): Boolean = defaultModel.all.isEmpty()

    /**
     * Flushes, then adds, so the model ends up holding exactly the given rows. Null or empty input
     * throws before the model is touched.
     */
    fun rewriteWith(model: PlacesDatabaseModel, models: List<DatabasePlaceData>?) {
        if (models.isNotNullNorEmpty()) {
            model.flush()
            model.addAll(models)
        } else {
            throw RuntimeException("cant put data into database")
        }
    }

    companion object {
        const val TAG = "PlacesModelsRepository"
    }
}
