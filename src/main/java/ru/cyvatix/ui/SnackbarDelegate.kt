/*
 * Shows one snackbar at a time inside the attached BaseActivity, in the view whose id that
 * activity returns from getSnackbarHolderId. attachActivity stores the activity and observes its
 * lifecycle. The ON_PAUSE event calls detachActivity, which drops the activity and the last
 * snackbar. showSnackbar therefore does nothing between a pause and the next attachActivity call.
 */
package ru.cyvatix.ui

import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.material.snackbar.Snackbar
import ru.cyvatix.ui.activity.BaseActivity
import ru.cyvatix.ui.snackbar.AsSnackbar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SnackbarDelegate @Inject constructor() {

    /**
     * Cleared in detachActivity, so this singleton stops referencing the activity once it pauses.
     */
    private var activity: BaseActivity? = null
    private var snackbar: AsSnackbar? = null

    private val lifecycleEventObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_PAUSE) {
            detachActivity()
        }
    }

    fun attachActivity(activity: BaseActivity) {
        this.activity = activity
        activity.lifecycle.addObserver(lifecycleEventObserver)
    }

    fun showSnackbar(
        @StringRes messageRes: Int,
        @StringRes actionTitleRes: Int,
        action: () -> Unit,
        duration: Int = Snackbar.LENGTH_LONG
    ) {
        // Returns without queuing while the last snackbar reports itself shown, so a request made
        // during that time is dropped rather than shown later.
        snackbar?.isShown?.takeIf { it }?.also { return }

        // Nothing is shown when no activity is attached or the activity keeps the default NO_ID
        // holder.
        activity?.let { activity ->
            activity.getSnackbarHolderId()
                .takeIf { it != View.NO_ID }
                ?.let { containerId ->
                    val holder: View = activity.findViewById(containerId)
                    snackbar = AsSnackbar
                        .make(holder, messageRes, duration)
                        .setAction(actionTitleRes, action)
                        .also { it.show() }
                }
        }
    }

    fun detachActivity() {
        activity?.lifecycle?.removeObserver(lifecycleEventObserver)
        activity = null
        snackbar = null
    }
}
