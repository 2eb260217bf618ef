/*
 * Hosts an in-app browser or a purchase browser as a single tab inside router-driven navigation.
 * The companion starters put URL, title, agency, gate and flag extras on an Intent. On a fresh
 * start, onCreate reads them once to pick BrowserFragment or a PurchaseBrowserFragment variant and
 * open it as the root screen. The Navigator is restored from NavigatorHolder or built new, then
 * bound to AppRouter in onCreate and again in onResume, and pushed back into the holder when state
 * is saved. Back presses and activity results go to the open bottom sheet, overlay or current
 * screen before the activity itself.
 */
package ru.cyvatix.screen.browser

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import cyvatix.common.navigation.AppRouter
import cyvatix.common.navigation.ModalBottomSheetNavigation
import cyvatix.common.navigation.Navigator
import cyvatix.common.navigation.NavigatorHolder
import cyvatix.common.navigation.OverlayNavigation
import cyvatix.common.navigation.Tab
import cyvatix.common.navigation.TabsNavigation
import javax.inject.Inject
import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.purchase_browser.PurchaseBrowserFragment
import ru.cyvatix.ui.activity.BaseActivity
import ru.cyvatix.utils.BackPressable

class BrowserActivity : BaseActivity() {

    @Inject
    lateinit var appRouter: AppRouter

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    private val visibleFragment
        get() = appRouter.currentOverlay() ?: appRouter.currentScreen()

    private lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so appRouter and navigatorHolder are set before
        // base-class code or restored fragments can reach them.
        AppComponent.get().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)
        // On recreation this pops the navigator pushed in onSaveInstanceState under the same key;
        // otherwise a new one is built.
        navigator = navigatorHolder.pop(KEY_BROWSER_NAVIGATOR) ?: createNavigator()

        appRouter.attachActivity(this)
        appRouter.navigator = navigator

        // Only on a fresh launch; after recreation the fragments are restored, so opening the
        // screen again would add a second copy.
        if (savedInstanceState == null) {
            setUpFragment()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow behaves exactly like the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // While a bottom sheet is open, back always goes to the router. Otherwise the router goes
        // back unless a BackPressable fragment consumes the press.
        if (appRouter.isModalBottomSheetOpen() != true) {
            if ((visibleFragment as? BackPressable)?.onBackPressed() == true) return
        }

       appRouter.back()
    }

    override fun finish() {
        super.finish()
        // The close animation runs on every finish, matching the open animation the starters
        // apply.
        overridePendingTransition(R.anim.overlay_close_enter, R.anim.overlay_close_exit)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The bottom sheet's fragment gets the result first. Failing that, the overlay or screen
        // gets it. super is reached only when no fragment is visible, because the fragment call
        // returns Unit.
        val fragment = navigator.modalBottomSheetNavigation?.currentFragment(this)

        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data)
        } else {
            visibleFragment?.onActivityResult(requestCode, resultCode, data)
                ?: super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun createNavigator() =
        Navigator(
            tabsNavigation = TabsNavigation(
                mainTab = BrowserTab,
                containerViewId = R.id.browserFragmentContainer
            ),
            overlayNavigation = OverlayNavigation(R.id.browserOverlayContainer),
            modalBottomSheetNavigation = ModalBottomSheetNavigation(R.id.browserBottomSheetContainer)
        )

    override fun onDestroy() {
        appRouter.detachActivity(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        appRouter.navigator = navigator
        // Re-bound on every resume so the router again targets this activity's navigator after
        // another screen had the foreground.
        appRouter.attachActivity(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pushed under the key popped in onCreate so the same navigator instance survives
        // recreation.
        navigatorHolder.push(navigator, KEY_BROWSER_NAVIGATOR)
        appRouter.saveState()
    }

    private fun setUpFragment() {
        val extras = intent.extras
        // A missing extras bundle leaves both flags false and all strings null, which yields a
        // plain BrowserFragment with null url and title.
        val isPurchase = extras?.getBoolean(IS_PURCHASE, false) ?: false
        val url = extras?.getString(URL, null)
        val title = extras?.getString(TITLE, null)
        val agency = extras?.getString(AGENCY, null)
        val gateKey = extras?.getString(GATE, null)
        val isDev = extras?.getBoolean(DEV_BROWSER, false) ?: false

        // The dev flag is checked first because createDevPurchaseBrowser also sets IS_PURCHASE;
        // the other order would ignore its url.
        val fragment = when {
            isDev -> PurchaseBrowserFragment.newDevInstance(url = url, buyAgency = agency, gateKey = gateKey)
            isPurchase -> PurchaseBrowserFragment.newInstance(agency, gateKey)
            else -> BrowserFragment.newInstance(url, title)
        }

        // Not added to the back stack, so it is the tab's root screen.
        appRouter.openScreen(
            fragment = fragment,
            tab = BrowserTab,
            addToBackStack = false
        )
    }

    companion object {

        const val IS_PURCHASE = "is_purchase"
        const val URL = "url"
        const val TITLE = "title"
        const val AGENCY = "agency"
        const val GATE = "gate"
        const val DEV_BROWSER = "dev_browser"

        fun createDefaultBrowser(activity: Activity, url: String?, title: String?) {
            // From KitKat on, the in-app browser is used. Older versions hand the URL to an
            // external ACTION_VIEW handler, and the title is not used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                val intent = Intent(activity, BrowserActivity::class.java)
                intent.putExtra(URL, url)
                intent.putExtra(TITLE, title)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.overlay_open_enter, R.anim.overlay_open_exit)

            } else {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                activity.startActivity(intent)
            }
        }

        /**
         * No URL is set, so the purchase fragment receives only the agency and a null gate key.
         */
        fun createPurchaseBrowser(activity: Activity, agencyName: String) {
            val intent = Intent(activity, BrowserActivity::class.java)
            intent.putExtra(IS_PURCHASE, true)
            intent.putExtra(AGENCY, agencyName)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.overlay_open_enter, R.anim.overlay_open_exit)
        }

        fun createDevPurchaseBrowser(
            activity: Activity,
            url: String?,
            agency: String?,
            gateKey: String?
        ) {
            val intent = Intent(activity, BrowserActivity::class.java)
            intent.putExtra(URL, url)
            intent.putExtra(AGENCY, agency)
            intent.putExtra(GATE, gateKey)
            intent.putExtra(IS_PURCHASE, true)
            intent.putExtra(DEV_BROWSER, true)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.overlay_open_enter, R.anim.overlay_open_exit)
        }
    }

    /**
     * The only tab, used both as TabsNavigation's main tab and as the target in setUpFragment.
     */
    private object BrowserTab : Tab(
        R.id.bb_browser_tab,
        "AsBrowser",
        BrowserFragment::class.java.name,
        arrayOf(PurchaseBrowserFragment::class.java.name)
    )
}

/**
 * Shared by the push in onSaveInstanceState and the pop in onCreate; the two must match for the
 * navigator to be reused.
 */
private const val KEY_BROWSER_NAVIGATOR = "browser_navigator"
