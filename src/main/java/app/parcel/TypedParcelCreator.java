/*
 * Rebuilds one of eleven parcelable types, or a ParcelImpl, from a Parcel, choosing by the integer
 * given at construction; ConsentRecord.CREATOR uses type 0. Each reading case loops over header
 * ints, takes the low 16 bits of each as a field id, fills a local that starts at a default, and
 * builds the object once the loop ends. The static writeRequest lays out a v1.ClientRequest under
 * the same ids that case 10 reads, so the two must change together. newArray maps the same type
 * numbers to array types.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.i1_2;

import java.util.ArrayList;

import v1.SignInResponse;

public final class TypedParcelCreator implements Parcelable.Creator {

    // Selects which parcelable type this creator builds
    private final int type;

    /**
     * Any value outside 0 to 10 makes both createFromParcel and newArray fall back to ParcelImpl.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Writes each field under the id that case 10 of createFromParcel reads it from; id 9 is
     * neither written nor read. Fixed-size values get a writeHeader call with 4 before the raw
     * writeInt, and booleans are written as 1 or 0.
     */
    public static void writeRequest(v1.ClientRequest request, Parcel parcel, int flags) {
        // The returned position must be handed to finishObjectHeader after the last field, so
        // every field write belongs between these two calls.
        int position = k3.ParcelWriter.beginObjectHeader(parcel, 20293);
        int version = request.version;
        k3.ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        int callback = request.callback;
        k3.ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(callback);
        int mask = request.mask;
        k3.ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(mask);
        k3.ParcelWriter.writeString(parcel, 4, request.packageName);
        k3.ParcelWriter.writeIBinder(parcel, 5, request.binder);
        k3.ParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags);
        k3.ParcelWriter.writeBundle(parcel, 7, request.extras);
        Account account = request.account;
        k3.ParcelWriter.writeParcelable(parcel, 8, account, flags);
        Feature[] defaultFeatures = request.defaultFeatures;
        // Ids 10 and 11 hold two separate feature arrays, which case 10 reads back into
        // defaultFeatures and features.
        k3.ParcelWriter.writeTypedArray(parcel, 10, defaultFeatures, flags);
        Feature[] features = request.features;
        k3.ParcelWriter.writeTypedArray(parcel, 11, features, flags);
        boolean isGoogle = request.isGoogle;
        k3.ParcelWriter.writeHeader(parcel, 12, 4);
        // isGoogle goes out under id 12 and is read back into the local ret.
        parcel.writeInt(isGoogle ? 1 : 0);
        int resolved = request.resolved;
        k3.ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(resolved);
        boolean isPrivileged = request.isPrivileged;
        k3.ParcelWriter.writeHeader(parcel, 14, 4);
        // isPrivileged goes out under id 14 and is read back into the local dis.
        parcel.writeInt(isPrivileged ? 1 : 0);
        k3.ParcelWriter.writeString(parcel, 15, request.source);
        k3.ParcelWriter.finishObjectHeader(parcel, position);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case reads while the data position is below the bound returned by i1_2.S, then
        // passes that bound to i1_2.s before building the result.
        switch (this.type) {
            case 0: {
                // Id 1 is the boolean, id 2 the label, id 3 the value given to ConsentRecord's
                // mode parameter and id 4 the one given to level, matching writeToParcel; the
                // locals named level and flag hold ids 3 and 4.
                int position = i1_2.S(parcel);
                boolean ret = false;
                String code = null;
                int flag = 0;
                int level = 0;
                while (parcel.dataPosition() < position) {
                    int param = parcel.readInt();
                    // A char cast keeps only the low 16 bits of the header, so a header of
                    // 0x00080003 selects id 3; the full header still goes to the helper that reads
                    // the field.
                    char c = (char) param;
                    if (c == 1) {
                        ret = i1_2.H(parcel, param);
                    } else if (c == 2) {
                        code = i1_2.o(parcel, param);
                    } else if (c == 3) {
                        level = i1_2.J(parcel, param);
                    } else if (c != 4) {
                        // Every id not handled above goes to i1_2.O with its header.
                        i1_2.O(parcel, param);
                    } else {
                        flag = i1_2.J(parcel, param);
                    }
                }
                i1_2.s(parcel, position);
                // Argument order is the boolean, the label, then id 3 and id 4, matching the
                // constructor's mode and level parameters.
                return new ConsentRecord(ret, code, level, flag);
            }
            case 1: {
                // Scope takes id 1 as an int version and id 2 as its string; absent ids leave 0
                // and null.
                int position = i1_2.S(parcel);
                String str = null;
                int version = 0;
                while (parcel.dataPosition() < position) {
                    int param = parcel.readInt();
                    char c = (char) param;
                    if (c == 1) {
                        version = i1_2.J(parcel, param);
                    } else if (c != 2) {
                        i1_2.O(parcel, param);
                    } else {
                        str = i1_2.o(parcel, param);
                    }
                }
                i1_2.s(parcel, position);
                return new Scope(str, version);
            }
            case 2: {
                String message = null;
                // Status takes an int at id 1, a message at id 2, a PendingIntent at id 3 and a
                // StatusDetail at id 4, each nested object read through its own CREATOR; absent
                // ids leave 0 or null.
                int position = i1_2.S(parcel);
                int param = 0;
                PendingIntent intent = null;
                StatusDetail statusDetail = null;
                while (parcel.dataPosition() < position) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        param = i1_2.J(parcel, header);
                    } else if (c == 2) {
                        message = i1_2.o(parcel, header);
                    } else if (c == 3) {
                        intent = (PendingIntent) i1_2.n(parcel, header, PendingIntent.CREATOR);
                    } else if (c != 4) {
                        i1_2.O(parcel, header);
                    } else {
                        statusDetail = (StatusDetail) i1_2.n(parcel, header, StatusDetail.CREATOR);
                    }
                }
                i1_2.s(parcel, position);
                return new Status(param, message, intent, statusDetail);
            }
            case 3: {
                // ScopeList pairs an int at id 1 with a typed list of v1.ConnectionSetting at id
                // 2.
                int position = i1_2.S(parcel);
                int flag = 0;
                ArrayList controlsList = null;
                while (parcel.dataPosition() < position) {
                    int code = parcel.readInt();
                    char c = (char) code;
                    if (c == 1) {
                        flag = i1_2.J(parcel, code);
                    } else if (c != 2) {
                        i1_2.O(parcel, code);
                    } else {
                        // The value from i1_2.L is used as the length of the field's data: zero
                        // yields a null list and nothing is read.
                        int size = i1_2.L(parcel, code);
                        int dataPos = parcel.dataPosition();
                        if (size != 0) {
                            controlsList = parcel.createTypedArrayList(v1.ConnectionSetting.CREATOR);
                            // Jumping to the start plus that length lands after the field,
                            // whatever createTypedArrayList consumed; with the list starting at
                            // 100 and a length of 24, reading resumes at 124.
                            parcel.setDataPosition(dataPos + size);
                        } else {
                            controlsList = null;
                        }
                    }
                }
                i1_2.s(parcel, position);
                return new v1.ScopeList(flag, controlsList);
            }
            case 4: {
                // ConnectionSetting reads ids 1 to 9 and passes them to the constructor in id
                // order; ids 4 and 5 are longs read through i1_2.K, the rest ints or strings.
                int position = i1_2.S(parcel);
                String name = null;
                String detail = null;
                int id = 0;
                int status = 0;
                int kind = 0;
                long startTime = 0L;
                long endTime = 0L;
                int duration = 0;
                // Unlike the other locals this one starts at -1, so a parcel without id 9 builds a
                // ConnectionSetting whose last argument is -1.
                int version = -1;
                while (parcel.dataPosition() < position) {
                    int code = parcel.readInt();
                    switch ((char) code) {
                        case 1:
                            id = i1_2.J(parcel, code);
                            break;
                        case 2:
                            status = i1_2.J(parcel, code);
                            break;
                        case 3:
                            kind = i1_2.J(parcel, code);
                            break;
                        case 4:
                            startTime = i1_2.K(parcel, code);
                            break;
                        case 5:
                            endTime = i1_2.K(parcel, code);
                            break;
                        case 6:
                            name = i1_2.o(parcel, code);
                            break;
                        case 7:
                            detail = i1_2.o(parcel, code);
                            break;
                        case 8:
                            duration = i1_2.J(parcel, code);
                            break;
                        case 9:
                            version = i1_2.J(parcel, code);
                            break;
                        default:
                            i1_2.O(parcel, code);
                            break;
                    }
                }
                i1_2.s(parcel, position);
                return new v1.ConnectionSetting(id, status, kind, startTime, endTime, name, detail, duration, version);
            }
            case 5: {
                // Here the bound is held in code; ids 2 and 4 carry an Account and a
                // GoogleSignInAccount, each read through its own CREATOR.
                int code = i1_2.S(parcel);
                int flag = 0;
                int mode = 0;
                Account account = null;
                GoogleSignInAccount account2 = null;
                while (parcel.dataPosition() < code) {
                    int param = parcel.readInt();
                    char c = (char) param;
                    if (c == 1) {
                        flag = i1_2.J(parcel, param);
                    } else if (c == 2) {
                        account = (Account) i1_2.n(parcel, param, Account.CREATOR);
                    } else if (c == 3) {
                        mode = i1_2.J(parcel, param);
                    } else if (c != 4) {
                        i1_2.O(parcel, param);
                    } else {
                        account2 = (GoogleSignInAccount) i1_2.n(parcel, param, GoogleSignInAccount.CREATOR);
                    }
                }
                i1_2.s(parcel, code);
                // The ints from ids 1 and 3 take the first and third constructor slots, in the
                // same order as their ids.
                return new v1.AccountRequest(flag, account, mode, account2);
            }
            case 6: {
                // ServiceCallback combines an int at id 1, a binder read through i1_2.I at id 2, a
                // StatusDetail at id 3 and booleans at ids 4 and 5.
                int position = i1_2.S(parcel);
                int flag = 0;
                boolean ret = false;
                boolean flag2 = false;
                IBinder binder = null;
                StatusDetail statusDetail = null;
                while (parcel.dataPosition() < position) {
                    int code = parcel.readInt();
                    char c = (char) code;
                    if (c == 1) {
                        flag = i1_2.J(parcel, code);
                    } else if (c == 2) {
                        binder = i1_2.I(parcel, code);
                    } else if (c == 3) {
                        statusDetail = (StatusDetail) i1_2.n(parcel, code, StatusDetail.CREATOR);
                    } else if (c == 4) {
                        ret = i1_2.H(parcel, code);
                    } else if (c != 5) {
                        i1_2.O(parcel, code);
                    } else {
                        flag2 = i1_2.H(parcel, code);
                    }
                }
                i1_2.s(parcel, position);
                // The boolean from id 4 is passed before the one from id 5.
                return new v1.ServiceCallback(flag, binder, statusDetail, ret, flag2);
            }
            case 7: {
                // ValidationOptions takes id 1 as version, booleans at ids 2 and 3, then ints at
                // ids 4 and 5, passed to the constructor in id order.
                int position = i1_2.S(parcel);
                boolean ret = false;
                boolean flag2 = false;
                int flag = 0;
                int count = 0;
                int version = 0;
                while (parcel.dataPosition() < position) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        version = i1_2.J(parcel, header);
                    } else if (c == 2) {
                        ret = i1_2.H(parcel, header);
                    } else if (c == 3) {
                        flag2 = i1_2.H(parcel, header);
                    } else if (c == 4) {
                        flag = i1_2.J(parcel, header);
                    } else if (c != 5) {
                        i1_2.O(parcel, header);
                    } else {
                        count = i1_2.J(parcel, header);
                    }
                }
                i1_2.s(parcel, position);
                return new v1.ValidationOptions(version, ret, flag2, flag, count);
            }
            case 8: {
                // SignInResponse is created with a no-argument constructor and its fields are
                // assigned after the loop, instead of being passed to a constructor.
                int position = i1_2.S(parcel);
                Bundle bundle = null;
                v1.FeatureGroup featureGroup = null;
                int flag = 0;
                Feature[] features = null;
                while (parcel.dataPosition() < position) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        // Id 1 is a Bundle read through i1_2.h, and id 2 a Feature array read
                        // through i1_2.r.
                        bundle = i1_2.h(parcel, header);
                    } else if (c == 2) {
                        features = (Feature[]) i1_2.r(parcel, header, Feature.CREATOR);
                    } else if (c == 3) {
                        flag = i1_2.J(parcel, header);
                    } else if (c != 4) {
                        i1_2.O(parcel, header);
                    } else {
                        featureGroup = (v1.FeatureGroup) i1_2.n(parcel, header, v1.FeatureGroup.CREATOR);
                    }
                }
                i1_2.s(parcel, position);
                SignInResponse signInResponse = new SignInResponse();
                signInResponse.extras = bundle;
                signInResponse.features = features;
                signInResponse.code = flag;
                signInResponse.featureGroup = featureGroup;
                return signInResponse;
            }
            case 9: {
                // FeatureGroup carries a nested ValidationOptions at id 1, booleans at ids 2 and
                // 3, int arrays at ids 4 and 6, and an int at id 5.
                int position = i1_2.S(parcel);
                v1.ValidationOptions validationOptions = null;
                boolean ret = false;
                boolean flag2 = false;
                int flag = 0;
                int[] values = null;
                int[] extraValues = null;
                while (parcel.dataPosition() < position) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        validationOptions = (v1.ValidationOptions) i1_2.n(parcel, header, v1.ValidationOptions.CREATOR);
                    } else if (c == 2) {
                        ret = i1_2.H(parcel, header);
                    } else if (c == 3) {
                        flag2 = i1_2.H(parcel, header);
                    } else if (c == 4) {
                        // Same length handling as the list in case 3: a zero length leaves the
                        // array null, otherwise the array is read and the position is set to just
                        // past the field.
                        int size = i1_2.L(parcel, header);
                        int dataPos = parcel.dataPosition();
                        if (size != 0) {
                            values = parcel.createIntArray();
                            parcel.setDataPosition(dataPos + size);
                        } else {
                            values = null;
                        }
                    } else if (c == 5) {
                        flag = i1_2.J(parcel, header);
                    } else if (c != 6) {
                        i1_2.O(parcel, header);
                    } else {
                        // Id 6 repeats that pattern for the second array.
                        int size = i1_2.L(parcel, header);
                        int dataPos = parcel.dataPosition();
                        if (size != 0) {
                            extraValues = parcel.createIntArray();
                            parcel.setDataPosition(dataPos + size);
                        } else {
                            extraValues = null;
                        }
                    }
                }
                i1_2.s(parcel, position);
                // The constructor takes the id 4 array before the id 5 int, and the id 6 array
                // last.
                return new v1.FeatureGroup(validationOptions, ret, flag2, values, flag, extraValues);
            }
            case 10: {
                int position = i1_2.S(parcel);
                // Scopes, extras and both feature arrays start from non-null defaults, so a parcel
                // that omits ids 6, 7, 10 or 11 still supplies those defaults instead of null.
                Scope[] scopes = v1.ClientRequest.DEFAULT_SCOPES;
                Bundle extras = new Bundle();
                Feature[] defaultFeatures = v1.ClientRequest.DEFAULT_FEATURES;
                // features starts as the same DEFAULT_FEATURES array object and keeps it when id
                // 11 is absent, even if id 10 replaced defaultFeatures.
                Feature[] features = defaultFeatures;
                int version = 0;
                int callback = 0;
                int mask = 0;
                String packageName = null;
                IBinder binder = null;
                Account account = null;
                boolean ret = false;
                int resolved = 0;
                boolean dis = false;
                String source = null;
                while (parcel.dataPosition() < position) {
                    int header = parcel.readInt();
                    // Id 9 has no case, so it goes to i1_2.O like any unknown id; writeRequest
                    // never writes it.
                    switch ((char) header) {
                        case 1:
                            version = i1_2.J(parcel, header);
                            break;
                        case 2:
                            callback = i1_2.J(parcel, header);
                            break;
                        case 3:
                            mask = i1_2.J(parcel, header);
                            break;
                        case 4:
                            packageName = i1_2.o(parcel, header);
                            break;
                        case 5:
                            binder = i1_2.I(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) i1_2.r(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            extras = i1_2.h(parcel, header);
                            break;
                        case 8:
                            account = (Account) i1_2.n(parcel, header, Account.CREATOR);
                            break;
                        case 10:
                            defaultFeatures = (Feature[]) i1_2.r(parcel, header, Feature.CREATOR);
                            break;
                        case 11:
                            features = (Feature[]) i1_2.r(parcel, header, Feature.CREATOR);
                            break;
                        case 12:
                            ret = i1_2.H(parcel, header);
                            break;
                        case 13:
                            resolved = i1_2.J(parcel, header);
                            break;
                        case 14:
                            dis = i1_2.H(parcel, header);
                            break;
                        case 15:
                            source = i1_2.o(parcel, header);
                            break;
                        default:
                            i1_2.O(parcel, header);
                            break;
                    }
                }
                i1_2.s(parcel, position);
                // Arguments follow the id order 1 to 15, skipping 9.
                return new v1.ClientRequest(version, callback, mask, packageName, binder, scopes, extras, account, defaultFeatures, features, ret, resolved, dis, source);
            }
            default:
                // Any type outside 0 to 10 hands the parcel directly to ParcelImpl, with no header
                // loop here.
                return new ParcelImpl(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Array types follow the same numbering as createFromParcel, so adding a type needs a case
        // in both switches.
        switch (this.type) {
            case 0:
                return new ConsentRecord[size];
            case 1:
                return new Scope[size];
            case 2:
                return new Status[size];
            case 3:
                return new v1.ScopeList[size];
            case 4:
                return new v1.ConnectionSetting[size];
            case 5:
                return new v1.AccountRequest[size];
            case 6:
                return new v1.ServiceCallback[size];
            case 7:
                return new v1.ValidationOptions[size];
            case 8:
                return new SignInResponse[size];
            case 9:
                return new v1.FeatureGroup[size];
            case 10:
                return new v1.ClientRequest[size];
            default:
                return new ParcelImpl[size];
        }
    }
}
