package ru.cyvatix.screen.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.ixdelia.core.featureflags.FeatureFlag
import ru.cyvatix.base.R
import ru.cyvatix.screen.profile.view.BaseProfileViewCallbacks
import ru.cyvatix.ui.fragment.BaseFragment

/**
 * Settings outside the profile tab (opened from the app info screen): the same settings screen as
 * in the profile, the new one when price alert channels are on, in a screen of its own.
 */
class SettingsFragment : BaseFragment() {

    private var settingsScreen: BaseProfileViewCallbacks? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val container = view.findViewById<FrameLayout>(R.id.settingsContainer)
        // The flag is read once per view creation, so a change only takes effect when the view is
        // recreated.
        val isNewSettings = appComponent().featureFlagsRepository().isEnabled(FeatureFlag.PRICE_ALERTS_CHANNELS)
        val screen: View = if (isNewSettings) NewSettingsView.create(container) else SettingsView.create(container)
        // the fragment's toolbar holds the title and the arrow, so the bar the view brings for the profile is hidden
        screen.findViewById<View>(R.id.toolbar).isVisible = false
        container.addView(screen)
        // Both settings views implement BaseProfileViewCallbacks. Any other view type would fail
        // this cast.
        settingsScreen = screen as BaseProfileViewCallbacks
        setTitle(settingsScreen?.title)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so that the hosted settings view receives the results of the requests it made.
        settingsScreen?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        // Dropped along with the view so the fragment does not keep a destroyed view alive.
        settingsScreen = null
        super.onDestroyView()
    }
}
