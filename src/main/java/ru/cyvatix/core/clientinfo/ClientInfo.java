/*
 * Holds the client and search context that Gson serializes to JSON. Fields marked with
 * @SerializedName use snake_case keys, and the others use their Java names. Instances are made
 * only through the nested Builder: callers set values with its chained setters or its public
 * fields, then build() copies every builder field into a new ClientInfo. The APP_, PLATFORM_ and
 * OS_ constants are string values callers can pass to app(), platform() and os().
 */
package ru.cyvatix.core.clientinfo;

import android.os.Build;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.search.params.Segment;

public class ClientInfo {

    public static final String APP_SDK = "sdk";
    public static final String APP_CYVATIX = "cyvatix";
    public static final String APP_IXDELIA = "ixdelia";

    public static final String PLATFORM_PHONE = "phone";
    public static final String PLATFORM_TABLET = "tablet";
    public static final String OS_VERSION = "android";

    public String app;

    /**
     * Gson writes this under the key app_version, and the other annotated fields map to their keys
     * the same way.
     */
    @SerializedName("app_version")
    public String appVersion;

    public String os = OS_VERSION;

    @SerializedName("os_version")
    public String osVersion = Build.VERSION.RELEASE;
    public String platform;
    public Resolution resolution;
    public List<Segment> segments;
    public Passengers passengers;

    @SerializedName("trip_class")
    public String tripClass;
    public String marker;
    public String currency;

    @SerializedName("geo_location")
    public String geoLocation;

    @SerializedName("mobile_country_code")
    public String mobileCountryCode;

    @SerializedName("mobile_network_code")
    public String mobileNetworkCode;
    public Coordinates coordinates;
    /**
     * Boxed Boolean, so it stays null when sdk() is never called, and Gson by default leaves null
     * fields out of the JSON.
     */
    public Boolean sdk;
    public String host;

    /**
     * Serialized as app_id, so the JSON key differs from both this field's name and the builder
     * method packageName().
     */
    @SerializedName("app_id")
    public String packageName;
    public String token;
    public String locale;

    /**
     * Field initializers such as those of os and osVersion run before this body, so the builder's
     * values, null where never set, replace them. Object fields are copied by reference, so the
     * built object shares the segments list and other objects with the builder.
     */
    private ClientInfo(Builder builder) {
        app = builder.app;
        appVersion = builder.appVersion;
        os = builder.os;
        osVersion = builder.osVersion;
        platform = builder.platform;
        resolution = builder.resolution;
        segments = builder.segments;
        passengers = builder.passengers;
        tripClass = builder.tripClass;
        marker = builder.marker;
        currency = builder.currency;
        geoLocation = builder.geoLocation;
        mobileCountryCode = builder.mobileCountryCode;
        mobileNetworkCode = builder.mobileNetworkCode;
        coordinates = builder.coordinates;
        sdk = builder.sdk;
        host = builder.host;
        packageName = builder.packageName;
        token = builder.token;
        locale = builder.locale;
    }

    /**
     * A mutable accumulator in which each setter returns this so calls can be chained. One builder
     * can build several ClientInfo objects, and they all share its object references.
     */
    public static final class Builder {
        public String app;
        public String appVersion;
        public String os;
        public String osVersion;
        public String platform;
        public Resolution resolution;
        public List<Segment> segments;
        public Passengers passengers;
        public String tripClass;
        public String marker;
        public String currency;
        public String geoLocation;
        public String mobileCountryCode;
        public String mobileNetworkCode;
        public Coordinates coordinates;
        public Boolean sdk;
        public String host;
        public String packageName;
        public String token;
        public String locale;

        /**
         * Every field starts null, and nothing has to be set before build() is called.
         */
        public Builder() {
        }

        public Builder app(String val) {
            app = val;
            return this;
        }

        public Builder appVersion(String val) {
            appVersion = val;
            return this;
        }

        /**
         * Performs no checks, so the result may have any mix of null fields.
         */
        public ClientInfo build() {
            return new ClientInfo(this);
        }

        public Builder coordinates(Coordinates val) {
            coordinates = val;
            return this;
        }

        /**
         * A non-null code is lowercased, so "USD" becomes "usd". A null argument is ignored and
         * keeps any currency set earlier instead of clearing it.
         */
        public Builder currency(@Nullable String val) {
            if (val != null) {
                currency = val.toLowerCase();
            }

            return this;
        }

        public Builder geoLocation(String val) {
            geoLocation = val;
            return this;
        }

        public Builder host(String val) {
            host = val;
            return this;
        }

        public Builder locale(String val) {
            locale = val;
            return this;
        }

        public Builder marker(String val) {
            marker = val;
            return this;
        }

        public Builder mobileCountryCode(String val) {
            mobileCountryCode = val;
            return this;
        }

        public Builder mobileNetworkCode(String val) {
            mobileNetworkCode = val;
            return this;
        }

        public Builder os(String val) {
            os = val;
            return this;
        }

        public Builder osVersion(String val) {
            osVersion = val;
            return this;
        }

        public Builder packageName(String val) {
            packageName = val;
            return this;
        }

        public Builder passengers(Passengers val) {
            passengers = val;
            return this;
        }

        public Builder platform(String val) {
            platform = val;
            return this;
        }

        public Builder resolution(Resolution val) {
            resolution = val;
            return this;
        }

        public Builder sdk(Boolean val) {
            sdk = val;
            return this;
        }

        /**
         * Stores the caller's list itself rather than a copy, so later changes to that list show
         * up in every ClientInfo built from this builder.
         */
        public Builder segments(List<Segment> val) {
            segments = val;
            return this;
        }

        public Builder token(String val) {
            token = val;
            return this;
        }

        public Builder tripClass(String val) {
            tripClass = val;
            return this;
        }
    }
}
