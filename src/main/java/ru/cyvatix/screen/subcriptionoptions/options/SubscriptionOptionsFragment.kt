/*
 * Shows the options screen for one subscribed direction, whose id comes from the arguments set by
 * create. A Dagger component built at construction supplies the presenter, which is installed in
 * onCreate. Once the view exists, listeners forward unsubscribe clicks and switch toggles to the
 * presenter, and the options are requested; bindView then sets the switch from the loaded data.
 * When the view is destroyed, the switch's final state is handed to the presenter as the change to
 * apply.
 */
package ru.cyvatix.screen.subcriptionoptions.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.base.R
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.ui.views.RobotoSwitchCompat

class SubscriptionOptionsFragment :
    BaseMvpFragment<SubscriptionOptionsMvpView, SubscriptionOptionsPresenter>(),
    SubscriptionOptionsMvpView {

    private val component: SubscriptionOptionsComponent =
        DaggerSubscriptionOptionsComponent.builder()
            .appComponent(appComponent())
            .fragmentModule(FragmentModule(this))
            .build()

    override fun createPresenter(): SubscriptionOptionsPresenter {
        return getPresenter()
    }

    /**
     * Called with loaded data; requireView throws if the fragment has no view at that moment.
     */
    override fun bindView(viewModel: SubscriptionOptionsViewModel) {
        requireView().findViewById<SwitchCompat>(R.id.switchFlexibility).isChecked = viewModel.isFlexibleSubscription
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setPresenter(component.getPresenter())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_subscription_options, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once, so the click handler and the load request use the same id.
        val directionId = getDirectionId()
        requireView().findViewById<TextView>(R.id.tvSubscriptionCancel).setOnClickListener(object :
            MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onUnsubscribeClick(directionId)
            }
        })
        requireView().findViewById<RobotoSwitchCompat>(R.id.switchFlexibility).setOnCheckedChangeListener { _, isChecked ->
            presenter.onFlexibilityChanged(isChecked)
        }
        presenter.onLoadSubscriptionOptions(directionId)
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, reading the switch state while the fragment's view is
        // still available.
        presenter.onChangeSubscriptionOptions(
            directionId = getDirectionId(),
            hasFlexibility = requireView().findViewById<SwitchCompat>(R.id.switchFlexibility).isChecked
        )
        super.onDestroyView()
    }

    override fun displayError(throwable: Throwable) {
        Toasts.showUnknownError(requireContext(), throwable)
    }

    override fun showToastNoInternetAvailable() {
        Toasts.showNoInternet(context)
    }

    /**
     * Throws IllegalArgumentException when the argument is missing, so a fragment built without
     * create fails at the first lookup.
     */
    private fun getDirectionId() =
        arguments?.getString(ARG_DIRECTION_ID) ?: throw IllegalArgumentException("directionId must be not null or empty")

    companion object {
        private const val ARG_DIRECTION_ID = "arg_direction_id"

        // Stores the direction id in the arguments, where getDirectionId reads it back.
        fun create(directionId: String): SubscriptionOptionsFragment {
            return SubscriptionOptionsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_DIRECTION_ID, directionId)
                }
            }
        }
    }
}
