/*
 * Abstract base that both bridge classes extend to implement MeasurementApi; it adds nothing of
 * its own.
 */
package app.measurement;

import analytics.MeasurementApi;

public abstract class MeasurementBridgeBase implements MeasurementApi {}
