package com.ixdelia.maps;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

/**
 * Map view that hands out the map as a JetMap. The lifecycle calls (onCreate, onStart, ...) are
 * the wrapped MapView's and must be forwarded by the owner.
 */
public class JetMapView extends MapView {

    public JetMapView(Context context) {
        super(context);
    }

    public JetMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JetMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only this constructor takes options; the others read their settings from layout attributes.
     */
    public JetMapView(Context context, MapOptions options) {
        super(context, options.original);
    }

    /**
     * Each call wraps the map in a new JetMap.
     */
    public void getMapAsync(@NonNull final OnMapReadyCallback callback) {
        // The framework callback is bridged so callers only ever see a JetMap, never the
        // GoogleMap.
        super.getMapAsync(new com.google.android.gms.maps.OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                callback.onMapReady(new JetMap(googleMap));
            }
        });
    }

    /**
     * The map can be shown only with a usable Google Play services on the device.
     */
    public boolean isMapAvailable() {
        // Any status other than SUCCESS counts as unavailable, including one the user could
        // resolve by updating.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext())
                == ConnectionResult.SUCCESS;
    }
}
