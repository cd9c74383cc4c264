/*
 * Always reports a geocoder as present and answers at most one address, which spells out the
 * coordinates, unlike Android's Geocoder, which depends on a device backend.
 */
package hsmw.launcher;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The phone's geocoding service (registered in robolectric.properties): a position is answered
 * with an address naming its coordinates, as a geocoder does where it knows no street.
 */
@Implements(Geocoder.class)
public class PhoneGeocoder {

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        if (latitude < -90 || latitude > 90 || longitude < -180 || longitude > 180) {
            throw new IllegalArgumentException("no such position: " + latitude + "," + longitude);
        }
        List<Address> found = new ArrayList<>();
        if (maxResults < 1) return found;
        Address address = new Address(Locale.CHINA);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setAddressLine(0, String.format(Locale.US, "%s%.5f° %s%.5f°",
                latitude < 0 ? "南纬" : "北纬", Math.abs(latitude), longitude < 0 ? "西经" : "东经", Math.abs(longitude)));
        found.add(address);
        return found;
    }

    @Implementation
    protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults));
    }
}
