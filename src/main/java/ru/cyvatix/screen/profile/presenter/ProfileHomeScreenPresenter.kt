/*
 * Drives the profile home screen. On attach it registers with the event bus, draws the screen from
 * the interactor's state, and starts watching support contacts and overlay closing through the
 * presenter's disposables. setUpView is the single redraw path: auth and profile-data events,
 * overlay closes and both logout outcomes call it, and it reloads documents whenever they are
 * shown. Clicks either route directly or post bus events for others to handle. Contact state lives
 * in supportModel, refreshed from the interactor's stream, while a separate buttonsActivation
 * timer re-enables the contact buttons and is disposed on each update and on detach.
 */
package ru.cyvatix.screen.profile.presenter

import com.squareup.otto.Subscribe
import cyvatix.common.performance.PerformanceMetric
import cyvatix.common.performance.PerformanceTracker
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.cyvatix.BusProvider
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.otto_events.AllDocumentsShowEvent
import ru.cyvatix.otto_events.FakePassengerRemoveEvent
import ru.cyvatix.otto_events.NewDocumentCreateEvent
import ru.cyvatix.otto_events.PassengerCreatedEvent
import ru.cyvatix.otto_events.PassengerRemoveEvent
import ru.cyvatix.otto_events.SettingsShowEvent
import ru.cyvatix.otto_events.information.InformationClickedEvent
import ru.cyvatix.otto_events.information.SupportClickedEvent
import ru.cyvatix.otto_events.profile.AuthStatusChangedEvent
import ru.cyvatix.otto_events.profile.ProfileDataUpdatedEvent
import ru.cyvatix.repositories.support_contacts.model.SupportContact
import ru.cyvatix.screen.auth.LoginStatsInteractor
import ru.cyvatix.screen.auth.interactor.LoginInteractor
import ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor
import ru.cyvatix.screen.faq.FaqInteractor
import ru.cyvatix.screen.faq.SupportRouter
import ru.cyvatix.screen.profile.interactor.ProfileHomeScreenInteractor
import ru.cyvatix.screen.profile.router.ProfileHomeScreenRouter
import ru.cyvatix.screen.profile.router.ProfileRouter
import ru.cyvatix.screen.profile.router.ProfileScreenRouter
import ru.cyvatix.screen.profile.support.ProfileSupportContactsInteractor
import ru.cyvatix.screen.profile.support.ProfileSupportModel
import ru.cyvatix.screen.profile.view.ProfileHomeMvpView
import timber.log.Timber

/**
 * Profile home screen: the user's card (or the sign-in header), the latest documents, the ways
 * to contact support and the entries to support, information and settings.
 *
 * After a message to support through one channel, the other channels are dimmed for a while
 * (the interactor's activation delay), and choosing another one first reminds of the message
 * already sent.
 */
