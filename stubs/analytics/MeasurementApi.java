package analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the measurement API (the analytics service is not rebuilt here).
 */
public interface MeasurementApi {
    void beginAdUnitExposure(String adUnitId);

    void endAdUnitExposure(String adUnitId);

    long generateEventId();

    String getAppIdOrigin();

    String getAppInstanceId();

    String getAppInstanceIdentifier();

    String getCurrentScreenName();

    List getConditionalUserProperties(String origin, String namePrefix);

    int getMaxUserProperties(String origin);

    void logEvent(String origin, String name, Bundle params);

    Map getUserProperties(String origin, String namePrefix, boolean includeInternal);

    void logInternalEvent(String origin, String name, Bundle params);

    void setDefaultEventParameters(Bundle params);
}
