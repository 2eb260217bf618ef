/*
 * Runs as a background work request that scans stored passenger documents and posts a notification
 * when one nears its expiry date. doWork loads all passengers, and checkDocuments tests each one
 * against the 3, 4 and 8 month thresholds. On a match it saves the lowest threshold reached and
 * then posts the notification, so each threshold notifies once per passenger. A DatabaseException
 * from loading or saving ends the run as failure.
 */
package ru.cyvatix.job

import kotlin.jvm.Throws
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.Calendar
import ru.cyvatix.base.R
import ru.cyvatix.db.exception.DatabaseException
import ru.cyvatix.db.model.PersonalInfoDatabaseModel
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.launch_features.LaunchIntentHolder
import ru.cyvatix.ui.activity.MainActivity
import ru.cyvatix.utils.DateUtils
import ru.cyvatix.utils.NotificationUtils
import timber.log.Timber

class DocumentValidatingJob(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {

    /**
     * Resolved once per job instance from the shared dependency container.
     */
    private val database: PersonalInfoDatabaseModel = CyvatixDependencies.get().cyvatixDbManager().personalInfoDatabaseModel

    override fun doWork(): Result {
        return try {
            checkDocuments(loadPassengers())
            Timber.v("Documents validating Job finished successfully")
            Result.success()
        } catch (e: DatabaseException) {
            Timber.v("Documents validating Job finished with error")
            Result.failure()
        }
    }

    @Throws(DatabaseException::class)
    fun checkDocuments(passengers: List<PersonalInfo>) {
        for (info in passengers) {
            if (info.expirationDate == null) {
                continue
            }
            // Thresholds are tried smallest first, and the loop stops at the first hit. Take a
            // document 2 months from expiry whose stored value is 8: it matches at 3 and is stored
            // as 3, and later runs find no threshold below 3, so they stay silent. A document 5
            // months out matches only at 8, then matches at 4 once it is within 4 months.
            for (i in CHECK_MONTHS) {
                if (isDocumentExpired(info, i) && info.notifiedAboutExpirationAfterMonths > i) {
                    info.notifiedAboutExpirationAfterMonths = i
                    // Saved before the notification is posted. If saving throws, no notification
                    // appears and the remaining passengers are skipped.
                    updateNotifiedDate(info)
                    showNotification(i, info.id)
                    break
                }
            }
        }
    }

    fun showNotification(monthsUntilEnd: Int, passengerId: Int) {
        // The same id serves as the PendingIntent request code and the notification id.
        val requestCode = NotificationUtils.retrieveNextNotificationId()
        val context = applicationContext
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra(LaunchIntentHolder.KEY_LAUNCH_TYPE, LaunchIntentHolder.LAUNCH_TYPE_PASSENGERS)
        intent.putExtra("id", passengerId)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Putting the intent's own URI form, extras included, into its data makes intents for
        // different passengers differ in data, which PendingIntent matching compares while
        // ignoring extras.
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        val pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val notificationText = context.resources.getQuantityString(R.plurals.doc_expired, monthsUntilEnd, monthsUntilEnd)
        val builder = NotificationCompat.Builder(context, "ru.cyvatix.channel.general")
            .setStyle(NotificationCompat.BigTextStyle().bigText(notificationText))
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.doc_expired_title))
            .setContentText(notificationText)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setAutoCancel(true)
        builder.setColor(ContextCompat.getColor(context, R.color.brand_primary_500))
        builder.setContentIntent(pendingIntent)
        NotificationUtils.notify(requestCode, builder.build())
    }

    fun isDocumentExpired(personalInfo: PersonalInfo, monthsUntilEnd: Int): Boolean {
        // An unparsable date counts as not expiring. The test is strictly before now plus the
        // given months, so documents that have already expired also match.
        val docExpireDate = DateUtils.parseDateString(personalInfo.expirationDate, "dd.MM.yyyy") ?: return false
        val targetDate = Calendar.getInstance()
        targetDate.add(Calendar.MONTH, monthsUntilEnd)
        return docExpireDate.before(targetDate.time)
    }

    @Throws(DatabaseException::class)
    fun updateNotifiedDate(personalInfo: PersonalInfo) {
        database.createOrUpdate(personalInfo)
    }

    @Throws(DatabaseException::class)
    fun loadPassengers(): List<PersonalInfo> {
        return database.all
    }

    companion object {
        private val CHECK_MONTHS = intArrayOf(3, 4, 8)
    }
}
