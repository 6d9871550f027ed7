package v1;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import k3.ParcelWriter;

/**
 * Stand-in for Play services' connection telemetry configuration (not rebuilt here).
 */
public final class FeatureGroup extends w1.BaseParcel {
    public static final Parcelable.Creator<FeatureGroup> CREATOR = new TypedParcelCreator(9);
    public final ValidationOptions options;
    public final boolean enabled;
    public final boolean strict;
    public final int[] values;
    public final int flag;
    public final int[] extraValues;

    public FeatureGroup(ValidationOptions options, boolean enabled, boolean strict, int[] values, int flag, int[] extraValues) {
        this.options = options;
        this.enabled = enabled;
        this.strict = strict;
        this.values = values;
        this.flag = flag;
        this.extraValues = extraValues;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, options, flags);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(strict ? 1 : 0);
        writeInts(parcel, 4, values);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(flag);
        writeInts(parcel, 6, extraValues);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    private static void writeInts(Parcel parcel, int id, int[] ints) {
        if (ints != null) {
            int start = ParcelWriter.beginObjectHeader(parcel, id);
            parcel.writeIntArray(ints);
            ParcelWriter.finishObjectHeader(parcel, start);
        }
    }
}
