/*
 * Describes one flight search, which Gson posts to the engine through the exposed fields. Builder
 * gathers segments, passengers, class, currency, source and host. build copies the segment list
 * into an unmodifiable one and derives the type from the segments, so the type can't be set by
 * hand. There are two identities: equals compares everything posted except host, while
 * getHashString digests only route, dates, point types, passengers and class into an MD5 hex key.
 */
package ru.cyvatix.core.search.params;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.cyvatix.core.CyvatixSDK;

/**
 * What a flight search asks for: its segments, passengers, trip class ("Y" economy, "C" business)
 * and currency. It is posted as is to the search engine. The type is 0 for a simple search (one
 * way, or there and back on the same route) and 1 for an open-jaw (complex) search.
 */
public class SearchParams implements Serializable {

    public static final int TYPE_SIMPLE = 0;
    public static final int TYPE_OPEN_JAW = 1;

    public static final String TRIP_CLASS_ECONOMY = "Y";
    public static final String TRIP_CLASS_BUSINESS = "C";

    @Expose
    @SerializedName("segments")
    private final List<Segment> segments;

    @Expose
    @SerializedName("passengers")
    private final Passengers passengers;

    @Expose
    @SerializedName("trip_class")
    private final String tripClass;

    @Expose
    @SerializedName("currency")
    private final String currency;

    @Expose
    @SerializedName("source")
    private final String source;

    /**
     * hashCode leaves this out because equal segments always give equal types.
     */
    @Expose
    @SerializedName("type")
    private final int type;

    /**
     * The app (host) that the search is made from, as the servers know it.
     */
    @Expose
    @SerializedName("host")
    private final String host;

    private SearchParams(Builder builder) {
        // Copies the list but not the Segment objects in it, which stay shared with whoever added
        // them through addSegment(Segment).
        this.segments = Collections.unmodifiableList(new ArrayList<>(builder.segments));
        this.passengers = builder.passengers;
        this.tripClass = builder.tripClass;
        this.currency = builder.currency;
        this.source = builder.source;
        this.type = computeType(this.segments);
        // A host left unset on the builder falls back to the SDK's host at build time.
        this.host = builder.host != null ? builder.host : CyvatixSDK.getInstance().getHost();
    }

