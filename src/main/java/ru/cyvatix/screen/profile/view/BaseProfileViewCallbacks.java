package ru.cyvatix.screen.profile.view;

import android.content.Intent;
import android.os.Parcelable;

/**
 * A screen (a View) shown inside {@link ProfileFragment}'s container. The fragment saves and
 * restores the screen's state for its back stack, tells it when it is attached and detached,
 * forwards activity results, and shows its title and highlighted menu item on tablets.
 */
public interface BaseProfileViewCallbacks {

    /**
     * The fragment keeps this state on its back stack and passes it to restoreState when the
     * screen comes back.
     */
    Parcelable saveState();

    void restoreState(Parcelable savedState);

    String getTitle();

    /**
     * The id of the menu item highlighted for this screen on tablets.
     */
    int getLandscapeMenuItemId();

    void onViewAttached(ProfileFragment profileFragment);

    void onViewDetached(ProfileFragment profileFragment);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
