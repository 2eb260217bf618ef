package ru.cyvatix.screen.airportselector.events;

import androidx.annotation.Nullable;

import ru.cyvatix.api.places.entity.PlaceAutocompleteItem;

/**
 * Posted on the bus when a place is picked in the airport picker or the country selector: the
 * place, which field it was picked for (origin or destination picker type), the request code of the
 * form that opened the picker and where in the picker it came from ("history", "country", ...).
 */
public class AirportSelectedEvent {

    public final PlaceAutocompleteItem placeData;
    public final int airportPickerType;
    @Nullable
    public final String requestCode;
    @Nullable
    public final String airportSource;

    /**
     * Values are copied at build(), so reusing the builder afterwards doesn't change events
     * already built.
     */
    private AirportSelectedEvent(Builder builder) {
        this.placeData = builder.placeData;
        this.airportPickerType = builder.airportPickerType;
        this.requestCode = builder.requestCode;
        this.airportSource = builder.airportSource;
    }

    public static class Builder {
        private PlaceAutocompleteItem placeData;
        /**
         * Fields that are never set keep Java defaults: null, and 0 for the picker type.
         */
        private int airportPickerType;
        private String requestCode;
        private String airportSource;

        public Builder placeData(PlaceAutocompleteItem placeData) {
            this.placeData = placeData;
            return this;
        }

        public Builder airportPickerType(int airportPickerType) {
            this.airportPickerType = airportPickerType;
            return this;
        }

        public Builder requestCode(@Nullable String requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder airportSource(@Nullable String airportSource) {
            this.airportSource = airportSource;
            return this;
        }

        public AirportSelectedEvent build() {
            return new AirportSelectedEvent(this);
        }
    }
}
