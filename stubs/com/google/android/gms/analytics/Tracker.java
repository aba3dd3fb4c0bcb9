// Stand-in for Google Analytics' Tracker (play-services-analytics), which is not served here.
package com.google.android.gms.analytics;

/** A tracker that the app creates and never sends through. */
public class Tracker {
}
