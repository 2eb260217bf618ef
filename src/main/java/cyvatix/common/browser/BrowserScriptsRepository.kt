/*
 * Loads the filtration scripts from the API and keeps them in memory for the feature's scope.
 */
package cyvatix.common.browser

import cyvatix.common.di.scope.FeatureScope
import io.reactivex.Single
import javax.inject.Inject

@FeatureScope
class BrowserScriptsRepository @Inject constructor(
    private val browserApi: BrowserApi
) {

    private var browserScriptsCache: List<String>? = null

    fun getBrowserScripts(): Single<List<String>> {
        val cache = browserScriptsCache
        return if (cache != null) {
            Single.just(cache)
        } else {
            return browserApi
                .filtrationScripts()
                .map { it.filtrationScripts }
                .onErrorReturnItem(emptyList())
                .doOnSuccess { browserScriptsCache = it }
        }
    }
}
