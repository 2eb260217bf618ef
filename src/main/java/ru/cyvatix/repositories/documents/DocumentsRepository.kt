/*
 * Wraps PersonalInfoDatabaseModel for PersonalInfo records, offering blocking calls that return
 * directly and RxJava Single or Completable calls that run the model call only on subscription.
 * Single-returning lookups turn a null result into NoSuchElementException and pass
 * DatabaseException to onError instead of throwing.
 */
package ru.cyvatix.repositories.documents

import kotlin.jvm.Throws
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Collections
import java.util.NoSuchElementException
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.db.CyvatixDbManager
import ru.cyvatix.db.exception.DatabaseException
import ru.cyvatix.db.model.PersonalInfoDatabaseModel
import ru.cyvatix.db.objects.PersonalInfo

@Singleton
class DocumentsRepository @Inject constructor(cyvatixDbManager: CyvatixDbManager) {

    @JvmField
    val personalInfoDatabaseModel: PersonalInfoDatabaseModel = cyvatixDbManager.personalInfoDatabaseModel

    /**
     * Emits every record sorted in place by last name, so the list the model returned is reordered
     * as well.
     */
    fun observe(): Single<List<PersonalInfo>> {
        return Single.fromCallable { personalInfoDatabaseModel.all }
            .doOnSuccess { Collections.sort(it, LastNameComparator) }
    }

    /**
     * Unlike observeUserDocuments, a null result from the model becomes an empty list here rather
     * than an error.
     */
    fun getAllUserDocumentsSync(userId: String): List<PersonalInfo> = personalInfoDatabaseModel.getDocumentsForUser(userId).orEmpty()

    fun getAllSync(): List<PersonalInfo> = personalInfoDatabaseModel.all

    fun addAllSync(personalInfos: List<PersonalInfo>) = personalInfoDatabaseModel.addAll(personalInfos)

    fun getDocument(id: Int): Single<PersonalInfo> {
        return Single.create { subscriber ->
            try {
                val info = personalInfoDatabaseModel.getById(id)
                if (info != null) {
                    subscriber.onSuccess(info)
                } else {
                    subscriber.onError(NoSuchElementException())
                }
            } catch (e: DatabaseException) {
                subscriber.onError(e)
            }
        }
    }

    fun observeUserDocuments(userId: String): Single<List<PersonalInfo>> {
        return Single.create { subscriber ->
            try {
                val personalInfos = personalInfoDatabaseModel.getDocumentsForUser(userId)
                if (personalInfos != null) {
                    subscriber.onSuccess(personalInfos)
                } else {
                    subscriber.onError(NoSuchElementException())
                }
            } catch (e: DatabaseException) {
                subscriber.onError(e)
            }
        }
    }

    /**
     * Completes once createOrUpdate returns; its return value is dropped and any thrown exception
     * becomes onError.
     */
    fun save(personalInfo: PersonalInfo): Completable = Completable.fromCallable {
        personalInfoDatabaseModel.createOrUpdate(personalInfo)
    }

    fun addAll(personalInfos: List<PersonalInfo>): Completable = Completable.fromCallable {
        personalInfoDatabaseModel.addAll(personalInfos)
    }

    /**
     * Relies on PersonalInfo equality; an empty list yields true. Reads every stored record on
     * each call.
     */
    @Throws(DatabaseException::class)
    fun isAllPassengersAdded(personalInfos: List<PersonalInfo>): Boolean =
        personalInfoDatabaseModel.all.containsAll(personalInfos)

    fun delete(id: Int): Single<PersonalInfo> {
        return Single.create { subscriber ->
            try {
                // The record is fetched before deletion so it can be emitted; for a missing id
                // nothing is deleted and NoSuchElementException is emitted.
                val personalInfo = personalInfoDatabaseModel.getById(id)
                if (personalInfo != null) {
                    personalInfoDatabaseModel.delete(personalInfo)
                    subscriber.onSuccess(personalInfo)
                } else {
                    subscriber.onError(NoSuchElementException())
                }
            } catch (e: DatabaseException) {
                subscriber.onError(e)
            }
        }
    }

    fun removeAllSync() = personalInfoDatabaseModel.flush()
}
