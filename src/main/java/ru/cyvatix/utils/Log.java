package ru.cyvatix.utils;

import timber.log.Timber;

/**
 * Logging of the flights part, through Timber (silent unless a tree is planted).
 */
public final class Log {

    private Log() {
    }

    public static void d(String tag, String message) {
        Timber.tag(tag).d(message);
    }

    public static void e(String tag, String message) {
        Timber.tag(tag).e(message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Timber.tag(tag).e(throwable, message);
    }

    public static void e(String tag, Throwable throwable) {
        Timber.tag(tag).e(throwable);
    }

    public static void e(Throwable throwable) {
        Timber.e(throwable);
    }
}
