package com.calbelor.ui.view.avatar

import com.calbelor.ui.utils.auth.SocialNetworkStyle

/**
 * The signed-in user as the avatar shows them: name, photo (none for a network without one) and
 * the badge of the network they signed in with.
 */
data class ProfileAvatarViewModel(
    val name: String,
    val photoUrl: String?,
    val socialNetworkStyle: SocialNetworkStyle
)
