/*
 * A fragment that shows a subscription's route and dates plus a three-day flexibility switch. It
 * forwards switch changes, unsubscribe taps and its own teardown to the presenter. The referring
 * screen and source travel in the arguments bundle and are read back for every presenter call that
 * needs them. The presenter fills the screen through bindView, and the flexibility options are
 * pushed when the view is destroyed.
 */
package ru.cyvatix.screen.subcriptionoptions.confirmation

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cyvatix.common.ui.util.MonkeySafeClickListener
import kotlinx.android.synthetic.main.fragment_subscription_confirm.*
import ru.cyvatix.base.R
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.utils.DateUtils
import ru.cyvatix.utils.DensityUtil

class SubscriptionConfirmationFragment : BaseMvpFragment<SubscriptionConfirmationMvpView,
        SubscriptionConfirmationPresenter>(), SubscriptionConfirmationMvpView {
    /**
     * Built when the fragment is constructed, with the fragment itself passed into FragmentModule.
     */
    private val component: SubscriptionConfirmationComponent =
            DaggerSubscriptionConfirmationComponent.builder()
                    .appComponent(appComponent())
                    .fragmentModule(FragmentModule(this))
                    .build()

    companion object {
        // The argument keys must match the ones read in getReferringScreenData.
        fun create(referringScreen: String, source: String): SubscriptionConfirmationFragment {
            val subscriptionConfirmationFragment = SubscriptionConfirmationFragment()
            val arguments = Bundle()
            arguments.putString("arg_referring_screen", referringScreen)
            arguments.putString("arg_favourites_source", source)
            subscriptionConfirmationFragment.arguments = arguments
            return subscriptionConfirmationFragment
        }
    }

    override fun showToastNoInternetAvailable() {
        Toasts.showNoInternet(context)
    }

    /**
     * Returns the presenter that onCreate stored with setPresenter.
     */
    override fun createPresenter(): SubscriptionConfirmationPresenter = getPresenter()

    override fun bindView(viewModel: SubscriptionConfirmationViewModel) {
        tvOptionsSubtitle.text = buildDirectionString(
                viewModel.originCityName,
                viewModel.destinationCityName,
                viewModel.isComplex,
                viewModel.departDate,
                viewModel.returnDate
        )
        // If the onViewCreated listener is already attached, a changed value here also reaches
        // presenter.onFlexibilityChanged, because CompoundButton reports only actual changes.
        switch3DaysFlexibility.isChecked = viewModel.isFlexibleSubscription
    }

    override fun displayError(throwable: Throwable) {
        Toasts.showUnknownError(requireContext(), throwable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setPresenter(component.presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_subscription_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        switch3DaysFlexibility.setOnCheckedChangeListener { _, isChecked ->
            presenter.onFlexibilityChanged(isChecked)
        }
        // Read once and captured by the click listener below.
        val (referringScreen, source) = getReferringScreenData()
        tvSubscriptionCancel.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onUnsubscribeClick(referringScreen, source)
            }
        })
    }

    override fun onDestroyView() {
        val (referringScreen, source) = getReferringScreenData()
        // Runs before super.onDestroyView(), so the chosen flexibility is submitted each time the
        // view is torn down.
        presenter.onChangeSubscriptionFlexibilityOptions(referringScreen, source)

        super.onDestroyView()
    }

    /**
     * Builds "origin - destination, date" and uses the three-dot symbol instead of "-" for complex
     * searches. When a return date exists, it adds a dash framed by no-break spaces and the
     * formatted return date.
     */
    private fun buildDirectionString(from: String?, to: String?, isComplex: Boolean,
                                     departDate: String, returnDate: String?): String {
        val context = requireActivity()
        val directionBuilder = StringBuilder()

        directionBuilder.append(from).append(" ")
        if (isComplex) {
            directionBuilder.append(getString(R.string.symbol_three_big_dots))
        } else {
            directionBuilder.append("-")
        }
        directionBuilder.append(" ").append(to).append(", ")

        val isPhone = context.resources.getBoolean(cyvatix.common.ui.util.R.bool.is_phone)
        // The flag is true only on a non-phone in portrait orientation.
        val isMobileLandscape = !isPhone && context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // A short pattern is used only for round trips when the flag is false: "dd.MM" on
        // low-density screens, otherwise day and abbreviated month joined by a no-break space.
        // Every other case uses "d MMMM".
        val dateFormat = if (returnDate != null && !isMobileLandscape) {
            if (DensityUtil.isLowDensity(context)) "dd.MM" else "dd\u00A0MMM"
        } else {
            "d MMMM"
        }

        directionBuilder.append(DateUtils.convertDateFromToWithoutDot(departDate, "yyyy-MM-dd", dateFormat))
        if (returnDate != null) {
            val spaceSymbol = getString(R.string.symbol_no_break_space)
            directionBuilder.append(spaceSymbol).append(getString(R.string.symbol_dash)).append(spaceSymbol)
            directionBuilder.append(DateUtils.convertDateFromToWithoutDot(returnDate, "yyyy-MM-dd", dateFormat))
        }

        return directionBuilder.toString()
    }

    private fun getReferringScreenData(): Pair<String, String> {
        // Missing arguments become empty strings rather than null.
        val referringScreen = arguments?.getString("arg_referring_screen") ?: ""
        val source = arguments?.getString("arg_favourites_source") ?: ""
        return referringScreen to source
    }
}
