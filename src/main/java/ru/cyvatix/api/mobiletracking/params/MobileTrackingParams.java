/*
 * Request body carrying the device type, AppsFlyer app and device identifiers, and client info,
 * which Gson serializes under snake_case keys. Instances are made only through the nested Builder.
 * Its chained setters may be called in any order, and build() copies whatever has been set into a
 * new object.
 */
package ru.cyvatix.api.mobiletracking.params;

import com.google.gson.annotations.SerializedName;

import ru.cyvatix.core.clientinfo.ClientInfo;

public class MobileTrackingParams {

    @SerializedName("device_type")
    public String deviceType;

    @SerializedName("appsflyer_app_id")
    public String appsflyerAppId;

    @SerializedName("appsflyer_device_id")
    public String appsflyerDeviceId;

    @SerializedName("client_info")
    public ClientInfo clientInfo;

    /**
     * Fields the builder never set stay null; with Gson's default settings, null fields are left
     * out of the JSON.
     */
    private MobileTrackingParams(Builder builder) {
        deviceType = builder.deviceType;
        appsflyerAppId = builder.appsflyerAppId;
        appsflyerDeviceId = builder.appsflyerDeviceId;
        clientInfo = builder.clientInfo;
    }

    public static final class Builder {
        public String deviceType;
        public String appsflyerAppId;
        public String appsflyerDeviceId;
        public ClientInfo clientInfo;

        public Builder() {
        }

        public Builder clientInfo(ClientInfo clientInfo) {
            this.clientInfo = clientInfo;
            return this;
        }

        public Builder appsflyerDeviceId(String appsflyerDeviceId) {
            this.appsflyerDeviceId = appsflyerDeviceId;
            return this;
        }

        public Builder appsflyerAppId(String appsflyerAppId) {
            this.appsflyerAppId = appsflyerAppId;
            return this;
        }

        /**
         * Building does not reset the builder, so it can be reused.
         */
        public MobileTrackingParams build() {
            return new MobileTrackingParams(this);
        }

        public Builder deviceType(String deviceType) {
            this.deviceType = deviceType;
            return this;
        }
    }
}
