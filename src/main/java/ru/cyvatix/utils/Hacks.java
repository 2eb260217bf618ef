package ru.cyvatix.utils;

import android.os.SystemClock;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Workarounds for platform quirks.
 */
public final class Hacks {

    /** Clicks closer together than this count as one double click. */
    private static final long DOUBLE_CLICK_INTERVAL_MS = 500;

    private static long lastClickTime;
    private static Boolean jarUseCaches;

    private Hacks() {
    }

    /**
     * True when a click comes too soon after the previous one and must be ignored; otherwise
     * remembers this click.
     */
    public static synchronized boolean needToPreventDoubleClick() {
        return needToPreventDoubleClick(DOUBLE_CLICK_INTERVAL_MS);
    }

    /** The same check with the given interval in milliseconds. */
    public static synchronized boolean needToPreventDoubleClick(long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < intervalMs) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Reads (once) whether jar URL connections cache their files by default; the cached jar files
     * stay open and break resource loading after an app update.
     */
    public static synchronized boolean getJarCache() {
        if (jarUseCaches == null) {
            try {
                URLConnection connection = jarConnection();
                jarUseCaches = connection.getDefaultUseCaches();
            } catch (IOException e) {
                jarUseCaches = false;
            }
        }
        return jarUseCaches;
    }

    /**
     * Turns the default jar URL caching off.
     */
    public static synchronized void applyJarUrlHack() {
        if (!getJarCache()) {
            return;
        }
        try {
            jarConnection().setDefaultUseCaches(false);
            jarUseCaches = false;
        } catch (IOException ignored) {
            // caching stays as it is
        }
    }

    private static URLConnection jarConnection() throws IOException {
        return new URL("jar:file:/dummy.jar!/").openConnection();
    }
}
