/*
 * Request body that holds only the client info, which Gson writes under the "client_info" key.
 */
package ru.cyvatix.api.mobile_intelligence.params;

import com.google.gson.annotations.SerializedName;

import ru.cyvatix.core.clientinfo.ClientInfo;

public class SearchRecommendationsParams {
    @SerializedName("client_info")
    public final ClientInfo clientInfo;

    public SearchRecommendationsParams(final ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }
}
