// Stand-in for CameraUpdateFactory of Play services maps (16.x is not served here). The stand-in
// map has no size, so a bounds update zooms to fit the bounds' span in one 256 px tile, without
// padding.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        LatLng sw = bounds.southwest;
        LatLng ne = bounds.northeast;
        double latSpan = Math.max(ne.latitude - sw.latitude, 1e-9);
        double lngSpan = Math.max(ne.longitude - sw.longitude, 1e-9);
        // Google Maps fits the bounds to the map view's pixel size instead. Here, 1° by 1° bounds
        // give min(log2 180, log2 360) ≈ 7.49.
        double zoom = Math.min(Math.log(180.0 / latSpan), Math.log(360.0 / lngSpan)) / Math.log(2);
        LatLng center = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
        return new CameraUpdate(center, (float) Math.max(2.0, Math.min(21.0, zoom)));
    }
}
