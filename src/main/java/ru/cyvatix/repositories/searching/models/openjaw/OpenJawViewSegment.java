/*
 * One immutable leg of the multi-city form and its mutable Builder. Places are never null, because
 * a missing place becomes PlaceAutocompleteItem.emptyData(). The date is kept as given, and its
 * display parts are derived from it once, when build() runs.
 */
package ru.cyvatix.repositories.searching.models.openjaw;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.cyvatix.api.places.entity.PlaceAutocompleteItem;
import ru.cyvatix.utils.DateUtils;

/**
 * One leg of the open-jaw (multi-city) form: its places and date (server format), with the date
 * split for display ("dd.MM" and the year).
 */
public class OpenJawViewSegment {

    @NonNull
    public final PlaceAutocompleteItem departurePlace;
    @NonNull
    public final PlaceAutocompleteItem arrivalPlace;
    @Nullable
    public final String date;
    @Nullable
    public final String ddMMDate;
    @Nullable
    public final String year;

    private OpenJawViewSegment(Builder builder) {
        departurePlace = builder.departurePlace;
        arrivalPlace = builder.arrivalPlace;
        date = builder.date;
        // Both display parts are computed here from date with DateUtils; with no date both stay
        // null.
        ddMMDate = date == null ? null : DateUtils.convertDateFromServerFormatTo(date, "dd.MM");
        year = date == null ? null : DateUtils.convertDateFromServerFormatTo(date, "yyyy");
    }

    /**
     * Passes only the places and the raw date; ddMMDate and year are not carried over but
     * recomputed by the next build().
     */
    public Builder toBuilder() {
        return new Builder().departurePlace(departurePlace).arrivalPlace(arrivalPlace).date(date);
    }

    public static class Builder {
        private PlaceAutocompleteItem departurePlace = PlaceAutocompleteItem.emptyData();
        private PlaceAutocompleteItem arrivalPlace = PlaceAutocompleteItem.emptyData();
        private String date;

        /**
         * Null resets the place to the empty item, which keeps getDeparturePlace and the built leg
         * free of null.
         */
        public Builder departurePlace(@Nullable PlaceAutocompleteItem place) {
            departurePlace = place == null ? PlaceAutocompleteItem.emptyData() : place;
            return this;
        }

        public Builder arrivalPlace(@Nullable PlaceAutocompleteItem place) {
            arrivalPlace = place == null ? PlaceAutocompleteItem.emptyData() : place;
            return this;
        }

        public Builder date(@Nullable String date) {
            this.date = date;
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
        public String getDate() {
            return date;
        }

        /**
         * Empties the leg: no places, no date.
         */
        public Builder clear() {
            // Resets to the same values a new Builder starts with, so a cleared leg builds like an
            // untouched one.
            departurePlace = PlaceAutocompleteItem.emptyData();
            arrivalPlace = PlaceAutocompleteItem.emptyData();
            date = null;
            return this;
        }

        public OpenJawViewSegment build() {
            return new OpenJawViewSegment(this);
        }
    }
}
