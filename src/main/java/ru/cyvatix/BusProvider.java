package ru.cyvatix;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * The app-wide Otto event bus. Events posted from a background thread are handed over to the
 * main thread, so subscribers always run there.
 */
public final class BusProvider extends Bus {

    private static final BusProvider INSTANCE = new BusProvider();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BusProvider() {
        // ANY turns off Otto's own thread check, because post() below moves every event to the
        // main thread itself.
        super(ThreadEnforcer.ANY);
    }

    public static BusProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public void post(final Object event) {
        // On the main thread delivery is immediate; from any other thread it is queued and happens
        // after post() returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    BusProvider.super.post(event);
                }
            });
        }
    }
}
