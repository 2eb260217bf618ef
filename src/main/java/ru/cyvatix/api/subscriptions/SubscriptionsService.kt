/*
 * Declares the Retrofit HTTP API for subscribers and their direction, ticket and flexible
 * subscriptions, with most calls keyed by a subscriber token placed in the URL path. Each relative
 * path is resolved against the base URL set in SubscriptionsApi. Reads return Single with a parsed
 * model, while most writes return Completable, so the caller only learns success or failure. These
 * RxJava 2 return types need an RxJava 2 call adapter on the builder. With the standard adapter, a
 * request is sent each time the returned Single or Completable is subscribed, not when the method
 * is called.
 */
package ru.cyvatix.api.subscriptions

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ru.cyvatix.api.subscriptions.flexible.request.FlexibleSubscriptionRequestBody
import ru.cyvatix.api.subscriptions.flexible.request.PriceInfoUpdate
import ru.cyvatix.api.subscriptions.flexible.response.FlexibleSubscriptionCreatedResponse
import ru.cyvatix.api.subscriptions.objects.AccessConditions
import ru.cyvatix.api.subscriptions.objects.SubscriptionsApiModel
import ru.cyvatix.api.subscriptions.objects.response.ItemSubscriptionCreatedResponse
import ru.cyvatix.api.subscriptions.objects.response.SubscriptionsRemovedResponse
import ru.cyvatix.api.subscriptions.params.ActualizeParams
import ru.cyvatix.api.subscriptions.params.DeviceIdUpdateParams
import ru.cyvatix.api.subscriptions.params.NotificationSettingsUpdateParams
import ru.cyvatix.api.subscriptions.params.SignatureParams
import ru.cyvatix.api.subscriptions.params.SubscriptionFlexibilityParams
import ru.cyvatix.api.subscriptions.params.TokenUpdateParams
import ru.cyvatix.api.subscriptions.params.subscribe.DirectionSubscribeParams
import ru.cyvatix.api.subscriptions.params.subscribe.TicketSubscribeParams

interface SubscriptionsService {

    /**
     * Like the other Completable calls here, any response body is ignored, and a non-2xx status
     * reaches the subscriber as an error.
     */
    @PATCH("subscribers/{token}/extend_data.json")
    fun updateToken(
        @Path("token") token: String,
        @Body params: TokenUpdateParams,
    ): Completable

    /**
     * Both query values are non-null Strings, so Retrofit always appends host and currency_code;
     * the reply body is converted into SubscriptionsApiModel by the builder's converter.
     */
    @GET("subscribers/{token}.json")
    fun getSubscriptions(
        @Path("token") token: String,
        @Query("host") host: String,
        @Query("currency_code") currencyCode: String,
    ): Single<SubscriptionsApiModel>

    @PATCH("subscribers/{token}/update_notification_endpoint_address.json")
    fun updateDeviceId(
        @Path("token") token: String,
        @Body params: DeviceIdUpdateParams,
    ): Completable

    @PATCH("subscribers/{token}/notification_endpoints/{encoded_dev_id}.json")
    fun updateSubscriptionsLocaleAndCurrencyCode(
        @Path("token") token: String,
        @Path("encoded_dev_id") id: String,
        @Body params: NotificationSettingsUpdateParams,
    ): Completable

    /**
     * Creation calls carry everything in the body, with no token in the path, unlike the
     * subscriber-scoped calls.
     */
    @POST("ticket_subscriptions.json")
    fun subscribeToTicket(@Body params: TicketSubscribeParams): Single<ItemSubscriptionCreatedResponse>

    @POST("direction_subscriptions.json")
    fun subscribeToRoute(@Body params: DirectionSubscribeParams): Single<ItemSubscriptionCreatedResponse>

    /**
     * Unlike the other PATCH calls, this one sends no body and returns a parsed
     * SubscriptionsRemovedResponse instead of a bare Completable.
     */
    @PATCH("subscribers/{token}/remove_outdated_subscriptions.json")
    fun removeOutdated(@Path("token") token: String): Single<SubscriptionsRemovedResponse>

    @PATCH("subscribers/{token}/actualize.json")
    fun actualize(
        @Path("token") token: String,
        @Body params: ActualizeParams,
    ): Completable

    @PATCH("subscribers/{token}/direction_subscriptions/{direction_id}/reset_new_price_received.json")
    fun newPriceReceived(
        @Path("token") token: String,
        @Path("direction_id") directionId: String,
    ): Completable

    @PATCH("subscribers/{token}/user_log_out.json")
    fun logOut(@Path("token") token: String): Completable

    @HTTP(method = "DELETE", path = "subscribers/{token}/direction_subscriptions/{direction_id}.json", hasBody = true)
    fun removeDirectionSubscription(
        @Path("token") token: String,
        @Path("direction_id") id: String,
        @Body params: SignatureParams,
    ): Completable

    @HTTP(method = "DELETE", path = "subscribers/{token}/direction_subscriptions/{direction_id}/ticket_subscriptions/{ticket_id}.json", hasBody = true)
    fun removeTicketSubscription(
        @Path("token") token: String,
        @Path("direction_id") directionId: String,
        @Path("ticket_id") ticketId: String,
        @Body params: SignatureParams,
    ): Completable

    /**
     * Removes a ticket subscription addressed directly under the subscriber, without the direction
     * id that removeTicketSubscription needs.
     */
    @HTTP(method = "DELETE", path = "subscribers/{token}/ticket_subscriptions/{ticket_id}.json", hasBody = true)
    fun removeTicketSubscriptionV6(
        @Path("token") token: String,
        @Path("ticket_id") ticketId: String,
        @Body params: SignatureParams,
    ): Completable

    @PATCH("subscribers/{token}/direction_subscriptions/{direction_id}/update_flexibility.json")
    fun updateFlexibility(
        @Path("token") token: String,
        @Path("direction_id") directionId: String,
        @Body params: SubscriptionFlexibilityParams,
    ): Completable

    @GET("subscribers/{token}/access_conditions.json")
    fun accessConditions(
        @Path("token") token: String,
    ): Single<AccessConditions>

    @POST("flexible_subscriptions.json")
    fun subscribeToFlexibleParams(
        @Body body: FlexibleSubscriptionRequestBody
    ): Single<FlexibleSubscriptionCreatedResponse>

    @PATCH("subscribers/{token}/flexible_subscriptions/{subscription_id}/update_price.json")
    fun updateFlexibleSubscriptionPrice(
        @Path("token") token: String,
        @Path("subscription_id") subscriptionId: String,
        @Body priceInfo: PriceInfoUpdate
    ): Completable

    @DELETE("subscribers/{token}/flexible_subscriptions/{subscription_id}.json")
    fun removeFlexibleSubscription(
        @Path("token") token: String,
        @Path("subscription_id") subscriptionId: String
    ): Completable

    /**
     * Response<Void> gives the caller the status code and headers even on non-2xx replies instead
     * of an error, and no body is converted.
     */
    @HTTP(method = "DELETE", path = "subscribers/{token}.json", hasBody = true)
    fun removeAllSubscriptions(
        @Path("token") token: String,
        @Body params: SignatureParams,
    ): Single<Response<Void>>

    /**
     * Uses the same signed DELETE shape and Response<Void> result as removeAllSubscriptions,
     * scoped to one notification endpoint address.
     */
    @HTTP(method = "DELETE", path = "subscribers/{token}/notification_endpoints/{address}.json", hasBody = true)
    fun deleteNotificationEndpoint(
        @Path("token") token: String,
        @Path("address") address: String,
        @Body params: SignatureParams,
    ): Single<Response<Void>>
}
