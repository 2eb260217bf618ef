/*
 * A card that shows a menu as a horizontal row of buttons. At construction it reads its styled
 * attributes and builds a FloatingActionPanelMenuView with a FloatingActionPanelMenuPresenter
 * wrapping it, then inflates the optional fap_menu resource. Each setMenuResource call swaps in a
 * fresh MenuBuilder, and the menu setter wires the presenter, the view and the selection callback
 * before inflation and a full rebuild. Enabling or disabling the panel refreshes the existing
 * buttons in place.
 */
package com.ixdelia.ui.fap

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MenuInflater
import android.view.MenuItem
import androidx.annotation.MenuRes
import androidx.appcompat.view.menu.MenuBuilder
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.ixdelia.ui.R

@SuppressLint("RestrictedApi")
class FloatingActionPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs) {

    /**
     * Gets the [MenuBuilder] instance associated with this floating action panel.
     *
     * @return The [MenuBuilder] instance associated with this floating action panel.
     */
    var menu: MenuBuilder = MenuBuilder(context)
        /**
         * A property initializer skips this setter, so only builders assigned through
         * setMenuResource are passed to initMenu; the inequality check stops the same instance
         * from being wired twice.
         */
        private set(value) {
            if (field != value) {
                field = value
                initMenu()
            }
        }

    private val menuInflater = MenuInflater(context)

    private val menuView: FloatingActionPanelMenuView
    private val menuPresenter: FloatingActionPanelMenuPresenter

    /**
     * Its result tells MenuBuilder whether the selection was handled; when null, selections count
     * as not handled.
     */
    var onItemSelected: ((MenuItem) -> Boolean)? = null

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.FloatingActionPanel, defStyleAttr, 0
        )

        // A value of 0 means no menu attribute was given; the check below skips inflation in that
        // case.
        val menuRes = typedArray.getResourceId(R.styleable.FloatingActionPanel_fap_menu, 0)
        val textStyle = typedArray.getResourceId(
            R.styleable.FloatingActionPanel_fap_textAppearance,
            R.style.FloatingActionPanel_TextAppearance
        )
        val divider = typedArray.getDrawable(R.styleable.FloatingActionPanel_fap_divider)
            ?: ContextCompat.getDrawable(context, R.drawable.fap_divider)
        val textColor = typedArray.getColorStateList(R.styleable.FloatingActionPanel_fap_textColor)
        val iconTint = typedArray.getColorStateList(R.styleable.FloatingActionPanel_fap_iconTint)

        typedArray.recycle()

        menuView = FloatingActionPanelMenuView(
            context = context,
            textStyleResId = textStyle,
            textColor = textColor,
            iconTint = iconTint,
            divider = divider
        )
        menuPresenter = FloatingActionPanelMenuPresenter(menuView)

        isClickable = false
        // The width of -2 wraps the buttons and the height of -1 fills the card.
        addView(menuView, -2, -1)

        if (menuRes != 0) {
            setMenuResource(menuRes)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The buttons read this flag when they are built or updated, so they are updated here.
        menuView.isEnabled = enabled
        // Passing false refreshes the existing buttons instead of recreating them.
        menuPresenter.updateMenuView(false)
    }

    /**
     * Inflates a menu resource to this floating action panel.
     *
     * @param menuResId The menu resource id to inflate.
     */
    fun setMenuResource(@MenuRes menuResId: Int) {
        // Assigning here runs initMenu first, so the presenter and callback are attached before
        // the inflater adds items.
        menu = MenuBuilder(context)
        menuInflater.inflate(menuResId, menu)
        // Passing true clears and recreates every button from the newly inflated items.
        menuPresenter.updateMenuView(true)
    }

    private fun initMenu() {
        menu.addMenuPresenter(menuPresenter)
        menuView.setPresenter(menuPresenter)
        menuPresenter.initForMenu(context, menu)
        // Forwards item selection to onItemSelected; menu mode changes are ignored.
        menu.setCallback(object : MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
                return onItemSelected?.invoke(item) ?: false
            }

            override fun onMenuModeChange(menu: MenuBuilder) {}
        })
    }
}
