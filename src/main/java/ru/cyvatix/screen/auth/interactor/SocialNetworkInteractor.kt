/*
 * Exposes two string lists of auth networks, a short one and a full one.
 */
package ru.cyvatix.screen.auth.interactor

interface SocialNetworkInteractor {

    val authNetworkShortList: List<String>

    val authNetworks: List<String>
}
