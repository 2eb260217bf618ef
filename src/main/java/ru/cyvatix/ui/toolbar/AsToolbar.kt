package ru.cyvatix.ui.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

/**
 * Flights toolbar. The action bar title is switched off by the fragments, so the title is shown by
 * a text view of its own, which can fade with the scroll (see [setTitleAlpha]).
 *
 * [navigationMode] picks the navigation icon: [NAVIGATION_MODE_NONE], [NAVIGATION_MODE_BACK] or
 * [NAVIGATION_MODE_CLOSE]. A navigation click reaches the activity as the home menu item.
 */
open class AsToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    private val titleView = AppCompatTextView(context).apply {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        // Uses the action bar title appearance, so this title looks like the one it replaces.
        setTextAppearance(context, androidx.appcompat.R.style.TextAppearance_AppCompat_Widget_ActionBar_Title)
    }

    var navigationMode: Int = NAVIGATION_MODE_NONE
        set(value) {
            field = value
            // A null icon (NONE or any unknown value) removes the navigation button.
            navigationIcon = createNavigationIcon(value)
            // Only the close icon gets a spoken label; back and none leave the description unset.
            navigationContentDescription = if (value == NAVIGATION_MODE_CLOSE) context.getString(ru.cyvatix.base.R.string.label_close) else null
        }

    init {
        addView(
            titleView,
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.CENTER_VERTICAL)
        )
    }

    fun setToolbarTitle(@StringRes titleRes: Int) {
        setToolbarTitle(context.getString(titleRes))
    }

    fun setToolbarTitle(title: String?) {
        // Null clears the title.
        titleView.text = title
    }

    fun setTitleAlpha(alpha: Float) {
        // 0 makes the title invisible but keeps its space; 1 shows it fully.
        titleView.alpha = alpha
    }

    private fun createNavigationIcon(mode: Int): Drawable? = when (mode) {
        // Progress 1 draws the drawer icon fully turned into a back arrow.
        NAVIGATION_MODE_BACK -> DrawerArrowDrawable(context).apply { progress = 1f }
        NAVIGATION_MODE_CLOSE -> ContextCompat.getDrawable(context, ru.cyvatix.base.R.drawable.ic_appbar_close)
        else -> null
    }

    companion object {
        /**
         * Values for navigationMode; any other value acts as NONE.
         */
        const val NAVIGATION_MODE_NONE = 0
        const val NAVIGATION_MODE_BACK = 1
        const val NAVIGATION_MODE_CLOSE = 2
    }
}
