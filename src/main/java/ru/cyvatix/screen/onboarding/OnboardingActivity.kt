/*
 * Hosts onboarding in a single container, restoring or adding the fragment there and keeping it as
 * currentFragment for back presses. When the app-restriction feature flag is on, it also watches
 * app access and closes itself with RESULT_CANCELED once access emits true. Bottom-sheet requests
 * go through ModalBottomSheetNavigation, which exists only after onCreate has set the layout.
 * Activity results go first to the bottom-sheet fragment and then to the overlay fragment.
 */
package ru.cyvatix.screen.onboarding

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.fragment.app.Fragment

import cyvatix.common.navigation.ModalBottomSheetNavigation

import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

import ru.cyvatix.api.AppAccessRepository
import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.ui.SnackbarDelegate
import ru.cyvatix.ui.activity.BaseActivity
import ru.cyvatix.ui.fragment.BaseFragment
import ru.cyvatix.utils.AndroidUtils

/**
 * Shows the general onboarding if it hasn't been shown yet, otherwise finishes.
 */
class OnboardingActivity : BaseActivity(), BottomSheetOnboardingContainer {
    @Inject
    lateinit var snackbarDelegate: SnackbarDelegate

    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var appAccessRepository: AppAccessRepository

    @Inject
    lateinit var featureFlagsRepository: FeatureFlagsRepository

    private lateinit var modalBottomSheetNavigation: ModalBottomSheetNavigation

    /**
     * Assigned only from a fragment already in the container or by openFragment, so it stays unset
     * on the path that finishes at once.
     */
    private lateinit var currentFragment: BaseFragment

    /**
     * Starts empty so that onDestroy can dispose it even when the feature flag skipped the
     * subscription.
     */
    private var disposable: Disposable = Disposables.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        if (AndroidUtils.isPhone(this)) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Injection must come first because observeAppAccess reads the injected feature flags and
        // access repository.
        AppComponent.get().inject(this)
        observeAppAccess()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        modalBottomSheetNavigation = ModalBottomSheetNavigation(R.id.modal_bottom_sheet)
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // After recreation the fragment manager has already restored the fragment into the
        // container, so it is only rebound, not added a second time.
        if (fragment != null) currentFragment = fragment as BaseFragment else if (!prefs.onboardingShown.get()) {
            openGeneralOnboarding()
        } else {
            finish()
        }
    }

    override fun getSnackbarHolderId(): Int = R.id.container

    override fun onResume() {
        super.onResume()
        snackbarDelegate.attachActivity(this)
    }

    private fun observeAppAccess() {
        if (featureFlagsRepository.isEnabled(FeatureFlag.APP_RESTRICTION_FLOW)) {
            // Emissions are delivered on the main thread, so setResult and finish run there, and
            // errors are only logged.
            disposable = appAccessRepository.observe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer {
                        if (it) {
                            // Disposing here drops the subscription, so a later true emission
                            // cannot call setResult or finish a second time.
                            disposable.dispose()
                            setResult(Activity.RESULT_CANCELED)
                            finish()
                        }
                    },
                    Consumer(Timber::e)
                )
        }
    }

    override fun openBottomSheet(fragment: Fragment) {
        modalBottomSheetNavigation.open(this, fragment, null, null)
    }

    override fun closeBottomSheet() {
        modalBottomSheetNavigation.close(this)
    }

    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }

    override fun onBackPressed() {
        val supportFragmentManager = supportFragmentManager
        // Pushed fragments are popped first. Only with an empty back stack does the current
        // fragment get the event, before the default handling that ends the activity.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            currentFragment.onBackPressed()
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Tries the bottom-sheet fragment, then the overlay fragment if that one is absent or its
        // call yields null. Only a null from both reaches the activity's default handling.
        val actionResult = modalBottomSheetNavigation.currentFragment(this)?.let {
            it.onActivityResult(requestCode, resultCode, data)
        } ?: supportFragmentManager.findFragmentById(R.id.overlayContainer)?.let {
            it.onActivityResult(requestCode, resultCode, data)
        }

        if (actionResult == null) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun openGeneralOnboarding() {
        openFragment(OnboardingFragment())
    }

    private fun openFragment(fragment: BaseFragment) {
        val transaction = supportFragmentManager.beginTransaction()
        currentFragment = fragment
        // The fragment's simple class name serves as its tag, and the state-loss commit lets the
        // add go through even after state has been saved.
        val tag = fragment.javaClass.simpleName
        transaction.add(R.id.container, currentFragment, tag)
        transaction.commitAllowingStateLoss()
    }
}
