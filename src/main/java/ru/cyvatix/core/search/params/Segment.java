/*
 * Represents a mutable search leg with value equality over its codes, date and point types. The
 * copy constructor copies it field by field. Point types are read from JSON but never written when
 * posting, and they default to city when absent.
 */
package ru.cyvatix.core.search.params;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One leg of a flight search: where from, where to and on which day (server format yyyy-MM-dd).
 * Origin and destination are IATA codes of a city or an airport, as their types say.
 */
public class Segment implements Serializable {

    /**
     * Point types are stored as ints; typeToString gives their string form.
     */
    public static final int TYPE_CITY = 1;
    public static final int TYPE_AIRPORT = 2;

    public static final String TYPE_CITY_STRING = "city";
    public static final String TYPE_AIRPORT_STRING = "airport";

    @Expose
    @SerializedName("origin")
    private String origin;

    @Expose
    @SerializedName("destination")
    private String destination;

    @Expose
    @SerializedName("date")
    private String date;

    /**
     * serialize = false keeps the type out of posted JSON. It is only read from answers and stays
     * TYPE_CITY when missing there.
     */
    @Expose(serialize = false, deserialize = true)
    @SerializedName("origin_type")
    private int originType = TYPE_CITY;

    @Expose(serialize = false, deserialize = true)
    @SerializedName("destination_type")
    private int destinationType = TYPE_CITY;

    public Segment() {
    }

    /**
     * Both point types stay TYPE_CITY; airport types have to be set through the setters.
     */
    public Segment(String origin, String destination, String date) {
        this.origin = origin;
        this.destination = destination;
        this.date = date;
    }

    /**
     * Copies all five fields. SearchParams.Builder relies on this so its segments don't share
     * state with the caller's.
     */
    public Segment(Segment other) {
        this.origin = other.origin;
        this.destination = other.destination;
        this.date = other.date;
        this.originType = other.originType;
        this.destinationType = other.destinationType;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getOriginType() {
        return originType;
    }

    public void setOriginType(int originType) {
        this.originType = originType;
    }

    public int getDestinationType() {
        return destinationType;
    }

    public void setDestinationType(int destinationType) {
        this.destinationType = destinationType;
    }

    public String getOriginTypeString() {
        return typeToString(originType);
    }

    public String getDestinationTypeString() {
        return typeToString(destinationType);
    }

    /**
     * Only TYPE_AIRPORT maps to airport; any other value, such as 0 or 3, reads as city.
     */
    public static String typeToString(int type) {
        return type == TYPE_AIRPORT ? TYPE_AIRPORT_STRING : TYPE_CITY_STRING;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof Segment)) return false;
        Segment segment = (Segment) o;
        // Two legs with the same codes and date but different point types differ, and so do the
        // SearchParams built from them.
        return originType == segment.originType
                && destinationType == segment.destinationType
                && eq(origin, segment.origin)
                && eq(destination, segment.destination)
                && eq(date, segment.date);
    }

    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        int result = origin != null ? origin.hashCode() : 0;
        result = 31 * result + (destination != null ? destination.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        // Covers the same five fields as equals, so equal segments hash alike.
        result = 31 * result + originType;
        result = 31 * result + destinationType;
        return result;
    }

    @Override
    public String toString() {
        // Leaves out the point types, so two unequal segments can print alike, for example MOW-LED
        // D as cities or as airports.
        return origin + "-" + destination + " " + date;
    }
}
