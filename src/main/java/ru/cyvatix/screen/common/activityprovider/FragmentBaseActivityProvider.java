package ru.cyvatix.screen.common.activityprovider;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.cyvatix.ui.activity.BaseActivity;

/**
 * The activity that a fragment is attached to; null while it is detached.
 */
public class FragmentBaseActivityProvider implements BaseActivityProvider {

    private final Fragment fragment;

    public FragmentBaseActivityProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Nullable
    @Override
    public BaseActivity getActivity() {
        // Read on every call, not stored, so a reattached fragment gives its current activity.
        Object activity = fragment.getActivity();
        // An activity of another type also gives null.
        return activity instanceof BaseActivity ? (BaseActivity) activity : null;
    }
}
