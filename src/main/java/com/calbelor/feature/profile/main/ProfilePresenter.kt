/*
 * Runs the profile screen: once a view is attached, it rebuilds the list of profile rows from five
 * preference streams and binds each new list to the view. Separately, it watches later currency
 * changes and shows a notification if a running search was made in another currency. It also
 * routes every view action to preference toggles, overlays, external screens, the rate-us flow or
 * the feedback email. Work starts in attachView, so nothing is bound or handled before a view
 * exists.
 */
package com.calbelor.feature.profile.main

import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.navigation.AppRouter
import com.calbelor.analytics.prefererences.AnalyticsPreferences
import com.calbelor.api.model.AuthState
import com.calbelor.core.auth.feature.AuthFeatureAvailability
import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.core.developer.feature.DeveloperFeatureAvailability
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.rateus.config.RateMode
import com.calbelor.core.rateus.config.RateUsConfig
import com.calbelor.core.rateus.config.RateUsConfigFactory
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.calbelor.di.qualifier.AppVersion
import com.calbelor.feature.profile.R
import com.calbelor.feature.profile.aboutus.AboutUsFragment
import com.calbelor.feature.profile.account.AccountInfoFragment
import com.calbelor.feature.profile.currency.CurrencyFragment
import com.calbelor.feature.profile.di.ProfileFeatureComponent
import com.calbelor.feature.profile.di.dependencies.ProfileFeatureExternalNavigator
import com.calbelor.feature.profile.main.ProfileItemModel.ActionButtonItemModel
import com.calbelor.feature.profile.main.ProfileItemModel.AppVersionItemModel
import com.calbelor.feature.profile.main.ProfileItemModel.AuthStateItemModel
import com.calbelor.feature.profile.main.ProfileItemModel.CheckablePreferenceItemModel
import com.calbelor.feature.profile.main.ProfileItemModel.CheckablePreferenceItemModel.ShowDormitoryRoomsAndSharedBathroomsItemModel
import com.calbelor.feature.profile.main.ProfileItemModel.PreferenceItemModel
import com.calbelor.feature.profile.main.ProfileItemModel.SpaceItemModel
import com.calbelor.feature.profile.main.ProfileMvpView.ProfileViewModel
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.utils.auth.SocialNetworkStyle
import com.calbelor.ui.view.avatar.ProfileAvatarViewModel
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.distance.UnitSystem
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.rxkotlin.Observables
import timber.log.Timber
import javax.inject.Inject

