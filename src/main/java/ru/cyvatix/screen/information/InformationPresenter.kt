/*
 * Presenter for the information screen that turns menu clicks into router calls, checking
 * connectivity before the licence page and a feature flag before rating.
 */
package ru.cyvatix.screen.information

import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository

import javax.inject.Inject

import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.statistics.event.AsStatisticsEvent

class InformationPresenter @Inject constructor(
    private val appStatistics: AsAppStatistics,
    private val informationRouter: InformationRouter,
    private val deviceDataProvider: DeviceDataProvider,
    private val featureFlagsRepository: FeatureFlagsRepository
) : BasePresenter<InformationMvpView>() {

    fun onAirlinesClicked() = informationRouter.openAirlines()

    fun onLicenceClicked() {
        // The licence page opens only when the device reports internet access; otherwise the view
        // shows its no-internet message and nothing is navigated.
        if (!deviceDataProvider.isInternetAvailable()) {
            view.showNoInternetMessage()
        } else {
            informationRouter.openLicense()
        }
    }

    fun onTechnologyPartnersClicked() {
        informationRouter.openTechnologyPartners()
    }

    fun onRateClicked() {
        // With APP_RATE enabled the in-app rating sheet opens; otherwise a RateApp statistics
        // event is sent and the store page opens, so the event is recorded only on that path.
        if (featureFlagsRepository.isEnabled(FeatureFlag.APP_RATE)) {
            informationRouter.openAppRate()
        } else {
            appStatistics.sendEvent(AsStatisticsEvent.RateApp())
            informationRouter.openPlayMarket()
        }
    }

    fun onRecommendClicked() = informationRouter.openRecommendActivity()

    fun onDevSettingsClicked() = informationRouter.openDevSettings()
}
