// Stand-in for OnMapReadyCallback of Play services maps (16.x is not served here).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
