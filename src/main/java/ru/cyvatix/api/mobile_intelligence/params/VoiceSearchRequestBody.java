/*
 * Voice-search request body; clientInfo is written as "client_info", while source has no
 * annotation, so Gson writes it under its field name.
 */
package ru.cyvatix.api.mobile_intelligence.params;

import com.google.gson.annotations.SerializedName;

import ru.cyvatix.core.clientinfo.ClientInfo;

public class VoiceSearchRequestBody {
    @SerializedName("client_info")
    public ClientInfo clientInfo;
    public String source;

    public VoiceSearchRequestBody(String source, ClientInfo clientInfo) {
        this.source = source;
        this.clientInfo = clientInfo;
    }
}
