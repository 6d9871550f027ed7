package v1;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import k3.ParcelWriter;

/**
 * Stand-in for Play services' root telemetry configuration (not rebuilt here).
 */
public final class ValidationOptions extends w1.BaseParcel {
    public static final Parcelable.Creator<ValidationOptions> CREATOR = new TypedParcelCreator(7);
    public final int version;
    public final boolean enabled;
    public final boolean strict;
    public final int flag;
    public final int count;

    public ValidationOptions(int version, boolean enabled, boolean strict, int flag, int count) {
        this.version = version;
        this.enabled = enabled;
        this.strict = strict;
        this.flag = flag;
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        int[] values = {version, enabled ? 1 : 0, strict ? 1 : 0, flag, count};
        for (int field = 1; field <= values.length; field++) {
            ParcelWriter.writeHeader(parcel, field, 4);
            parcel.writeInt(values[field - 1]);
        }
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
