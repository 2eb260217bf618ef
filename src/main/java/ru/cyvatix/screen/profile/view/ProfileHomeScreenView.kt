/*
 * Drives the profile home screen as the view side of an MVP pair, turning presenter commands into
 * visible child views and sending every tap back to the presenter. The companion create inflates
 * the layout, builds the Dagger component through setUp and stores the presenter that
 * createPresenter later hands to the base class. onFinishInflate wires the toolbar and menu
 * clicks, except on a landscape tablet, where it hides the header parts and attaches none. The
 * presenter then fills three containers by id: the auth stub container, the documents container
 * and the contact buttons row. Child views are looked up again on each call rather than cached.
 */
package ru.cyvatix.screen.profile.view

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getString

import com.google.android.material.card.MaterialCardView

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

import ru.cyvatix.base.R
import ru.cyvatix.core.R as CoreR
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.repositories.support_contacts.model.SupportContact
import ru.cyvatix.screen.common.MvpConstraintLayout
import ru.cyvatix.screen.documents.view.DocumentsItem
import ru.cyvatix.screen.profile.dependency.DaggerProfileHomeScreenComponent
import ru.cyvatix.screen.profile.dependency.ProfileHomeScreenComponent
import ru.cyvatix.screen.profile.dependency.ProfileModule
import ru.cyvatix.screen.profile.presenter.ProfileHomeScreenPresenter
import ru.cyvatix.screen.profile.router.ProfileScreenRouter
import ru.cyvatix.screen.profile.support.ProfileSupportModel
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.ui.toolbar.AppBar
import ru.cyvatix.ui.views.DocumentCardView
import ru.cyvatix.ui.views.FlatTranslucentButton
import ru.cyvatix.ui.views.IconizedButton
import ru.cyvatix.ui.views.ProfileDocumentsEmptyView
import ru.cyvatix.ui.views.ProfileMenuItemView

/**
 * Extends MvpConstraintLayout typed on its own view interface and presenter, and also serves as
 * BaseProfileViewCallbacks so a ProfileFragment can forward results and attach events to it.
 */
class ProfileHomeScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MvpConstraintLayout<ProfileHomeMvpView, ProfileHomeScreenPresenter>(context, attrs),
    ProfileHomeMvpView, BaseProfileViewCallbacks {

    /**
     * Holds the Dagger graph built in setUp; it stays non-null from setUp until the view is
     * detached from the window.
     */
    var component: ProfileHomeScreenComponent? = null

    @Suppress("LongMethod")
    override fun onFinishInflate() {
        super.onFinishInflate()

        // Both flags come from resources, so a rotation that recreates the view re-runs this
        // choice with the new orientation.
        val isTablet = context.resources.getBoolean(CoreR.bool.is_tablet)
        val isLandscapeTablet = isTablet && context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        // In this branch no click listeners are set, so the support, information, settings and
        // logout buttons do nothing on a landscape tablet.
        if (isLandscapeTablet) {
            findViewById<AppBar>(R.id.appBar)?.isGone = true
            findViewById<ProfileInfoCardView>(R.id.vProfileInfo)?.isGone = true
            findViewById<View>(R.id.include)?.isGone = true
        } else {
            findViewById<AppBar>(R.id.appBar)?.isVisible = true
            findViewById<View>(R.id.include)?.isVisible = true
            findViewById<ProfileInfoCardView>(R.id.vProfileInfo)?.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    presenter.onProfileViewClicked()
                }
            })

            // SRC_IN keeps the spinner's shape but paints it white, so it stays visible where it
            // replaces the logout icon.
            findViewById<ProgressBar>(R.id.pbLogout)?.indeterminateDrawable?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            findViewById<ImageView>(R.id.btnToolbarLogout)?.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    presenter.onLogoutButtonPressed()
                }
            })

            // These three lookups have no safe call, so outside landscape tablet mode the layout
            // must contain each button or inflation ends in an exception.
            findViewById<ProfileMenuItemView>(R.id.btnSupport).setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    presenter.onSupportButtonClicked()
                }
            })

            findViewById<ProfileMenuItemView>(R.id.btnInformation).setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    presenter.onInformationButtonClicked()
                }
            })

            findViewById<ProfileMenuItemView>(R.id.btnSettings).setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    presenter.onSettingsButtonClicked()
                }
            })
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the component reference; setUp is only called from create, so a view attached
        // again keeps its presenter but no component.
        component = null
    }

    /**
     * Returns the presenter that setUp already stored with setPresenter, so create must have run
     * setUp before the base class asks for it.
     */
    override fun createPresenter(): ProfileHomeScreenPresenter = getPresenter()

    /**
     * State is saved and restored through the View's own instance-state methods, so it covers only
     * what this view and its base class write there.
     */
    override fun saveState(): Parcelable? = onSaveInstanceState()

    override fun getTitle(): String? = resources.getString(R.string.profile)

    override fun getLandscapeMenuItemId(): Int = R.id.btnProfile

    override fun restoreState(savedState: Parcelable) {
        onRestoreInstanceState(savedState)
    }

    /**
     * Builds one card per document and always appends the all-documents button last, so two
     * documents give three children and an empty list gives the button alone.
     */
    override fun setDocuments(documents: List<PersonalInfo>) {
        val views =
            documents
                .map { personalInfo ->
                    createDocumentItemView(personalInfo)
                }
                .plus(createAllDocumentsButton())

        updateDocumentsList(views)
    }

    override fun showEmptyDocumentsView() {
        // The help view replaces the whole list, and unlike setDocuments no all-documents button
        // is added.
        val view = listOf(createDocumentsHelpView())
        updateDocumentsList(view)
    }

    @Suppress("LongMethod")
    override fun showUserNotAuthorizedView() {
        // Clearing first keeps only one header in the container even if the presenter switches
        // states repeatedly.
        val llAuthViewContainer = findViewById<LinearLayout>(R.id.llAuthViewContainer)
        llAuthViewContainer.removeAllViews()
        // View.inflate with a non-null root attaches the header and returns that root, so the
        // later lookups search the whole auth container.
        val notAuthorizedStateView = inflate(
            llAuthViewContainer.context,
            R.layout.item_profile_not_authorized_header,
            llAuthViewContainer
        )

        // Fills the description's format argument with the installed app's label from the package
        // manager.
        notAuthorizedStateView.findViewById<android.widget.TextView>(R.id.tvProfileDescription).text =
            notAuthorizedStateView.getString(
                R.string.profile_description,
                notAuthorizedStateView.context.packageManager.getApplicationLabel(notAuthorizedStateView.context.applicationInfo)
                    .toString()
            )

        notAuthorizedStateView.findViewById<ProfileInfoCardView>(R.id.vProfileInfo)?.isGone = true
        setUpLoginButton(notAuthorizedStateView)
    }

    @Suppress("LongMethod")
    override fun showUserNotRegisteredView() {
        val llAuthViewContainer = findViewById<LinearLayout>(R.id.llAuthViewContainer)
        llAuthViewContainer.removeAllViews()
        val notRegisteredStateView = inflate(
            llAuthViewContainer.context,
            R.layout.item_profile_user_not_registered_header,
            llAuthViewContainer
        )

        with(notRegisteredStateView) {
            findViewById<android.widget.ImageView>(R.id.ivFirst).setImageResource(R.drawable.img_bell)
            findViewById<android.widget.TextView>(R.id.tvFirst).setText(R.string.profile_first_description_new)
            findViewById<android.widget.TextView>(R.id.tvThirdDescription).text =
                notRegisteredStateView.getString(
                    R.string.profile_fourth_description,
                    notRegisteredStateView.context.packageManager.getApplicationLabel(notRegisteredStateView.context.applicationInfo)
                        .toString()
                )
        }
        // Searches the same container as notRegisteredStateView, since inflate returned that
        // container.
        llAuthViewContainer.findViewById<ProfileInfoCardView>(R.id.vProfileInfo)?.isGone = true
        setUpLoginButton(notRegisteredStateView)
    }

    /**
     * The same button setup is shared by the not-authorized and not-registered headers; a header
     * without btnLogin is left untouched.
     */
    private fun setUpLoginButton(notAuthorizedStateView: View) {
        notAuthorizedStateView.findViewById<android.view.View>(R.id.btnLogin)?.run {
            // On tablets the login button is hidden and gets a listener anyway, which never fires
            // while it is gone.
            visibility = if (context.resources.getBoolean(CoreR.bool.is_tablet)) View.GONE else View.VISIBLE
            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    presenter.onLoginClicked()
                }
            })
        }
    }

    /**
     * Removes whichever auth header is showing, leaving the container empty.
     */
    override fun hideStubViews() {
        findViewById<LinearLayout>(R.id.llAuthViewContainer).removeAllViews()
    }

    override fun hideDocuments() {
        findViewById<LinearLayout>(R.id.llDocumentsContainer).isGone = true
        findViewById<TextView>(R.id.tvDocumentsTitle).isGone = true
    }

    override fun showDocuments() {
        findViewById<LinearLayout>(R.id.llDocumentsContainer).isVisible = true
        findViewById<TextView>(R.id.tvDocumentsTitle).isVisible = true
    }

    /**
     * When showForm is false the method returns right after hiding the card, so the FAQ button and
     * contact row keep their earlier state.
     */
    override fun initContactUsForm(showForm: Boolean, showFAQ: Boolean, supportModel: ProfileSupportModel) {
        findViewById<MaterialCardView>(R.id.contactUsLayout).isVisible = showForm
        if (!showForm) return
        val contactUsFAQ = findViewById<FlatTranslucentButton>(R.id.contactUsFAQ)
        contactUsFAQ.isVisible = showFAQ
        contactUsFAQ.setOnClickListener { presenter.onOpenFaqClicked() }
        drawContacts(supportModel)
    }

    fun drawContacts(supportModel: ProfileSupportModel) {
        val contacts = supportModel.supportContacts
        // Buttons carry a label only when there are at most two contacts; with three, each shows a
        // centered icon only.
        val withText: Boolean = contacts.size <= 2
        val contactButtonsContainer = findViewById<LinearLayout>(R.id.contactButtonsContainer)
        contactButtonsContainer.isVisible = contacts.isNotEmpty()
        contactButtonsContainer.removeAllViews()
        // A contact is inactive only when a recent method is recorded and differs from its code;
        // if the recent method equals the email contact's code, the Facebook and VK buttons are
        // inactive and email stays active, and an empty value leaves all active.
        contacts.forEach { contact ->
            val inactive = supportModel.recentUsedContactMethod.isNotEmpty() &&
                contact.code != supportModel.recentUsedContactMethod
            // Used as an expression without an else, this when must cover every SupportContact
            // subtype, so a new subtype needs its own branch here before it compiles.
            val view = when (contact) {
                is SupportContact.FACEBOOK ->
                    createContactButton(
                        contact,
                        inactive,
                        withText,
                        R.string.contact_us_write,
                        R.drawable.ic_facebook,
                        R.drawable.btn_facebook
                    )

                is SupportContact.VK ->
                    createContactButton(
                        contact,
                        inactive,
                        withText,
                        R.string.contact_us_write,
                        R.drawable.ic_vk_login,
                        R.drawable.btn_vkontakte
                    )

                is SupportContact.EMAIL ->
                    createContactButton(
                        contact,
                        inactive,
                        withText,
                        R.string.contact_us_write,
                        R.drawable.ic_email,
                        R.drawable.btn_email
                    )
            }
            // Buttons are added in the order of supportContacts.
            contactButtonsContainer.addView(view)
        }
    }

    /**
     * Reads each button's tag set in createContactButton; a child without a SupportContact tag is
     * set active, and children that are not IconizedButton are skipped.
     */
    override fun makeOtherContactButtonsInactive(contact: SupportContact) {
        val contactButtonsContainer = findViewById<LinearLayout>(R.id.contactButtonsContainer)
        for (index in 0 until contactButtonsContainer.childCount) {
            val child = contactButtonsContainer.getChildAt(index)
            val childContact = child.tag as? SupportContact
            (child as? IconizedButton)?.setInactive(childContact != null && childContact.code != contact.code)
        }
    }

    /**
     * Clears the inactive state on every IconizedButton in the row, whatever its tag.
     */
    override fun activateAllContactsButtons() {
        val contactButtonsContainer = findViewById<LinearLayout>(R.id.contactButtonsContainer)
        for (index in 0 until contactButtonsContainer.childCount) {
            (contactButtonsContainer.getChildAt(index) as? IconizedButton)?.setInactive(false)
        }
    }

    fun createContactButton(
        supportMethod: SupportContact,
        inactive: Boolean,
        withText: Boolean,
        @StringRes actionName: Int,
        @DrawableRes iconRes: Int,
        @DrawableRes backgroundRes: Int
    ): View {
        // Zero width with weight 1 splits the row equally among the buttons, and the same margin
        // is applied on all four sides.
        val buttonHeight = resources.getDimensionPixelSize(R.dimen.contact_us_button_height)
        val layoutParams = LinearLayout.LayoutParams(0, buttonHeight).apply {
            weight = 1f
            val margin = resources.getDimensionPixelSize(R.dimen.contact_us_button_margin)
            setMargins(margin, margin, margin, margin)
        }

        return IconizedButton(context, null).apply {
            // With text the icon sits at the start of the label with no gap; without text it is
            // centered in the button.
            if (withText) {
                setText(actionName)
                iconMargin = 0
                iconGravity = IconizedButton.IconGravity.ICON_GRAVITY_TEXT_START
            } else {
                iconGravity = IconizedButton.IconGravity.ICON_GRAVITY_CENTER
            }
            this.setIconResource(iconRes)
            setBackgroundResource(backgroundRes)
            setTextColor(ContextCompat.getColor(context, R.color.white))
            // The tag links the button back to its contact for makeOtherContactButtonsInactive.
            tag = supportMethod
            setOnClickListener {
                presenter.onSupportMethodSelected(supportMethod)
            }
            this.layoutParams = layoutParams
            this.setInactive(inactive)
        }
    }

    override fun showProfileInfo(
        name: String?,
        avatarUrl: String?,
        socialNetwork: String,
        contactsFilled: Boolean
    ) {
        // The card is filled even on tablets, where it is then set to GONE.
        findViewById<ProfileInfoCardView>(R.id.vProfileInfo)?.apply {
            setData(name, avatarUrl, socialNetwork, contactsFilled)
            visibility =
                if (context.resources.getBoolean(CoreR.bool.is_tablet)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
    }

    override fun onViewAttached(profileFragment: ProfileFragment) {
    }

    override fun onViewDetached(profileFragment: ProfileFragment) {
    }

    override fun showNoInternetToast() {
        Toasts.showNoInternet(context)
    }

    /**
     * Logout progress swaps the icon for the spinner; hideLogoutProgress does the reverse swap.
     */
    override fun showLogoutProgress() {
        findViewById<ImageView>(R.id.btnToolbarLogout)?.isGone = true
        findViewById<ProgressBar>(R.id.pbLogout)?.isVisible = true
    }

    override fun hideLogoutProgress() {
        findViewById<ImageView>(R.id.btnToolbarLogout)?.isVisible = true
        findViewById<ProgressBar>(R.id.pbLogout)?.isGone = true
    }

    override fun setAuthorized(authorized: Boolean) {
        // Hides the whole logout area, icon and spinner together, while the user is not
        // authorized.
        findViewById<FrameLayout>(R.id.logoutBtnWrapper)?.isGone = !authorized
    }

    fun createAllDocumentsButton(): View {
        val allDocumentsLayout = findViewById<LinearLayout>(R.id.llDocumentsContainer)
        // Inflating against the container without attaching gives the button LinearLayout params;
        // updateDocumentsList adds it later.
        val allDocumentsButton =
            (allDocumentsLayout.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.button_all_documents,
                allDocumentsLayout,
                false
            )
        allDocumentsButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.allDocumentsClicked()
            }
        })
        return allDocumentsButton
    }

    /**
     * Builds the component from the app-wide graph, this view and the router, then takes the
     * presenter from it; create is its only caller.
     */
    private fun setUp(profileScreenRouter: ProfileScreenRouter) {
        component = DaggerProfileHomeScreenComponent.builder()
            .appComponent(AppComponent.get())
            .viewModule(ViewModule(this))
            .profileModule(ProfileModule(profileScreenRouter))
            .build()
        // The non-null assertion cannot fail because component was assigned on the line above.
        setPresenter(component!!.getProfileMainViewPresenter())
    }

    fun createDocumentsHelpView(): ProfileDocumentsEmptyView {
        val llDocumentsContainer = findViewById<LinearLayout>(R.id.llDocumentsContainer)
        val view =
            (llDocumentsContainer.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.item_profile_documents_help,
                llDocumentsContainer,
                false
            )
        // The cast requires the layout's root to be a ProfileDocumentsEmptyView, or it throws
        // ClassCastException.
        return view as ProfileDocumentsEmptyView
    }

    fun createDocumentItemView(personalInfo: PersonalInfo): DocumentCardView {
        val llDocumentsContainer = findViewById<LinearLayout>(R.id.llDocumentsContainer)
        val view =
            (llDocumentsContainer.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.item_profile_document,
                llDocumentsContainer,
                false
            )

        // The layout root must be a DocumentCardView; the click passes the original PersonalInfo,
        // not the DocumentsItem built from it.
        return (view as DocumentCardView).apply {
            setData(
                DocumentsItem.Document(
                    personalInfo.firstName,
                    personalInfo.lastName,
                    personalInfo.documentType,
                    personalInfo.id,
                    personalInfo.documentNumber
                )
            )

            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    presenter.onDocumentClicked(personalInfo)
                }
            })
        }
    }

    /**
     * Replaces all children, so each call shows exactly the given views in list order.
     */
    fun updateDocumentsList(views: List<View>) {
        findViewById<LinearLayout>(R.id.llDocumentsContainer).apply {
            removeAllViews()
            views.forEach {
                addView(it)
            }
        }
    }

    companion object {
        @Keep
        @JvmStatic
        fun create(parent: ViewGroup, profileScreenRouter: ProfileScreenRouter): ProfileHomeScreenView {
            // The parent supplies the context and layout params but the view is not attached; the
            // caller must add it.
            val self =
                (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.view_profile_home_screen, parent, false) as ProfileHomeScreenView
            // Overrides the inflated params so the screen fills its parent whatever the layout
            // root declares.
            self.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // In the layout editor preview the Dagger graph and presenter are not set up, so only
            // the inflated layout is shown.
            if (!self.isInEditMode) {
                self.setUp(profileScreenRouter)
            }
            return self
        }
    }
}
