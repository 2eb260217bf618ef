package ru.cyvatix.ui.snackbar

import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.ixdelia.ui.snackbar.DefaultContentViewCallback
import com.ixdelia.ui.snackbar.MaterialSnackbarView
import com.ixdelia.ui.snackbar.findSuitableParentForSnackbar

import ru.cyvatix.core.R

/**
 * Bottom bar whose content is a MaterialSnackbarView instead of the stock snackbar layout. The
 * content view is exposed as a field so callers can style it directly, and every setter returns
 * this so calls can be chained after make.
 */
class AsSnackbar(
    parent: ViewGroup,
    @JvmField val content: MaterialSnackbarView,
    contentViewCallback: BaseTransientBottomBar.ContentViewCallback = DefaultContentViewCallback(),
) : BaseTransientBottomBar<AsSnackbar>(parent, content, contentViewCallback) {

    init {
        // The base bar view gets a transparent background and no padding, so only the content
        // view's own drawable and tint are visible around the message.
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        view.setPadding(0, 0, 0, 0)
    }

    /**
     * Set an action for the Snackbar. If you want to receive snackbar's lifecycle events, consider using
     * [BaseTransientBottomBar.addCallback]
     *
     * @param actionText Text to display for the action
     * @param action Callback to be invoked when the action is clicked
     */
    fun setAction(
        actionText: CharSequence,
        action: () -> Unit,
    ): AsSnackbar {
        // The wrapper dismisses the bar after the caller's action returns. If the action throws,
        // dismiss is skipped.
        content.setAction(actionText) {
            action()
            dismiss()
        }
        return this
    }

    /**
     * Set an action for the Snackbar. If you want to receive snackbar's lifecycle events, consider using
     * [BaseTransientBottomBar.addCallback]
     *
     * @param actionTextStringRes Text to display for the action
     * @param callback Callback to be invoked when the action is clicked
     */
    fun setAction(
        @StringRes actionTextStringRes: Int,
        callback: () -> Unit,
    ): AsSnackbar {
        // The resource is read with getText rather than getString, so styled spans in the string
        // survive.
        val actionText = view.resources.getText(actionTextStringRes)
        return setAction(actionText, callback)
    }

    fun setBackground(@DrawableRes drawableRes: Int): AsSnackbar {
        content.setBackground(drawableRes)
        return this
    }

    /**
     * Sets the text's color in Snackbar.
     */
    fun setTextColor(@ColorRes colorRes: Int): AsSnackbar {
        // The color resource is resolved against the bar view's context, so a themed or night
        // color follows the host's configuration.
        val color = ContextCompat.getColor(view.context, colorRes)
        content.setTextColor(color)
        return this
    }

    /**
     * Sets the text's action color for a button in Snackbar.
     */
    fun setTextActionColor(@ColorRes colorRes: Int): AsSnackbar {
        val color = ContextCompat.getColor(view.context, colorRes)
        content.setTextActionColor(color)
        return this
    }

    /**
     * These mirror the base class duration constants so callers need not import
     * BaseTransientBottomBar. Any positive millisecond value passed to make is also forwarded
     * unchanged.
     */
    companion object {
        const val LENGTH_INDEFINITE = BaseTransientBottomBar.LENGTH_INDEFINITE
        const val LENGTH_SHORT = BaseTransientBottomBar.LENGTH_SHORT
        const val LENGTH_LONG = BaseTransientBottomBar.LENGTH_LONG

        /**
         * Make a Snackbar to display a message
         *
         *
         * Snackbar will try and find a parent view to hold Snackbar's view from the value given to
         * `view`. Snackbar will walk up the view tree trying to find a suitable parent, which is defined
         * by [findSuitableParentForSnackbar].
         *
         *
         * A [MaterialSnackbarView] is used as the content view.
         *
         * @param view The view to find a parent from.
         * @param text The text to show.  Can be formatted text.
         * @param duration How long to display the message.  Either [LENGTH_SHORT] or
         * [LENGTH_LONG]
         */
        fun make(
            view: View,
            text: CharSequence,
            duration: Int,
        ): AsSnackbar {
            // Without a parent in the hierarchy there is nowhere to attach the bar, so make fails
            // fast instead of returning a detached snackbar.
            val parent = view.findSuitableParentForSnackbar()
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")

            val context = view.context
            // The default styling is a rounded background drawable tinted near-black. A later
            // setBackground call on the returned bar replaces the drawable, but the tint set here
            // is not reset by that call.
            val content = MaterialSnackbarView(context).apply {
                setText(text = text)
                setBackground(R.drawable.bg_material_snackbar)
                setBackgroundColorTint(
                    ContextCompat.getColor(view.context, R.color.black_opacity_95),
                )
            }
            // The margins are applied after construction because the base class attaches the view
            // to the parent and creates its layout params there.
            return AsSnackbar(parent, content).also { snackbar ->
                snackbar.setDuration(duration)
                addMargins(snackbar)
            }
        }

        /**
         * Make a Snackbar to display a message
         *
         *
         * Snackbar will try and find a parent view to hold Snackbar's view from the value given to
         * `view`. Snackbar will walk up the view tree trying to find a suitable parent, which is defined
         * by [findSuitableParentForSnackbar].
         *
         *
         * A [MaterialSnackbarView] is used as the content view.
         *
         * @param view The view to find a parent from.
         * @param textStringRes The resource id of the text to show.  Can be formatted text.
         * @param duration How long to display the message.  Either [LENGTH_SHORT] or
         * [LENGTH_LONG]
         */
        fun make(
            view: View,
            @StringRes textStringRes: Int,
            duration: Int,
        ): AsSnackbar {
            // This is getText, not getString, so formatting spans reach the message.
            val text = view.resources.getText(textStringRes)
            return make(view, text, duration)
        }

        /**
         * The same padding dimension is used on all four sides. The cast assumes the parent
         * produced MarginLayoutParams for the view; if it did not, this throws ClassCastException.
         * The params are reassigned so the view requests a new layout.
         */
        fun addMargins(snack: AsSnackbar) {
            val sidePadding = snack.context.resources.getDimensionPixelSize(R.dimen.padding_16)

            val layout = snack.view
            // The params object is mutated in place and then set again, because setting
            // layoutParams is what triggers a relayout.
            val params = layout.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(sidePadding, sidePadding, sidePadding, sidePadding)
            layout.layoutParams = params
        }
    }
}
