/*
 * Sets the GPS and network provider flags on Robolectric's shadow LocationManager, then calls the
 * location module the way JavaScript would and returns the Promise outcome as text. providers must
 * run before bridge for the flags to affect the result. run reads the gps, network and noActivity
 * system properties, each false when unset, and prints what bridge returns.
 */
package com.norsaren.apps.mandarinhouse.locationprovide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.LocationManager;
import com.facebook.react.bridge.*;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Stands in for React Native's JavaScript bridge, which can't run on the JVM. */
@RunWith(RobolectricTestRunner.class)
public class LocationProvideExample {
    static void providers(boolean gps, boolean network) {
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // Both providers are set on every call, so the new values replace earlier ones instead of
        // mixing with them.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, network);
    }

    // Calls the module by name, as the bridge does; returns what the Promise got.
    static String bridge(boolean activity) throws Exception {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        if (activity) {
            // onHostResume makes this Activity the current one; without it the module rejects, as
            // the first assertion in the tests expects.
            context.onHostResume(Robolectric.setupActivity(Activity.class));
        }
        StringBuilder got = new StringBuilder();
        Object promise = Proxy.newProxyInstance(Promise.class.getClassLoader(), new Class<?>[] {Promise.class},
                (p, m, a) -> { got.append(m.getName() + " " + java.util.Arrays.toString(a)); return null; });
        for (NativeModule module : new RNLocationProvidePackage().createNativeModules(context)) {
            // Only the module with this name is called; if none matches, got stays empty.
            if (module.getName().equals("RNLocationProvide")) {
                // getMethod finds only public methods, so a missing or non-public
                // getLocServiceEnable throws NoSuchMethodException.
                module.getClass().getMethod("getLocServiceEnable", Promise.class).invoke(module, promise);
            }
        }
        return got.toString();
    }

    @Test
    public void run() throws Exception {
        providers(Boolean.getBoolean("gps"), Boolean.getBoolean("network"));
        System.out.println(bridge(!Boolean.getBoolean("noActivity")));
    }
}
