/*
 * Full-screen restriction screen that is shown as an overlay. It inflates its layout, puts the
 * app's own label into the title, and answers a back press by finishing the host activity.
 */
package ru.cyvatix.screen.restriction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cyvatix.common.navigation.OnBackPressHandler

import ru.cyvatix.base.R
import ru.cyvatix.ui.fragment.BaseFragment

class AppRestrictedFragment : BaseFragment(), OnBackPressHandler {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.view_app_restricted, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The app label is read from the package manager through applicationInfo and formatted
        // into the title string.
        requireView().findViewById<TextView>(R.id.tvRestrictedTitle).text =
            getString(
                R.string.application_restricted_title,
                requireContext().let { it.packageManager.getApplicationLabel(it.applicationInfo).toString() }
            )
    }

    // Back press closes the whole app instead of leaving the restriction screen
    override fun onBackPressedHandled(): Boolean {
        requireActivity().finish()

        // Returning true reports the back press as consumed.
        return true
    }
}
