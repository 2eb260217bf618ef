/*
 * Describes support contact options as parcelable values. Each carries a display order, string,
 * drawable and color resource ids, and the Intent to launch. The sealed base exposes the shared
 * fields, so callers can handle every contact the same way. Each subclass supplies defaults, so
 * only the intent must be passed when creating one. The subclasses use @Parcelize, so the fields
 * declared in their constructors are what gets written to a Parcel.
 */
package ru.cyvatix.screen.supportcontacts

import android.content.Intent
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.android.parcel.Parcelize
import ru.cyvatix.base.R

sealed class PresentationSupportContact(
    open val order: Int,
    @StringRes open val title: Int,
    @DrawableRes open val icon: Int,
    @ColorRes open val backgroundColor: Int,
    open val intent: Intent
) : Parcelable {

    /**
     * The default orders are 0 for Email, 1 for VK and 2 for Facebook, and any instance can
     * override its order.
     */
    @Parcelize
    data class Email(
        override val order: Int = 0,
        @StringRes override val title: Int = R.string.app_rate_write_letter,
        @DrawableRes override val icon: Int = R.drawable.ic_email,
        @ColorRes override val backgroundColor: Int = R.color.email,
        override val intent: Intent
    ) : PresentationSupportContact(order, title, icon, backgroundColor, intent)

    @Parcelize
    data class VK(
        override val order: Int = 1,
        @StringRes override val title: Int = R.string.vkontakte,
        @DrawableRes override val icon: Int = R.drawable.ic_vk_login,
        @ColorRes override val backgroundColor: Int = R.color.social_vk_500,
        override val intent: Intent
    ) : PresentationSupportContact(order, title, icon, backgroundColor, intent)

    @Parcelize
    data class Facebook(
        override val order: Int = 2,
        @StringRes override val title: Int = R.string.facebook,
        @DrawableRes override val icon: Int = R.drawable.ic_facebook,
        @ColorRes override val backgroundColor: Int = R.color.social_fb_500,
        override val intent: Intent
    ) : PresentationSupportContact(order, title, icon, backgroundColor, intent)
}
