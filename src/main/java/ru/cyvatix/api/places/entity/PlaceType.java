/*
 * String constants for place kinds, grouped in an annotation interface; SOURCE retention means the
 * annotation itself is dropped at compile time.
 */
package ru.cyvatix.api.places.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PlaceType {
    String EMPTY = "empty";
    String UNKNOWN = "unknown";
    String AIRPORT = "airport";
    String CITY = "city";
    String COUNTRY = "country";
    String SELECTABLE_COUNTRY = "selectable_country";
    String RAILWAY_STATION = "railway_station";
    String BUS_STATION = "bus_station";
}
