/*
 * Carries the Moshi instance, HTTP client and schedulers that the browser component exposes to its
 * module.
 */
package cyvatix.common.browser.di

import com.ixdelia.utils.rx.RxSchedulers
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient

class BrowserDependencies(
    val moshi: Moshi,
    val okHttpClient: OkHttpClient,
    val rxSchedulers: RxSchedulers,
)
