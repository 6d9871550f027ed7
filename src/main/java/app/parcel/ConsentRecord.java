/*
 * Holds a boolean, a label string and two integers, and writes them to a Parcel as ids 1 to 4,
 * which TypedParcelCreator type 0 reads back. The constructor passes mode and level through
 * helpers and subtracts one from each result before storing it.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.i1_2;

public final class ConsentRecord extends w1.BaseParcel {
    public static final Parcelable.Creator<ConsentRecord> CREATOR = new TypedParcelCreator(0);
    public final boolean enabled;
    public final String label;
    public final int mode;
    public final int level;

    public ConsentRecord(boolean enabled, String label, int mode, int level) {
        this.enabled = enabled;
        this.label = label;
        this.mode = k3.ParcelWriter.resolveMode(mode) - 1;
        this.level = i1_2.T(level) - 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is closed by finishObjectHeader after id 4. Each int and the
        // boolean gets a writeHeader with 4 before its raw writeInt.
        int position = k3.ParcelWriter.beginObjectHeader(parcel, 20293);
        k3.ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        k3.ParcelWriter.writeString(parcel, 2, this.label);
        k3.ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.mode);
        k3.ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.level);
        k3.ParcelWriter.finishObjectHeader(parcel, position);
    }
}
