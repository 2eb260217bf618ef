/*
 * Lists what the app-rate component needs from the surrounding app. Dagger treats each no-argument
 * method as a provision the component can inject, such as the tracker and repositories used by
 * AppRateStatistics and the AppRouter used by AppRateRouter. An implementation is passed to
 * AppRateComponent.init, and appName feeds the title shown by the fragment.
 */
package ru.cyvatix.screen.information.rate

import cyvatix.common.navigation.AppRouter
import cyvatix.common.statistics.api.StatisticsTracker
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.ixdelia.utils.resources.StringProvider
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.repositories.support_contacts.SupportSocialNetworksRepository
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.ReferringScreenRepositoryInterface

interface AppRateDependencies {
    fun appName(): String
    fun referringScreenRepository(): ReferringScreenRepositoryInterface
    fun statisticsTracker(): StatisticsTracker
    fun statsPrefRepository(): StatsPrefsRepository
    fun supportRepository(): SupportSocialNetworksRepository
    fun stringProvider(): StringProvider
    fun appPreferences(): AppPreferences
    fun deviceDataProvider(): DeviceDataProvider
    fun feedbackEmailComposer(): FeedbackEmailComposer
    fun appRouter(): AppRouter
}
