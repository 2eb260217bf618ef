/*
 * Shows the login bottom sheet: a title, a subtitle, a rules text with a clickable part, a list of
 * social-network buttons and an "other methods" button. Clicks and activity results go to the
 * presenter, which is built by Dagger in onCreate. The presenter decides between the short and the
 * full variant list by calling setUpShortAuthVariants or setUpFullAuthVariants. Each of those also
 * swaps the progress strategy that showProgressBar and hideProgressBar delegate to. Both
 * strategies share the animatorSet field: the full strategy rebuilds it on each animated call, and
 * the short strategy adds its button fade to that same set. Whether the progress overlay is
 * visible is saved with the instance state and restored without animation.
 */
package ru.cyvatix.screen.auth

import android.animation.AnimatorSet
import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calbelor.ui.view.recycler.animator.BaseListItemAnimator
import com.calbelor.utils.kotlin.withArguments

import ru.cyvatix.base.R
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.auth.di.DaggerLoginComponent
import ru.cyvatix.screen.auth.di.LoginModule
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.utils.extentions.fadeIn
import ru.cyvatix.utils.extentions.fadeOut

class LoginFragment : BaseMvpFragment<LoginView, LoginPresenter>(), LoginView {

    /**
     * Shared by both progress strategies and replaced on every animated show or hide;
     * onDestroyView ends it and drops its listeners.
     */
    private var animatorSet = AnimatorSet()
    /**
     * The short strategy is the default until the presenter calls one of the setUp methods; it is
     * also the one used when progress is restored before the presenter has done so.
     */
    private var progressVisibilityStrategy: ProgressVisibilityStrategy = ShortListProgressVisibilityStrategy()

    /**
     * Each button click passes its variant code straight to the presenter.
     */
    private val socialNetworkButtonsAdapter = SocialNetworkButtonsAdapter { code -> presenter.onLoginButtonClick(code) }

