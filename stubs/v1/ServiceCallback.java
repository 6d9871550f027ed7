package v1;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.StatusDetail;
import app.parcel.TypedParcelCreator;

import k3.ParcelWriter;

/**
 * Stand-in for a Play services service's answer to a connection (not rebuilt here).
 */
public final class ServiceCallback extends w1.BaseParcel {
    public static final Parcelable.Creator<ServiceCallback> CREATOR = new TypedParcelCreator(6);
    public final int flag;
    public final IBinder binder;
    public final StatusDetail detail;
    public final boolean saveDefaultAccount;
    public final boolean fromCrossClientAuth;

    public ServiceCallback(int flag, IBinder binder, StatusDetail detail, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.flag = flag;
        this.binder = binder;
        this.detail = detail;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(flag);
        ParcelWriter.writeIBinder(parcel, 2, binder);
        ParcelWriter.writeParcelable(parcel, 3, detail, flags);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(saveDefaultAccount ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(fromCrossClientAuth ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
