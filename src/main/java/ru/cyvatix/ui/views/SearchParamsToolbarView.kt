package ru.cyvatix.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.cyvatix.base.R
import ru.cyvatix.screen.searching.SubscribeButtonState

/**
 * A toolbar showing a search-parameters line and a subscribe ProgressButton. setUpSubscribeButton
 * maps each SubscribeButtonState to the button's visibility, selected state and spinner.
 */
class SearchParamsToolbarView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    fun setParamsText(paramsString: String) {
        findViewById<TextView>(R.id.tvParams).text = paramsString
    }

    fun setUpSubscribeButton(state: SubscribeButtonState) {
        // HIDDEN only hides the button. It leaves the selection and animation as they were.
        findViewById<ProgressButton>(R.id.btnToolbarSubscribe).visibility = if (state == SubscribeButtonState.HIDDEN) View.GONE else View.VISIBLE

        when (state) {
            SubscribeButtonState.SUBSCRIBED -> {
                // Stopping fades the icon back in and the spinner out, so the selected icon is
                // visible.
                findViewById<ProgressButton>(R.id.btnToolbarSubscribe).stopProgressAnimation()
                findViewById<ProgressButton>(R.id.btnToolbarSubscribe).setStateSelected(true)
            }
            SubscribeButtonState.UNSUBSCRIBED -> {
                findViewById<ProgressButton>(R.id.btnToolbarSubscribe).stopProgressAnimation()
                findViewById<ProgressButton>(R.id.btnToolbarSubscribe).setStateSelected(false)
            }
            SubscribeButtonState.PROGRESS -> {
                // The button is deselected before the spinner fades in, so the default icon and
                // tint are what fades out.
                findViewById<ProgressButton>(R.id.btnToolbarSubscribe).setStateSelected(false)
                findViewById<ProgressButton>(R.id.btnToolbarSubscribe).startProgressBarAnimation()
            }
            SubscribeButtonState.HIDDEN -> Unit
        }
    }
}
