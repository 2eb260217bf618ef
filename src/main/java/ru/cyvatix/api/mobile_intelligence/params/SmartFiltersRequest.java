/*
 * Request body that pairs client info with search info, which Gson serializes under "client_info"
 * and "search_info". Instances come only from the nested Builder: its chained setters fill fields,
 * and build() copies them into a new request.
 */
package ru.cyvatix.api.mobile_intelligence.params;

import com.google.gson.annotations.SerializedName;

import ru.cyvatix.core.clientinfo.ClientInfo;

public class SmartFiltersRequest {

    @SerializedName("client_info")
    public ClientInfo clientInfo;

    @SerializedName("search_info")
    public SearchInfo searchInfo;

    private SmartFiltersRequest(Builder builder) {
        this.clientInfo = builder.clientInfo;
        this.searchInfo = builder.searchInfo;
    }

    public static final class Builder {
        public ClientInfo clientInfo;
        public SearchInfo searchInfo;

        public Builder() {
        }

        public Builder clientInfo(ClientInfo clientInfo) {
            this.clientInfo = clientInfo;
            return this;
        }

        public Builder searchInfo(SearchInfo searchInfo) {
            this.searchInfo = searchInfo;
            return this;
        }

        /**
         * Copies the builder's current values, so any field left unset stays null and the same
         * builder can be reused for further requests.
         */
        public SmartFiltersRequest build() {
            return new SmartFiltersRequest(this);
        }
    }
}
