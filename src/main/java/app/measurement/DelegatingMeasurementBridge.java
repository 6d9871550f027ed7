/*
 * Pass-through MeasurementApi that forwards every call, with its arguments and return value
 * unchanged, to the MeasurementApi it was built with. It adds no checks, thread rules or timeouts
 * of its own. Behavior such as refusing user-property reads on certain threads, which
 * MeasurementBridge has, applies here only if the delegate has it.
 */
package app.measurement;

import analytics.MeasurementApi;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class DelegatingMeasurementBridge extends MeasurementBridgeBase {
    /**
     * Receives all calls. A null delegate is not rejected here and fails on the first forwarded
     * call.
     */
    public final MeasurementApi delegate;

    public DelegatingMeasurementBridge(MeasurementApi delegate) {
        this.delegate = delegate;
    }

    @Override // analytics.MeasurementApi
    public final void beginAdUnitExposure(String str) {
        this.delegate.beginAdUnitExposure(str);
    }

    @Override // analytics.MeasurementApi
    public final void endAdUnitExposure(String str) {
        this.delegate.endAdUnitExposure(str);
    }

    @Override // analytics.MeasurementApi
    public final long generateEventId() {
        return this.delegate.generateEventId();
    }

    @Override // analytics.MeasurementApi
    public final String getAppIdOrigin() {
        return this.delegate.getAppIdOrigin();
    }

    @Override // analytics.MeasurementApi
    public final String getAppInstanceId() {
        // Forwards to getAppInstanceId, while getAppInstanceIdentifier below forwards to its own
        // delegate method. MeasurementBridge answers both from the same cached id.
        return this.delegate.getAppInstanceId();
    }

    @Override // analytics.MeasurementApi
    public final String getAppInstanceIdentifier() {
        return this.delegate.getAppInstanceIdentifier();
    }

    @Override // analytics.MeasurementApi
    public final String getCurrentScreenName() {
        return this.delegate.getCurrentScreenName();
    }

    @Override // analytics.MeasurementApi
    public final List getConditionalUserProperties(String str, String str2) {
        // Returns whatever list the delegate gives, including null if the delegate returns null.
        return this.delegate.getConditionalUserProperties(str, str2);
    }

    @Override // analytics.MeasurementApi
    public final int getMaxUserProperties(String str) {
        return this.delegate.getMaxUserProperties(str);
    }

    @Override // analytics.MeasurementApi
    public final void logEvent(String str, String str2, Bundle bundle) {
        this.delegate.logEvent(str, str2, bundle);
    }

    @Override // analytics.MeasurementApi
    public final Map getUserProperties(String str, String str2, boolean includeInternal) {
        return this.delegate.getUserProperties(str, str2, includeInternal);
    }

    @Override // analytics.MeasurementApi
    public final void logInternalEvent(String str, String str2, Bundle bundle) {
        this.delegate.logInternalEvent(str, str2, bundle);
    }

    @Override // analytics.MeasurementApi
    public final void setDefaultEventParameters(Bundle bundle) {
        this.delegate.setDefaultEventParameters(bundle);
    }
}
