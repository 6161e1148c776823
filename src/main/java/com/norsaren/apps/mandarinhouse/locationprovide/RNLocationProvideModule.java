/*
 * Answers one question from JavaScript over the React Native bridge: whether the device has
 * location services on. getLocServiceEnable settles its promise with the boolean worked out by the
 * static isLocServiceEnable, which other native code can also call with any Context.
 */
package com.norsaren.apps.mandarinhouse.locationprovide;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class RNLocationProvideModule extends ReactContextBaseJavaModule {
    /**
     * JavaScript reaches this module under this name, which getName returns.
     */
    public static final String MODULE_NAME = "RNLocationProvide";

    private static final String ERROR_INVALID_ACTIVITY = "E_INVALID_ACTIVITY";

    public RNLocationProvideModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }

    @ReactMethod
    public void getLocServiceEnable(final Promise promise) {
        Activity currentActivity = getCurrentActivity();
        // Without a current activity there is no Context to ask, so the promise is rejected with
        // this code instead of resolved.
        if (currentActivity == null) {
            promise.reject(ERROR_INVALID_ACTIVITY, "Activity doesn't exist");
            return;
        }
        // With an activity present, both providers off resolves false rather than rejecting.
        if (isLocServiceEnable(currentActivity)) {
            promise.resolve(true);
        } else {
            promise.resolve(false);
        }
    }

    /** Location services count as enabled when either the GPS or the network provider is on. */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        boolean gpsLocationServiceEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        boolean networkLocationServiceEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);


        return (gpsLocationServiceEnabled || networkLocationServiceEnabled);
    }

}
