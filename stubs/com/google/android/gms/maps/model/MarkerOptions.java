// Stand-in for MarkerOptions of Play services maps (16.x is not served here). Fields keep the
// names their caller sets: a position, b title, g draggable.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    public LatLng a;
    public String b;
    public boolean g;
}
