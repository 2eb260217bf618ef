/*
 * Describes a two-button dialog, with each button's text id and click listener, and a message that
 * may be given as a resource id, as literal text, or left out, since both default to null.
 */
package com.calbelor.ui.dialog

import android.view.View
import androidx.annotation.StringRes

data class TwoButtonDialogContent(
    @StringRes val title: Int,
    @StringRes val message: Int? = null,
    @StringRes val firstBtnTxtId: Int,
    @StringRes val secondBtnTxtId: Int,
    val firstBtnClickListener: View.OnClickListener,
    val secondBtnClickListener: View.OnClickListener,
    val messageText: String? = null
)
