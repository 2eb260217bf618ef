/*
 * Fills the partners table of the app database. updatePartners seeds an empty table from the
 * bundled JSON asset, then downloads partners for the device language when the last recorded
 * download is over a day old, and stamps the time only after a non-empty write.
 * startUpdatePartnersTask runs it on the io scheduler, cancels the previous run and logs failures.
 */
package ru.cyvatix.repositories.partners

import android.content.SharedPreferences
import android.content.res.AssetManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import ru.cyvatix.api.mobileinfo.MobileInfoApi
import ru.cyvatix.api.mobileinfo.model.PartnerApiModel
import ru.cyvatix.db.CyvatixDbManager
import ru.cyvatix.db.objects.PartnerDbModel
import timber.log.Timber

/**
 * The partners (agencies) with their names and sites, from the mobile-info gates.json, stored in
 * the app database. An empty table is first seeded from the bundled asset [ASSET_NAME] when the
 * build has one; the download runs at most once a day.
 */
class PartnersInfoRepository(
    private val sharedPreferences: SharedPreferences,
    private val mobileInfoService: MobileInfoApi.Service,
    private val assets: AssetManager,
    dbManager: CyvatixDbManager
) {

    private val partnersModel = dbManager.partnersModel

    private var disposable = Disposables.disposed()

    fun getPartnersSync(): List<PartnerDbModel> = partnersModel.all

    fun getPartnerSync(gateId: String): PartnerDbModel? = partnersModel.getById(gateId)

    /** Cancels a running update and starts a new one in the background. */
    fun startUpdatePartnersTask() {
        disposable.dispose()
        disposable = updatePartners()
            .subscribeOn(Schedulers.io())
            .subscribe({}, Timber::e)
    }

    /**
     * Deferred so the row count and the stored timestamp are read when someone subscribes, on that
     * subscriber's thread, not when the Completable is built.
     */
    fun updatePartners(): Completable = Completable.defer {
        if (partnersModel.count() == 0L) {
            loadFromAssets()?.let(::write)
        }
        if (!needToUpdate()) {
            Completable.complete()
        } else {
            mobileInfoService.loadPartnersInfo(Locale.getDefault().language)
                .doOnSuccess { partners ->
                    if (partners.isNotEmpty()) {
                        write(partners)
                        // An empty response stores no time, so needToUpdate stays true and the
                        // next call downloads again.
                        sharedPreferences.edit().putLong(UPDATED_TIMESTAMP_PREF, System.currentTimeMillis()).apply()
                    }
                }
                .ignoreElement()
        }
    }

    /**
     * A missing time reads as 0, which makes an update due. Otherwise an update is due only
     * strictly after 24 hours: if the time was saved at 10:00, a call at 09:59 the next day skips
     * the download.
     */
    private fun needToUpdate(): Boolean =
        System.currentTimeMillis() - sharedPreferences.getLong(UPDATED_TIMESTAMP_PREF, 0L) > TimeUnit.DAYS.toMillis(1)

    private fun write(partners: List<PartnerApiModel>) {
        partnersModel.createOrUpdateAll(partners.map { it.toDbModel() })
    }

    private fun loadFromAssets(): List<PartnerApiModel>? =
        try {
            assets.open(ASSET_NAME).reader().use { reader ->
                Gson().fromJson<List<PartnerApiModel>>(reader, object : TypeToken<List<PartnerApiModel>>() {}.type)
            }
        } catch (e: IOException) {
            // A missing or unreadable asset gives null, so nothing is seeded and the download
            // alone fills the table.
            null
        }

    /**
     * Only id, label (as name) and site (as url) are copied.
     */
    private fun PartnerApiModel.toDbModel() = PartnerDbModel().also {
        it.id = id
        it.name = label
        it.url = site
    }

    companion object {
        const val ASSET_NAME = "partners_info.json"
        private const val UPDATED_TIMESTAMP_PREF = "partners_info_updated_timestamp"
    }
}
