package androidx.versionedparcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

/**
 * Stand-in for versionedparcelable's ParcelImpl (an AAR, not on Maven's class path): the values a
 * versioned parcelable wrote, kept as a Bundle.
 */
public final class ParcelImpl extends w1.BaseParcel {
    public static final Parcelable.Creator<ParcelImpl> CREATOR = new TypedParcelCreator(11);
    public final Bundle values;

    public ParcelImpl(Parcel parcel) {
        // Reads the whole content back as one Bundle, unlike AndroidX's ParcelImpl, which reads
        // back the versioned parcelable it wraps.
        this.values = parcel.readBundle(ParcelImpl.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(values);
    }
}
