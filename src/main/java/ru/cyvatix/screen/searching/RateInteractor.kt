package ru.cyvatix.screen.searching

import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.utils.AppBuildInfo
import ru.cyvatix.utils.AppCrashHandler
import javax.inject.Inject

/**
 * What the app-rate dialog does with the user's answer: "remind later" postpones the dialog from
 * now, "never ask again" switches it off, and a rating is sent and remembered.
 */
class RateInteractor @Inject constructor(
    private val prefs: StatsPrefsRepository,
    private val appBuildInfo: AppBuildInfo,
    private val appCrashHandler: AppCrashHandler,
    private val statsInteractor: SearchingStatsInteractor
) {

    fun scheduleRateDialogDisplay() {
        // Stores the current time as the last show time, so the remind-later delay counts from
        // this moment.
        prefs.lastRateDialogShowTime = System.currentTimeMillis()
    }

    fun disableRateDialog() {
        prefs.isRateDialogDisabled = true
    }

    fun sendAppRate(rate: Int) {
        statsInteractor.sendAppRateEvent(rate)
        // The time is stored only after the event is handed to stats, so a throw while sending
        // leaves no rate time.
        prefs.lastAppRateTime = System.currentTimeMillis()
    }
}
