/*
 * Holds the multi-city form as an immutable snapshot built from a mutable Builder. The Builder
 * keeps one OpenJawViewSegment.Builder per leg. build() turns each of them into an
 * OpenJawViewSegment, and toBuilder() goes the other way with fresh segment builders. A screen
 * edits a builder copy and builds a new model after each change.
 */
package ru.cyvatix.repositories.searching.models.openjaw;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.cyvatix.core.search.params.Passengers;

/**
 * What the open-jaw (multi-city) form shows: its legs (2 to 6), whether a leg can be added or
 * removed, the passengers and the trip class.
 */
public class OpenJawSearchFormViewModel {

    @NonNull
    public final List<OpenJawViewSegment> segments;
    public final boolean enableAddSegmentButton;
    public final boolean enableRemoveSegmentButton;
    @NonNull
    public final Passengers passengers;
    @NonNull
    public final String tripClass;

    /**
     * Builds the segments into a new list and wraps it read-only, so later edits to the builder or
     * its segment builders never change this model; leg order follows the builder's list.
     */
    private OpenJawSearchFormViewModel(Builder builder) {
        List<OpenJawViewSegment> built = new ArrayList<>();
        for (OpenJawViewSegment.Builder segment : builder.segments) {
            built.add(segment.build());
        }
        segments = Collections.unmodifiableList(built);
        enableAddSegmentButton = builder.enableAddSegmentButton;
        enableRemoveSegmentButton = builder.enableRemoveSegmentButton;
        passengers = builder.passengers;
        tripClass = builder.tripClass;
    }

    /**
     * Each leg gets its own new builder from segment.toBuilder(), so editing the returned builder
     * leaves this model as it was; passengers and places are handed over as the same object
     * references.
     */
    public Builder toBuilder() {
        Builder builder = new Builder()
                .enableAddSegmentButton(enableAddSegmentButton)
                .enableRemoveSegmentButton(enableRemoveSegmentButton)
                .passengers(passengers)
                .tripClass(tripClass);
        for (OpenJawViewSegment segment : segments) {
            builder.segments.add(segment.toBuilder());
        }
        return builder;
    }

    public static class Builder {
        private final List<OpenJawViewSegment.Builder> segments = new ArrayList<>();
        /**
         * A new form starts with the add button on, the remove button off, Passengers(1, 0, 0) and
         * trip class "Y".
         */
        private boolean enableAddSegmentButton = true;
        private boolean enableRemoveSegmentButton;
        private Passengers passengers = new Passengers(1, 0, 0);
        private String tripClass = "Y";

        /**
         * The legs, editable in place.
         */
        @NonNull
        public List<OpenJawViewSegment.Builder> getSegments() {
            return segments;
        }

        /**
         * Replaces the legs with the given builders; the builders themselves are kept, not copied,
         * so later changes made through the caller's references show up here.
         */
        public Builder segments(@NonNull List<OpenJawViewSegment.Builder> segments) {
            this.segments.clear();
            this.segments.addAll(segments);
            return this;
        }

        public Builder enableAddSegmentButton(boolean enable) {
            enableAddSegmentButton = enable;
            return this;
        }

        public Builder enableRemoveSegmentButton(boolean enable) {
            enableRemoveSegmentButton = enable;
            return this;
        }

        public Builder passengers(@NonNull Passengers passengers) {
            this.passengers = passengers;
            return this;
        }

        public Builder tripClass(@NonNull String tripClass) {
            this.tripClass = tripClass;
            return this;
        }

        @NonNull
        public Passengers getPassengers() {
            return passengers;
        }

        @NonNull
        public String getTripClass() {
            return tripClass;
        }

        public OpenJawSearchFormViewModel build() {
            return new OpenJawSearchFormViewModel(this);
        }
    }
}
