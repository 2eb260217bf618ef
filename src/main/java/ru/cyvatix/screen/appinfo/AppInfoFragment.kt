/*
 * MVP fragment for the about screen, showing the app logo, name and an info text. Its presenter
 * comes from a Dagger component that is built when the fragment is constructed. Each button press
 * goes to the presenter, and the presenter calls setAppName to fill in the title and the info
 * text.
 */
package ru.cyvatix.screen.appinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cyvatix.common.ui.util.MonkeySafeClickListener

import kotlinx.android.synthetic.main.fragment_app_info.*

import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.ui.fragment.BaseMvpFragment

class AppInfoFragment : BaseMvpFragment<AppInfoView, AppInfoPresenter>(), AppInfoView {

    lateinit var component: AppInfoComponent

    init {
        // This runs in init, before any lifecycle callback, so the presenter is already set when
        // the base class asks for it through createPresenter.
        component = DaggerAppInfoComponent.builder()
                .appComponent(AppComponent.get())
                .fragmentModule(FragmentModule(this))
                .build()
        setPresenter(component.providePresenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_app_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The logo is set only while a context is attached; the icon is the app's own, loaded from
        // its ApplicationInfo through the PackageManager.
        context?.let {
            logo.setImageDrawable(application.applicationInfo.loadIcon(application.packageManager))
        }
        // Each button passes its press to the presenter through onSafeClick; the fragment does no
        // navigation itself.
        btnRate.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onRateButtonClicked()
            }
        })
        btnPrivacyPolicy.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onPrivacyPolicyButtonClicked()
            }
        })
        btnSettings.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onSettingsButtonClicked()
            }
        })
    }

    override fun setAppName(appName: String) {
        tvTitle.text = appName
        // The same name is both the title and the format argument of the about_information_text
        // resource.
        tvInfo.text = getString(R.string.about_information_text, appName)
    }

    /**
     * Returns the presenter injected in init and does not create a new one.
     */
    override fun createPresenter(): AppInfoPresenter = getPresenter()
}
