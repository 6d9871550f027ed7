/*
 * Checks NetworkMeteredController and NetworkNotRoamingController under Robolectric, with a
 * shadowed ConnectivityManager supplying the active network. The controllers share one
 * NetworkStateTracker and report through a ConstraintsChecker to a ConstraintsCallback. The tests
 * read its met and notMet collections after track and after a network loss. The last test calls
 * isConstraintSatisfied directly with NetworkState values, once with SDK_INT lowered.
 */
package app.constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import model.WorkSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import trackers.NetworkStateTracker;

import workconstraints.ConstraintsCallback;
import workconstraints.ConstraintsChecker;
import workconstraints.NetworkState;

import java.util.Arrays;
import java.util.List;

/**
 * The network constraint controllers: tracking, reports to the checker's callback, and their rules.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkConstraintsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow of this manager sets the active network and exposes the network callbacks the
     * tracker registers.
     */
    private final ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);

    /**
     * Makes a connected mobile network active, roaming or not as the test asks.
     */
    private void mobileNetwork(boolean roaming) {
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
        mobile.setRoaming(roaming);
        shadowOf(connectivity).setActiveNetworkInfo(mobile);
    }

    @Test
    public void trackedSpecsAreReportedMetOrNotMet() {
        // On a roaming mobile network, the metered controller's spec is reported met and the
        // not-roaming one's not met.
        mobileNetwork(true);
        NetworkStateTracker tracker = new NetworkStateTracker(app);
        NetworkMeteredController metered = new NetworkMeteredController(tracker);
        NetworkNotRoamingController notRoaming = new NetworkNotRoamingController(tracker);
        ConstraintsCallback callback = new ConstraintsCallback();
        new ConstraintsChecker(callback, metered, notRoaming);
        // The spec with second argument 1 is tracked by neither controller, so it appears in
        // neither list.
        List<WorkSpec> specs = Arrays.asList(new WorkSpec("metered", 5), new WorkSpec("notRoaming", 4), new WorkSpec("any", 1));

        metered.track(specs);
        notRoaming.track(specs);
        assertEquals(List.of("metered"), List.copyOf(callback.met));
        assertEquals(List.of("notRoaming"), List.copyOf(callback.notMet));
        // Two controllers on one tracker share a single network callback.
        assertEquals(1, shadowOf(connectivity).getNetworkCallbacks().size());

        // Losing the network with no active network left turns both tracked specs to not met.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(connectivity).getNetworkCallbacks().iterator().next().onLost(null);
        assertTrue(callback.met.isEmpty());
        assertEquals(2, callback.notMet.size());
    }

    @Test
    public void controllerWithNoMatchingSpecLeavesTheTracker() {
        mobileNetwork(false);
        NetworkStateTracker tracker = new NetworkStateTracker(app);
        NetworkNotRoamingController notRoaming = new NetworkNotRoamingController(tracker);
        new ConstraintsChecker(new ConstraintsCallback(), notRoaming);
        // A spec the controller matches keeps it among the tracker's listeners.
        notRoaming.track(List.of(new WorkSpec("roams", 4)));
        assertTrue(tracker.listeners.contains(notRoaming));
        // Tracking again with only the other controller's spec removes it. With no listener left,
        // the tracker holds no network callback.
        notRoaming.track(List.of(new WorkSpec("metered", 5)));
        assertFalse(tracker.listeners.contains(notRoaming));
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().isEmpty());
    }

    @Test
    public void meteredAndRoamingRules() {
        NetworkMeteredController metered = new NetworkMeteredController(new NetworkStateTracker(app));
        // For the metered controller, (true, true, true) must fail, while (true, false, true) and
        // (false, true, true) must pass.
        assertFalse(metered.isConstraintSatisfied(new NetworkState(true, true, true)));
        assertTrue(metered.isConstraintSatisfied(new NetworkState(true, false, true)));
        assertTrue(metered.isConstraintSatisfied(new NetworkState(false, true, true)));
        int sdk = Build.VERSION.SDK_INT;
        // At SDK_INT 25, (true, false, true) fails instead, so the result depends on the platform
        // level. The finally block restores the real value so later tests do not run at 25.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            assertFalse(metered.isConstraintSatisfied(new NetworkState(true, false, true)));
            assertTrue(metered.isConstraintSatisfied(new NetworkState(false, true, true)));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }

        NetworkNotRoamingController notRoaming = new NetworkNotRoamingController(new NetworkStateTracker(app));
        // The not-roaming controller fails only the all-true case; a false first or third argument
        // passes.
        assertFalse(notRoaming.isConstraintSatisfied(new NetworkState(true, true, true)));
        assertTrue(notRoaming.isConstraintSatisfied(new NetworkState(true, true, false)));
        assertTrue(notRoaming.isConstraintSatisfied(new NetworkState(false, true, true)));
    }
}
