/*
 * Records one screen of the profile back stack as a view class name plus that view's saved state,
 * and writes both to a Parcel and reads both back. instantiate turns the recorded name back into a
 * view by reflection, calling a static create factory on that class and checking that the result
 * implements BaseProfileViewCallbacks.
 */
package ru.cyvatix.screen.profile.backstack;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;

import ru.cyvatix.screen.profile.router.ProfileScreenRouter;
import ru.cyvatix.screen.profile.view.BaseProfileViewCallbacks;

public class ScreenInfo implements Parcelable {

    public final String screenClassName;

    public final Parcelable screenSavedState;

    public ScreenInfo(final String screenClassName, final Parcelable screenSavedState) {
        this.screenClassName = screenClassName;
        this.screenSavedState = screenSavedState;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, name first and then state. The
     * class loader of ScreenInfo is passed so the class of the saved state can be found.
     */
    private ScreenInfo(Parcel in) {
        screenClassName = in.readString();
        screenSavedState = in.readParcelable(ScreenInfo.class.getClassLoader());
    }

    public String getScreenClassName() {
        return screenClassName;
    }

    public Parcelable getScreenSavedState() {
        return screenSavedState;
    }

    @NonNull
    public View instantiate(ViewGroup parent, ProfileScreenRouter profileScreenRouter) {
        try {
            final Class<?> clazz = Class.forName(screenClassName);
            View view;
            try {
                view = (View) clazz.getMethod("create", ViewGroup.class, ProfileScreenRouter.class)
                                   .invoke(null, parent, profileScreenRouter);
            } catch (NoSuchMethodException e) {
                view = (View) clazz.getMethod("create", ViewGroup.class)
                                   .invoke(null, parent);
            }

            // A null return also fails this instanceof test, so the method never returns null and
            // the @NonNull promise holds.
            if (!(view instanceof BaseProfileViewCallbacks)) {
                throw new RuntimeException("View must implements BaseProfileViewCallbacks");
            }
            return view;
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Class " + screenClassName + " not found");
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("View must have static method create(ViewGroup) or create(ViewGroup, ProfileScreenRouter), for view " +
                                               screenClassName);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("InvocationTargetException");
        } catch (IllegalAccessException e) {
            throw new RuntimeException("View must have static method create(ViewGroup)");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(screenClassName);
        dest.writeParcelable(screenSavedState, flags);
    }

    public static final Parcelable.Creator<ScreenInfo> CREATOR = new Parcelable.Creator<ScreenInfo>() {
        public ScreenInfo createFromParcel(Parcel in) {
            return new ScreenInfo(in);
        }

        public ScreenInfo[] newArray(int size) {
            return new ScreenInfo[size];
        }
    };
}
