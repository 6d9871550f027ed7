package v1;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.Feature;
import app.parcel.TypedParcelCreator;

import com.google.android.gms.common.api.Scope;

/**
 * Stand-in for Play services' request for a service (not rebuilt here); TypedParcelCreator writes
 * and reads it.
 */
public final class ClientRequest extends w1.BaseParcel {
    public static final Parcelable.Creator<ClientRequest> CREATOR = new TypedParcelCreator(10);
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public static final Feature[] DEFAULT_FEATURES = new Feature[0];
    public final int version;
    public final int callback;
    public final int mask;
    public final String packageName;
    public final IBinder binder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final Feature[] defaultFeatures;
    public final Feature[] features;
    public final boolean isGoogle;
    public final int resolved;
    public final boolean isPrivileged;
    public final String source;

    public ClientRequest(int version, int callback, int mask, String packageName, IBinder binder, Scope[] scopes,
            Bundle extras, Account account, Feature[] defaultFeatures, Feature[] features, boolean isGoogle,
            int resolved, boolean isPrivileged, String source) {
        this.version = version;
        this.callback = callback;
        this.mask = mask;
        this.packageName = packageName;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.defaultFeatures = defaultFeatures;
        this.features = features;
        this.isGoogle = isGoogle;
        this.resolved = resolved;
        this.isPrivileged = isPrivileged;
        this.source = source;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        TypedParcelCreator.writeRequest(this, parcel, flags);
    }
}
