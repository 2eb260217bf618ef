// Stand-in for com.google.android.play:core's Task, which no registry serves; it holds only the
// members the app calls.
package com.google.android.play.core.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class Task<ResultT> {

    /** Adds a listener called once the task completes; at once if it already has. */
    @NonNull
    public abstract Task<ResultT> addOnCompleteListener(@NonNull OnCompleteListener<ResultT> listener);

    public abstract boolean isSuccessful();

    /** The result of a successful task. */
    public abstract ResultT getResult();

    /** The failure of an unsuccessful task, or null. */
    @Nullable
    public abstract Exception getException();
}
