// Stand-in for com.google.android.play:core's OnCompleteListener, which no registry serves; it holds
// only the member the app calls.
package com.google.android.play.core.tasks;

import androidx.annotation.NonNull;

public interface OnCompleteListener<ResultT> {

    void onComplete(@NonNull Task<ResultT> task);
}
