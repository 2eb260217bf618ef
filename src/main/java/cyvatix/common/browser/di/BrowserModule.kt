/*
 * Builds the Retrofit implementation of BrowserApi from the component's Moshi, HTTP client and
 * schedulers.
 */
package cyvatix.common.browser.di

import cyvatix.common.browser.BrowserApi
import cyvatix.common.di.scope.FeatureScope
import com.ixdelia.utils.rx.RxSchedulers
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
object BrowserModule {
    /**
     * FeatureScope makes every request for BrowserApi within one component instance reuse the same
     * Retrofit-created service.
     */
    @FeatureScope
    @Provides
    @JvmStatic
    fun provideBrowserScriptsService(
        moshi: Moshi,
        okHttpClient: OkHttpClient,
        rxSchedulers: RxSchedulers,
    ): BrowserApi {
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(rxSchedulers.io()))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl("https://mobile-info.example/v1/android/")
            .build()
        return retrofit.create(BrowserApi::class.java)
    }
}
