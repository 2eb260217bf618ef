/*
 * Performs the information screen's navigation. It can replace the profile content with the
 * airlines list, open the license in the in-app browser, show bottom sheets for technology
 * partners and app rating, launch the store page or a share chooser, and open developer settings.
 * Methods that use string resources or start intents fetch the Activity from the base router on
 * each call and stop without navigating when none is available. The rating sheet gets its
 * dependencies from an anonymous object backed by the global AppComponent.
 */
package ru.cyvatix.screen.information

import android.content.Intent
import android.net.Uri

import cyvatix.common.navigation.AppRouter
import cyvatix.common.statistics.api.StatisticsTracker

import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.ixdelia.utils.resources.StringProvider

import javax.inject.Inject

import ru.cyvatix.api.LicenseUrlProvider
import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.repositories.support_contacts.SupportSocialNetworksRepository
import ru.cyvatix.screen.airlines.view.AirlinesView
import ru.cyvatix.screen.browser.BrowserActivity
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.dev.ui.DevSettingsFragment
import ru.cyvatix.screen.information.rate.AppRateDependencies
import ru.cyvatix.screen.information.rate.AppRateFragment
import ru.cyvatix.screen.information.technologypartners.TechnologyPartnersFragment
import ru.cyvatix.screen.profile.router.ProfileScreenRouter
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.ReferringScreenRepositoryInterface
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.utils.AppBuildInfo

class InformationRouter @Inject constructor(
    activityProvider: BaseActivityProvider,
    private val buildInfo: AppBuildInfo,
    private val profileScreenRouter: ProfileScreenRouter,
    private val appRouter: AppRouter,
    private val licenseUrlProvider: LicenseUrlProvider
) : BaseActivityRouter(activityProvider) {

    /**
     * Each call builds a new object; it fetches the AppComponent once when created, and every
     * accessor then delegates to that instance.
     */
    fun appRateDependencies(): AppRateDependencies = object : AppRateDependencies {
        private val appComponent = AppComponent.get()

        override fun appRouter(): AppRouter = appComponent.appRouter()

        override fun statisticsTracker(): StatisticsTracker = appComponent.statisticsTracker()

        override fun referringScreenRepository(): ReferringScreenRepositoryInterface {
            return appComponent.referringScreenRepository()
        }

        override fun supportRepository(): SupportSocialNetworksRepository {
            return appComponent.getSupportRepository()
        }

        override fun deviceDataProvider(): DeviceDataProvider {
            return appComponent.deviceDataProvider()
        }

        override fun appPreferences(): AppPreferences {
            return appComponent.appPreferences()
        }

        override fun feedbackEmailComposer(): FeedbackEmailComposer {
            return appComponent.emailComposer()
        }

        override fun stringProvider(): StringProvider {
            return appComponent.stringProvider()
        }

        override fun statsPrefRepository(): StatsPrefsRepository {
            return appComponent.statsPrefsRepository()
        }

        // Unlike the other accessors, this one returns a plain value, the app name read from the
        // build info.
        override fun appName(): String {
            return appComponent.appBuildInfo().appName
        }
    }

    /**
     * Swaps the profile container's current screen for a newly created airlines view; no Activity
     * is needed for this.
     */
    fun openAirlines() {
        profileScreenRouter.replaceScreen(
            AirlinesView.create(profileScreenRouter.screenContainer)
        )
    }

    fun openLicense() {
        val activity = activity() ?: return
        // The browser title is read from the Activity's resources, which is why the method returns
        // early without one.
        BrowserActivity.createDefaultBrowser(
            activity,
            licenseUrlProvider.url(),
            activity.getString(R.string.login_license_browser_title)
        )
    }

    /**
     * Returns null when no Activity is available; otherwise it returns the result of opening a
     * sheet titled with the partners label.
     */
    fun openTechnologyPartners(): Unit? {
        val activity = activity() ?: return null
        return appRouter.openModalBottomSheet(
            TechnologyPartnersFragment(),
            activity.getString(R.string.info_technology_partners)
        )
    }

    fun openPlayMarket() {
        val activity = activity() ?: return
        val uri = Uri.parse("market://details?id=" + activity.packageName)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // If no installed app handles the market: URI, the user gets a toast, because
        // startActivity would throw ActivityNotFoundException for an unresolved intent.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            Toasts.showNoGoogleApp(activity)
        }
    }

    /**
     * Unlike the partners sheet, this one passes no title and needs no Activity.
     */
    fun openAppRate() {
        appRouter.openModalBottomSheet(
            AppRateFragment.create(appRateDependencies())
        )
    }

    fun openRecommendActivity() {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        // The shared text is the recommend string filled with the app name and a web store link
        // built from the build info's package name; it is null without an Activity, but then
        // nothing is started.
        intent.putExtra(
            Intent.EXTRA_TEXT,
            activity()?.getString(
                R.string.about_text_recommend,
                buildInfo.appName,
                "https://play.google.com/store/apps/details?id=" + buildInfo.packageName
            )
        )
        intent.type = "text/plain"
        // The chooser makes the system show the app picker rather than a remembered default
        // handler.
        val shareIntent = Intent.createChooser(intent, activity()?.getText(R.string.select_application))
        activity()?.let {
            if (shareIntent.resolveActivity(it.packageManager) != null) {
                it.startActivity(shareIntent)
            } else {
                Toasts.showNoShareApps(it)
            }
        }
    }

    fun openDevSettings() {
        appRouter.openScreen(DevSettingsFragment())
    }
}
