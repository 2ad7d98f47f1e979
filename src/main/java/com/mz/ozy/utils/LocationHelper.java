/*
 * Holds one device location in static fields. init stores the application context, and it must run
 * before initLocationOption, which reads that context. initLocationOption takes the first cached
 * fix from the enabled providers; if none has one, it asks the network provider for a single fix,
 * or the GPS provider when network is off. resolve reverse-geocodes the fix on a worker thread,
 * then writes the fields and calls the listener on the main thread, so readers on the main thread
 * see all the fields change together. A geocode that fails or finds nothing still sets isLocate
 * and calls the listener, and the previous text stays.
 */
package com.mz.ozy.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

/**
 * Last known place of the device (city, province, street, address line) from the platform
 * location service and Geocoder. The Application hands over its context once with init.
 */
public class LocationHelper {

    public interface onLocationListener {
        void locationSuccess();
    }

    /**
     * Only the application context is kept, so this static field holds no Activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context sContext;
    /**
     * A single listener; setting a new one replaces the old one, and null silences it.
     */
    private static onLocationListener sListener;
    /**
     * Becomes true after the first resolve finishes, even when no address was found.
     */
    private static boolean isLocate;
    /**
     * An empty string, not null, until an address resolves; text() also maps missing address parts
     * to "".
     */
    private static String mCity = "";
    private static String mProvince = "";
    private static String mStreet = "";
    private static String mAddress = "";

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void setOnLocationListener(onLocationListener listener) {
        sListener = listener;
    }

    /** Asks for one fix (callers hold the location permission); the listener hears of the result. */
    @SuppressLint("MissingPermission")
    public static void initLocationOption() {
        LocationManager lm = (LocationManager) sContext.getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) lists only enabled providers, and the first non-null cached fix wins,
        // however old it is.
        for (String provider : lm.getProviders(true)) {
            Location last = lm.getLastKnownLocation(provider);
            if (last != null) {
                resolve(last);
                return;
            }
        }
        String provider = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        // Its callbacks run on the main looper; only onLocationChanged is used.
        lm.requestSingleUpdate(provider, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                resolve(location);
            }

            @Override
            public void onStatusChanged(String p, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String p) {
            }

            @Override
            public void onProviderDisabled(String p) {
            }
        }, Looper.getMainLooper());
    }

    private static void resolve(final Location location) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Address address = null;
                try {
                    // Geocoder blocks on a lookup, which is why this runs on a worker thread. Only
                    // the best match is requested.
                    List<Address> list = new Geocoder(sContext, Locale.CHINA)
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (list != null && !list.isEmpty()) {
                        address = list.get(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final Address found = address;
                // Fields and listener are updated only on the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (found != null) {
                            mCity = text(found.getLocality());
                            mProvince = text(found.getAdminArea());
                            mStreet = text(found.getThoroughfare());
                            mAddress = text(found.getAddressLine(0));
                        }
                        isLocate = true;
                        if (sListener != null) {
                            sListener.locationSuccess();
                        }
                    }
                });
            }
        }).start();
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    public static boolean isIsLocate() {
        return isLocate;
    }

    public static String getCity() {
        return mCity;
    }

    public static String getmProvince() {
        return mProvince;
    }

    public static String getmStreet() {
        return mStreet;
    }

    public static String getmAddress() {
        return mAddress;
    }
}
