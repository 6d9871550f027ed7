package v1;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import k3.ParcelWriter;

import java.util.ArrayList;

/**
 * Stand-in for a Play services list of connection settings (not rebuilt here).
 */
public final class ScopeList extends w1.BaseParcel {
    public static final Parcelable.Creator<ScopeList> CREATOR = new TypedParcelCreator(3);
    public final int flag;
    public final ArrayList<ConnectionSetting> settings;

    public ScopeList(int flag, ArrayList<ConnectionSetting> settings) {
        this.flag = flag;
        this.settings = settings;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(flag);
        if (settings != null) {
            int list = ParcelWriter.beginObjectHeader(parcel, 2);
            parcel.writeTypedList(settings);
            ParcelWriter.finishObjectHeader(parcel, list);
        }
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