    companion object Factory {
        private const val ARG_REF_SCREEN = "ref_screen"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_SUBTITLE = "arg_subtitle"
        private const val IS_IN_PROGRESS = "is_in_progress"
        /**
         * Used as the referring screen when the arguments carry none.
         */
        private const val SCREEN_PROFILE = "profile"

        fun create(
            referringScreen: String,
            title: String? = null,
            subtitle: String? = null
        ): LoginFragment {
            // Null title or subtitle values are stored as they are; onViewCreated then substitutes
            // the default strings.
            return LoginFragment().withArguments(
                ARG_REF_SCREEN to referringScreen,
                ARG_TITLE to title,
                ARG_SUBTITLE to subtitle
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance is kept across configuration changes, so the presenter and the
        // strategy fields survive while only the view is recreated.
        retainInstance = true

        val referringScreen = arguments?.getString(ARG_REF_SCREEN) ?: SCREEN_PROFILE
        // The referring screen is handed to the Dagger component so the presenter is built with
        // it; createPresenter later returns this same instance.
        setPresenter(
            DaggerLoginComponent.builder()
                .appComponent(appComponent())
                .fragmentModule(FragmentModule(this))
                .loginModule(LoginModule())
                .referringScreen(referringScreen)
                .build()
                .loginPresenter
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ending the set jumps any running fade to its final state, and removing the listeners
        // keeps them from running against the destroyed view.
        animatorSet.end()
        animatorSet.removeAllListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the overlay's visibility is saved; onViewCreated reads the flag to show progress
        // again.
        val progressBar = requireView().findViewById<LinearLayout>(R.id.progressOverlay)
        with(outState) {
            putBoolean(IS_IN_PROGRESS, progressBar.visibility == View.VISIBLE)
        }
    }

    override fun showNoInternetToast() {
        Toasts.showNoInternet(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setUpRulesView()

        // An absent or null argument falls back to the default resource string, for example when
        // AuthRouter was called without a titleRes.
        val title = arguments?.getString(ARG_TITLE) ?: getString(R.string.login_title_default)
        val subtitle = arguments?.getString(ARG_SUBTITLE) ?: getString(R.string.login_description_default)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
            adapter = socialNetworkButtonsAdapter
            layoutManager = LinearLayoutManager(this.context)
            itemAnimator = BaseListItemAnimator()
        }

        view.findViewById<TextView>(R.id.title).text = title
        view.findViewById<TextView>(R.id.subtitle).text = subtitle

        requireView().findViewById<Button>(R.id.otherAuthMethods)
            .setOnClickListener { presenter.loadFullAuthVariants() }
        // LayoutTransition animates children appearing and disappearing inside the container;
        // setAnimateParentHierarchy(false) keeps those changes from also animating the parent
        // views.
        requireView().findViewById<ConstraintLayout>(R.id.loginContainer).run {
            val transition = LayoutTransition().apply { setAnimateParentHierarchy(false) }
            layoutTransition = transition
        }
        // Restores without animation so the overlay appears at once after recreation; the current
        // strategy decides whether otherAuthMethods is hidden as well.
        savedInstanceState?.let {
            if (it.getBoolean(IS_IN_PROGRESS)) {
                showProgressBar(false)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the presenter can handle results of login requests started from this
        // screen's activity.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun showLoginSuccessToast() {
        Toasts.Login.showLoginSuccess(context)
    }

    override fun showLoginWasCancelledToast() {
        Toasts.Login.showLoginWasCancelled(context)
    }

    override fun showProgressBar(animate: Boolean) {
        progressVisibilityStrategy.showProgress(animate)
    }

    override fun hideProgressBar(animate: Boolean) {
        progressVisibilityStrategy.hideProgress(animate)
    }

    /**
     * Returns the presenter set in onCreate, so it is only valid after onCreate has run.
     */
    override fun createPresenter(): LoginPresenter = getPresenter()

    override fun setUpShortAuthVariants(authVariants: List<String>) {
        // Swapping the strategy here means later progress toggles also hide and show the
        // otherAuthMethods button.
        progressVisibilityStrategy = ShortListProgressVisibilityStrategy()
        socialNetworkButtonsAdapter.items = authVariants
        requireView().findViewById<Button>(R.id.otherAuthMethods).visibility = View.VISIBLE
    }

    override fun setUpFullAuthVariants(authVariants: List<String>) {
        // The full strategy leaves otherAuthMethods alone, which fits because the button is set to
        // GONE here.
        progressVisibilityStrategy = FullListProgressVisibilityStrategy()
        requireView().findViewById<Button>(R.id.otherAuthMethods).visibility = View.GONE
        socialNetworkButtonsAdapter.items = authVariants
    }

    /**
     * Formats the rules text with the clickable phrase and the app label, then puts a
     * ClickableSpan over the first occurrence of that phrase. For example, if the phrase starts at
     * index 25 and has 5 characters, the span covers 25 to 30. If the phrase is not found (index
     * -1), no span is added and the text stays plain.
     */
    fun setUpRulesView() {
        val clickableString = getString(R.string.profile_login_rules_clickable)
        // Second format argument is the application label
        val appName = requireContext().let { it.packageManager.getApplicationLabel(it.applicationInfo).toString() }
        val rulesString = getString(R.string.profile_login_rules, clickableString, appName)
        val rules: SpannableString = SpannableString(rulesString)
        val clickableStringIndex = rules.indexOf(clickableString)
        clickableStringIndex.takeIf { it > -1 }?.let { startIndex ->
            rules.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        presenter.onRulesClicked()
                    }
                },
                startIndex,
                startIndex + clickableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        requireView().findViewById<TextView>(R.id.tvRules).run {
            text = rules
            // Without LinkMovementMethod the TextView would not route touches to the
            // ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
            activity?.let {
                // Sets the background colour shown while the link is pressed; it is skipped when
                // the fragment has no activity.
                setHighlightColor(ContextCompat.getColor(it, R.color.brand_primary_500))
            }
        }
    }

    /**
     * Cross-fades the list and the progress overlay over 500 ms; it is open so the short strategy
     * can add the button to the same set.
     */
    open inner class FullListProgressVisibilityStrategy : ProgressVisibilityStrategy {
        override fun showProgress(animate: Boolean) {
            if (animate) {
                // Cancelling and replacing the set stops any earlier fade from fighting the new
                // one, and removing the listeners keeps old callbacks from firing.
                animatorSet.cancel()
                animatorSet.removeAllListeners()
                animatorSet = AnimatorSet()
                animatorSet.playTogether(
                    requireView().findViewById<RecyclerView>(R.id.recyclerView)
                        .fadeOut(View.INVISIBLE)
                        .setDuration(500L),
                    requireView().findViewById<LinearLayout>(R.id.progressOverlay)
                        .fadeIn()
                        .setDuration(500L)
                )
            } else {
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.INVISIBLE
                requireView().findViewById<LinearLayout>(R.id.progressOverlay).visibility = View.VISIBLE
                // Alpha is reset to 1 so an overlay left transparent by an earlier fade-out is
                // fully visible.
                requireView().findViewById<LinearLayout>(R.id.progressOverlay).alpha = 1f
            }
        }

        override fun hideProgress(animate: Boolean) {
            if (animate) {
                animatorSet.cancel()
                animatorSet.removeAllListeners()
                animatorSet = AnimatorSet()
                animatorSet.playTogether(
                    requireView().findViewById<RecyclerView>(R.id.recyclerView)
                        .fadeIn()
                        .setDuration(500L),
                    requireView().findViewById<LinearLayout>(R.id.progressOverlay)
                        .fadeOut()
                        .setDuration(500L)
                )
            } else {
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                // GONE, unlike the INVISIBLE used for the list, lets the overlay give up its space
                // in the layout.
                requireView().findViewById<LinearLayout>(R.id.progressOverlay).visibility = View.GONE
            }
        }
    }

    /**
     * Adds the otherAuthMethods button to whatever the full strategy does, for the case where the
     * short list is shown.
     */
    inner class ShortListProgressVisibilityStrategy : FullListProgressVisibilityStrategy() {
        override fun showProgress(animate: Boolean) {
            // Super runs first because it replaces animatorSet; adding the button fade afterwards
            // puts it into the new set instead of one about to be cancelled.
            super.showProgress(animate)
            if (animate) {
                animatorSet.apply {
                    playTogether(
                        requireView().findViewById<Button>(R.id.otherAuthMethods)
                            .fadeOut(View.INVISIBLE)
                            .setDuration(500L)
                    )
                }
            } else {
                // INVISIBLE keeps the button's space in the layout, so the layout does not shift
                // while progress is shown.
                requireView().findViewById<Button>(R.id.otherAuthMethods).visibility = View.INVISIBLE
            }
        }

        override fun hideProgress(animate: Boolean) {
            super.hideProgress(animate)
            if (animate) {
                animatorSet.apply {
                    playTogether(
                        requireView().findViewById<Button>(R.id.otherAuthMethods)
                            .fadeIn()
                            .setDuration(500L)
                    )
                }
            } else {
                requireView().findViewById<Button>(R.id.otherAuthMethods).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Implemented as inner classes so they can reach the fragment's view and its shared
     * animatorSet.
     */
    interface ProgressVisibilityStrategy {
        fun showProgress(animate: Boolean)
        fun hideProgress(animate: Boolean)
    }
}