class ProfileHomeScreenPresenter @Inject constructor(
    private val interactor: ProfileHomeScreenInteractor,
    private val profileHomeScreenRouter: ProfileHomeScreenRouter,
    private val loginInteractor: LoginInteractor,
    private val profileRouter: ProfileRouter,
    private val statisticsInteractor: DocumentsStatisticsInteractor,
    private val statsInteractor: LoginStatsInteractor,
    private val supportContactsInteractor: ProfileSupportContactsInteractor,
    private val supportRouter: SupportRouter,
    private val performanceTracker: PerformanceTracker,
    private val profileScreenRouter: ProfileScreenRouter,
    private val faqInteractor: FaqInteractor
) : BasePresenter<ProfileHomeMvpView>() {

    /**
     * Shared bus. The subscribe methods below receive events only between register in attachView
     * and unregister in detachView.
     */
    private val eventBus: BusProvider = BusProvider.getInstance()
    /**
     * Empty until the contacts stream emits. Until then onSupportMethodSelected finds no recent
     * contact in it.
     */
    private var supportModel = ProfileSupportModel()
    /**
     * Starts disposed, so the first dispose call is a no-op. It is kept out of disposables because
     * every contacts update replaces it.
     */
    private var buttonsActivation: Disposable = Disposables.disposed()

    override fun attachView(view: ProfileHomeMvpView) {
        super.attachView(view)
        eventBus.register(this)
        setUpView()
        observeSupportContacts()
        // Contacts and documents may change on screens opened over this one.
        profileHomeScreenRouter.observeOverlayClosed()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ setUpView() }, { Timber.e(it) })
            .addTo(disposables)
        // The profile tab's opening is traced from the tab switch until its first screen shows.
        performanceTracker.stopTracing(PerformanceMetric.PROFILE_TAB_OPEN)
    }

    override fun detachView(retainInstance: Boolean) {
        eventBus.unregister(this)
        // The timer is not in disposables, so it is stopped here by hand, before the view goes
        // away.
        buttonsActivation.dispose()
        super.detachView(retainInstance)
    }

    fun onProfileViewClicked() {
        // Signed-in users edit their contacts, and everyone else is sent to sign in.
        if (interactor.isUserAuthorized()) {
            profileHomeScreenRouter.showContactsEditScreen()
        } else {
            profileHomeScreenRouter.showLoginFragment()
        }
    }

    fun onLoginClicked() {
        profileHomeScreenRouter.showLoginFragment()
    }

    fun onLogoutButtonPressed() {
        // Without a connection nothing is changed: only a no-connection stat is sent and a toast
        // is shown.
        if (!loginInteractor.isInternetAvailable()) {
            statsInteractor.sendNoConnectionEvent()
            view?.showNoInternetToast()
            return
        }
        view?.showLogoutProgress()
        // Read before the logout, which clears the stored network code.
        profileRouter.logout(loginInteractor.getCurrentSocialNetwork())
        loginInteractor.logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success and failure both hide the progress and redraw from the interactor's
                // state, but only success clears the journeys back stack.
                profileRouter.clearJourneysBackStack()
                view?.hideLogoutProgress()
                setUpView()
            }, { error ->
                Timber.e(error)
                view?.hideLogoutProgress()
                setUpView()
            })
            .addTo(disposables)
    }

    fun onSupportButtonClicked() {
        // These entries are posted on the bus rather than routed here. Whoever subscribes to the
        // events opens the screens.
        eventBus.post(SupportClickedEvent())
    }

    fun onInformationButtonClicked() {
        eventBus.post(InformationClickedEvent())
    }

    fun onSettingsButtonClicked() {
        eventBus.post(SettingsShowEvent())
    }

    fun onOpenFaqClicked() {
        profileScreenRouter.openSupportScreen()
    }

    fun allDocumentsClicked() {
        eventBus.post(AllDocumentsShowEvent())
    }

    fun onDocumentClicked(personalInfo: PersonalInfo) {
        // -2 opens the placeholder document, which is not stored.
        if (personalInfo.documentType == PersonalInfo.DocumentType.FAKE_DOCUMENT) {
            profileHomeScreenRouter.showDocumentDetails(FAKE_DOCUMENT_ID)
        } else {
            profileHomeScreenRouter.showDocumentDetails(personalInfo.id)
        }
    }

    /**
     * A message already sent through another channel within the delay is recalled first (the
     * dialog then opens one of the two); otherwise the chosen channel opens and is remembered.
     */
    fun onSupportMethodSelected(contact: SupportContact) {
        // The stored code is matched against the loaded contacts, so a code no longer offered
        // counts as having no recent channel.
        val recentCode = supportContactsInteractor.getRecentUsedSupportMethodCode()
        val recentContact = supportModel.supportContacts.find { it.code == recentCode }
        // Picking the recent channel again goes straight through without the dialog.
        if (recentContact != null && recentContact.code != contact.code) {
            profileScreenRouter.openResendSupportMessageDialog(contact, recentContact)
            return
        }
        // Saved before opening, so a later choice of a different channel brings up the resend
        // dialog.
        supportContactsInteractor.saveLastUsedSupportMethod(contact)
        when (contact) {
            is SupportContact.Linkable -> profileScreenRouter.openSocialNetworkLink(contact.url)
            else -> {
                // The support id is pasted into the message by the user.
                faqInteractor.copyTokenToClipboard()
                supportRouter.sendQuestion()
            }
        }
    }

    @Subscribe
    fun onAuthStatusChangedEvent(event: AuthStatusChangedEvent) {
        // Auth changes and profile data changes both redraw the whole screen instead of patching
        // parts of it.
        setUpView()
    }

    @Subscribe
    fun onProfileDataUpdatedEvent(event: ProfileDataUpdatedEvent) {
        setUpView()
    }

    @Subscribe
    fun onPassengerCreatedEvent(event: PassengerCreatedEvent) {
        // Only the document list changes, so only it is reloaded.
        loadDocuments()
    }

    @Subscribe
    fun onNewDocumentCreateEvent(event: NewDocumentCreateEvent) {
        // Called without an id, unlike onDocumentClicked.
        profileHomeScreenRouter.showDocumentDetails()
    }

    @Subscribe
    fun onPassengerRemoveEvent(event: PassengerRemoveEvent) {
        if (event.showAlert) {
            // With showAlert, removal waits for the dialog's confirm callback. Otherwise it
            // happens at once.
            profileHomeScreenRouter.showPassengerRemoveWarningDialog { removeDocument(event.passengerId) }
        } else {
            removeDocument(event.passengerId)
        }
    }

    @Subscribe
    fun onFakePassengerRemoveEvent(event: FakePassengerRemoveEvent) {
        // Called directly, without the io scheduler that removeDocument uses, and then the list is
        // reloaded.
        interactor.removeFakeDocument()
        loadDocuments()
    }

    private fun setUpView() {
        // Returns when no view is attached.
        val view = view ?: return
        val authorized = interactor.isUserAuthorized()
        view.setAuthorized(authorized)
        // Three cases: a signed-in user gets the card, an old user without an account gets the
        // not-authorized view, and everyone else gets the not-registered view.
        when {
            authorized -> {
                view.hideStubViews()
                val profile = interactor.getProfile()
                view.showProfileInfo(profile.name, profile.photo, interactor.getSocialNetwork(), interactor.isContactInfoFilled())
            }
            // Users of the old app version keep their documents on the device without an account.
            interactor.isOldUser() -> view.showUserNotAuthorizedView()
            else -> view.showUserNotRegisteredView()
        }
        // Documents are shown to anyone who may have stored some: signed-in users and old users.
        if (authorized || interactor.isOldUser()) {
            view.showDocuments()
            loadDocuments()
        } else {
            view.hideDocuments()
        }
    }

    private fun loadDocuments() {
        interactor.loadLastDocuments()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ documents ->
                if (documents.isEmpty()) {
                    view?.showEmptyDocumentsView()
                } else {
                    view?.setDocuments(documents.take(LAST_DOCUMENTS_COUNT))
                }
            }, { Timber.e(it) })
            .addTo(disposables)
    }

    private fun removeDocument(documentId: Int) {
        interactor.removeDocument(documentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ removed ->
                loadDocuments()
                statisticsInteractor.sendPassengerDeletedEvent(removed)
            }, { Timber.e(it) })
            .addTo(disposables)
    }

    private fun observeSupportContacts() {
        // Each emitted model replaces supportModel and redraws the contact form and its buttons.
        supportContactsInteractor.requestModel()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                supportModel = model
                // The first flag says whether any contacts exist.
                view?.initContactUsForm(model.supportContacts.isNotEmpty(), true, model)
                updateContactButtons(model)
            }, { Timber.e(it) })
            .addTo(disposables)
    }

    private fun updateContactButtons(model: ProfileSupportModel) {
        // Any earlier timer is dropped, so only the latest model schedules the re-activation.
        buttonsActivation.dispose()
        val recentContact = model.supportContacts.find { it.code == model.recentUsedContactMethod }
        // If the recent code matches none of the contacts, every button is active at once.
        if (recentContact == null) {
            view?.activateAllContactsButtons()
            return
        }
        view?.makeOtherContactButtonsInactive(recentContact)
        // The remaining delay in milliseconds, clamped at 0, so an already-expired delay such as
        // -500 fires at once.
        buttonsActivation = Observable.timer(
            supportContactsInteractor.getTimeUntilActivateButtons().coerceAtLeast(0),
            TimeUnit.MILLISECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.activateAllContactsButtons() }, { Timber.e(it) })
    }

    private companion object {
        const val FAKE_DOCUMENT_ID = -2
        /**
         * How many of the loaded documents the home screen shows.
         */
        const val LAST_DOCUMENTS_COUNT = 3
    }
}
