/*
 * Request body for MailingService.actualize. Gson writes each field under its @SerializedName key,
 * so currencyCode becomes currency_code and meta is sent as a nested object holding os and
 * version.
 */
package ru.cyvatix.api.mailing.request

import com.google.gson.annotations.SerializedName

data class ActualizeRequestBody(
		@SerializedName("address") val address: String,
		@SerializedName("platform") val platform: String,
		@SerializedName("locale") val locale: String,
		@SerializedName("currency_code") val currencyCode: String,
		@SerializedName("host") val host: String,
		@SerializedName("meta") val meta: Meta

) {
	data class Meta(
			@SerializedName("os") val os: String,
			@SerializedName("version") val version: String
	)

	companion object {
		const val PLATFORM_FIREBASE = "firebase"
		const val OS_ANDROID = "android"
	}
}
