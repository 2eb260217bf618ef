package com.calbelor.ui.kotlin

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * Builds a dialog with [DialogBuilder] in this fragment's context and shows it.
 */
fun Fragment.showDialog(build: DialogBuilder.() -> Unit): AlertDialog =
    DialogBuilder(AlertDialog.Builder(requireContext())).apply(build).create().apply { show() }
