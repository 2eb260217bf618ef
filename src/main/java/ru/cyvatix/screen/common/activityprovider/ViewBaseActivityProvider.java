/*
 * Finds the BaseActivity behind a view by walking down its context's chain of wrappers, returning
 * null when there is none.
 */
package ru.cyvatix.screen.common.activityprovider;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.annotation.Nullable;

import ru.cyvatix.ui.activity.BaseActivity;

/**
 * The activity whose context a view was inflated with (through any context wrappers).
 */
public class ViewBaseActivityProvider implements BaseActivityProvider {

    private final View view;

    public ViewBaseActivityProvider(View view) {
        this.view = view;
    }

    @Nullable
    @Override
    public BaseActivity getActivity() {
        Context context = view.getContext();
        // Every Activity is a ContextWrapper, so it is met inside the loop. The walk ends at the
        // first non-wrapper base context, or at a context that is not a BaseActivity, and then
        // returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof BaseActivity) {
                return (BaseActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
