/*
 * Retrofit PATCH calls that report a notification's open, delivery and receipt; each puts the id
 * into the path and returns a Completable with no response body.
 */
package ru.cyvatix.api.notifications

import io.reactivex.Completable

import retrofit2.http.PATCH
import retrofit2.http.Path

interface NotificationsService {
    @PATCH("notifications/{notification_id}/open.json")
    fun sendOpenPushEvent(@Path("notification_id") id: String): Completable

    @PATCH("notifications/{notification_id}/deliver.json")
    fun sendPushEventDelivered(@Path("notification_id") id: String): Completable

    @PATCH("notifications/{notification_id}/receive.json")
    fun sendPushEventReceived(@Path("notification_id") id: String): Completable
}
