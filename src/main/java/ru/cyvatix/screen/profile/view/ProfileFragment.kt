/*
 * Hosts the profile section as a set of custom screen views that are swapped in and out of one
 * content container with fade animations, keeping its own back stack of saved ScreenInfo entries
 * instead of using fragment transactions. Screens arrive from the side-menu buttons, Otto bus
 * events, router calls and the launch-target argument, and all of them go through replaceScreen or
 * addScreen and then showScreen, which attaches the view and refreshes the title. Back presses pop
 * the stack and rebuild the saved screen from its class name and state. The stack and current
 * screen are saved with the instance state and rebuilt in onViewCreated. On landscape tablets the
 * home screen is never a back target and the matching menu item is highlighted.
 */
package ru.cyvatix.screen.profile.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import cyvatix.common.navigation.OnRootReselectHandler
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.utils.kotlin.withArguments
import com.ixdelia.core.featureflags.FeatureFlag
import com.squareup.otto.Subscribe
import ru.cyvatix.BusProvider
import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.otto_events.AllDocumentsShowEvent
import ru.cyvatix.otto_events.SettingsShowEvent
import ru.cyvatix.otto_events.information.InformationClickedEvent
import ru.cyvatix.otto_events.information.SupportClickedEvent
import ru.cyvatix.repositories.support_contacts.model.SupportContact
import ru.cyvatix.screen.documents.view.DocumentsView
import ru.cyvatix.screen.faq.view.SupportView
import ru.cyvatix.screen.information.InformationView
import ru.cyvatix.screen.profile.backstack.ScreenInfo
import ru.cyvatix.screen.profile.dependency.ProfileComponent
import ru.cyvatix.screen.profile.dependency.ProfileComponentHolder
import ru.cyvatix.screen.profile.presenter.ProfilePresenter
import ru.cyvatix.screen.profile.router.ProfileScreenRouter
import ru.cyvatix.screen.profile.view.header.ProfileHeader
import ru.cyvatix.screen.settings.NewSettingsView
import ru.cyvatix.screen.settings.SettingsView
import ru.cyvatix.ui.dialogs.base.GoofyDialog
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.views.DocumentCardView
import ru.cyvatix.ui.views.ProfileMenuItemView
import ru.cyvatix.ui.views.SearchBarView
import ru.cyvatix.utils.AnimationUtils

/**
 * Acts as view and router for the presenter, and as the callback target for its own GoofyDialog
 * instances.
 */