@FeatureScope
class ProfilePresenter @Inject constructor(
    @AppVersion val appVersion: String,
    @AppVersion val appVersionCode: Int,
    val featureComponent: ProfileFeatureComponent,
    val analyticsPreferences: AnalyticsPreferences,
    val authFeatureAvailability: AuthFeatureAvailability,
    val authProcessor: AuthProcessor,
    val buildInfo: BuildInfo,
    val developerFeatureAvailability: DeveloperFeatureAvailability,
    val emailComposer: FeedbackEmailComposer,
    val externalNavigator: ProfileFeatureExternalNavigator,
    val profileExternalNavigator: ProfileFeatureExternalNavigator,
    val profilePreferences: ProfilePreferences,
    val rateUsConditionsTracker: RateUsConditionsTracker,
    val remoteConfigRepository: HlRemoteConfigRepository,
    val router: AppRouter,
    val searchRepository: SearchRepository,
    val rxSchedulers: RxSchedulers,
    val stringProvider: StringProvider
) : BasePresenter<ProfileMvpView>() {

    /**
     * Starts three subscriptions (view model, currency watch, view actions), all through
     * subscribeUntilDetach, so they are tied to this attach.
     */
    override fun attachView(view: ProfileMvpView) {
        super.attachView(view)

        // combineLatest emits only after all five preferences have emitted once, then rebuilds the
        // whole list on any change; prepareViewModel runs on the io scheduler and binding runs on
        // ui.
        Observables
            .combineLatest(
                profilePreferences.authState.asObservable(),
                profilePreferences.currency.asObservable(),
                profilePreferences.unitSystem.asObservable(),
                profilePreferences.totalPricePerNight.asObservable(),
                profilePreferences.showDormitoryRoomsAndSharedBathrooms.asObservable(),
                ::prepareViewModel
            )
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(onNext = view::bindTo, onError = Timber::e)

        // skip(1) drops the first currency emission, so only later values are checked against the
        // active search.
        profilePreferences.currency
            .asObservable()
            .skip(1)
            .subscribeUntilDetach(onNext = ::handleCurrencyUpdate)

        view.viewActions()
            .subscribeUntilDetach(onNext = ::handleViewAction, onError = Timber::e)
    }

    /**
     * The order of the with calls fixes the row order on screen, and SpaceItemModel entries
     * separate the groups. The auth block and the dev-settings button are passed to maybeWith with
     * their availability flags.
     */
    private fun prepareViewModel(
        authState: AuthState,
        currency: String,
        unitSystem: UnitSystem,
        totalPricePerNight: Boolean,
        showDormitoryRoomsAndSharedBathrooms: Boolean
    ): ProfileViewModel =
        ProfileViewModel(
            items = sequenceOf<ProfileItemModel>()
                .with(SpaceItemModel)
                .maybeWith(authFeatureAvailability.isAuthAvailable) {
                    +prepareAuthStateItemModel(authState)
                    +SpaceItemModel
                }
                .with(PreferenceItemModel.CurrencyItemModel(currency))
                .with(
                    PreferenceItemModel.UnitSystemItemModel(
                        value = stringProvider.getString(
                            if (unitSystem == UnitSystem.METRIC) R.string.hl_kilometers
                            else R.string.hl_miles
                        )
                    )
                )
                .with(
                    PreferenceItemModel.TotalPricePerNightItemModel(
                        value = stringProvider.getString(
                            if (totalPricePerNight) R.string.hl_total_price_per_night
                            else R.string.hl_total_price_per_offer
                        )
                    )
                )
                .with(SpaceItemModel)
                .with(ShowDormitoryRoomsAndSharedBathroomsItemModel(showDormitoryRoomsAndSharedBathrooms))
                .with(SpaceItemModel)
                .with(ActionButtonItemModel.OpenRateUsItemModel)
                .with(ActionButtonItemModel.OpenFeedbackItemModel)
                .with(ActionButtonItemModel.OpenAboutUsItemModel)
                .maybeWith(developerFeatureAvailability.isAvailable) {
                    +ActionButtonItemModel.OpenDevSettingsItemModel
                }
                .with(SpaceItemModel)
                .with(AppVersionItemModel("$appVersion-${buildInfo.store} #${appVersionCode % 1000}"))
                .with(SpaceItemModel)
                .toList()
        )

    /**
     * Builds the avatar row for a signed-in account. A null account name falls back to the
     * default-name string, and the social network style is looked up from the stored code.
     */
    private fun prepareAuthStateItemModel(authState: AuthState): AuthStateItemModel =
        when (authState) {
            is AuthState.Authorized -> AuthStateItemModel.AuthorizedItemModel(
                ProfileAvatarViewModel(
                    name = authState.accountInfo.name ?: stringProvider.getString(R.string.hl_profile_account_default_name),
                    photoUrl = authState.accountInfo.photo,
                    socialNetworkStyle = SocialNetworkStyle.fromCode(authState.socialNetworkCode)
                )
            )
            // Unauthorized is a single object, so it maps to the fixed UnauthorizedItemModel.
            AuthState.Unauthorized -> AuthStateItemModel.UnauthorizedItemModel
        }

    /**
     * Each view action type is handled here, and each branch delegates to one handler below.
     */
    private fun handleViewAction(viewAction: ProfileMvpView.ViewAction) {
        when (viewAction) {
            is ProfileMvpView.ViewAction.OnPreferenceItemClicked -> handlePreferenceItemClicked(viewAction.item)
            is ProfileMvpView.ViewAction.OnCheckablePreferenceItemClicked -> handleCheckablePreferenceItemClicked(viewAction.item)
            is ProfileMvpView.ViewAction.OnActionButtonItemClicked -> handleActionButtonItemClicked(viewAction.item)
            is ProfileMvpView.ViewAction.OnLoginClicked -> handleLoginClicked()
            is ProfileMvpView.ViewAction.OnProfileSettingsClicked -> handleProfileSettingsClicked()
            is ProfileMvpView.ViewAction.OnRestartSearchRequested -> handleRestartSearchRequested()
        }
    }

    /**
     * Every ActionButtonItemModel listed in prepareViewModel has a branch here. The dev-settings
     * row only reaches this point if it was shown.
     */
    private fun handleActionButtonItemClicked(item: ActionButtonItemModel) {
        when (item) {
            ActionButtonItemModel.OpenRateUsItemModel -> handleRateUsItemClicked()
            ActionButtonItemModel.OpenFeedbackItemModel -> handleFeedbackItemClicked()
            ActionButtonItemModel.OpenAboutUsItemModel -> handleAboutUsItemClicked()
            ActionButtonItemModel.OpenDevSettingsItemModel -> handleOpenDevSettingsItemClicked()
        }
    }

    /**
     * A click flips the stored flag; the combined stream in attachView then rebuilds the list with
     * the new checked state.
     */
    private fun handleCheckablePreferenceItemClicked(item: CheckablePreferenceItemModel) {
        when (item) {
            is ShowDormitoryRoomsAndSharedBathroomsItemModel ->
                profilePreferences.showDormitoryRoomsAndSharedBathrooms.toggle()
        }
    }

    /**
     * Currency opens a picker overlay. The other two rows toggle their preference, and the view
     * refreshes through the combined stream rather than here.
     */
    private fun handlePreferenceItemClicked(item: PreferenceItemModel) {
        when (item) {
            is PreferenceItemModel.CurrencyItemModel -> handleCurrencyItemClicked()
            is PreferenceItemModel.TotalPricePerNightItemModel -> profilePreferences.totalPricePerNight.toggle()
            is PreferenceItemModel.UnitSystemItemModel -> profilePreferences.unitSystem.toggle()
        }
    }

    /**
     * Passes a currency subcomponent from featureComponent so the overlay gets its own
     * dependencies.
     */
    private fun handleCurrencyItemClicked() {
        router.openOverlay(CurrencyFragment.create(featureComponent.currencyComponent()))
    }

    private fun handleOpenDevSettingsItemClicked() {
        profileExternalNavigator.openDeveloperScreen()
    }

    private fun handleRestartSearchRequested() {
        externalNavigator.restartSearch()
    }

    /**
     * Checks the same flag that gates the auth rows, so a login click is ignored when auth is
     * unavailable.
     */
    private fun handleLoginClicked() {
        if (authFeatureAvailability.isAuthAvailable) {
            externalNavigator.openLoginScreen(authProcessor)
        }
    }

    /**
     * Reads the current auth state synchronously. The account name is passed along with the bottom
     * sheet. In the Unauthorized state, error throws an IllegalStateException.
     */
    private fun handleProfileSettingsClicked() {
        when (val authState = profilePreferences.authState.get()) {
            is AuthState.Authorized -> router.openModalBottomSheet(
                AccountInfoFragment.create(featureComponent.accountInfoComponent()),
                authState.accountInfo.name
            )
            is AuthState.Unauthorized -> error("Unable to open account info in unauthorized state")
        }
    }

    /**
     * If the app has already been rated, the user goes straight to the store page. Otherwise a
     * config is built from build info and remote config and passed to showRatingDialog.
     */
    private fun handleRateUsItemClicked() {
        if (rateUsConditionsTracker.isRated) {
            view?.toGooglePlay()
        } else {
            showRatingDialog(RateUsConfigFactory.create(buildInfo, remoteConfigRepository))
        }
    }

    /**
     * When the rate mode is OFF the dialog is skipped and the store page opens instead. Any other
     * mode opens the external rate-us dialog. With no view attached, the OFF path does nothing.
     */
    private fun showRatingDialog(rateUsConfig: RateUsConfig) {
        if (rateUsConfig.rateMode == RateMode.OFF) {
            view?.toGooglePlay()
        } else {
            profileExternalNavigator.openRateUsDialog(rateUsConfig)
        }
    }

    /**
     * Opens the About Us overlay with its own subcomponent from featureComponent.
     */
    private fun handleAboutUsItemClicked() {
        router.openOverlay(AboutUsFragment.create(featureComponent.aboutUsComponent()))
    }

    /**
     * The feedback counter is incremented before the intent is built, so the click is counted even
     * when no view is attached to send the email.
     */
    private fun handleFeedbackItemClicked() {
        analyticsPreferences.feedbackCount.increment()
        val subject = stringProvider.getString(R.string.hl_about_mail_subject)

        // The composed intent asks for the log to be attached and uses localized strings for the
        // chooser title and subject.
        view?.sendFeedbackEmail(
            emailComposer.prepareEmailIntent(
                chooserTitle = stringProvider.getString(R.string.hl_about_mail_title),
                subject = subject,
                attachLog = true
            )
        )
    }

    /**
     * Called only for currency changes after the first emission. For example, a running search in
     * USD followed by a switch to EUR shows the notification, while switching back to USD does
     * not.
     */
    private fun handleCurrencyUpdate(currency: String) {
        if (searchRepository.hasActiveSearchWithDifferentCurrency(currency)) {
            view?.showSearchPrefsChangedNotification()
        }
    }

    /**
     * Returns false when there is no current search or the search is Error or Canceled. Otherwise
     * it compares the currency stored in the search's additional data with the new value.
     */
    private fun SearchRepository.hasActiveSearchWithDifferentCurrency(
        currency: String
    ): Boolean =
        searchStream.value?.takeUnless { it is Search.Error || it is Search.Canceled }?.let { search ->
            search.initialData.searchParams.additionalData.currency != currency
        } ?: false
}
