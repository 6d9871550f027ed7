/*
 * MeasurementApi built on an AnalyticsHost. The host's event helper handles events, ids and user
 * properties, and the host's ad exposure tracker, screen service and scheduler handle the rest.
 * Event timestamps use wall-clock time, while ad exposure uses elapsed realtime. Property reads go
 * to the analytics worker through runAndWait with a 5000 ms limit. On the worker thread itself or
 * on the main thread they are refused with a logged error and return an empty result.
 */
package app.measurement;

import analytics.AdExposureTracker;
import analytics.AnalyticsHost;
import analytics.AnalyticsLog;
import analytics.AnalyticsScheduler;
import analytics.AnalyticsUtils;
import analytics.ConditionalPropertiesTask;
import analytics.EventHelper;
import analytics.ScreenInfo;
import analytics.ScreenService;
import analytics.Threads;
import analytics.UserPropertiesTask;
import analytics.UserProperty;

import android.os.Bundle;
import android.os.SystemClock;

import base.Component;

import checks.Checks;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementBridge extends MeasurementBridgeBase {
    public final EventHelper eventHelper;
    public final AnalyticsHost measurementHost;

    public MeasurementBridge(AnalyticsHost host) {
        // The helper is read once here and reused by most methods, while logEvent reads
        // host.eventHelper again on each call.
        Checks.notNull(host);
        this.measurementHost = host;
        EventHelper helper = host.eventHelper;
        AnalyticsHost.checkComponent(helper);
        this.eventHelper = helper;
    }

    @Override // analytics.MeasurementApi
    public final void logInternalEvent(String str, String str2, Bundle bundle) {
        EventHelper helper = this.eventHelper;
        ((AnalyticsHost) helper.host).clock.getClass();
        helper.logEvent(str, str2, bundle, true, true, System.currentTimeMillis());
    }

    @Override // analytics.MeasurementApi
    public final void beginAdUnitExposure(String str) {
        AnalyticsHost host = this.measurementHost;
        AdExposureTracker tracker = host.adExposureTracker();
        host.clock.getClass();
        // elapsedRealtime is unaffected by wall-clock changes, unlike the currentTimeMillis stamps
        // used for events.
        tracker.beginExposure(str, SystemClock.elapsedRealtime());
    }

    @Override // analytics.MeasurementApi
    public final void endAdUnitExposure(String str) {
        AnalyticsHost host = this.measurementHost;
        AdExposureTracker tracker = host.adExposureTracker();
        host.clock.getClass();
        tracker.endExposure(str, SystemClock.elapsedRealtime());
    }

    @Override // analytics.MeasurementApi
    public final long generateEventId() {
        AnalyticsUtils utils = this.measurementHost.utils;
        AnalyticsHost.checkPresent(utils);
        return utils.nextEventId();
    }

    @Override // analytics.MeasurementApi
    public final String getAppInstanceIdentifier() {
        return this.eventHelper.getCachedAppInstanceId();
    }

    @Override // analytics.MeasurementApi
    public final String getAppInstanceId() {
        // Returns the same cached id as getAppInstanceIdentifier.
        return this.eventHelper.getCachedAppInstanceId();
    }

    @Override // analytics.MeasurementApi
    public final String getCurrentScreenName() {
        ScreenService screenService = ((AnalyticsHost) this.eventHelper.host).screenService;
        AnalyticsHost.checkComponent(screenService);
        ScreenInfo screen = screenService.currentScreen;
        if (screen != null) {
            return screen.name;
        }
        return null;
    }

    @Override // analytics.MeasurementApi
    public final String getAppIdOrigin() {
        ScreenService screenService = ((AnalyticsHost) this.eventHelper.host).screenService;
        AnalyticsHost.checkComponent(screenService);
        ScreenInfo screen = screenService.currentScreen;
        if (screen != null) {
            // Returns the current screen's className, and null when no screen is recorded.
            return screen.className;
        }
        return null;
    }

    @Override // analytics.MeasurementApi
    public final int getMaxUserProperties(String str) {
        Component helper = this.eventHelper;
        helper.getClass();
        Checks.notEmpty(str);
        ((AnalyticsHost) helper.host).getClass();
        // Fixed at 25 regardless of str, after Checks.notEmpty has been applied to str.
        return 25;
    }

    @Override // analytics.MeasurementApi
    public final List getConditionalUserProperties(String str, String str2) {
        Component helper = this.eventHelper;
        AnalyticsHost host = (AnalyticsHost) helper.host;
        AnalyticsScheduler scheduler = host.scheduler;
        AnalyticsHost.checkService(scheduler);
        // Both thread checks come before the wait, so runAndWait is reached only from a thread
        // that is neither the analytics worker nor the main thread. Each refusal logs an error and
        // returns an empty list.
        if (scheduler.isWorkerThread()) {
            AnalyticsHost.checkService(host.log);
            host.log.errors.log("Cannot get conditional user properties from analytics worker thread");
            return new ArrayList(0);
        }
        if (Threads.isMainThread()) {
            AnalyticsHost.checkService(host.log);
            host.log.errors.log("Cannot get conditional user properties from main thread");
            return new ArrayList(0);
        }
        AtomicReference atomicReference = new AtomicReference();
        AnalyticsScheduler workerScheduler = host.scheduler;
        AnalyticsHost.checkService(workerScheduler);
        // Blocks for up to 5000 ms while the task fills atomicReference; a null reference
        // afterwards is treated as a timeout.
        workerScheduler.runAndWait(atomicReference, 5000L, "get conditional user properties", new ConditionalPropertiesTask(helper, atomicReference, str, str2, 0));
        List properties = (List) atomicReference.get();
        if (properties != null) {
            return AnalyticsUtils.toBundleList(properties);
        }
        AnalyticsHost.checkService(host.log);
        host.log.errors.logWithArg(null, "Timed out waiting for get conditional user properties");
        return new ArrayList();
    }

    @Override // analytics.MeasurementApi
    public final Map getUserProperties(String str, String str2, boolean includeInternal) {
        Map result;
        Component helper = this.eventHelper;
        AnalyticsHost host = (AnalyticsHost) helper.host;
        AnalyticsScheduler scheduler = host.scheduler;
        AnalyticsHost.checkService(scheduler);
        if (scheduler.isWorkerThread()) {
            AnalyticsHost.checkService(host.log);
            host.log.errors.log("Cannot get user properties from analytics worker thread");
            // Refusals and timeouts return the immutable Collections.emptyMap, while a successful
            // read returns a mutable ArrayMap.
            return Collections.emptyMap();
        }
        if (Threads.isMainThread()) {
            AnalyticsHost.checkService(host.log);
            host.log.errors.log("Cannot get user properties from main thread");
            return Collections.emptyMap();
        }
        AtomicReference atomicReference = new AtomicReference();
        AnalyticsScheduler workerScheduler = host.scheduler;
        AnalyticsHost.checkService(workerScheduler);
        workerScheduler.runAndWait(atomicReference, 5000L, "get user properties", new UserPropertiesTask(helper, atomicReference, str, str2, includeInternal, 0));
        List list = (List) atomicReference.get();
        if (list != null) {
            ArrayMap properties = new ArrayMap(list.size());
            Iterator it = list.iterator();
            while (it.hasNext()) {
                UserProperty property = (UserProperty) it.next();
                Object value = property.value();
                // Properties whose value() is null are dropped, so the map can hold fewer entries
                // than the list. For example, three properties with one null value give a
                // two-entry map.
                if (value != null) {
                    properties.put(property.name, value);
                }
            }
            result = properties;
        }
        else {
            AnalyticsHost.checkService(host.log);
            AnalyticsLog log = host.log;
            Boolean includeInternalArg = includeInternal;
            // The includeInternal flag is passed as the log argument, so the timeout message shows
            // which kind of read failed.
            log.errors.logWithArg(includeInternalArg, "Timed out waiting for handle get user properties, includeInternal");
            result = Collections.emptyMap();
        }
        return result;
    }

    @Override // analytics.MeasurementApi
    public final void logEvent(String str, String str2, Bundle bundle) {
        AnalyticsHost host = this.measurementHost;
        EventHelper helper = host.eventHelper;
        AnalyticsHost.checkComponent(helper);
        // Unlike logInternalEvent, no timestamp is supplied here; submitEvent receives only the
        // names and the bundle.
        helper.submitEvent(str, str2, bundle);
    }

    @Override // analytics.MeasurementApi
    public final void setDefaultEventParameters(Bundle bundle) {
        EventHelper helper = this.eventHelper;
        AnalyticsHost host = (AnalyticsHost) helper.host;
        host.clock.getClass();
        // Default parameters are stamped with wall-clock time from System.currentTimeMillis.
        helper.setDefaultEventParameters(bundle, System.currentTimeMillis());
    }
}
