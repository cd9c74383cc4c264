package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.ServiceSettings;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for the AMap search SDK's geocoder: reverse geocoding goes to android.location.Geocoder
 * on a worker thread; the listener gets the result on the main looper with code 1000 (a point
 * without an address gives an empty one), or a null result with 1804 when the geocoder fails.
 */
public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "GeocodeSearch");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        ServiceSettings.checkPrivacy();
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Only the query's point is looked up; its radius and coordinate type are ignored, unlike the
     * SDK, which sends them with the request to AMap's search service.
     */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                RegeocodeResult result;
                int code;
                try {
                    result = new RegeocodeResult(query, new RegeocodeAddress(lookUp(query)));
                    code = 1000;
                } catch (IOException | IllegalArgumentException e) {
                    result = null;
                    code = 1804;
                }
                final RegeocodeResult delivered = result;
                final int rCode = code;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onRegeocodeSearched(delivered, rCode);
                        }
                    }
                });
            }
        });
    }

    /**
     * The text comes from the platform geocoder, not from AMap's service as in the SDK: the first
     * address line, else the non-null parts in order, each skipped if the text already contains
     * it.
     */
    private String lookUp(RegeocodeQuery query) throws IOException {
        if (!Geocoder.isPresent()) {
            throw new IOException("no geocoder service");
        }
        List<Address> found = new Geocoder(context, Locale.CHINA)
                .getFromLocation(query.getPoint().getLatitude(), query.getPoint().getLongitude(), 1);
        if (found == null || found.isEmpty()) {
            return "";
        }
        Address address = found.get(0);
        if (address.getMaxAddressLineIndex() >= 0 && address.getAddressLine(0) != null) {
            return address.getAddressLine(0);
        }
        StringBuilder text = new StringBuilder();
        String[] parts = {address.getAdminArea(), address.getSubAdminArea(), address.getLocality(),
                address.getSubLocality(), address.getThoroughfare(), address.getSubThoroughfare(), address.getFeatureName()};
        for (String part : parts) {
            if (part != null && text.indexOf(part) < 0) {
                text.append(part);
            }
        }
        return text.toString();
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
