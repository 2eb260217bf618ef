/*
 * Holds a snapshot of search parameters in a form Gson can serialize for subscriptions, with the
 * segments stored as flat SubscriptionSegment objects under the segments key. The constructor
 * copies segments, trip class, passengers and currency out of a SearchParams. toSearchParams
 * builds a new SearchParams from the stored values and tags it with the subscriptions search
 * source.
 */
package ru.cyvatix.db.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.core.search.params.Segment;
import ru.cyvatix.dependencies.CyvatixDependencies;

public class SearchParamsSubscriptionsModel {
    @SerializedName("segments")
    public List<SubscriptionSegment> subscriptionSegments;
    public Passengers passengers;
    @SerializedName("trip_class")
    public String tripClass;
    public String currency;

    /**
     * The segment fields are copied into a new list, so later changes to the segments in
     * searchParams are not seen here.
     */
    public SearchParamsSubscriptionsModel(SearchParams searchParams) {
        subscriptionSegments = convertToSubscriptionSegmentList(searchParams.getSegments());
        tripClass = searchParams.getTripClass();
        passengers = searchParams.getPassengers();
        currency = searchParams.getCurrency();
    }

    /**
     * Builds fresh Segment objects on every call, so editing the returned ones leaves the stored
     * segments as they are.
     */
    public List<Segment> getSegments() {
        return convertToSegmentList(subscriptionSegments);
    }

    public String getTripClass() {
        return tripClass;
    }

    public Passengers getPassengers() {
        return passengers;
    }

    public String getCurrency() {
        return currency;
    }

    @NonNull
    public SearchParams toSearchParams() {
        // The currency comes from the app preferences at the time of the call, not from the stored
        // currency field, which only getCurrency exposes.
        return new SearchParams.Builder()
                .segments(getSegments())
                .source(SearchSource.Subscriptions.INSTANCE.getSearchParamsSource())
                .passengers(getPassengers())
                .tripClass(getTripClass())
                .currency(CyvatixDependencies.Companion.get().appPreferences().getCurrency().get())
                .build();
    }

    public final List<SubscriptionSegment> convertToSubscriptionSegmentList(List<Segment> segments) {
        List<SubscriptionSegment> subscriptionSegments = new ArrayList<>();
        for (Segment segment : segments) {
            subscriptionSegments.add(new SubscriptionSegment(segment));
        }
        return subscriptionSegments;
    }

    /**
     * Keeps the order of the input, with one Segment per entry.
     */
    public final List<Segment> convertToSegmentList(List<SubscriptionSegment> subscriptionSegments) {
        List<Segment> segments = new ArrayList<>();
        for (SubscriptionSegment segment : subscriptionSegments) {
            segments.add(segment.toSegment());
        }
        return segments;
    }

    public static class SubscriptionSegment {
        public String origin;
        public String destination;
        public String date;
        /**
         * Origin and destination types are copied as plain ints, unchanged in both directions.
         */
        public int originType;
        public int destinationType;

        public SubscriptionSegment(Segment segment) {
            origin = segment.getOrigin();
            destination = segment.getDestination();
            date = segment.getDate();
            originType = segment.getOriginType();
            destinationType = segment.getDestinationType();
        }

        public Segment toSegment() {
            Segment segment = new Segment();
            segment.setOrigin(origin);
            segment.setDestination(destination);
            segment.setDate(date);
            segment.setOriginType(originType);
            segment.setDestinationType(destinationType);
            return segment;
        }
    }
}
