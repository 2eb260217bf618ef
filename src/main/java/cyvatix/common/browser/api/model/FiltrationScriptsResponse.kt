/*
 * Holds the script strings Moshi reads from the "filtration_scripts" JSON key.
 */
package cyvatix.common.browser.api.model

import com.squareup.moshi.Json

data class FiltrationScriptsResponse(
    @Json(name = "filtration_scripts") val filtrationScripts: List<String> = emptyList(),
)
