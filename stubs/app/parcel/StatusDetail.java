package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play services' connection result (not rebuilt here): a code and its message.
 */
public final class StatusDetail extends w1.BaseParcel {
    public static final Parcelable.Creator<StatusDetail> CREATOR = new Parcelable.Creator<StatusDetail>() {
        @Override
        public StatusDetail createFromParcel(Parcel parcel) {
            return new StatusDetail(parcel.readInt(), parcel.readString());
        }

        @Override
        public StatusDetail[] newArray(int size) {
            return new StatusDetail[size];
        }
    };
    public final int code;
    public final String message;

    public StatusDetail(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Writes only the code and message, bare; Play services' ConnectionResult also carries a
     * PendingIntent, in safe-parcel form.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(code);
        parcel.writeString(message);
    }
}
