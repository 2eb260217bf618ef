/*
 * Card that shows the user's name, a circular avatar, an icon for the social network used to sign
 * in, and a label that asks the user to either edit or fill in contacts. The layout is inflated
 * into the card when it is built, so setData can be called right after construction.
 * getDrawableResForSocialNetwork maps a network key to a drawable resource, with 0 meaning no
 * icon. getSocialNetworkDrawable then turns that id into a drawable, or null for 0.
 */
package ru.cyvatix.screen.profile.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import com.facebook.drawee.generic.RoundingParams
import kotlinx.android.synthetic.main.view_profile_info_card.view.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.profile.view.header.FakeProfileData
import ru.cyvatix.ui.views.CardView

class ProfileInfoCardView(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_profile_info_card, this, true)
    }

    fun setData(name: String?, avatarUrl: String?, socialNetwork: String, contactsFilled: Boolean) {
        tvName.text = name

        val drawableId = getDrawableResForSocialNetwork(socialNetwork)
        // Unknown keys hide the icon: "vk" gives ic_vk_login and a visible icon, while any
        // unmatched key gives 0, a hidden view and a cleared drawable.
        ivSocial.isVisible = drawableId != 0
        ivSocial.setImageDrawable(getSocialNetworkDrawable(drawableId))

        setUpUserAvatar(avatarUrl)

        if (contactsFilled) {
            tvEditContacts.setText(R.string.edit_contacts)
        } else {
            tvEditContacts.setText(R.string.fill_contacts)
        }
    }

    private fun setUpUserAvatar(avatarUrl: String?) {
        with(ivAvatar) {
            setImageURI(avatarUrl)
            // The same fake avatar is shown while the image loads and again if loading fails.
            val fakeAvatarDrawable = AppCompatResources.getDrawable(context, FakeProfileData.avatarId)
            hierarchy.setPlaceholderImage(fakeAvatarDrawable)
            hierarchy.setFailureImage(fakeAvatarDrawable)
            val roundingParams = RoundingParams.fromCornersRadius(5f).apply {
                // Round-as-circle makes the avatar a circle regardless of the corner radius given
                // above.
                setRoundAsCircle(true)
            }
            hierarchy.roundingParams = roundingParams
        }
    }

    fun getSocialNetworkDrawable(socialNetworkDrawable: Int): Drawable? = when (socialNetworkDrawable) {
        // 0 is never a valid resource id, so it serves as the no-icon marker.
        0 -> null
        else -> AppCompatResources.getDrawable(context, socialNetworkDrawable)
    }

    @DrawableRes
    fun getDrawableResForSocialNetwork(socialNetwork: String): Int = when (socialNetwork) {
        "facebook" -> R.drawable.ic_fb_login
        "vk" -> R.drawable.ic_vk_login
        "google" -> R.drawable.ic_google_colored
        "twitter" -> R.drawable.ic_twitter_login
        "ok" -> R.drawable.ic_ok_login
        "mail_ru" -> R.drawable.ic_at_symbol
        "line" -> R.drawable.ic_line_login
        "wechat" -> R.drawable.ic_wechat_login
        else -> 0
    }
}
