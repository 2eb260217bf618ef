/*
 * A horizontal LinearLayout that draws each item of a MenuBuilder as a text button with its icon
 * at the start. The items can be separated by an optional divider. initialize must store the menu
 * first; buildMenuView then clears the children and adds one button per item, and updateMenuView
 * later refreshes the title, icon and enabled state of those buttons by position. Button clicks go
 * back to the menu through performItemAction with the stored presenter. A button is enabled only
 * when both its item and this view are enabled.
 */
package com.ixdelia.ui.fap

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuView
import androidx.appcompat.widget.AppCompatTextView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.dpToPx
import com.ixdelia.ui.R

class FloatingActionPanelMenuView(
    context: Context,
    private val textStyleResId: Int,
    private val textColor: ColorStateList? = null,
    private val iconTint: ColorStateList? = null,
    divider: Drawable? = null
) : LinearLayout(context), MenuView {

    private var menu: MenuBuilder? = null
    private var presenter: FloatingActionPanelMenuPresenter? = null

    /**
     * These paddings are converted from dp once: the gap between icon and text, each side of a
     * button, and a wider end padding for the last button.
     */
    private val paddingDrawable = dpToPx(8).toInt()
    private val paddingHorizontal = dpToPx(12).toInt()
    private val paddingHorizontalEnd = dpToPx(16).toInt()

    /**
     * This uses the default text appearance with no color, tint or divider overrides.
     */
    constructor(context: Context) : this(context, R.style.FloatingActionPanel_TextAppearance)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // Dividers go only between children, and only when a drawable was supplied.
        showDividers = if (divider != null) SHOW_DIVIDER_MIDDLE else SHOW_DIVIDER_NONE
        dividerDrawable = divider
    }

    override fun initialize(menu: MenuBuilder) {
        this.menu = menu
    }

    fun getPresenter(): FloatingActionPanelMenuPresenter? {
        return presenter
    }

    fun setPresenter(presenter: FloatingActionPanelMenuPresenter?) {
        this.presenter = presenter
    }

    fun buildMenuView() {
        removeAllViews()

        val typedValue = TypedValue()
        // The theme's selectable background is resolved once per build and its resource id is
        // shared by every button.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        val selectableBackground = typedValue.resourceId

        // With no menu the layout is left empty after removeAllViews.
        menu?.let { menu ->
            val size = menu.size()
            for (i in 0 until size) {
                val item = menu.getItem(i)

                val button = AppCompatTextView(context)

                button.text = item.title
                button.gravity = Gravity.CENTER
                button.setTextAppearance(button.context, textStyleResId)

                textColor?.let(button::setTextColor)

                button.setBackgroundResource(selectableBackground)
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, null, null, null)
                button.setSupportCompoundDrawablesTintList(iconTint)
                button.compoundDrawablePadding = paddingDrawable
                // Only the last button gets the 16dp end padding; with three items, i = 2 gives 3
                // == size, so that button ends at 16dp while the others use 12dp.
                val isLastItem = i + 1 == this.menu?.size()
                if (isLastItem) {
                    button.setPaddingRelative(paddingHorizontal, 0, paddingHorizontalEnd, 0)
                } else {
                    button.setPaddingRelative(paddingHorizontal, 0, paddingHorizontal, 0)
                }

                // Each click looks up the current menu when it fires, so the listener stays valid
                // when updateMenuView changes a button's title or icon.
                button.setOnClickListener(object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        this@FloatingActionPanelMenuView.menu?.performItemAction(
                            item, presenter, 0
                        )
                    }
                })

                // Both the item flag and this view's flag are combined, so disabling the panel
                // disables every button.
                button.isEnabled = item.isEnabled && isEnabled

                addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
            }
        }
    }

    fun updateMenuView() {
        menu?.let {
            val size = it.size()
            for (i in 0 until size) {
                val item = it.getItem(i)
                // Child i is taken to be the button built for item i, matching the order that
                // buildMenuView adds them in.
                val button = getChildAt(i) as TextView

                button.text = item.title
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, null, null, null)
                // click listener won't change

                button.isEnabled = item.isEnabled && isEnabled
            }
        }
    }

    /**
     * A value of 0 means no window animations are supplied for this menu view.
     */
    override fun getWindowAnimations(): Int {
        return 0
    }

}
