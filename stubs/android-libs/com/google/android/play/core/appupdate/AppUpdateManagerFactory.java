// Stand-in for com.google.android.play:core's AppUpdateManagerFactory, which no registry serves. The
// app's InAppUpdates classes take an AppUpdateManager, and this is where one comes from. Without the
// Play Store there is never an update: the manager reports UPDATE_NOT_AVAILABLE, allows no update
// type, starts no flow, and has no downloaded update to complete.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class AppUpdateManagerFactory {

    private AppUpdateManagerFactory() {
    }

    @NonNull
    public static AppUpdateManager create(@NonNull Context context) {
        final String packageName = context.getPackageName();
        return new AppUpdateManager() {
            @NonNull
            @Override
            public Task<AppUpdateInfo> getAppUpdateInfo() {
                return new CompletedTask<>(
                        new AppUpdateInfo(packageName, UpdateAvailability.UPDATE_NOT_AVAILABLE), null);
            }

            @Override
            public boolean startUpdateFlowForResult(@NonNull AppUpdateInfo appUpdateInfo, int appUpdateType,
                                                    @NonNull Activity activity, int requestCode) {
                return false;
            }

            @NonNull
            @Override
            public Task<Void> completeUpdate() {
                return new CompletedTask<>(null, new IllegalStateException("No downloaded update to install"));
            }
        };
    }

    /** A task that is complete from the start, with a result or a failure. */
    private static final class CompletedTask<T> extends Task<T> {
        private final T result;
        private final Exception exception;

        CompletedTask(@Nullable T result, @Nullable Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        @NonNull
        @Override
        public Task<T> addOnCompleteListener(@NonNull OnCompleteListener<T> listener) {
            // The listener runs at once on the calling thread; Play Core delivers it later on the
            // main thread.
            listener.onComplete(this);
            return this;
        }

        @Override
        public boolean isSuccessful() {
            return exception == null;
        }

        @Override
        public T getResult() {
            if (exception != null) {
                // Play Core throws RuntimeExecutionException here.
                throw new IllegalStateException("Task failed", exception);
            }
            return result;
        }

        @Nullable
        @Override
        public Exception getException() {
            return exception;
        }
    }
}
