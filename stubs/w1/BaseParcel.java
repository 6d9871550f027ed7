package w1;

import android.os.Parcelable;

/**
 * Stand-in for Play services' safe-parcelable base (not rebuilt here).
 */
public abstract class BaseParcel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
