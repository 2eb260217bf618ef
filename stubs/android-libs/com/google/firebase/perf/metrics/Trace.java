// Stand-in for com.google.firebase:firebase-perf's Trace, which no registry serves; it holds only the
// members the app calls. It measures its duration locally and sends nothing.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import androidx.annotation.NonNull;

public class Trace {

    private final String name;
    private long startMillis = -1;
    private long durationMillis = -1;

    public Trace(@NonNull String name) {
        this.name = name;
    }

    public void start() {
        if (startMillis < 0) {
            startMillis = SystemClock.elapsedRealtime();
        }
    }

    /** Stops the trace; a trace that never started or already stopped stays as it is. */
    public void stop() {
        if (startMillis >= 0 && durationMillis < 0) {
            durationMillis = SystemClock.elapsedRealtime() - startMillis;
        }
    }
}
