/*
 * Carries the one integer message value that makes up a loading dialog's content.
 */
package com.calbelor.ui.dialog

data class LoadingDialogContent(val message: Int)
