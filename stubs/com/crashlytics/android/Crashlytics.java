// Stand-in for the Crashlytics kit (not served here), handed to Fabric.with; it reports nothing.
package com.crashlytics.android;

public class Crashlytics {
}
