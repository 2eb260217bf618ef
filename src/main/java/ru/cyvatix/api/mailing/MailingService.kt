/*
 * Declares the one endpoint that registers or refreshes a device token with a JSON body; the
 * relative path resolves against BASE_URL, whose trailing slash Retrofit requires.
 */
package ru.cyvatix.api.mailing

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import ru.cyvatix.api.mailing.request.ActualizeRequestBody

interface MailingService {

	@POST("v1/android/travelapp/devices/{token}/actualize")
	fun actualize(
			@Path("token") token: String,
			@Body body: ActualizeRequestBody
	): Completable

	companion object {
		const val BASE_URL = "https://mailing.travel.example/api/"
	}
}
