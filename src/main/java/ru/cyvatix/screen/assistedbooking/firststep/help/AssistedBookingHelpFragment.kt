/*
 * Shows airline help contacts and lets the user start a phone call. create hands in the
 * AssistedBookingHelpViewModel, which FragmentArgumentDelegate stores and onViewCreated reads
 * back. bind then fills in the airline name, help text and phone number, and wires the call button
 * to openDialer.
 */
package ru.cyvatix.screen.assistedbooking.firststep.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cyvatix.common.android.FragmentArgumentDelegate
import cyvatix.common.ui.util.MonkeySafeClickListener

import ru.cyvatix.base.R
import ru.cyvatix.ui.fragment.BaseFragment
import ru.cyvatix.ui.toast.Toasts

internal class AssistedBookingHelpFragment : BaseFragment() {

    var viewModel: AssistedBookingHelpViewModel by FragmentArgumentDelegate<AssistedBookingHelpViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_assisted_help, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        bind(viewModel)
    }

    private fun bind(viewModel: AssistedBookingHelpViewModel) {
        requireView().findViewById<TextView>(R.id.tvAirline).text = viewModel.airlineName
        // The help text resource takes three arguments: the airline name, the app's label from the
        // package manager, and the airline name again.
        requireView().findViewById<TextView>(R.id.tvText).text = getString(
            R.string.assisted_help_text,
            viewModel.airlineName,
            requireContext().packageManager.getApplicationLabel(
                requireContext().applicationInfo
            ).toString(),
            viewModel.airlineName
        )
        requireView().findViewById<TextView>(R.id.tvPhoneNumber).text = viewModel.phone
        requireView().findViewById<ConstraintLayout>(R.id.btnCall).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                openDialer(viewModel.phone)
            }
        })
    }

    private fun openDialer(phone: String) {
        // Does nothing when the fragment has no activity attached.
        activity?.let {
            Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phone")
                // Checks that some app can handle ACTION_DIAL before starting it; when none can, a
                // toast is shown and startActivity is not called.
                if (resolveActivity(it.packageManager) != null) {
                    it.startActivity(this)
                } else {
                    Toasts.showNoCallApp(it)
                }
            }
        }
    }

    companion object {
        /**
         * Use this instead of the constructor so the view model is set before onViewCreated reads
         * it.
         */
        fun create(viewModel: AssistedBookingHelpViewModel) =
            AssistedBookingHelpFragment().apply {
                this.viewModel = viewModel
            }
    }
}
