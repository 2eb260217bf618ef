package ru.cyvatix.ui;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import timber.log.Timber;

/**
 * Base of the flights dialogs. They are shown through {@link DialogDelegate}, which keeps at most
 * one of them on screen.
 */
public class BaseDialogFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Logs the concrete subclass name, so each dialog's lifecycle shows under its own name.
        Timber.i("%s onCreate()", getClass().getSimpleName());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        Timber.i("%s onDestroy()", getClass().getSimpleName());
        super.onDestroy();
    }
}
