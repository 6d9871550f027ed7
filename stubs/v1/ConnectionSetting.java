package v1;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import k3.ParcelWriter;

/**
 * Stand-in for a Play services connection setting (not rebuilt here).
 */
public final class ConnectionSetting extends w1.BaseParcel {
    public static final Parcelable.Creator<ConnectionSetting> CREATOR = new TypedParcelCreator(4);
    public final int id;
    public final int status;
    public final int kind;
    public final long startTime;
    public final long endTime;
    public final String name;
    public final String detail;
    public final int duration;
    public final int version;

    public ConnectionSetting(int id, int status, int kind, long startTime, long endTime, String name, String detail,
            int duration, int version) {
        this.id = id;
        this.status = status;
        this.kind = kind;
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = name;
        this.detail = detail;
        this.duration = duration;
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        int[] ints = {id, status, kind};
        for (int field = 1; field <= 3; field++) {
            ParcelWriter.writeHeader(parcel, field, 4);
            parcel.writeInt(ints[field - 1]);
        }
        ParcelWriter.writeHeader(parcel, 4, 8);
        parcel.writeLong(startTime);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(endTime);
        ParcelWriter.writeString(parcel, 6, name);
        ParcelWriter.writeString(parcel, 7, detail);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(duration);
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(version);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
