/*
 * Runs a paged onboarding screen with skip, next and login buttons, and closes the hosting
 * activity when the user skips, presses back or moves past the last page. onCreate injects
 * dependencies and subscribes to auth-status changes for the fragment's whole life. onViewCreated
 * wires the buttons and fills the pager from page models built by the factory. Each page change
 * restyles the next button and fades the login button in or out through one shared animator field,
 * so a new fade cancels the one before it. Closing reports the page reached, stores that
 * onboarding was shown, then finishes the activity.
 */
package ru.cyvatix.screen.onboarding

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import cyvatix.common.ui.util.MonkeySafeClickListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import kotlinx.android.synthetic.main.fragment_general_onboarding.*

import ru.cyvatix.base.R
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.screen.auth.LoginFragment
import ru.cyvatix.screen.onboarding.di.DaggerOnboardingComponent
import ru.cyvatix.ui.fragment.BaseFragment
import ru.cyvatix.ui.views.fixed_view.ViewPager
import ru.cyvatix.utils.extentions.fadeIn
import ru.cyvatix.utils.extentions.fadeOut

import timber.log.Timber

import javax.inject.Inject

class OnboardingFragment : BaseFragment(), ViewPager.OnPageChangedListenerAdapter {

    /**
     * Holds the auth-status subscription, which is disposed in onDestroy rather than when the view
     * goes, so it lasts across view recreation.
     */
    private var disposables = CompositeDisposable()

    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var onboardingViewModelFactory: OnboardingViewModelFactory

    @Inject
    lateinit var statistics: OnboardingStatistics

    @Inject
    lateinit var profileStorage: ProfileStorage

    /**
     * The login button fade in progress, if any, which is cancelled before a new fade starts.
     */
    private var animator: Animator? = null

    private lateinit var pagerAdapter: OnboardingPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerOnboardingComponent.factory()
            .create(appComponent())
            .inject(this)

        // Skip the current status and react only to later changes
        profileStorage.observeAuthStatus()
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = Timber::e, onNext = ::onAuthStatusChanged)
            .addTo(disposables)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_general_onboarding, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        skipButton.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) = close()
            }
        )
        nextButton.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) = onNextButtonClick()
            }
        )
        loginButton.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) = onLoginButtonClick()
            }
        )
        pagerAdapter = OnboardingPagerAdapter(onboardingViewModelFactory.createPagesList(requireContext()))
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(this)
        circleIndicator.setViewPager(viewPager)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onBackPressed(): Boolean {
        close()
        return false
    }

    fun onNextButtonClick() {
        // With three pages and the last one showing, currentItem 2 gives nextPosition 3, which is
        // not below count 3, so the button closes onboarding instead of paging.
        val nextPosition = viewPager.currentItem + 1
        if (nextPosition < pagerAdapter.count) {
            viewPager.currentItem = nextPosition
        } else {
            close()
        }
    }

    fun onLoginButtonClick() {
        (activity as? BottomSheetOnboardingContainer)?.openBottomSheet(LoginFragment.create("onboarding"))
    }

    /**
     * Statistics read currentItem before the activity finishes, so the reported index is the page
     * the user left from.
     */
    fun close() {
        statistics.sendOnboardingComplete(viewPager.currentItem)
        prefs.onboardingShown.set(true)
        activity?.finish()
    }

    fun onAuthStatusChanged(authStatus: Int) {
        // Only status 0 counts as a created profile; any other value just clears the statistics
        // flag.
        val profileCreated = authStatus == 0
        statistics.isProfileCreated = profileCreated
        if (profileCreated) {
            (activity as? BottomSheetOnboardingContainer)?.closeBottomSheet()
            // Safe calls allow for the view or activity being gone, since this subscription stays
            // active until onDestroy.
            loginButton?.visibility = View.INVISIBLE
            activity?.supportFragmentManager?.popBackStackImmediate()
        }
    }

    override fun onPageSelected(position: Int) {
        val context = checkNotNull(context)
        // Every page but the last gets the next-button style; with count 3, positions 0 and 1 take
        // this branch and position 2 takes the else branch.
        if (position < pagerAdapter.count - 1) {
            animator?.cancel()
            animator = loginButton.fadeOut(View.INVISIBLE)
            nextButton.text = getString(R.string.onboarding_next)
            nextButton.setBackgroundResource(R.drawable.btn_accent_rounded)
            nextButton.setTextColor(
                ContextCompat.getColorStateList(context, R.color.white_button_text_selector)
            )
        } else {
            // The login button fades in only when no user is logged in; otherwise it keeps its
            // current state.
            if (!profileStorage.isLoggedIn()) {
                animator?.cancel()
                animator = loginButton.fadeIn()
            }
            nextButton.text = getString(R.string.onboarding_to_tickets_search)
            nextButton.setBackgroundResource(R.drawable.bg_button_outline)
            nextButton.setTextColor(
                ContextCompat.getColorStateList(context, R.color.button_outline_text_color_selector)
            )
        }
    }
}
