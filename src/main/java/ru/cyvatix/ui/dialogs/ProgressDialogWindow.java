/*
 * Shows a non-cancelable progress dialog with an optional message and a spinning indicator, and
 * routes the Back key to the host activity. A caller builds it with create, which stores the
 * message in the arguments; onCreate reads them back through loadArguments, and onCreateView puts
 * the message into the layout. The instance is retained across configuration changes, and a
 * caller-supplied dismiss listener is called before the base dismissal runs.
 */
package ru.cyvatix.ui.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.VisibleForTesting;

import ru.cyvatix.base.R;
import ru.cyvatix.ui.BaseDialogFragment;
import ru.cyvatix.ui.views.ActivityIndicator;

public class ProgressDialogWindow extends BaseDialogFragment {

    /**
     * Bundle key shared by create, which writes the message, and loadArguments, which reads it
     * back.
     */
    public static final String ARG_MESSAGE = "arg_message";

    /**
     * Static, so it applies to every instance; when false the indicator is made INVISIBLE and
     * keeps its layout space.
     */
    @VisibleForTesting
    public static boolean showActivityIndicator = true;

    public String message;

    public TextView tvMessage;
    public ActivityIndicator activityIndicator;
    public DialogInterface.OnDismissListener onDismissListener;

    /**
     * A null message is stored as null, so the text view keeps whatever text the layout gives it.
     */
    public static ProgressDialogWindow create(String message) {
        ProgressDialogWindow progressDialogWindow = new ProgressDialogWindow();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        progressDialogWindow.setArguments(args);
        return progressDialogWindow;
    }

    /**
     * The body is empty and super is not called, so nothing is added to outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // just not saving
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retaining the instance keeps message and the listener across configuration changes;
        // onDestroyView checks this flag.
        setRetainInstance(true);
        setStyle(STYLE_NO_TITLE, R.style.CustomDialog);
        // Back and outside touches no longer dismiss the dialog; the key listener below forwards
        // Back to the activity instead.
        setCancelable(false);

        // Runs after super.onCreate and before onCreateView, so message is set by the time the
        // view reads it.
        loadArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_progress, container, false);

        tvMessage = view.findViewById(R.id.tvMessage);
        if (message != null) {
            tvMessage.setText(message);
        }

        activityIndicator = view.findViewById(R.id.progressBar);
        if (!showActivityIndicator) activityIndicator.setVisibility(View.INVISIBLE);

        // Consuming Back stops the dialog from handling it; the activity decides what Back does
        // while progress is showing.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            // Both key down and key up are consumed, but only key up reaches onBackPressed, so a
            // single press acts once.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && getActivity() != null) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    getActivity().onBackPressed();
                }
                return true;
            } else {
                // Other keys, or Back with no attached activity, get the dialog's default
                // handling.
                return false;
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        // For a retained instance, the dismiss message is cleared so that dismissing the dialog
        // while its view is torn down sends no dismiss callback.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The caller's listener runs before the base class handles the dismissal.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
        super.onDismiss(dialog);
    }

    /**
     * With no arguments, message keeps its current value.
     */
    public final void loadArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            message = arguments.getString(ARG_MESSAGE);
        }
    }
}
