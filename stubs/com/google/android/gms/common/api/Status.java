package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.StatusDetail;
import app.parcel.TypedParcelCreator;

import k3.ParcelWriter;

/**
 * Stand-in for Play services' call status (not rebuilt here).
 */
public final class Status extends w1.BaseParcel {
    public static final Parcelable.Creator<Status> CREATOR = new TypedParcelCreator(2);
    public final int code;
    public final String message;
    public final PendingIntent resolution;
    public final StatusDetail detail;

    public Status(int code, String message, PendingIntent resolution, StatusDetail detail) {
        this.code = code;
        this.message = message;
        this.resolution = resolution;
        this.detail = detail;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(code);
        ParcelWriter.writeString(parcel, 2, message);
        ParcelWriter.writeParcelable(parcel, 3, resolution, flags);
        ParcelWriter.writeParcelable(parcel, 4, detail, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
