/*
 * Holds the one-way or return search form as an immutable snapshot, with a mutable Builder that
 * copies it field for field. A screen changes the form by calling toBuilder(), setting fields and
 * calling build() again. The constructor just copies the builder's current values, so later
 * builder changes never reach a built model.
 */
package ru.cyvatix.repositories.searching.models.simple;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.cyvatix.api.places.entity.PlaceAutocompleteItem;
import ru.cyvatix.core.search.params.Passengers;

/**
 * What the simple (one way or return) search form shows: the places, the dates (server format),
 * whether the return date is on, the passengers and the trip class.
 */
public class SimpleSearchFormViewModel {

    @NonNull
    public final PlaceAutocompleteItem departurePlace;
    @NonNull
    public final PlaceAutocompleteItem arrivalPlace;
    @Nullable
    public final String departDate;
    @Nullable
    public final String returnDate;
    /**
     * This flag is independent of returnDate: a model can keep a return date while the return is
     * off, so a reader of the model checks this flag before using the date.
     */
    public final boolean returnEnabled;
    @NonNull
    public final Passengers passengers;
    @NonNull
    public final String tripClass;

    private SimpleSearchFormViewModel(Builder builder) {
        departurePlace = builder.departurePlace;
        arrivalPlace = builder.arrivalPlace;
        departDate = builder.departDate;
        returnDate = builder.returnDate;
        returnEnabled = builder.returnEnabled;
        passengers = builder.passengers;
        tripClass = builder.tripClass;
    }

    /**
     * Every field goes through the builder's setters, so a null place comes back as the empty
     * item; places and passengers are passed on as the same references.
     */
    public Builder toBuilder() {
        return new Builder()
                .departurePlace(departurePlace)
                .arrivalPlace(arrivalPlace)
                .departDate(departDate)
                .returnDate(returnDate)
                .returnEnabled(returnEnabled)
                .passengers(passengers)
                .tripClass(tripClass);
    }

    public static class Builder {
        /**
         * A new builder starts with empty places, no dates, the return off, Passengers(1, 0, 0)
         * and trip class "Y".
         */
        private PlaceAutocompleteItem departurePlace = PlaceAutocompleteItem.emptyData();
        private PlaceAutocompleteItem arrivalPlace = PlaceAutocompleteItem.emptyData();
        private String departDate;
        private String returnDate;
        private boolean returnEnabled;
        private Passengers passengers = new Passengers(1, 0, 0);
        private String tripClass = "Y";

        public Builder departurePlace(@Nullable PlaceAutocompleteItem place) {
            // Null becomes PlaceAutocompleteItem.emptyData(), so getDeparturePlace and the built
            // model never hold null.
            departurePlace = place == null ? PlaceAutocompleteItem.emptyData() : place;
            return this;
        }

        public Builder arrivalPlace(@Nullable PlaceAutocompleteItem place) {
            arrivalPlace = place == null ? PlaceAutocompleteItem.emptyData() : place;
            return this;
        }

        public Builder departDate(@Nullable String date) {
            departDate = date;
            return this;
        }

        public Builder returnDate(@Nullable String date) {
            returnDate = date;
            return this;
        }

        /**
         * Only flips the flag; returnDate is left as it is, so turning the return off and on again
         * brings back the earlier date.
         */
        public Builder returnEnabled(boolean enabled) {
            returnEnabled = enabled;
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
        public PlaceAutocompleteItem getDeparturePlace() {
            return departurePlace;
        }

        @NonNull
        public PlaceAutocompleteItem getArrivalPlace() {
            return arrivalPlace;
        }

        @Nullable
        public String getDepartDate() {
            return departDate;
        }

        @Nullable
        public String getReturnDate() {
            return returnDate;
        }

        public boolean isReturnEnabled() {
            return returnEnabled;
        }

        @NonNull
        public Passengers getPassengers() {
            return passengers;
        }

        @NonNull
        public String getTripClass() {
            return tripClass;
        }

        public SimpleSearchFormViewModel build() {
            return new SimpleSearchFormViewModel(this);
        }
    }
}