class ProfileFragment : BaseMvpFragment<ProfileView, ProfilePresenter>(),
    ProfileScreenRouter,
    ProfileView,
    OnRootReselectHandler,
    GoofyDialog.OnDialogActionCallback {

    /**
     * Previous screens with their saved state; the last element is the top. It is written into the
     * instance state and emptied by replaceScreenToRoot.
     */
    private val screenBackStack = ArrayList<ScreenInfo>()
    /**
     * The single visible screen. It is null between hideScreen and showScreen and after
     * onDestroyView.
     */
    private var currentScreen: BaseProfileViewCallbacks? = null
    /**
     * Set only while restoring a DocumentCardView on a landscape tablet. While it is false, a
     * DocumentsView on a landscape tablet is not saved as the current screen.
     */
    private var documentsWereOpened = false
    /**
     * Tracks whether the title container (true) or the header (false) was last faded in, so the
     * phone crossfade runs only on an actual change.
     */
    private var titleVisible = false
    /**
     * Title crossfade animator. It is kept so a running crossfade can be cancelled before the next
     * one starts.
     */
    private var animator: Animator? = null
    /**
     * Shared by hideScreen and showScreen. showScreen ends the pending fade-out so the old view is
     * removed before the new one fades in.
     */
    private var screenAnimator: ObjectAnimator? = null
    private var selectedMenuItem: ProfileMenuItemView? = null
    private var component: ProfileComponent? = null

    /**
     * Read once when the fragment is built. It picks NewSettingsView or SettingsView for bus
     * events and launch targets.
     */
    private val isNewSettingsView = AppComponent.get().featureFlagsRepository().isEnabled(FeatureFlag.PRICE_ALERTS_CHANNELS)

    /**
     * Looked up on every access. requireView throws if it is used while no view exists.
     */
    override val screenContainer: ViewGroup get() = requireView().findViewById<View>(R.id.contentContainer) as FrameLayout

    val isHomeScreen: Boolean
        get() = currentScreen is ProfileHomeScreenView

    /**
     * Returns the presenter taken from the component in onCreate instead of building a new one.
     */
    override fun createPresenter(): ProfilePresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The component must exist first because it supplies the presenter on the next line.
        createComponent()
        component?.let { presenter = it.getProfilePresenter() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers this fragment so the @Subscribe methods receive events while a view exists.
        // onDestroyView unregisters it.
        BusProvider.getInstance().register(this)

        if (isLandscapeTablet) {
            val profileHeader = requireView().findViewById<View>(R.id.header) as ProfileHeader
            addMarginForStatusBar(profileHeader)
        }

        // A restore rebuilds the back stack and current screen. A fresh start shows the home
        // screen.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        } else {
            setUpStartView()
        }

        // Runs after the start or restored screen is in place, so manageLaunchType can see which
        // screen is current.
        performManageLaunchType(arguments?.getString(TARGET_SCREEN))

        // The menu buttons exist only in some layouts, hence the null-safe lookups. Each one
        // clears the back stack and shows its screen as the new root.
        requireView().findViewById<View>(R.id.btnProfile)?.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    replaceScreenToRoot(ProfileHomeScreenView.create(screenContainer, this@ProfileFragment))
                }
            },
        )

        requireView().findViewById<View>(R.id.btnInformation)?.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    replaceScreenToRoot(InformationView.create(screenContainer, this@ProfileFragment))
                }
            },
        )

        requireView().findViewById<View>(R.id.btnSupport)?.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    replaceScreenToRoot(SupportView.create(screenContainer))
                }
            },
        )

        // Read again here and captured by the settings button listener below.
        val newSettings = AppComponent.get().featureFlagsRepository().isEnabled(FeatureFlag.PRICE_ALERTS_CHANNELS)
        requireView().findViewById<View>(R.id.btnSettings)?.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    replaceScreenToRoot(if (newSettings) NewSettingsView.create(screenContainer) else SettingsView.create(screenContainer))
                }
            },
        )

        // Uses the same logic as the system back press. The Boolean result is ignored.
        requireView().findViewById<View>(R.id.ivBackArrow)?.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    onBackPressed()
                }
            },
        )
    }

    /**
     * The bus is unregistered first so no event can build a screen for a view that is going away.
     */
    override fun onDestroyView() {
        BusProvider.getInstance().unregister(this)
        currentScreen = null
        animator?.cancel()
        screenAnimator?.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Paired with createComponent in onCreate.
        ProfileComponentHolder.destroyComponent()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // With no current screen nothing is saved, so a restore finds no class name and falls back
        // to setUpStartView.
        if (currentScreen != null) {
            outState.putParcelableArrayList(BACK_STACK, screenBackStack)
            saveCurrentScreenState(outState)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onOverlayClosed() {
        super.onOverlayClosed()
        presenter.onOverlayClosed()
    }

    /**
     * Example: on a phone with an empty stack showing Settings, it jumps to home without pushing
     * anything and returns true. With an empty stack otherwise it returns false. If the top entry
     * is the home screen on a landscape tablet it also returns false, because the home screen
     * there is never a back target.
     */
    override fun onBackPressed(): Boolean {
        if (screenBackStack.isEmpty() && !isHomeScreen && !isLandscapeTablet) {
            replaceScreen(ProfileHomeScreenView.create(screenContainer, this), false)
            presenter.clearViewReferringScreen()
            return true
        } else if (screenBackStack.isEmpty()) {
            return false
        } else {
            val screenInfo = screenBackStack[screenBackStack.size - 1]
            return if (ProfileHomeScreenView::class.java.name == screenInfo.screenClassName && isLandscapeTablet) {
                false
            } else {
                popBackStack()
            }
        }
    }

    /**
     * Puts a view into the tablet custom container, using the given layout params when present.
     * The container then replaces the landscape title until removeTabletCustomView reverses this.
     */
    fun setTabletCustomView(customView: View, lp: ViewGroup.LayoutParams?) {
        if (lp != null) {
            requireView().findViewById<View>(R.id.customViewContainer)?.let {
                (it as FrameLayout).addView(customView, lp)
            }
        } else {
            requireView().findViewById<View>(R.id.customViewContainer)?.let {
                (it as FrameLayout).addView(customView)
            }
        }
        requireView().findViewById<View>(R.id.tvLandscapeTitle)?.isVisible = false
        requireView().findViewById<View>(R.id.customViewContainer)?.isVisible = true
    }

    fun removeTabletCustomView(customView: SearchBarView) {
        requireView().findViewById<View>(R.id.customViewContainer)?.let {
            (it as FrameLayout).removeView(customView)
        }
        requireView().findViewById<View>(R.id.customViewContainer)?.isVisible = false
        requireView().findViewById<View>(R.id.tvLandscapeTitle)?.isVisible = true
    }

    fun performManageLaunchType(targetScreen: String?) {
        // The call is posted to the view's message queue so the launch screen is applied after the
        // current layout work. Nothing happens if there is no view.
        view?.post { manageLaunchType(targetScreen) }
    }

    /**
     * The bus handlers push the current screen onto the back stack, unlike the menu buttons, which
     * reset to root.
     */
    @Subscribe
    fun onAllDocumentsShowEvent(event: AllDocumentsShowEvent) {
        replaceScreen(DocumentsView.create(screenContainer))
    }

    @Subscribe
    fun onSettingsShowEvent(event: SettingsShowEvent) {
        replaceScreen(if (isNewSettingsView) NewSettingsView.create(screenContainer) else SettingsView.create(screenContainer))
    }

    @Subscribe
    fun onSupportClickedEvent(event: SupportClickedEvent) {
        replaceScreen(SupportView.create(screenContainer))
    }

    @Subscribe
    fun onInformationClickedEvent(event: InformationClickedEvent) {
        replaceScreen(InformationView.create(screenContainer, this))
    }

    override fun openSupportScreen() {
        replaceScreen(SupportView.create(screenContainer))
    }

    override fun openSocialNetworkLink(link: String) {
        // Does nothing without a fragment manager. The link travels as the dialog's data and
        // returns in onDialogActionEvent on a positive click.
        fragmentManager?.let {
            GoofyDialog.create(
                getString(R.string.contact_us_clipboard_dialog_title),
                getString(R.string.contact_us_clipboard_dialog_message),
                getString(R.string.contact_us_clipboard_dialog_button),
                data = link,
                target = this,
            ).show(it, TAG_SUPPORT_DIALOG)
        }
    }

    override fun openResendSupportMessageDialog(currentContact: SupportContact, prevContact: SupportContact) {
        val title: String
        val button: String
        // The title and button text depend on the kind of the previous contact. Any other kind
        // leaves both as empty strings.
        if (prevContact is SupportContact.VK) {
            title = getString(R.string.dialog_you_had_wrote_us_in_vk)
            button = getString(R.string.dialog_you_had_wrote_us_open_vk)
        } else if (prevContact is SupportContact.FACEBOOK) {
            title = getString(R.string.dialog_you_had_wrote_us_in_fb)
            button = getString(R.string.dialog_you_had_wrote_us_open_fb)
        } else if (prevContact is SupportContact.EMAIL) {
            title = getString(R.string.dialog_you_had_wrote_us_in_email)
            button = getString(R.string.dialog_you_had_wrote_us_open_email)
        } else {
            title = ""
            button = ""
        }
        fragmentManager?.let {
            GoofyDialog.build(
                title,
                getString(R.string.dialog_you_had_wrote_us_message),
                button,
                getString(R.string.dialog_you_had_wrote_us_another_question),
                parcel = bundleOf(
                    CURRENT_CONTACT_CODE to currentContact.code,
                    CURRENT_CONTACT_URL to (currentContact as? SupportContact.Linkable)?.url.orEmpty(),
                    PREV_CONTACT_URL to (prevContact as? SupportContact.Linkable)?.url.orEmpty(),
                ),
                target = this,
            ).show(it, TAG_YOU_HAD_WROTE_TO_SUPPORT_DIALOG)
        }
    }

    /**
     * Dispatches on the dialog tag. Actions from an unknown tag, and resend-dialog actions without
     * a Bundle, are ignored.
     */
    override fun onDialogActionEvent(tag: String?, action: GoofyDialog.DialogAction) {
        when (tag) {
            TAG_SUPPORT_DIALOG -> if (action is GoofyDialog.DialogAction.POSITIVE) {
                presenter.openSocialNetwork(action.data as String)
            }
            TAG_YOU_HAD_WROTE_TO_SUPPORT_DIALOG -> {
                val data = action.parcel as? Bundle ?: return
                if (action is GoofyDialog.DialogAction.POSITIVE) {
                    // A positive click reopens the contact used before. A missing URL leads to the
                    // emailer.
                    openSupportContact(data.getString(PREV_CONTACT_URL))
                }
                if (action is GoofyDialog.DialogAction.NEGATIVE) {
                    // A negative click first reports the current contact code to the presenter. If
                    // the code is missing, nothing is opened.
                    val currentContactCode = data.getString(CURRENT_CONTACT_CODE) ?: return
                    presenter.onYouHadWroteDialogNegativeBtnClick(currentContactCode)
                    val url = data.getString(CURRENT_CONTACT_URL) ?: return
                    openSupportContact(url)
                }
            }
        }
    }

    private fun openSupportContact(contactUrl: String?) {
        // A null or empty URL falls back to the presenter's emailer. Any other value is shown in
        // the clipboard dialog.
        if (!contactUrl.isNullOrEmpty()) {
            openSocialNetworkLink(contactUrl)
        } else {
            presenter.openEmailer()
        }
    }

    override fun replaceScreen(screen: View) {
        // Keeps the outgoing screen so back can return to it.
        replaceScreen(screen, true)
    }

    override fun replaceScreenToRoot(screen: View) {
        // Drops all history, so back from the new screen only reaches home (phone) or does
        // nothing.
        screenBackStack.clear()
        replaceScreen(screen, false)
    }

    override fun onReselect(): Boolean {
        // A reselected tab on a phone resets to a fresh home screen and clears history. It returns
        // true only when it did that.
        return if (!isLandscapeTablet && !isHomeScreen) {
            replaceScreenToRoot(ProfileHomeScreenView.create(screenContainer, this))
            true
        } else {
            false
        }
    }

    override fun updateCurrentScreen(authorized: Boolean) {
        // Documents and home are rebuilt from scratch with history cleared, settings views refresh
        // in place, and any other screen is left unchanged.
        when (currentScreen) {
            is DocumentsView -> replaceScreenToRoot(DocumentsView.create(screenContainer))
            is ProfileHomeScreenView -> replaceScreenToRoot(ProfileHomeScreenView.create(screenContainer, this))
            is SettingsView -> (currentScreen as SettingsView?)!!.updateScreen()
            is NewSettingsView -> (currentScreen as NewSettingsView?)!!.updateScreen()
        }
    }

    private fun createComponent() {
        // The holder owns the component. This fragment only fetches it and injects itself into it.
        ProfileComponentHolder.createComponent(appComponent(), this)
        component = ProfileComponentHolder.getProfileComponent()
        component?.inject(this)
    }

    private fun restoreState(savedInstanceState: Bundle) {
        // Saved entries are appended in their original order, so the top is still the last
        // element.
        savedInstanceState.getParcelableArrayList<ScreenInfo>(BACK_STACK)?.let {
            screenBackStack.addAll(it)
        }
        val screenInfo: ScreenInfo? = savedInstanceState.getParcelable(SCREEN_SAVED_STATE)
        val screenClassName = screenInfo?.screenClassName
        val screenState: Parcelable? = screenInfo?.screenSavedState

        if (DocumentCardView::class.java.name == screenClassName && isLandscapeTablet) {
            documentsWereOpened = true
        }

        // A missing class name, or the home screen on a landscape tablet, falls back to the start
        // view while keeping the restored stack.
        if (canRestoreCurrentScreen(screenClassName)) {
            // currentScreen is still null here, so addScreen pushes nothing onto the stack.
            screenInfo?.instantiate(screenContainer, this)?.let { addScreen(it) }

            if (screenState != null) {
                currentScreen?.restoreState(screenState)
            }
        } else {
            setUpStartView()
        }
    }

    fun manageLaunchType(targetScreen: String?) {
        // Guards the posted call, since the view may be gone by the time it runs.
        if (view == null) return

        // True when the current screen is not the settings variant in use. For example, with the
        // new flag on and SettingsView showing, it is still true.
        val shouldModifyScreen = (!isNewSettingsView && currentScreen !is SettingsView) || (isNewSettingsView && currentScreen !is NewSettingsView)
        when (targetScreen) {
            // Pushes Information under Support so back from Support lands on Information. It is
            // skipped if Support is already showing.
            TARGET_SCREEN_FAQ -> if (currentScreen !is SupportView) {
                if (currentScreen !is InformationView) {
                    replaceScreen(InformationView.create(screenContainer, this))
                }

                replaceScreen(SupportView.create(screenContainer))
            }
            TARGET_SCREEN_SETTINGS -> if (shouldModifyScreen) {
                replaceScreen(if (isNewSettingsView) NewSettingsView.create(screenContainer) else SettingsView.create(screenContainer))
            }
            TARGET_SCREEN_LOGIN -> presenter.showLoginScreen()
            // Makes sure a settings screen is current before the presenter opens the airport
            // selector.
            TARGET_SCREEN_AIRPORT_SELECTOR -> {
                if (shouldModifyScreen) {
                    replaceScreen(if (isNewSettingsView) NewSettingsView.create(screenContainer) else SettingsView.create(screenContainer))
                }
                presenter.showAirportsSelector()
            }
        }
    }

    private fun canRestoreCurrentScreen(screenClassName: String?): Boolean {
        // Rejects null names, and the home screen on a landscape tablet, where the start view adds
        // home itself.
        return screenClassName != null && !(isLandscapeTablet && ProfileHomeScreenView::class.java.name == screenClassName)
    }

    private fun saveCurrentScreenState(outState: Bundle) {
        // A DocumentsView on a landscape tablet is saved only if documents were restored as
        // opened.
        if (currentScreen is DocumentsView && isLandscapeTablet && !documentsWereOpened) {
            return
        }

        currentScreen?.let {
            outState.putParcelable(SCREEN_SAVED_STATE, ScreenInfo(it.javaClass.name, it.saveState()))
        }
    }

    /**
     * Both branches add the home screen. Landscape tablets also highlight the profile menu item.
     */
    private fun setUpStartView() {
        if (isLandscapeTablet) {
            addScreen(ProfileHomeScreenView.create(screenContainer, this))
            selectMenuItem(requireView().findViewById(R.id.btnProfile))
        } else {
            addScreen(ProfileHomeScreenView.create(screenContainer, this))
        }
    }

    private fun selectMenuItem(item: ProfileMenuItemView?) {
        // Selecting the item that is already selected does nothing. A null item clears the
        // highlight.
        if (item == selectedMenuItem) {
            return
        }

        selectedMenuItem?.setActive(false)
        item?.setActive(true)
        selectedMenuItem = item
    }

    private fun replaceScreen(screen: View, addToBackStack: Boolean) {
        // The outgoing state must be pushed before hideScreen, because hideScreen detaches the
        // screen and nulls currentScreen.
        currentScreen?.let {
            if (addToBackStack) {
                screenBackStack.add(ScreenInfo(it.javaClass.name, it.saveState()))
            }
            hideScreen(it as View)
        }

        // The presenter learns the new screen before it is shown.
        presenter.changeViewReferringScreen(screen)

        showScreen(screen)
    }

    /**
     * Unlike replaceScreen, it neither hides an old view nor notifies the presenter. It is used
     * only when no screen is showing yet.
     */
    private fun addScreen(screen: View, addToBackStack: Boolean = true) {
        currentScreen?.takeIf { addToBackStack }?.run {
            screenBackStack.add(ScreenInfo(this.javaClass.name, this.saveState()))
        }
        showScreen(screen)
    }

    private fun popBackStack(): Boolean {
        if (screenBackStack.isEmpty()) {
            return false
        }

        // The stack shrinks by one: the entry is removed here and replaceScreen is told not to
        // push the outgoing screen.
        val screenInfo = screenBackStack.removeAt(screenBackStack.size - 1)
        val screen = screenInfo.instantiate(screenContainer, this) as BaseProfileViewCallbacks
        screen.restoreState(screenInfo.screenSavedState)
        replaceScreen(screen as View, false)
        return true
    }

    private fun hideScreen(screen: View) {
        // The view is removed from the container only when the fade-out ends. Until then the old
        // and new views overlap.
        screenAnimator = ObjectAnimator.ofFloat(screen, View.ALPHA, 0f)
        screenAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                screenContainer.removeView(screen)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        screenAnimator?.start()
        // The screen is detached and forgotten at once, without waiting for the animation.
        currentScreen?.let {
            it.onViewDetached(this)
            currentScreen = null
        }
    }

    private fun showScreen(screen: View) {
        attachToolbar(screen)
        // Alpha starts at 0 so the new view does not flash before its fade-in.
        screen.alpha = 0f
        // Ending the pending fade-out runs its end listener, which removes the old view before
        // this animator is replaced.
        screenAnimator?.end()
        screenAnimator = ObjectAnimator.ofFloat(screen, View.ALPHA, 1f)
        screenAnimator?.start()
        screenContainer.addView(screen)

        currentScreen = screen as BaseProfileViewCallbacks
        currentScreen?.onViewAttached(this)

        // Titles, the back arrow and menu highlighting exist only on tablets.
        if (isTablet) {
            setUpCurrentScreenTitle()
        }
    }

    fun setUpCurrentScreenTitle() {
        if (isLandscapeTablet) {
            // Each screen names its own landscape menu item, so the sidebar stays in sync after
            // back navigation too.
            currentScreen?.run { selectMenuItem((requireView() as ViewGroup).findViewById(landscapeMenuItemId)) }
        }

        requireView().findViewById<TextView?>(R.id.tvLandscapeTitle)?.text = currentScreen?.title
        requireView().findViewById<ImageView?>(R.id.ivBackArrow)?.isVisible = canNavigateBack()

        // Landscape tablets keep both header and title visible, so the crossfade below runs only
        // in other layouts.
        if (isLandscapeTablet) {
            return
        }

        // Home with the title shown fades the title back into the header. Any other screen with
        // the header shown does the reverse. Any running crossfade is cancelled first.
        if (isHomeScreen && titleVisible) {
            if (animator != null && animator!!.isRunning) {
                animator?.cancel()
            }
            animator = AnimationUtils.crossfadeViews(
                requireView().findViewById<View>(R.id.titleContainer) as LinearLayout,
                requireView().findViewById(R.id.header),
                TITLE_ANIMATION_DURATION.toLong(),
            )
            titleVisible = false
        } else if (!isHomeScreen && !titleVisible) {
            if (animator != null && animator!!.isRunning) {
                animator?.cancel()
            }
            animator = AnimationUtils.crossfadeViews(
                requireView().findViewById(R.id.header),
                requireView().findViewById<View>(R.id.titleContainer) as LinearLayout,
                TITLE_ANIMATION_DURATION.toLong(),
            )
            titleVisible = true
        }
    }

    /**
     * Matches the cases where onBackPressed returns true. For example, an empty stack on a phone
     * showing Support gives true, and a landscape tablet whose top entry is home gives false.
     */
    private fun canNavigateBack(): Boolean {
        return when {
            screenBackStack.isEmpty() -> if (isHomeScreen || isLandscapeTablet) {
                false
            } else {
                true
            }
            else -> {
                val screenInfo = screenBackStack[screenBackStack.size - 1]
                val isPreviousScreenHomeScreen = ProfileHomeScreenView::class.java.name == screenInfo.screenClassName

                !(isPreviousScreenHomeScreen && isLandscapeTablet)
            }
        }
    }

    companion object {

        /**
         * Passed as a Long to AnimationUtils.crossfadeViews for both title transitions.
         */
        private const val TITLE_ANIMATION_DURATION = 150
        private const val TAG_SUPPORT_DIALOG = "tag_support_dialog"
        private const val TAG_YOU_HAD_WROTE_TO_SUPPORT_DIALOG = "tag_you_had_wrote_to_support_dialog"
        private const val BACK_STACK = "back_stack"
        private const val SCREEN_SAVED_STATE = "screen_saved_state"
        private const val CURRENT_CONTACT_CODE = "current_contact_code"
        private const val CURRENT_CONTACT_URL = "current_contact_url"
        private const val PREV_CONTACT_URL = "prev_contact_url"
        private const val TARGET_SCREEN = "target_screen"
        /**
         * Public values for newInstance, handled by manageLaunchType.
         */
        const val TARGET_SCREEN_FAQ = "show_faq"
        const val TARGET_SCREEN_SETTINGS = "show_settings"
        const val TARGET_SCREEN_LOGIN = "show_login_screen"
        const val TARGET_SCREEN_AIRPORT_SELECTOR = "show_airport_selector"

        /**
         * Stores the target under TARGET_SCREEN. A null target means only the normal start or
         * restored screen is shown.
         */
        fun newInstance(targetScreen: String? = null): ProfileFragment {
            return ProfileFragment().withArguments(TARGET_SCREEN to targetScreen)
        }
    }
}
