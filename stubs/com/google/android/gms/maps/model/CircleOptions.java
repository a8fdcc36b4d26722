// Stand-in for CircleOptions of Play services maps (16.x is not served here). Fields keep the
// names their caller sets: a centre, b radius in metres, c stroke width, d stroke colour,
// e fill colour.
package com.google.android.gms.maps.model;

public final class CircleOptions {
    public LatLng a;
    public double b;
    public float c = 10f;
    public int d = 0xff000000;
    public int e;
}
