/*
 * Shows one app row of the custom sharing sheet. create() only inflates the row, leaving the icon
 * and name empty until bindTo() copies them from an AppInfo. The layout's root must be this class
 * for the cast in create() to succeed.
 */
package com.calbelor.ui.screen.hotel.sharing.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calbelor.core.R

/** One app of the custom sharing sheet: its icon and its name. */
class SharingAppItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun bindTo(info: SharingBottomSheetMvpView.AppInfo) {
        findViewById<ImageView>(R.id.appIconView).setImageDrawable(info.icon)
        findViewById<TextView>(R.id.appNameView).text = info.name
    }

    companion object {
        fun create(parent: ViewGroup): SharingAppItemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.hl_view_sharing_app_item, parent, false) as SharingAppItemView
    }
}
