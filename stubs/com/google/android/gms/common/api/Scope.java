package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import k3.ParcelWriter;

/**
 * Stand-in for Play services' OAuth scope (not rebuilt here).
 */
public final class Scope extends w1.BaseParcel {
    public static final Parcelable.Creator<Scope> CREATOR = new TypedParcelCreator(1);
    public final String uri;
    public final int version;

    /**
     * Accepts a null or empty uri, which the Play services class rejects with an
     * IllegalArgumentException.
     */
    public Scope(String uri, int version) {
        this.uri = uri;
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeString(parcel, 2, uri);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
