/*
 * Bundles the title, message and button-text resource ids of a one-button dialog with the listener
 * its single button triggers.
 */
package com.calbelor.ui.dialog

import android.view.View
import androidx.annotation.StringRes

data class OneButtonDialogContent(
    @StringRes val title: Int,
    @StringRes val message: Int,
    @StringRes val btn: Int,
    val clickListener: View.OnClickListener
)
