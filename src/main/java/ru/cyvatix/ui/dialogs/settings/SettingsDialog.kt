/*
 * Shows an alert dialog whose positive button sends the user to system settings through an
 * injected router, with a message chosen by the caller. onCreate builds a Dagger component from
 * the app component and a fragment module wrapping this dialog, uses it to inject the router, and
 * onDestroy drops it. onViewCreated then fills in the title, the message and the button texts.
 */
package ru.cyvatix.ui.dialogs.settings

import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes

import javax.inject.Inject

import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.ui.dialogs.base.AsAlertDialog
import ru.cyvatix.ui.dialogs.settings.di.DaggerSettingsDialogComponent
import ru.cyvatix.ui.dialogs.settings.di.SettingsDialogComponent

class SettingsDialog : AsAlertDialog() {

    private var component: SettingsDialogComponent? = null
    @Inject lateinit var router: SettingsDialogRouter
    /**
     * Defaults to the camera and storage permission message unless Factory.create sets another one
     * on the new instance.
     */
    @StringRes private var messageRes: Int = R.string.camera_and_read_storage_permission_denied_dialog_message

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onPositiveButtonClick can run, because router is
        // lateinit and reading it before injection throws.
        component = createComponent()
        component?.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        component = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.settings_dialog_title)
        setMessage(messageRes)
        setPositiveBtnText(R.string.open_settings)
        setNegativeBtnText(R.string.btn_cancel)
    }

    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        router.openSystemSettings()
    }

    fun createComponent(): SettingsDialogComponent {
        return DaggerSettingsDialogComponent.builder()
            .appComponent(AppComponent.get())
            .fragmentModule(FragmentModule(this))
            .build()
    }

    companion object Factory {
        fun create(@StringRes messageRes: Int): SettingsDialog {
            val settingsDialog = SettingsDialog()
            settingsDialog.messageRes = messageRes
            return settingsDialog
        }
    }
}
