/*
 * Toolbar subclass that picks a navigation icon from a styled integer attribute and tints it with
 * a styled color. Construction reads both attributes, recycles the TypedArray and only then
 * applies the mode, so the color field is set before setNavigationMode first reads it. Later calls
 * to setNavigationMode reuse that same color, which cannot change after construction.
 */
package cyvatix.common.ui.widget.appbar

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.R
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

open class AppBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    @ColorInt
    val navigationIconColor: Int

    init {

        context.obtainStyledAttributes(
            attrs,
            cyvatix.common.ui.widget.R.styleable.AppBar,
            defStyleAttr,
            0
        ).also { a ->

            val navigationType = a.getInt(
                cyvatix.common.ui.widget.R.styleable.AppBar_navigationType,
                NAVIGATION_TYPE_NONE
            )

            // Defaults to white when the attribute is absent; a value of 0 (fully transparent)
            // turns tinting off in setNavigationMode.
            navigationIconColor = a.getColor(
                cyvatix.common.ui.widget.R.styleable.AppBar_navigationIconColor,
                Color.WHITE
            )

            // Both attributes are read before this point, because the TypedArray must not be used
            // after recycling.
            a.recycle()

            setNavigationMode(navigationType)
        }
    }

    /**
     * Sets the custom toolbar navigation mode.
     * By default, [AppBar] has no navigation icon.
     *
     * @param navMode one of [NAVIGATION_TYPE_NONE], [NAVIGATION_TYPE_CLOSE],
     *   [NAVIGATION_TYPE_SEARCH] and [NAVIGATION_TYPE_BACK]
     */
    fun setNavigationMode(navMode: Int) {
        val navIcon = createNavigationIcon(navMode)

        // SRC_ATOP keeps the icon's shape and paints its pixels in the color; a null icon or a
        // color of 0 skips tinting.
        navigationIconColor
            .takeIf { it != 0 }
            ?.let { color ->
                navIcon?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }

        navigationIcon = navIcon
    }

    private fun createNavigationIcon(navigationType: Int): Drawable? {
        // Any value other than the four constants falls through to no icon, the same as
        // NAVIGATION_TYPE_NONE.
        return when (navigationType) {
            NAVIGATION_TYPE_BACK -> createArrowDrawable()
            NAVIGATION_TYPE_CLOSE -> ContextCompat.getDrawable(
                context,
                cyvatix.common.ui.widget.R.drawable.ic_appbar_close
            )
            NAVIGATION_TYPE_SEARCH -> ContextCompat.getDrawable(
                context,
                cyvatix.common.ui.widget.R.drawable.ic_appbar_search
            )
            NAVIGATION_TYPE_NONE -> null
            else -> null
        }
    }

    private fun createArrowDrawable(): DrawerArrowDrawable {
        return DrawerArrowDrawable(context).apply {
            // Progress 1 draws the drawer toggle fully turned into a back arrow, and alpha 255
            // makes it opaque.
            progress = 1f
            alpha = 255
        }
    }

    companion object {

        const val NAVIGATION_TYPE_NONE = 0
        const val NAVIGATION_TYPE_BACK = 1
        const val NAVIGATION_TYPE_CLOSE = 2
        const val NAVIGATION_TYPE_SEARCH = 3
    }
}