    /**
     * Two segments make a simple search only as an exact return trip: A→B then B→A.
     */
    private static int computeType(List<Segment> segments) {
        // Zero or one segment is always simple.
        if (segments.size() <= 1) {
            return TYPE_SIMPLE;
        }
        if (segments.size() > 2) {
            return TYPE_OPEN_JAW;
        }
        Segment first = segments.get(0);
        Segment second = segments.get(1);
        // Compares codes only, not dates or point types. MOW→LED then LED→MOW is simple, MOW→LED
        // then LED→AER is open jaw, and any list of three or more segments is open jaw.
        boolean isReturn = equal(first.getOrigin(), second.getDestination())
                && equal(first.getDestination(), second.getOrigin());
        return isReturn ? TYPE_SIMPLE : TYPE_OPEN_JAW;
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @NonNull
    public List<Segment> getSegments() {
        return segments;
    }

    public Passengers getPassengers() {
        return passengers;
    }

    public String getTripClass() {
        return tripClass;
    }

    public String getCurrency() {
        return currency;
    }

    public String getSource() {
        return source;
    }

    public int getType() {
        return type;
    }

    public String getHost() {
        return host;
    }

    /**
     * Identifies the search by what it asks for (route, dates, types, passengers, class), not by
     * its source or currency: equal searches have the same hash string.
     */
    @NonNull
    public String getHashString() {
        StringBuilder key = new StringBuilder();
        // Each segment adds origin:type-destination:type@date; so MOW→LED as cities on date D
        // gives MOW:1-LED:1@D; and changing the order of segments changes the key.
        for (Segment segment : segments) {
            key.append(segment.getOrigin()).append(':').append(segment.getOriginType()).append('-')
                    .append(segment.getDestination()).append(':').append(segment.getDestinationType()).append('@')
                    .append(segment.getDate()).append(';');
        }
        // Without passengers the counts are skipped, so the key ends directly with ;class.
        if (passengers != null) {
            key.append(passengers.getAdults()).append(',').append(passengers.getChildren()).append(',')
                    .append(passengers.getInfants());
        }
        key.append(';').append(tripClass);
        // For example, that one segment with counts 1, 0 and 0 and class Y gives
        // MOW:1-LED:1@D;1,0,0;Y, which is then digested.
        return md5(key.toString());
    }

    private static String md5(String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // UTF-8 is given explicitly, so the digest does not depend on the device's default
            // charset.
            byte[] bytes = digest.digest(value.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // b & 0xff lifts a signed byte into 0..255, so byte -1 prints as ff. The 16 digest
                // bytes give 32 lowercase hex characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // With no MD5 provider the raw key is returned. It still matches for equal searches
            // but is no longer 32 characters long.
            return value;
        }
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchParams)) return false;
        SearchParams that = (SearchParams) o;
        // Host is left out, so params that differ only in host are equal. Currency and source
        // count here, though not in getHashString.
        return type == that.type
                && segments.equals(that.segments)
                && equal(passengers, that.passengers)
                && equal(tripClass, that.tripClass)
                && equal(currency, that.currency)
                && equal(source, that.source);
    }

    @Override
    public int hashCode() {
        int result = segments.hashCode();
        result = 31 * result + (passengers != null ? passengers.hashCode() : 0);
        result = 31 * result + (tripClass != null ? tripClass.hashCode() : 0);
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        result = 31 * result + (source != null ? source.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SearchParams{segments=" + segments + ", passengers=" + passengers + ", tripClass=" + tripClass
                + ", currency=" + currency + ", source=" + source + ", type=" + type + '}';
    }

    public static class Builder {
        /**
         * The same list lives as long as the builder and is copied on each build, so one builder
         * can build several params.
         */
        private final List<Segment> segments = new ArrayList<>();
        /**
         * Defaults are Passengers(1, 0, 0) and economy class; currency, source and host start as
         * null.
         */
        private Passengers passengers = new Passengers(1, 0, 0);
        private String tripClass = TRIP_CLASS_ECONOMY;
        private String currency;
        private String source;
        private String host;

        public Builder() {
        }

        /**
         * Starts from a copy of the given params (segments copied, so later edits don't reach
         * them).
         */
        public Builder copyFromExistedSearchParams(@Nullable SearchParams params) {
            if (params == null) {
                return this;
            }
            // Goes through segments() so each Segment is copied. Passengers is taken as the same
            // object.
            segments(params.getSegments());
            passengers = params.getPassengers();
            tripClass = params.getTripClass();
            currency = params.getCurrency();
            source = params.getSource();
            host = params.getHost();
            return this;
        }

        /**
         * Replaces the segments; null clears them.
         */
        public Builder segments(@Nullable List<Segment> segments) {
            // Clears first, so the call replaces any segments added before instead of appending to
            // them.
            this.segments.clear();
            if (segments != null) {
                for (Segment segment : segments) {
                    this.segments.add(new Segment(segment));
                }
            }
            return this;
        }

        public Builder addSegment(Segment segment) {
            // Adds the given object itself, so changing it later through its setters also changes
            // params built from this builder.
            segments.add(segment);
            return this;
        }

        public Builder addSegment(String origin, String destination, String date) {
            // This form leaves both point types at city.
            segments.add(new Segment(origin, destination, date));
            return this;
        }

        public Builder passengers(Passengers passengers) {
            this.passengers = passengers;
            return this;
        }

        public Builder tripClass(String tripClass) {
            this.tripClass = tripClass;
            return this;
        }

        public Builder currency(String currency) {
            this.currency = currency;
            return this;
        }

        public Builder source(String source) {
            this.source = source;
            return this;
        }

        public Builder host(String host) {
            this.host = host;
            return this;
        }

        public SearchParams build() {
            return new SearchParams(this);
        }
    }
}
