/*
 * Gson maps the two fields to the JSON keys client_info and search_info; the setters are plain
 * assignments, so a field never set stays null.
 */
package ru.cyvatix.api.directflights;

import com.google.gson.annotations.SerializedName;

import ru.cyvatix.api.mobile_intelligence.params.SearchInfo;
import ru.cyvatix.core.clientinfo.ClientInfo;

public class DirectFlightsRequestBody {
    @SerializedName("client_info")
    public ClientInfo clientInfo;

    @SerializedName("search_info")
    public SearchInfo searchInfo;

    public void setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public void setSearchInfo(SearchInfo searchInfo) {
        this.searchInfo = searchInfo;
    }
}
