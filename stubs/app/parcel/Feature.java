package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a Play services API feature (not rebuilt here): its name and version.
 */
public final class Feature extends w1.BaseParcel {
    public static final Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature>() {
        @Override
        public Feature createFromParcel(Parcel parcel) {
            return new Feature(parcel.readString(), parcel.readLong());
        }

        @Override
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    };
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    /**
     * Writes a bare string and long with no safe-parcel header, unlike Play services' Feature.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeLong(version);
    }
}
