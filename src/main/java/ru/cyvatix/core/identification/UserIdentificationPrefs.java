package ru.cyvatix.core.identification;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.UUID;

import ru.cyvatix.utils.MD5;

/**
 * Identification of this installation: the user token (generated once and kept), and the partner
 * marker (referrer) and API token that the host app passed in with {@link IdentificationData}.
 * They are kept in the app's preferences (AppBuildInfo.preferencesName), where the token
 * relations and the developer settings read and write the tokens too.
 */
public class UserIdentificationPrefs {

    private static final String PREFS_NAME = "ru.cyvatix";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_REFERRER = "referrer";
    private static final String KEY_API_TOKEN = "api_token";

    private final SharedPreferences preferences;

    public UserIdentificationPrefs(Context context) {
        // The application context keeps this object from holding on to an activity.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The user token; generated on first use.
     */
    @NonNull
    public synchronized String getToken() {
        String token = preferences.getString(KEY_TOKEN, null);
        // An empty stored token counts as absent and is replaced.
        if (token == null || token.isEmpty()) {
            token = regenerateToken();
        }
        return token;
    }

    /**
     * The token that the user token relates to (TokenRelationsInteractor): made from the user
     * token, so it is the same at each call until the user token changes.
     */
    @NonNull
    public synchronized String generateToken() {
        return MD5.getInstance().hash(getToken());
    }

    /**
     * Replaces the user token with a new one and returns it.
     */
    @NonNull
    public synchronized String regenerateToken() {
        // 32 hex characters: a random UUID with its dashes removed.
        String token = UUID.randomUUID().toString().replace("-", "");
        // apply() writes to disk in the background, but the next getString already sees the new
        // value.
        preferences.edit().putString(KEY_TOKEN, token).apply();
        return token;
    }

    /**
     * The partner marker that searches and purchases are attributed to.
     */
    @NonNull
    public String getMarker() {
        return getReferrer();
    }

    @NonNull
    public String getReferrer() {
        // Empty until init has saved the identification data.
        return preferences.getString(KEY_REFERRER, "");
    }

    @NonNull
    public String getApiToken() {
        return preferences.getString(KEY_API_TOKEN, "");
    }

    public void saveIdentificationData(@NonNull IdentificationData data) {
        // The referrer and API token are committed in one edit, so they are stored together.
        preferences.edit()
                .putString(KEY_REFERRER, data.getReferrer())
                .putString(KEY_API_TOKEN, data.getToken())
                .apply();
    }
}
