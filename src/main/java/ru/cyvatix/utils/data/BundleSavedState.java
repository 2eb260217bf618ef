/*
 * Lets a custom view save its own values: the parent view's state is written first, then one
 * Bundle, and the parcel constructor reached through CREATOR reads them back in that order.
 */
package ru.cyvatix.utils.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A view's saved state that carries a Bundle of its own values next to the parent view's state.
 */
public class BundleSavedState extends View.BaseSavedState {

    @NonNull
    private Bundle savedBundle = new Bundle();

    public BundleSavedState(@Nullable Parcelable superState) {
        // A null parent state becomes EMPTY_STATE because the base saved-state constructor rejects
        // null.
        super(superState != null ? superState : View.BaseSavedState.EMPTY_STATE);
    }

    protected BundleSavedState(Parcel source) {
        super(source);
        // The class's loader lets parcelable values of app classes in the bundle be rebuilt; a
        // missing bundle becomes an empty one, so getSavedBundle never returns null.
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        savedBundle = bundle != null ? bundle : new Bundle();
    }

    @NonNull
    public Bundle getSavedBundle() {
        return savedBundle;
    }

    public void setSavedBundle(@Nullable Bundle savedBundle) {
        this.savedBundle = savedBundle != null ? savedBundle : new Bundle();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Must stay after super.writeToParcel to match the read order in the parcel constructor.
        out.writeBundle(savedBundle);
    }

    public static final Parcelable.Creator<BundleSavedState> CREATOR = new Parcelable.Creator<BundleSavedState>() {
        @Override
        public BundleSavedState createFromParcel(Parcel source) {
            return new BundleSavedState(source);
        }

        @Override
        public BundleSavedState[] newArray(int size) {
            return new BundleSavedState[size];
        }
    };
}
