// Stand-in for the Forter mobile SDK (com.forter.mobile:fortersdk), which no registry serves; it
// holds only the members the app calls.
package com.forter.mobile.fortersdk.models;

public enum TrackType {
    PAYMENT_INFO
}
