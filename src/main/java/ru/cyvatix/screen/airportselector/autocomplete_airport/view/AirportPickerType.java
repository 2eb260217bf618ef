/*
 * Integer constants for the kind of place picker. Source retention keeps the annotation out of
 * class files.
 */
package ru.cyvatix.screen.airportselector.autocomplete_airport.view;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AirportPickerType {
	int TYPE_DESTINATION = 301;
	int TYPE_ORIGIN = 302;
	int TYPE_CITY_ONLY = 303;
	int TYPE_CITY_AND_COUNTRIES = 304;
}
