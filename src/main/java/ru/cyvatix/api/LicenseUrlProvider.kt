/*
 * Builds the licence page URL from the app path and the default Locale's toString, for example
 * en_US.
 */
package ru.cyvatix.api

import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LicenseUrlProvider @Inject constructor(
    private val apiPathProvider: ApiPathProvider,
) {

    fun url(): String =
        "https://mobile-info.travel.example/v1/android/${apiPathProvider.applicationPath}/licence.html?locale=${Locale.getDefault()}"
}
