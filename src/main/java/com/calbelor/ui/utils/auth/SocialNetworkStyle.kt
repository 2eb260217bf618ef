package com.calbelor.ui.utils.auth

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.calbelor.ui.R

/**
 * How the sign-in button of a social network looks: its icon on a white card, in the text color.
 */
enum class SocialNetworkStyle(
    val code: String,
    @DrawableRes val icon: Int,
    @ColorRes val backgroundColor: Int,
    @ColorRes val textColor: Int
) {
    /**
     * fromCode matches codes ignoring case, and the first match wins, so each code must stay
     * unique.
     */
    GOOGLE("google", R.drawable.btn_google, R.color.white, R.color.black),
    TWITTER("twitter", R.drawable.btn_twitter, R.color.white, R.color.black),
    VK("vk", R.drawable.btn_vkontakte, R.color.white, R.color.black),
    FACEBOOK("facebook", R.drawable.btn_facebook, R.color.white, R.color.black),
    OK("ok", R.drawable.btn_odnoklassniki, R.color.white, R.color.black),
    MAIL_RU("mail_ru", R.drawable.btn_mailru, R.color.white, R.color.black),
    LINE("line", R.drawable.btn_line, R.color.white, R.color.black),
    WECHAT("wechat", R.drawable.btn_wechat, R.color.white, R.color.black),
    /**
     * Also the fallback for any unknown code.
     */
    OTHER("other", R.drawable.btn_email, R.color.white, R.color.black);

    /**
     * Named Factory, so Java callers write SocialNetworkStyle.Factory.fromCode.
     */
    companion object Factory {
        /** The style of the network with the code; OTHER for an unknown one. */
        fun fromCode(code: String): SocialNetworkStyle =
            values().firstOrNull { it.code.equals(code, ignoreCase = true) } ?: OTHER
    }
}
