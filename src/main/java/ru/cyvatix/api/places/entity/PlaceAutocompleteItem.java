/*
 * Immutable place value used by the pickers and the search form, identified only by code plus
 * type. The other fields are carried along but ignored by equals and hashCode. It extends
 * AutocompleteItem so it can share a list with closest-airport and anywhere rows, and it
 * implements Serializable, as Coordinates does.
 */
package ru.cyvatix.api.places.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * A place (city, airport, station or country) as the pickers and the search form show it. The
 * empty item ({@link #emptyData()}) stands for "no place".
 */
public class PlaceAutocompleteItem extends AutocompleteItem implements Serializable {

    private final String code;
    private final String type;
    private final String name;
    private final String cityCode;
    private final String cityName;
    private final String countryCode;
    private final String countryName;
    private final String stateCode;
    private final String mainAirportName;
    @Nullable
    private final Coordinates coordinates;
    private final int weight;
    private final boolean searchable;

    public PlaceAutocompleteItem(String code, String type, String name, String cityCode, String cityName,
                                 String countryCode, String countryName, String stateCode, String mainAirportName,
                                 @Nullable Coordinates coordinates, int weight, boolean searchable) {
        this.code = code;
        this.type = type;
        this.name = name;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.stateCode = stateCode;
        this.mainAirportName = mainAirportName;
        this.coordinates = coordinates;
        this.weight = weight;
        this.searchable = searchable;
    }

    @NonNull
    public static PlaceAutocompleteItem emptyData() {
        // The empty item has a null code, type EMPTY, empty city and country strings, weight 0 and
        // searchable false. Any two empty items are equal, and isEmpty reports true for them.
        return new PlaceAutocompleteItem(null, PlaceType.EMPTY, null, "", "", "", "", null, null, null, 0, false);
    }

    /**
     * Also true for an item of any type whose code is null or empty, so a half-filled item counts
     * as no place.
     */
    public boolean isEmpty() {
        return PlaceType.EMPTY.equals(type) || code == null || code.isEmpty();
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    @Nullable
    public String getStateCode() {
        return stateCode;
    }

    @Nullable
    public String getMainAirportName() {
        return mainAirportName;
    }

    @Nullable
    public Coordinates getCoordinates() {
        return coordinates;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isSearchable() {
        return searchable;
    }

    /**
     * Two items are the same place when code and type match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaceAutocompleteItem)) return false;
        PlaceAutocompleteItem that = (PlaceAutocompleteItem) o;
        // Name, city, coordinates and the other fields are ignored, so a city and an airport
        // sharing code X differ only by type, while two entries of the same code and type with
        // different names are equal.
        return (code == null ? that.code == null : code.equals(that.code))
                && (type == null ? that.type == null : type.equals(that.type));
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal items hash alike, and a null code or type
        // contributes 0.
        int result = code != null ? code.hashCode() : 0;
        return 31 * result + (type != null ? type.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Type T, code C and name N give "T:C (N)", and null values print as null.
        return type + ":" + code + " (" + name + ")";
    }
}
