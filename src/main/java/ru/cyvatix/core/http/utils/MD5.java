package ru.cyvatix.core.http.utils;

/**
 * The MD5 hashing of the core search code (proposal hashes); the same as ru.cyvatix.utils.MD5,
 * to which it delegates.
 */
public final class MD5 {

    private static final MD5 INSTANCE = new MD5();

    private MD5() {
    }

    public static MD5 getInstance() {
        return INSTANCE;
    }

    /** Lower-case hex MD5 of the string's UTF-8 bytes. */
    public String hash(String value) {
        // Delegating guarantees that both classes give the same hash for the same string.
        return ru.cyvatix.utils.MD5.getInstance().hash(value);
    }
}
