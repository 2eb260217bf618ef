/*
 * Loads social networks from the mobile info API on the io scheduler and keeps the last mapped
 * result in an in-memory cache shared by every caller of this singleton.
 */
package ru.cyvatix.repositories.support_contacts

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.api.mobileinfo.MobileInfoApi
import ru.cyvatix.api.mobileinfo.model.SocialNetworkApiModel
import ru.cyvatix.repositories.support_contacts.model.SupportSocialNetwork
import ru.cyvatix.repositories.support_contacts.model.toSupportSocialNetwork

@Singleton
class SupportSocialNetworksRepository @Inject constructor(
    val api: MobileInfoApi.Service
) {

    private var cache: List<SupportSocialNetwork> = emptyList()

    /**
     * The cache is read when the chain is built. It is emitted first, followed by the fresh list,
     * or the same old cache if the request fails. On the first call it is empty.
     */
    fun getSocialNetworks(locale: String): Observable<List<SupportSocialNetwork>> {
        return api
            .getSocialNetworks(locale)
            .subscribeOn(Schedulers.io())
            .map { socialNetworks ->
                toSocialNetworks(socialNetworks).apply { cache = this }
            }
            .onErrorReturnItem(cache)
            .toObservable()
            .startWith(cache)
    }

    fun toSocialNetworks(socialNetworks: List<SocialNetworkApiModel>) = socialNetworks.mapNotNull { socialNetwork ->
        socialNetwork.toSupportSocialNetwork()
    }
}
