/*
 * Checks what the location package registers and how its service check follows the shadowed
 * provider flags, using the shared helpers in LocationProvideExample. Each test sets the providers
 * it needs before it reads a result.
 */
package com.norsaren.apps.mandarinhouse.locationprovide;

import static com.norsaren.apps.mandarinhouse.locationprovide.LocationProvideExample.*;
import static org.junit.Assert.*;

import com.facebook.react.bridge.*;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RNLocationProvideTest {
    @Test
    public void registersOneModuleAndNoViews() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        List<NativeModule> modules = new RNLocationProvidePackage().createNativeModules(context);
        // Exactly one native module is expected, with this bridge name, and no view managers.
        assertEquals(1, modules.size());
        assertEquals("RNLocationProvide", modules.get(0).getName());
        assertTrue(new RNLocationProvidePackage().createViewManagers(context).isEmpty());
    }

    @Test
    public void getLocServiceEnableNeedsActivityAndFollowsProviders() throws Exception {
        // With no Activity resumed, the rejection code and message are compared exactly as the
        // proxy formats them.
        assertEquals("reject [E_INVALID_ACTIVITY, Activity doesn't exist]", bridge(false));
        providers(false, false);
        assertEquals("resolve [false]", bridge(true));
        // Either provider alone gives true, network only here and gps only below; only both off
        // gives false.
        providers(false, true);
        assertEquals("resolve [true]", bridge(true));
        providers(true, false);
        assertEquals("resolve [true]", bridge(true));
    }

    @Test
    public void isLocServiceEnableTakesPlainContext() {
        providers(false, false);
        // The static check needs only the Application, with no Activity or React context.
        assertFalse(RNLocationProvideModule.isLocServiceEnable(RuntimeEnvironment.getApplication()));
        providers(true, false);
        assertTrue(RNLocationProvideModule.isLocServiceEnable(RuntimeEnvironment.getApplication()));
    }
}
