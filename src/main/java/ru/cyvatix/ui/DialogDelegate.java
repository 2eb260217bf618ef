package ru.cyvatix.ui;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ru.cyvatix.ui.activity.BaseActivity;
import timber.log.Timber;

/**
 * Shows the activity's dialogs one at a time. A dialog requested while the activity can't commit
 * fragment transactions (after onSaveInstanceState) is kept and shown from onPostResume.
 */
public class DialogDelegate {

    /**
     * One tag for every dialog, so findFragmentByTag finds the single current one.
     */
    public static final String DIALOG_TAG = "base_dialog";

    private final BaseActivity activity;

    @Nullable
    private BaseDialogFragment pendingDialog;

    public DialogDelegate(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the dialog on screen, if any, with this one.
     */
    public void createDialog(BaseDialogFragment dialogFragment) {
        // Only the latest postponed dialog is kept; an earlier one is replaced.
        if (!activity.isActive() || activity.isFinishing()) {
            Timber.i("Activity is not active, dialog %s is postponed", dialogFragment.getClass().getSimpleName());
            pendingDialog = dialogFragment;
            return;
        }
        // The old dialog is dismissed first, so two dialogs never share the tag.
        dismissDialog();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .add(dialogFragment, DIALOG_TAG)
                .commitAllowingStateLoss();
    }

    /**
     * Shows the dialog that was requested while the activity was inactive.
     */
    public void showPendingDialog() {
        BaseDialogFragment dialog = pendingDialog;
        if (dialog != null) {
            // Cleared before createDialog, which stores it again if the activity is still
            // inactive.
            pendingDialog = null;
            createDialog(dialog);
        }
    }

    public void dismissDialog() {
        // Also drops a postponed dialog, so it does not appear later.
        pendingDialog = null;
        BaseDialogFragment dialog = getCurrentDialog();
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    public boolean isDialogVisible() {
        BaseDialogFragment dialog = getCurrentDialog();
        // A dialog being dismissed keeps its tag until removal finishes, so isRemoving is checked
        // as well.
        return dialog != null && dialog.isAdded() && !dialog.isRemoving();
    }

    /**
     * The dialog on screen, or null when there is none.
     */
    public BaseDialogFragment getCurrentDialog() {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(DIALOG_TAG);
        return fragment instanceof BaseDialogFragment ? (BaseDialogFragment) fragment : null;
    }
}
