/*
 * Base for tabs that show a web page. Each subclass supplies a tag, URL, icon and label, and
 * BottomBar uses iconRes and labelRes directly. The id comes from View.generateViewId when the
 * object is built, so it is not a fixed resource id.
 */
package ru.cyvatix.navigation

import android.content.Context
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import cyvatix.common.browser.BrowserFragment
import cyvatix.common.browser.di.BrowserDependencies
import cyvatix.common.browser.di.BrowserInitialData
import cyvatix.common.navigation.Tab

import ru.cyvatix.di.AppComponent

abstract class BrowserTab(
    tag: String,
    val url: String,
    @DrawableRes val iconRes: Int,
    @StringRes val labelRes: Int
): Tab(
    id = View.generateViewId(),
    tag = tag,
    mainRootFragment = BrowserFragment::class.java.name
) {
    /**
     * Opens a BrowserFragment on url, passing the Moshi instance, default OkHttp client and Rx
     * schedulers from the app component.
     */
    override fun createRootFragment(context: Context): Fragment {
        return BrowserFragment.Factory.create(
            initialData = BrowserInitialData(
                url = url,
                labelRes = labelRes
            ),
            dependencies = BrowserDependencies(
                moshi = AppComponent.get().moshi(),
                okHttpClient = AppComponent.get().defaultOkHttpClient(),
                rxSchedulers = AppComponent.get().rxSchedulers()
            )
        )
    }
}
