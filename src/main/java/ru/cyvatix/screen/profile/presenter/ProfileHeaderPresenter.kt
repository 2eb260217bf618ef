/*
 * Keeps the profile header view in step with the stored profile and login state, and handles its
 * login, logout and contact-edit buttons. attachView registers on the event bus, renders once,
 * then fetches the profile if the user is logged in but nothing is stored yet. Auth and profile
 * events from the bus, and update(), all re-render through setUpView. Logout runs the social
 * network logout through the router first, then the interactor's logout off the main thread, and
 * re-renders on either outcome. Every render reads storage afresh, so callers need no shared
 * state.
 */
package ru.cyvatix.screen.profile.presenter

import com.ixdelia.core.socialauth.api.SocialNetwork
import com.squareup.otto.Subscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.cyvatix.BusProvider
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.otto_events.profile.AuthStatusChangedEvent
import ru.cyvatix.otto_events.profile.ProfileDataUpdatedEvent
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.screen.auth.LoginStatsInteractor
import ru.cyvatix.screen.auth.SocialNetworksLocator
import ru.cyvatix.screen.auth.interactor.LoginInteractor
import ru.cyvatix.screen.profile.interactor.ProfileInteractor
import ru.cyvatix.screen.profile.router.ProfileRouter
import ru.cyvatix.screen.profile.view.header.ProfileHeaderView
import timber.log.Timber

class ProfileHeaderPresenter @Inject constructor(
    private val profileStorage: ProfileStorage,
    private val statsInteractor: LoginStatsInteractor,
    private val loginInteractor: LoginInteractor,
    private val profileInteractor: ProfileInteractor,
    private val router: ProfileRouter,
    private val socialNetworksLocator: SocialNetworksLocator
) : BasePresenter<ProfileHeaderView>() {

    /**
     * Registered in attachView and unregistered in detachView; each attach must be matched by a
     * detach so the bus stops calling a presenter whose view is gone.
     */
    private val eventBus = BusProvider.getInstance()

    override fun attachView(view: ProfileHeaderView) {
        super.attachView(view)
        // Registration comes before the first render so the @Subscribe handlers below can
        // re-render on later auth or profile changes.
        eventBus.register(this)
        setUpView()
        // Runs after the first render, so whatever storage already holds is shown while the fetch
        // is in flight.
        requestProfileIfNeeded()
    }

    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)
        eventBus.unregister(this)
    }

    fun update() {
        setUpView()
    }

    fun onLoginButtonPressed() {
        router.showLoginFragment()
    }

    fun onLogoutButtonPressed() {
        // When offline, only the stats event and toast happen and no logout is attempted, so the
        // stored login state stays as it was.
        if (!loginInteractor.isInternetAvailable()) {
            statsInteractor.sendNoConnectionEvent()
            view.showNoInternetToast()
        } else {
            view.showLogoutProgress()
            // The network is resolved from the stored code and logged out through the router
            // before the interactor's logout starts; the router skips this when no activity is
            // available.
            val socialNetwork = currentSocialNetwork
            router.logout(socialNetwork)
            // Work runs on the io scheduler and results arrive on the main thread, because both
            // handlers touch the view.
            val disposable = loginInteractor.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Action {
                        router.clearJourneysBackStack()
                        setUpView()
                    },
                    Consumer {
                        Timber.e(it)
                        setUpView()
                    }
                )
            manageSubscription(disposable)
        }
    }

    fun onEditContactsClicked() {
        router.showContactsEditScreen()
    }

    @Subscribe
    fun onAuthStatusChangedEvent(event: AuthStatusChangedEvent) {
        setUpView()
    }

    @Subscribe
    fun onProfileDataUpdatedEvent(event: ProfileDataUpdatedEvent) {
        setUpView()
    }

    /**
     * Looked up again on each access from the network code kept in profile storage.
     */
    private val currentSocialNetwork: SocialNetwork
        get() = socialNetworksLocator.getNetworkByCode(profileStorage.socialNetwork)

    private fun requestProfileIfNeeded() {
        // For example, logged in with name and photo both null triggers a fetch; logged in with a
        // name but no photo does not.
        if (profileStorage.isLoggedIn() && isProfileEmpty) {
            val disposable = profileInteractor.updateProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Action { setUpView() },
                    Consumer { Timber.e(it) }
                )
            manageSubscription(disposable)
        }
    }

    private fun setUpView() {
        // Pushes auth state first, then the profile together with the contact-filled flag.
        view.setAuthorized(profileStorage.isLoggedIn(), profileStorage.socialNetwork)
        view.setProfile(profileStorage.profile, profileInteractor.isContactInfoFilled())
    }

    /**
     * True only when both name and photo are null.
     */
    private val isProfileEmpty: Boolean
        get() {
            val profile = profileStorage.profile
            return profile.name == null && profile.photo == null
        }
}
