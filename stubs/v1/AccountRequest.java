package v1;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import k3.ParcelWriter;

/**
 * Stand-in for a Play services request on behalf of an account (not rebuilt here).
 */
public final class AccountRequest extends w1.BaseParcel {
    public static final Parcelable.Creator<AccountRequest> CREATOR = new TypedParcelCreator(5);
    public final int flag;
    public final Account account;
    public final int mode;
    public final GoogleSignInAccount signInAccount;

    public AccountRequest(int flag, Account account, int mode, GoogleSignInAccount signInAccount) {
        this.flag = flag;
        this.account = account;
        this.mode = mode;
        this.signInAccount = signInAccount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(flag);
        ParcelWriter.writeParcelable(parcel, 2, account, flags);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(mode);
        ParcelWriter.writeParcelable(parcel, 4, signInAccount, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
