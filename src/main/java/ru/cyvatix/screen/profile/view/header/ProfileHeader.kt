/*
 * Profile screen header that shows login or logout controls, the user's name and avatar, and the
 * icon of the network used to sign in. It sends button clicks to a ProfileHeaderPresenter taken
 * from the shared ProfileComponent. setAuthorized stores the auth flag and network key that
 * setProfile reads later, so it has to come first. isProgressVisible carries the logout spinner
 * state across calls, from showLogoutProgress until hideLogoutProgress, and setUpView checks it so
 * that a change of auth state ends the spinner.
 */
package ru.cyvatix.screen.profile.view.header

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.facebook.drawee.generic.RoundingParams
import com.hannesdorfmann.mosby.mvp.layout.MvpRelativeLayout
import kotlin.jvm.JvmOverloads
import kotlinx.android.synthetic.main.view_profile_tablet_header.view.*
import ru.cyvatix.api.profile.entity.Profile
import ru.cyvatix.base.R
import ru.cyvatix.screen.profile.dependency.ProfileComponent
import ru.cyvatix.screen.profile.dependency.ProfileComponentHolder
import ru.cyvatix.screen.profile.presenter.ProfileHeaderPresenter
import ru.cyvatix.ui.toast.Toasts

class ProfileHeader @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
) : MvpRelativeLayout<ProfileHeaderView, ProfileHeaderPresenter>(context, attr), ProfileHeaderView {

    /**
     * The component may be null, in which case a null presenter is set.
     */
    private var component: ProfileComponent? = null

    private var authorized = false
    private var socialNetwork = ""

    private var isProgressVisible = false

    init {
        // The presenter is injected here, and createPresenter only hands back this same instance.
        component = ProfileComponentHolder.getProfileComponent()
        setPresenter(component?.getProfileHeaderPresenter())
        // setUp inflates the layout, so no view field may be touched before this call.
        setUp()
    }

    override fun createPresenter(): ProfileHeaderPresenter = getPresenter()

    override fun showLogoutProgress() {
        isProgressVisible = true
        btnLogout.isVisible = false
        pvProgressLogout.isVisible = true
    }

    override fun setAuthorized(authorized: Boolean, socialNetwork: String) {
        // Both fields are stored before setUpView, because it and the later setProfile calls read
        // them.
        this.authorized = authorized
        this.socialNetwork = socialNetwork
        setUpView()
    }

    /**
     * Uses the authorized and socialNetwork values from the last setAuthorized call, so calling it
     * first shows the previous state.
     */
    override fun setProfile(profile: Profile, contactsFilled: Boolean) {
        setUpUserName(profile.name)
        setUpUserAvatar(profile.photo)
        setUpSocialNetworkIcon()

        if (contactsFilled) {
            tvEditContacts.setText(R.string.edit_contacts)
        } else {
            tvEditContacts.setText(R.string.fill_contacts)
        }
    }

    private fun setUpUserName(name: String?) {
        // Three cases: when unauthorized a fake name is always shown, when authorized with a null
        // or blank name the label is hidden, and otherwise the real name is shown.
        if (!authorized) {
            tvName.isVisible = true
            tvName.text = FakeProfileData.getUserName(resources)
        } else if (name.isNullOrBlank()) {
            tvName.isVisible = false
        } else {
            tvName.isVisible = true
            tvName.text = name
        }
    }

    private fun setUpUserAvatar(photo: String?) {
        with(ivAvatar) {
            setImageURI(photo)
            hierarchy.setPlaceholderImage(AppCompatResources.getDrawable(context, FakeProfileData.avatarId))
            hierarchy.setFailureImage(AppCompatResources.getDrawable(context, FakeProfileData.avatarId))
            val roundingParams = RoundingParams.fromCornersRadius(5f).apply {
                setRoundAsCircle(true)
            }
            hierarchy.roundingParams = roundingParams
        }
    }

    fun setUpSocialNetworkIcon() {
        // An unauthorized header hides the icon even if a network key is still stored.
        if (authorized) {
            val socialNetworkDrawable = getDrawableResForSocialNetwork()
            imgSocial.isVisible = socialNetworkDrawable != 0
            imgSocial.setImageDrawable(getSocialNetworkDrawable(socialNetworkDrawable))
        } else {
            imgSocial.isVisible = false
        }
    }

    @DrawableRes
    private fun getDrawableResForSocialNetwork(): Int = when (socialNetwork) {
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

    fun getSocialNetworkDrawable(@DrawableRes socialNetworkDrawable: Int): Drawable? = when (socialNetworkDrawable) {
        0 -> null
        else -> AppCompatResources.getDrawable(context, socialNetworkDrawable)
    }

    fun setUp() {
        // The layout must be inflated before the synthetic view lookups below, and the spinner is
        // tinted white to match the header.
        View.inflate(context, R.layout.view_profile_tablet_header, this)
        pvProgressLogout.indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        btnLogin.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // The presenter is looked up at click time, not captured when the listener is
                // attached.
                getPresenter().onLoginButtonPressed()
            }
        })
        btnLogout.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                getPresenter().onLogoutButtonPressed()
            }
        })
    }

    override fun showNoInternetToast() {
        Toasts.showNoInternet(context)
    }

    /**
     * Example: if auth is lost during logout, the login button shows, the wrapper hides, and
     * hideLogoutProgress(false) hides the spinner. If the user is still authorized,
     * hideLogoutProgress(true) brings back the logout button.
     */
    fun setUpView() {
        btnLogin.isVisible = !authorized
        logoutBtnWrapper.isVisible = authorized
        btnLogout.isVisible = !isProgressVisible
        if (isProgressVisible) {
            hideLogoutProgress(authorized)
        }

        tvEditContacts.isVisible = authorized
        ivArrow.isVisible = authorized
        if (authorized) {
            // A new listener is attached on every authorized refresh, replacing the previous one.
            infoContainer.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    presenter.onEditContactsClicked()
                }
            })
        } else {
            // A non-clickable view ignores taps, so the info block does nothing for guests.
            infoContainer.isClickable = false
        }
    }

    /**
     * The flag is cleared first so that a later setUpView does not treat logout as still running.
     */
    fun hideLogoutProgress(showLogoutButton: Boolean) {
        isProgressVisible = false

        // Without a logout button the whole wrapper hides; otherwise only the spinner gives way to
        // the button.
        if (!showLogoutButton) {
            logoutBtnWrapper.isVisible = false
            pvProgressLogout.isVisible = false
        } else {
            btnLogout.isVisible = true
            pvProgressLogout.isVisible = false
        }
    }
}
