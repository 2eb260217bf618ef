package com.ixdelia.maps;

import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Options for a JetMapView created in code. Each setter changes the wrapped options and returns
 * this for chaining.
 */
public class MapOptions {

    /**
     * Package-private so JetMapView can hand it to MapView without exposing GoogleMapOptions.
     */
    final GoogleMapOptions original;

    public MapOptions() {
        this.original = new GoogleMapOptions();
    }

    /**
     * Lite mode shows a static image of the map that the user cannot move.
     */
    public MapOptions liteMode(boolean enabled) {
        original.liteMode(enabled);
        return this;
    }

    /**
     * The toolbar is the one Google Maps shows when a marker is tapped.
     */
    public MapOptions mapToolbarEnabled(boolean enabled) {
        original.mapToolbarEnabled(enabled);
        return this;
    }
}
