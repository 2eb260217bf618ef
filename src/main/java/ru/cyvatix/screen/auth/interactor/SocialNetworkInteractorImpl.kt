/*
 * Builds ordered lists of social network identifiers for sign-in from the device locale and
 * installed apps, then filters them by build type. Both list getters are recomputed on every read.
 * Each optional entry is a when that yields null unless its locale or install check passes, and
 * listOfNotNull drops the nulls while keeping the order. The result then goes through
 * excludeInvalidNetworks. Locale checks go through LocaleRepository, and install checks go through
 * DeviceDataProvider by package id.
 */
package ru.cyvatix.screen.auth.interactor

import com.ixdelia.utils.BuildInfo
import javax.inject.Inject
import ru.cyvatix.constants.ExternalApplication
import ru.cyvatix.repositories.locale.LocaleRepository
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.AppBuildInfo

/**
 * Implementation of [SocialNetworkInteractor] using the locale and installed apps to choose sign-in social networks.
 */
class SocialNetworkInteractorImpl @Inject constructor(
    private val buildInfo: AppBuildInfo,
    private val deviceDataProvider: DeviceDataProvider,
    private val localeRepository: LocaleRepository
) : SocialNetworkInteractor {

    /**
     * The order is fixed: google, vk, facebook, mail_ru, ok, wechat, line, twitter. Example: a ru
     * locale on a non-IxdeLia build with no listed apps installed yields google, vk, facebook,
     * mail_ru, ok.
     */
    override val authNetworks: List<String> get() = listOfNotNull(
        GOOGLE,
        when {
            isRussian() || isInstalled(ExternalApplication.VKONTAKTE) -> VK
            else -> null
        },
        FACEBOOK,
        when {
            isRussian() -> MAIL_RU
            else -> null
        },
        when {
            isRussian() || isInstalled(ExternalApplication.ODNOKLASSNIKI) -> OK
            else -> null
        },
        when {
            // WeChat is the only entry that needs both its region and its installed app; the
            // others accept either one.
            isChinese() && isInstalled(ExternalApplication.WECHAT) -> WECHAT
            else -> null
        },
        when {
            isJapanese() || isInstalled(ExternalApplication.LINE) -> LINE
            else -> null
        },
        when {
            isInstalled(ExternalApplication.TWITTER) -> TWITTER
            else -> null
        }
    )
        .let { excludeInvalidNetworks(it) }

    private fun isInstalled(externalApplication: ExternalApplication) =
        deviceDataProvider.isAppInstalled(externalApplication.packageId)

    /**
     * Same rules as the first three entries of authNetworks, so this list is always a
     * prefix-ordered subset of it.
     */
    override val authNetworkShortList: List<String> get() = listOfNotNull(
        GOOGLE,
        when {
            isRussian() || isInstalled(ExternalApplication.VKONTAKTE) -> VK
            else -> null
        },
        FACEBOOK
    )
        .let { excludeInvalidNetworks(it) }

    /**
     * True when the language is ru or the region is RU, so an English UI in region RU still counts
     * as Russian.
     */
    private fun isRussian() = with(localeRepository) {
        isLanguageEquals("ru") || isRegionEquals("RU")
    }

    private fun isChinese() = localeRepository.isRegionEquals("CN")
    private fun isJapanese() = localeRepository.isRegionEquals("JP")

    // IxdeLia builds drop the Russian networks, other builds drop WeChat and LINE
    private fun excludeInvalidNetworks(list: List<String>): List<String> {
        val isIxdeLia = buildInfo.appType == BuildInfo.AppType.IXDELIA
        return list.filter {
            when {
                // Applies after the locale checks, so a IxdeLia build never shows these networks
                // even in a Russian locale.
                isIxdeLia -> it != VK && it != OK && it != MAIL_RU
                else -> it != WECHAT && it != LINE
            }
        }
    }
}

private const val GOOGLE = "google"
private const val VK = "vk"
private const val FACEBOOK = "facebook"
private const val MAIL_RU = "mail_ru"
private const val OK = "ok"
private const val WECHAT = "wechat"
private const val LINE = "line"
private const val TWITTER = "twitter"
