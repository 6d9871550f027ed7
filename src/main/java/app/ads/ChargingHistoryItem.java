/*
 * A plain holder with one public field per charge_log column shown in the history list.
 */
package app.ads;

/**
 * One charge_log row, as the history screen lists it.
 */
public final class ChargingHistoryItem {
    public String plugInTime;
    public String chargingStartTime;
    public String chargingEndTime;
    public int batteryStartPercent;
    public int batteryEndPercent;
    public int chargeType;
}
