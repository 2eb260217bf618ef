/*
 * Builds the support contacts list shown to the user. Social networks for the server-supported
 * locale come from the repository, are kept only when one of their apps is installed, are mapped
 * to contacts, and email is appended. A new list is emitted only when the repository emits a
 * different one.
 */
package ru.cyvatix.repositories.support_contacts

import io.reactivex.Observable
import javax.inject.Inject
import ru.cyvatix.core.locale.LocaleUtil
import ru.cyvatix.repositories.support_contacts.model.SupportContact
import ru.cyvatix.repositories.support_contacts.model.SupportSocialNetwork
import ru.cyvatix.repositories.support_contacts.model.toContact
import ru.cyvatix.source.DeviceDataProvider

class SupportContactsInteractor @Inject constructor(
    val repository: SupportSocialNetworksRepository,
    val deviceDataProvider: DeviceDataProvider
) {

    fun getSupportSocialContacts(): Observable<List<SupportContact>> {
        // The repository emits its cached list first and may then emit an equal list, so
        // distinctUntilChanged, relying on data class equality, drops the repeat.
        return repository
            .getSocialNetworks(
                LocaleUtil.getServerSupportedLocale()
            )
            .distinctUntilChanged()
            .map { socialNetworks ->
                val socialNetworksWithApp = socialNetworks
                    .filter { socialNetwork ->
                        isSocialAppInstalled(socialNetwork)
                    }

                // Email always ends the list: networks [VK, FACEBOOK] with only the VK app
                // installed give [VK(url), EMAIL], and an empty list gives [EMAIL].
                addEmailContact(
                    toContacts(
                        socialNetworksWithApp
                    )
                )
            }
    }

    fun toContacts(socialNetworks: List<SupportSocialNetwork>): List<SupportContact> = socialNetworks.map { network -> toContact(network) }

    fun addEmailContact(contacts: List<SupportContact>): List<SupportContact> = contacts + SupportContact.EMAIL

    /**
     * Checks if package at least one of packageIds is installed
     */
    fun isSocialAppInstalled(network: SupportSocialNetwork) = network.metadata.appPackages
        .takeIf(Set<String>::isNotEmpty)
        ?.any(deviceDataProvider::isAppInstalled)
        ?: false
}
