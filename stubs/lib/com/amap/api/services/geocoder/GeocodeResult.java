package com.amap.api.services.geocoder;

/**
 * Stand-in for the AMap search SDK's forward-geocoding result (the app runs no such search).
 */
public class GeocodeResult {

    private GeocodeResult() {
    }
}
