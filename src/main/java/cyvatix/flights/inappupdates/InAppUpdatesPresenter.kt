/*
 * Decides whether to start an immediate or a flexible in-app update, based on remote config and a
 * stored date. It reacts to update events from the view by sending statistics or taking the next
 * step. After attachView, the presenter waits for remote config to initialize, then receives the
 * view's action stream until detach. An app-initialized action triggers the decision. Update
 * events lead to statistics, closing the app, or finishing a flexible install. The last date a
 * flexible update was requested is saved in preferences, so flexible prompts are spaced out over
 * time.
 */
package cyvatix.flights.inappupdates

import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.inappupdates.InAppUpdates.UpdateEvent
import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.flights.inappupdates.di.InAppUpdatesComponent
import cyvatix.flights.inappupdates.di.InAppUpdatesExternalNavigator
import cyvatix.flights.inappupdates.preferences.InAppUpdatesPreferences
import cyvatix.flights.inappupdates.statistics.InAppUpdatesStatistics
import com.ixdelia.utils.kotlin.DateUtils
import javax.inject.Inject
import org.threeten.bp.LocalDate
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import timber.log.Timber

@FeatureScope
class InAppUpdatesPresenter @Inject constructor(
    private val initialData: InAppUpdatesComponent.InAppUpdatesInitialData,
    private val externalNavigator: InAppUpdatesExternalNavigator,
    private val preferences: InAppUpdatesPreferences,
    private val remoteConfigRepository: AsRemoteConfigRepository,
    private val statistics: InAppUpdatesStatistics
) : BasePresenter<InAppUpdatesMvpView>() {

    override fun attachView(view: InAppUpdatesMvpView) {
        super.attachView(view)
        // andThen subscribes to the view actions only after remote config completes, so the update
        // checks never read config values that are not loaded yet; errors are only logged and end
        // the subscription.
        remoteConfigRepository
            .observeInitialized()
            .andThen(view.observeViewActions())
            .subscribeUntilDetach(
                onNext = ::handleViewAction,
                onError = Timber::w
            )
    }

    private fun handleViewAction(viewAction: InAppUpdatesMvpView.ViewAction) {
        when (viewAction) {
            InAppUpdatesMvpView.ViewAction.OnAppInitialized -> {
                handleAppInitialized()
            }
            is InAppUpdatesMvpView.ViewAction.OnUpdateEvent -> {
                handleUpdateEvent(viewAction.event)
            }
        }
    }

    private fun handleUpdateEvent(updateEvent: UpdateEvent) {
        when (updateEvent) {
            UpdateEvent.OnImmediateUpdateAlertOpened -> statistics.sendImmediateUpdateAlertOpenedEvent()
            UpdateEvent.OnImmediateUpdateCanceled -> handleImmediateUpdateCanceled()
            UpdateEvent.OnFlexibleUpdateAlertOpened -> statistics.sendFlexibleUpdateAlertOpenedEvent()
            UpdateEvent.OnFlexibleUpdateApproved -> statistics.sendFlexibleUpdateApprovedEvent()
            UpdateEvent.OnFlexibleUpdateCanceled -> statistics.sendFlexibleUpdateCanceledEvent()
            UpdateEvent.OnFlexibleUpdateDownloaded -> handleFlexibleUpdateDownloaded()
        }
    }

    /**
     * The navigator's message callback runs later, so the view is looked up again then and the
     * install is completed only if a view is still attached.
     */
    private fun handleFlexibleUpdateDownloaded() {
        externalNavigator.showFlexibleUpdateDownloadedMessage { view?.completeFlexibleUpdate() }
    }

    /**
     * Cancelling an immediate update is not allowed to continue into the app: it is recorded, then
     * the app is closed.
     */
    private fun handleImmediateUpdateCanceled() {
        statistics.sendImmediateUpdateCanceledEvent()
        view?.closeApplication()
    }

    private fun handleAppInitialized() {
        // An immediate update takes priority; the flexible check runs only when no immediate
        // update is needed.
        when {
            needToStartImmediateUpdateFlow() -> view?.startImmediateUpdate()
            needToStartFlexibleUpdateFlow() -> {
                view?.startFlexibleUpdate()
                // Saving today's date starts a new wait period before the next flexible prompt.
                preferences.lastFlexibleUpdateRequestDate.set(LocalDate.now())
            }
        }
    }

    private fun needToStartImmediateUpdateFlow(): Boolean {
        val appVersionCode = initialData.appVersionCode
        val brokenVersions = remoteConfigRepository.immediateUpdateBrokenVersions()
        val minVersion = remoteConfigRepository.immediateUpdateMinSupportedVersion()
        // For example, version 120 with minimum 125 returns true, as does any version listed as
        // broken, whatever the minimum.
        return appVersionCode in brokenVersions || appVersionCode < minVersion
    }

    private fun needToStartFlexibleUpdateFlow(): Boolean {
        val requestPeriod = remoteConfigRepository.flexibleUpdateRequestPeriod()
        // A period of zero or less turns flexible prompts off completely.
        if (requestPeriod <= 0L) {
            return false
        }
        val lastRequestDate = preferences.lastFlexibleUpdateRequestDate.takeIf { it.isSet }?.get()

        // With no stored date, the first check always prompts. With a 7-day period, a gap of 8
        // days prompts and a gap of exactly 7 does not.
        return if (lastRequestDate != null) {
            DateUtils.daysBetween(lastRequestDate, LocalDate.now()) > remoteConfigRepository.flexibleUpdateRequestPeriod()
        } else true
    }
}
