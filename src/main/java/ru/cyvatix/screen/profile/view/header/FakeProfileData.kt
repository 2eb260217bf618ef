package ru.cyvatix.screen.profile.view.header

import android.content.res.Resources
import androidx.annotation.DrawableRes
import ru.cyvatix.base.R

/**
 * Name and avatar that the profile shows for a user who is not signed in (and the avatar also
 * while a user's photo loads or fails).
 */
object FakeProfileData {

    @DrawableRes
    val avatarId: Int = R.drawable.img_profile_fake_avatar

    /**
     * Read from resources on each call, so the name follows the current locale.
     */
    fun getUserName(resources: Resources): String = resources.getString(R.string.profile_fake_user_name)
}
