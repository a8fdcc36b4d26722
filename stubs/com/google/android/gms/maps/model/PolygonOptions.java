// Stand-in for PolygonOptions of Play services maps (16.x is not served here). Fields keep the
// names their caller sets: a points, c stroke width, d stroke colour, e fill colour, i clickable.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {
    public final List<LatLng> a = new ArrayList<>();
    public float c = 10f;
    public int d = 0xff000000;
    public int e;
    public boolean i;
}
