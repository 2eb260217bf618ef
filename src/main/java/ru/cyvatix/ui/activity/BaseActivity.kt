/*
 * Base class for the app's activities. It applies the region locale to the base context and sets
 * up an edge-to-edge status bar and the recents entry. It also keeps state flags that other code
 * can read. The network receiver is created in onCreate, registered in onPostResume and
 * unregistered in onPause, so it listens only while the activity is resumed. onPostResume also
 * asks DialogDelegate to show any dialog it is holding, and startActivity calls are ignored once
 * the activity is finishing.
 */
package ru.cyvatix.ui.activity

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.toBitmap
import cyvatix.common.ui.util.decorView
import cyvatix.common.ui.util.enableFullScreenMode
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.network.NetworkChangeReceiver
import ru.cyvatix.ui.DialogDelegate
import ru.cyvatix.utils.AndroidUtils
import timber.log.Timber
import java.util.Locale

@SuppressLint("Registered")
abstract class BaseActivity : AppCompatActivity() {

    val dialogDelegate: DialogDelegate by lazy { DialogDelegate(this) }

    /**
     * Subclasses override this to name the view that SnackbarDelegate shows snackbars in; the
     * default NO_ID means no snackbar is shown.
     */
    @IdRes
    open fun getSnackbarHolderId(): Int = View.NO_ID

    /**
     * Set true in onCreate and onPostResume and set false only once state is saved; onPause leaves
     * it unchanged.
     */
    var isActive: Boolean = false

    /**
     * True only between onResume and onPause.
     */
    var isActivityResumed: Boolean = false

    private lateinit var networkChangeReceiver: NetworkChangeReceiver

    /**
     * Computed once in onCreate along with isLandscape.
     */
    var isTablet: Boolean = false
        private set
    private var isLandscape: Boolean = false

    val isPhone: Boolean
        get() = !isTablet
    val isLandscapeTablet: Boolean
        get() = isTablet && isLandscape

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.tag(javaClass.simpleName).i("onCreate()")
        super.onCreate(savedInstanceState)

        initStatusBar()
        val appName = CyvatixDependencies.get().appBuildInfo().appName
        val appIcon = applicationInfo.loadIcon(packageManager).toBitmap()
        // Gives the recents entry the app name, the launcher icon as a bitmap and a white color.
        setTaskDescription(ActivityManager.TaskDescription(appName, appIcon, Color.WHITE))

        isActive = true

        networkChangeReceiver = NetworkChangeReceiver()
        isTablet = AndroidUtils.isTablet(this)
        isLandscape = AndroidUtils.isLandscape(this)
    }

    override fun onResume() {
        Timber.tag(javaClass.simpleName).i("onResume()")
        super.onResume()
        this.isActivityResumed = true
    }

    override fun onPostResume() {
        Timber.tag(javaClass.simpleName).i("onPostResume()")
        super.onPostResume()
        isActive = true
        registerNetworkBroadcastReceiver()
        dialogDelegate.showPendingDialog()
    }

    override fun onPause() {
        Timber.tag(javaClass.simpleName).i("onPause()")
        try {
            // unregisterReceiver throws IllegalArgumentException if the receiver is not
            // registered; that case is logged so the pause still completes.
            unregisterReceiver(networkChangeReceiver)
        } catch (e: IllegalArgumentException) {
            Timber.tag(javaClass.simpleName).e(e)
        }
        isActivityResumed = false
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Timber.tag(javaClass.simpleName).i("onSaveInstanceState()")
        isActive = false
        // Workaround for platform bug 19917
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE")
        super.onSaveInstanceState(outState)
    }

    override fun startActivity(intent: Intent) {
        Timber.tag(javaClass.simpleName).i("startActivity(Intent intent), isFinishing = $isFinishing")
        // When the activity is finishing, the request is only logged and no activity is started.
        if (!isFinishing) {
            super.startActivity(intent)
        }
    }

    override fun startActivity(intent: Intent, options: Bundle?) {
        Timber.tag(javaClass.simpleName).i("startActivity(Intent intent, Bundle options), isFinishing = $isFinishing")
        if (!isFinishing) {
            super.startActivity(intent, options)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val res: Boolean
        // The toolbar home item behaves as back and is reported as handled.
        if (item.itemId == android.R.id.home) {
            res = true
            onBackPressed()
        } else {
            res = super.onOptionsItemSelected(item)
        }
        return res
    }

    open fun initStatusBar() {
        enableFullScreenMode()
        val isDarkTheme = (this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        val isLightTheme = !isDarkTheme
        // With a light theme the light-status-bar flag is set, giving dark icons. When uiMode
        // carries UI_MODE_NIGHT_YES the flag is cleared instead, and all other visibility bits are
        // kept in both cases.
        decorView().systemUiVisibility = when {
            isLightTheme -> decorView().systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else -> decorView().systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    fun registerNetworkBroadcastReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkChangeReceiver, intentFilter)
    }

    override fun attachBaseContext(newBase: Context) {
        // Runs before Locale.getDefault() is read below, so the new context is built from whatever
        // default locale is in effect after this call.
        CyvatixDependencies.get().localeRepository().detectAndApplyRegion()

        val res = newBase.resources
        val config = res.configuration
        config.setLocale(Locale.getDefault())
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // Take the base context configuration but keep the requested uiMode
        overrideConfiguration?.let {
            val uiMode = it.uiMode
            // Copying the base configuration carries over the locale set in attachBaseContext.
            // Only uiMode comes from the request, so an override asking for night mode keeps the
            // app locale.
            it.setTo(baseContext.resources.configuration)
            it.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }
}
