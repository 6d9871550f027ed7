package v1;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.Feature;
import app.parcel.TypedParcelCreator;

import k3.ParcelWriter;

/**
 * Stand-in for Play services' connection info (not rebuilt here).
 */
public final class SignInResponse extends w1.BaseParcel {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new TypedParcelCreator(8);
    public Bundle extras;
    public Feature[] features;
    public int code;
    public FeatureGroup featureGroup;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, extras);
        ParcelWriter.writeTypedArray(parcel, 2, features, flags);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(code);
        ParcelWriter.writeParcelable(parcel, 4, featureGroup, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
