/*
 * Fragment whose whole view is a single TextView built in code, centring the map error string;
 * there is no layout file and no interaction.
 */
package ru.cyvatix.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ru.cyvatix.base.R
import ru.cyvatix.ui.fragment.BaseFragment

/**
 * Shown over the map container when the map failed to load.
 */
class MapErrorFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            // MATCH_PARENT in both directions lets the centred text sit in the middle of the
            // container.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            gravity = Gravity.CENTER
            setText(R.string.map_error)
        }
}
