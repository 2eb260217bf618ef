/*
 * Connects a MenuBuilder to one FloatingActionPanelMenuView. It hands the menu to the view on init
 * and turns update requests into either a full rebuild or an in-place refresh. Submenus, action
 * views, action-item flagging, callbacks and state saving are not handled: those methods do
 * nothing or return false or null.
 */
package com.ixdelia.ui.fap

import android.content.Context
import android.os.Parcelable
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.MenuView
import androidx.appcompat.view.menu.SubMenuBuilder

class FloatingActionPanelMenuPresenter(
    private val menuView: FloatingActionPanelMenuView,
    private val id: Int = 1
) : MenuPresenter {

    override fun initForMenu(context: Context, menu: MenuBuilder) {
        menuView.initialize(menu)
    }

    override fun getMenuView(root: ViewGroup): MenuView {
        return menuView
    }

    /**
     * A refresh works by position, so it relies on the children still matching the menu's items
     * one to one.
     */
    override fun updateMenuView(cleared: Boolean) {
        if (cleared) {
            menuView.buildMenuView()
        } else {
            menuView.updateMenuView()
        }
    }

    override fun setCallback(cb: MenuPresenter.Callback) {}

    override fun onSubMenuSelected(subMenu: SubMenuBuilder): Boolean {
        return false
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {}

    override fun flagActionItems(): Boolean {
        return false
    }

    override fun expandItemActionView(menu: MenuBuilder, item: MenuItemImpl): Boolean {
        return false
    }

    override fun collapseItemActionView(menu: MenuBuilder, item: MenuItemImpl): Boolean {
        return false
    }

    override fun getId(): Int {
        return id
    }

    override fun onSaveInstanceState(): Parcelable? {
        return null
    }

    override fun onRestoreInstanceState(state: Parcelable) {}
}
