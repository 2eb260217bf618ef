/*
 * Hosts the assisted booking flow. It builds or reuses a Dagger component, injects the router and
 * navigator holder, and hands the router a Navigator that drives the tab, overlay, modal and
 * persistent bottom sheet containers. The Navigator is pushed to the holder on save and popped
 * again in the next onCreate. Back presses and activity results go first to the visible fragment,
 * then to the router or the framework.
 */
package ru.cyvatix.screen.assistedbooking

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle

import androidx.fragment.app.Fragment

import cyvatix.common.navigation.AppRouter
import cyvatix.common.navigation.ModalBottomSheetNavigation
import cyvatix.common.navigation.Navigator
import cyvatix.common.navigation.NavigatorHolder
import cyvatix.common.navigation.OverlayNavigation
import cyvatix.common.navigation.PersistentBottomSheetNavigation
import cyvatix.common.navigation.TabsNavigation
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams

import javax.inject.Inject

import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.navigation.AssistedTab
import ru.cyvatix.screen.assistedbooking.di.AssistedBookingComponent
import ru.cyvatix.screen.assistedbooking.di.DaggerAssistedBookingComponent
import ru.cyvatix.screen.assistedbooking.loading.AssistedBookingLoadingFragment
import ru.cyvatix.ui.activity.BaseActivity
import ru.cyvatix.utils.BackPressable

class AssistedBookingActivity : BaseActivity() {

    lateinit var assistedBookingComponent: AssistedBookingComponent

    private lateinit var navigator: Navigator
    /**
     * Parsed on first access and then cached; checkNotNull throws IllegalStateException when the
     * extra is missing, so the activity must be started through create.
     */
    val assistedBookingInitParams: AssistedBookingInitParams by lazy { AssistedBookingInitParams.parse(checkNotNull(intent.extras?.getString(ARG_INIT_PARAMS))) }

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    /**
     * An open overlay wins over the current tab screen.
     */
    val visibleFragment: Fragment?
        get() = router.currentOverlay() ?: router.currentScreen()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reuses the component returned by onRetainCustomNonConfigurationInstance across
        // configuration changes; injection must finish before router and navigatorHolder are used
        // below.
        assistedBookingComponent = lastNonConfigurationInstance as? AssistedBookingComponent
            ?: createAssistedBookingComponent()
        assistedBookingComponent.inject(this)

        // Pops the navigator pushed in onSaveInstanceState; only builds a fresh one when the
        // holder has none under this key.
        navigator = navigatorHolder.pop(NAVIGATOR_KEY) ?: createNavigator()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_assisted_booking)

        router.apply {
            attachActivity(this@AssistedBookingActivity)
            this.navigator = this@AssistedBookingActivity.navigator

            // The loading screen is opened only on a fresh start, not when the activity is
            // recreated from saved state.
            if (savedInstanceState == null) {
                openScreen(
                    AssistedBookingLoadingFragment.create(initialData),
                    AssistedTab
                )
            }
        }

        // Takes the navigator back from the router so later pushes and result dispatch use the
        // instance the router holds.
        navigator = checkNotNull(router.navigator)
    }

    override fun onRetainCustomNonConfigurationInstance() = assistedBookingComponent

    /**
     * Parses the extra again on every read rather than using the cached value, and throws the same
     * way if the extra is missing.
     */
    val initialData: AssistedBookingInitParams get() = AssistedBookingInitParams.parse(checkNotNull(intent.extras?.getString(ARG_INIT_PARAMS)))

    override fun onDestroy() {
        router.detachActivity(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reattaches the navigator and activity on each resume, since onDestroy detaches the
        // activity.
        router.apply {
            this.navigator = this@AssistedBookingActivity.navigator
            attachActivity(this@AssistedBookingActivity)
        }
    }

    override fun onBackPressed() {
        // With a modal bottom sheet open the router handles back directly
        if (router.isModalBottomSheetOpen() != true) {
            val backPressable = visibleFragment as? BackPressable
            // Consumed only when the fragment implements BackPressable and returns true; otherwise
            // the router goes back.
            val isBackPressConsumed = backPressable != null && backPressable.onBackPressed()

            if (isBackPressConsumed) return
        }

        router.back()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.overlay_close_enter, R.anim.overlay_close_exit)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A fragment in the modal bottom sheet takes precedence over the overlay or screen; with
        // no fragment the framework handles the result.
        val fragment = navigator.modalBottomSheetNavigation?.currentFragment(this)
            ?: visibleFragment

        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keyed by NAVIGATOR_KEY so the next onCreate can pop the same navigator.
        navigatorHolder.push(navigator, NAVIGATOR_KEY)
        router.saveState()
    }

    fun createNavigator(): Navigator {
        return Navigator(
            tabsNavigation = TabsNavigation(AssistedTab, R.id.container),
            overlayNavigation = OverlayNavigation(R.id.overlay_frame),
            modalBottomSheetNavigation = ModalBottomSheetNavigation(R.id.bottomSheetView),
            persistentBottomSheetNavigation = PersistentBottomSheetNavigation(R.id.persistent_bottom_sheet_frame)
        )
    }

    fun createAssistedBookingComponent(): AssistedBookingComponent {
        // Reads assistedBookingInitParams, so the intent extra must be present here.
        return DaggerAssistedBookingComponent.factory()
            .create(
                assistedBookingInitParams = assistedBookingInitParams,
                component = AppComponent.get()
            )
    }

    companion object {
        private const val ARG_INIT_PARAMS = "assisted_booking_init_params"
        private const val NAVIGATOR_KEY = "assisted_booking_navigator"

        fun create(
            activity: Activity,
            assistedBookingInitParams: AssistedBookingInitParams
        ) {
            activity.startActivity(
                Intent(
                    activity,
                    AssistedBookingActivity::class.java
                ).putExtra(
                    ARG_INIT_PARAMS,
                    assistedBookingInitParams.stringify()
                )
            )
            // The open animation is applied to the calling activity right after starting this one.
            activity.overridePendingTransition(R.anim.overlay_open_enter, R.anim.overlay_open_exit)
        }
    }
}
