package ru.cyvatix.screen.common.activityprovider;

import androidx.annotation.Nullable;

import ru.cyvatix.ui.activity.BaseActivity;

/**
 * Gives routers the activity that currently hosts their screen, or null when there is none.
 */
public interface BaseActivityProvider {
    /**
     * Callers must handle null, e.g. once the screen has left its activity.
     */
    @Nullable
    BaseActivity getActivity();
}
