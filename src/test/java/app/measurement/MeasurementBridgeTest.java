/*
 * Checks under Robolectric that MeasurementBridge forwards calls to an AnalyticsHost, and that
 * DelegatingMeasurementBridge passes them unchanged to a wrapped bridge. Each test calls through
 * the MeasurementApi interface, then reads the host's event helper, exposure tracker, screen
 * service or scheduler. User property reads are tried from a plain thread, the test's main thread
 * and the host's worker, and only the plain thread is expected to get data back.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import analytics.AnalyticsHost;
import analytics.MeasurementApi;
import analytics.ScreenInfo;
import analytics.UserProperty;

import android.os.Bundle;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

/**
 * MeasurementBridge on an analytics host, and DelegatingMeasurementBridge passing it through.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementBridgeTest {
    private final AnalyticsHost host = new AnalyticsHost();

    /**
     * Runs call on a fresh thread and waits for it. join makes the value set there visible here,
     * and a call that returns null yields null.
     */
    private static <T> T onOtherThread(Supplier<T> call) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<>();
        Thread thread = new Thread(() -> result.set(call.get()));
        thread.start();
        thread.join();
        return result.get();
    }

    @Test
    public void eventsExposuresAndScreenReachTheHost() {
        MeasurementApi bridge = new MeasurementBridge(host);
        // A public event keeps its name in the stored bundle, and an internal one is marked with
        // internal set to true.
        bridge.logEvent("app", "open", new Bundle());
        bridge.logInternalEvent("auto", "_e", new Bundle());
        assertEquals("open", host.eventHelper.events.get(0).getString("name"));
        assertTrue(host.eventHelper.events.get(1).getBoolean("internal"));

        bridge.beginAdUnitExposure("banner");
        // The clock moves 3 seconds between begin and end, so 3000 ms is expected for banner.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        bridge.endAdUnitExposure("banner");
        assertEquals(3000L, (long) host.adExposureTracker().exposures.get("banner"));

        // The screen name is null until the host has a current screen. After that, the second
        // ScreenInfo field comes back from getAppIdOrigin.
        assertNull(bridge.getCurrentScreenName());
        host.screenService.currentScreen = new ScreenInfo("Home", "MainActivity");
        assertEquals("Home", bridge.getCurrentScreenName());
        assertEquals("MainActivity", bridge.getAppIdOrigin());
    }

    @Test
    public void propertiesComeBackOnlyOffTheMainAndWorkerThreads() throws Exception {
        MeasurementApi bridge = new MeasurementBridge(host);
        // With internal properties excluded, only plan=free comes back. Including them gives two,
        // so the null-valued property is dropped either way.
        host.eventHelper.userProperties.add(new UserProperty("plan", "free"));
        host.eventHelper.userProperties.add(new UserProperty("pending", null));
        host.eventHelper.userProperties.add(new UserProperty("_fot", 1L));
        Bundle conditional = new Bundle();
        conditional.putString("name", "plan");
        host.eventHelper.conditionalProperties.add(conditional);

        Map<String, Object> properties = onOtherThread(() -> bridge.getUserProperties("app", "", false));
        assertEquals(Map.of("plan", "free"), properties);
        assertEquals(2, onOtherThread(() -> bridge.getUserProperties("app", "", true)).size());
        // The prefix "pl" matches the conditional property named plan.
        List<Bundle> conditionals = onOtherThread(() -> bridge.getConditionalUserProperties("app", "pl"));
        assertEquals("plan", conditionals.get(0).getString("name"));

        // On the test's main thread both reads return empty collections, and runAndWait gives the
        // same empty results from the host's worker.
        assertTrue(bridge.getUserProperties("app", "", true).isEmpty());
        assertTrue(bridge.getConditionalUserProperties("app", "").isEmpty());
        AtomicReference<Object> onWorker = new AtomicReference<>();
        host.scheduler.runAndWait(onWorker, 5000, "test", () -> onWorker.set(List.of(
                bridge.getUserProperties("app", "", true), bridge.getConditionalUserProperties("app", ""))));
        assertEquals(List.of(Map.of(), List.of()), onWorker.get());
    }

    @Test
    public void delegatingBridgePassesCallsAndResults() throws Exception {
        MeasurementApi bridge = new DelegatingMeasurementBridge(new MeasurementBridge(host));
        // This property should come back once when internal properties are included.
        host.eventHelper.userProperties.add(new UserProperty("_internal", "x"));
        // A null parameter bundle is accepted, and the event still reaches the host.
        bridge.logEvent("app", "open", null);
        assertEquals("open", host.eventHelper.events.get(0).getString("name"));
        assertEquals(host.eventHelper.appInstanceId, bridge.getAppInstanceId());
        // Event IDs count up from 1, one per call.
        assertEquals(1L, bridge.generateEventId());
        assertEquals(2L, bridge.generateEventId());
        assertEquals(25, bridge.getMaxUserProperties("app"));
        assertEquals(1, onOtherThread(() -> bridge.getUserProperties("app", "", true)).size());
        Bundle defaults = new Bundle();
        defaults.putString("currency", "EUR");
        bridge.setDefaultEventParameters(defaults);
        assertEquals("EUR", host.eventHelper.defaultParameters.getString("currency"));
    }
}
