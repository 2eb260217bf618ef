/*
 * Custom layout for the information section of the profile screen, showing the app version and
 * passing menu item clicks to the presenter. create() inflates the layout and then builds the
 * Dagger component, whose presenter is stored in the Mosby presenter property; createPresenter
 * later returns that same instance. The profile lifecycle callbacks do nothing, and state saving
 * delegates to the standard View methods.
 */
package ru.cyvatix.screen.information

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.Keep

import com.hannesdorfmann.mosby.mvp.layout.MvpRelativeLayout

import ru.cyvatix.base.R
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.screen.profile.dependency.ProfileModule
import ru.cyvatix.screen.profile.router.ProfileScreenRouter
import ru.cyvatix.screen.profile.view.BaseProfileViewCallbacks
import ru.cyvatix.screen.profile.view.ProfileFragment
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.ui.views.ProfileMenuItemView
import ru.cyvatix.utils.Hacks

class InformationView(context: Context, attrs: AttributeSet) :
    MvpRelativeLayout<InformationMvpView, InformationPresenter>(context, attrs), BaseProfileViewCallbacks,
    InformationMvpView, View.OnClickListener {

    /**
     * Set in setUpComponent; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var component: InformationComponent private set

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // no op
    }

    override fun onViewAttached(profileFragment: ProfileFragment) {
        // no op
    }

    override fun onViewDetached(profileFragment: ProfileFragment) {
        // no op
    }

    @SuppressLint("SetTextI18n")
    override fun onFinishInflate() {
        super.onFinishInflate()

        val appBuildInfo = CyvatixDependencies.get().appBuildInfo()
        // Shows the version name followed directly by the version code in parentheses; the lint
        // warning is suppressed because the text is built rather than localized.
        findViewById<TextView>(R.id.tvVersion).text = "${appBuildInfo.versionName}(${appBuildInfo.versionCode})"

        findViewById<ProfileMenuItemView>(R.id.btnAirlines).setOnClickListener(this)
        findViewById<ProfileMenuItemView>(R.id.btnLicense).setOnClickListener(this)
        findViewById<ProfileMenuItemView>(R.id.btnTechnologyPartners).setOnClickListener(this)
        findViewById<ProfileMenuItemView>(R.id.btnRate).setOnClickListener(this)
        findViewById<ProfileMenuItemView>(R.id.btnRecommend).setOnClickListener(this)
        // The developer settings item is hidden and gets no click listener here.
        val btnDevSettings = findViewById<ProfileMenuItemView>(R.id.btnDevSettings)
        btnDevSettings.visibility = View.GONE
    }

    override fun showNoInternetMessage() {
        Toasts.showNoInternet(context)
    }

    override fun onClick(v: View?) {
        // Runs before any item is matched, so a click it rejects reaches no presenter method.
        if (Hacks.needToPreventDoubleClick()) {
            return
        }

        // Each branch looks its item up again by id and compares it with the clicked view; a null
        // or unmatched view falls through without any action.
        when (v) {
            findViewById<ProfileMenuItemView>(R.id.btnAirlines) -> presenter.onAirlinesClicked()
            findViewById<ProfileMenuItemView>(R.id.btnLicense) -> presenter.onLicenceClicked()
            findViewById<ProfileMenuItemView>(R.id.btnTechnologyPartners) -> {
                presenter.onTechnologyPartnersClicked()
            }
            findViewById<ProfileMenuItemView>(R.id.btnRate) -> presenter.onRateClicked()
            findViewById<ProfileMenuItemView>(R.id.btnRecommend) -> presenter.onRecommendClicked()
            findViewById<ProfileMenuItemView>(R.id.btnDevSettings) -> presenter.onDevSettingsClicked()
        }
    }

    /**
     * Returns the presenter already assigned in setUpComponent rather than creating one, so the
     * component must be built before this is called.
     */
    override fun createPresenter(): InformationPresenter = presenter as InformationPresenter

    override fun getTitle(): String? = resources.getString(R.string.label_information)

    override fun getLandscapeMenuItemId(): Int = R.id.btnInformation

    override fun saveState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun restoreState(savedState: Parcelable?) {
        super.onRestoreInstanceState(savedState)
    }

    private fun setUpComponent(screenRouter: ProfileScreenRouter) {
        // Each view gets its own component: the profile module receives the screen router and
        // ViewModule wraps this view.
        this.component = DaggerInformationComponent.builder()
            .appComponent(AppComponent.get())
            .profileModule(ProfileModule(screenRouter))
            .viewModule(ViewModule(this))
            .build()
            .also { presenter = it.presenter }
    }

    companion object {

        @Keep
        @JvmStatic
        fun create(parent: ViewGroup, screenRouter: ProfileScreenRouter): ViewGroup = (parent.context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater)
            .inflate(R.layout.view_information, parent, false)
            .let { it as InformationView }
            .also { it.setUpComponent(screenRouter) }
    }
}
