/*
 * Subscriptions API constants: push platform, host URL and status codes.
 */
package ru.cyvatix.api.subscriptions;

import ru.cyvatix.dependencies.CyvatixDependencies;

public class SubscriptionsConstants {
    public static final String PUSH_PLATFORM = "firebase";

    /**
     * Resolved once at class loading by inserting the application path in place of {app}, so the
     * dependencies must be ready before this class is first used.
     */
    public static final String SUBSCRIPTIONS_HOST_V6 = "https://mobile-subscription.example/v6/android/{app}/"
            .replace("{app}", CyvatixDependencies.Companion.get().apiPathProvider().getApplicationPath());

    public static final int NO_SUCH_ID_STATUS_CODE = 404;

    public static final int ALREADY_SUBSCRIBED_STATUS_CODE = 409;
}
