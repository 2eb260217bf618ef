/*
 * Click listener that dismisses a dialog held through a weak reference, so the listener does not
 * keep the dialog alive.
 */
package com.calbelor.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AlertDialog;

import cyvatix.common.ui.util.MonkeySafeClickListener;

import java.lang.ref.WeakReference;

@Deprecated
public class DismissDialogListener extends MonkeySafeClickListener {

	public WeakReference<AlertDialog> dialog;

	/**
	 * Does nothing if no dialog was set or it was already collected; subclasses must call super or
	 * the dialog stays open.
	 */
	@CallSuper
	@Override public void onSafeClick(final View v) {
		if (dialog != null) {
			final AlertDialog dlg = dialog.get();
			if (dlg != null) {
				dlg.dismiss();
			}
		}
	}

	public void setDialog(AlertDialog dialog) {
		this.dialog = new WeakReference<>(dialog);
	}

}
