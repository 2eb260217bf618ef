package ru.cyvatix.core.search.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * One flight (leg) of a proposal segment, as the search engine sends it. Dates are server dates
 * ("yyyy-MM-dd") and times "HH:mm" of the places themselves; the local timestamps (seconds) hold
 * that wall-clock time written as if it were UTC. Duration and delay (the layover before the
 * next flight) are in minutes.
 */
public class Flight implements Serializable {

    /**
     * 86,400 seconds.
     */
    private static final long SECONDS_IN_DAY = 24 * 60 * 60;
    /** IATA equipment codes of trains and buses. */
    private static final java.util.Set<String> TRAIN_EQUIPMENT =
            new java.util.HashSet<>(java.util.Arrays.asList("TRN", "TRS", "TSL", "ICE", "TGV", "THT"));
    /**
     * Codes are compared after upper-casing the equipment, so entries must be upper case.
     */
    private static final java.util.Set<String> BUS_EQUIPMENT =
            new java.util.HashSet<>(java.util.Arrays.asList("BUS"));

    @Expose
    @SerializedName("departure")
    public String departure;

    @Expose
    @SerializedName("arrival")
    public String arrival;

    @Expose
    @SerializedName("departure_date")
    public String departureDate;

    @Expose
    @SerializedName("departure_time")
    public String departureTime;

    @Expose
    @SerializedName("arrival_date")
    public String arrivalDate;

    @Expose
    @SerializedName("arrival_time")
    public String arrivalTime;

    @Expose
    @SerializedName("local_departure_timestamp")
    public long localDepartureTimestamp;

    @Expose
    @SerializedName("local_arrival_timestamp")
    public long localArrivalTimestamp;

    @Expose
    @SerializedName("duration")
    public int duration;

    @Expose
    @SerializedName("delay")
    public int delay;

    @Expose
    @SerializedName("operating_carrier")
    public String operatingCarrier;

    @Expose
    @SerializedName("marketing_carrier")
    public String marketingCarrier;

    @Expose
    @SerializedName("number")
    public String number;

    @Expose
    @SerializedName("aircraft")
    public String aircraft;

    @Expose
    @SerializedName("equipment")
    public String equipment;

    @Expose
    @SerializedName("seats")
    public String seats;

    @Expose
    @SerializedName("trip_class")
    public String tripClass;

    /**
     * Null when the key is absent. The getter substitutes an empty list.
     */
    @Expose
    @SerializedName("technical_stops")
    public List<TechnicalStop> technicalStops;

    public String getDeparture() {
        return departure;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public String getArrival() {
        return arrival;
    }

    public void setArrival(String arrival) {
        this.arrival = arrival;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public long getLocalDepartureTimestamp() {
        return localDepartureTimestamp;
    }

    public long getLocalArrivalTimestamp() {
        return localArrivalTimestamp;
    }

    public int getDuration() {
        return duration;
    }

    public int getDelay() {
        return delay;
    }

    public String getOperatingCarrier() {
        return operatingCarrier;
    }

    public void setOperatingCarrier(String operatingCarrier) {
        this.operatingCarrier = operatingCarrier;
    }

    public String getMarketingCarrier() {
        return marketingCarrier;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAircraft() {
        return aircraft;
    }

    public String getEquipment() {
        return equipment;
    }

    public String getSeats() {
        return seats;
    }

    public String getTripClass() {
        return tripClass;
    }

    /**
     * The substitute empty list cannot be modified. A stored list is returned live.
     */
    public List<TechnicalStop> getTechnicalStops() {
        return technicalStops == null ? Collections.<TechnicalStop>emptyList() : technicalStops;
    }

    /**
     * The local departure moment in minutes (the local timestamp's scale).
     */
    public long getDepartureInMinutes() {
        // Integer division drops leftover seconds, e.g. 3,661 s gives 61 minutes.
        return localDepartureTimestamp / 60;
    }

    /**
     * The local arrival moment in minutes (the local timestamp's scale).
     */
    public long getArrivalInMinutes() {
        return localArrivalTimestamp / 60;
    }

    /**
     * The local departure time as minutes after midnight (0..1439).
     */
    public int getDepartureInMinutesFromDayBeginning() {
        // Java's % keeps the sign of the dividend, so adding a day and taking % again keeps
        // negative timestamps in range. E.g. −60 s: −60 + 86,400 = 86,340, which is 1,439 minutes
        // (23:59); 3,661 s gives 61.
        return (int) ((localDepartureTimestamp % SECONDS_IN_DAY + SECONDS_IN_DAY) % SECONDS_IN_DAY / 60);
    }

    /**
     * The local arrival time as minutes after midnight (0..1439).
     */
    public int getArrivalInMinutesFromDayBeginning() {
        // Same wrap as the departure time, so the result is always 0..1439.
        return (int) ((localArrivalTimestamp % SECONDS_IN_DAY + SECONDS_IN_DAY) % SECONDS_IN_DAY / 60);
    }

    /**
     * The local arrival time's hour (0..23).
     */
    public int getArrivalInHoursFromDayBeginning() {
        // E.g. 1,439 minutes gives hour 23.
        return getArrivalInMinutesFromDayBeginning() / 60;
    }

    /**
     * True when the leg is a train ride (the equipment is one of the rail codes).
     */
    public boolean isTrain() {
        // The match ignores case. A null equipment is never a train.
        return equipment != null && TRAIN_EQUIPMENT.contains(equipment.toUpperCase());
    }

    /**
     * True when the leg is a bus ride.
     */
    public boolean isBus() {
        // The match ignores case. A null equipment is never a bus.
        return equipment != null && BUS_EQUIPMENT.contains(equipment.toUpperCase());
    }

    /**
     * Identifies the flight: carrier, number and departure moment.
     */
    public String getFlightId() {
        // Plain concatenation: a null carrier or number appears as the text "null".
        return operatingCarrier + number + localDepartureTimestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Flight)) return false;
        Flight flight = (Flight) o;
        // Only route, carrier, number and the two local timestamps count. Dates, times, seats,
        // class and equipment do not, and the parsing cache relies on this.
        return localDepartureTimestamp == flight.localDepartureTimestamp
                && localArrivalTimestamp == flight.localArrivalTimestamp
                && eq(departure, flight.departure) && eq(arrival, flight.arrival)
                && eq(operatingCarrier, flight.operatingCarrier) && eq(number, flight.number);
    }

    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // Leaves out the arrival timestamp. Flights equal under equals still hash alike.
        int result = departure != null ? departure.hashCode() : 0;
        result = 31 * result + (arrival != null ? arrival.hashCode() : 0);
        result = 31 * result + (operatingCarrier != null ? operatingCarrier.hashCode() : 0);
        result = 31 * result + (number != null ? number.hashCode() : 0);
        // Folds the 64-bit timestamp into 32 bits, the same way Long.hashCode does.
        result = 31 * result + (int) (localDepartureTimestamp ^ (localDepartureTimestamp >>> 32));
        return result;
    }
}
