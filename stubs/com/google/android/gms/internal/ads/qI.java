package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's failure to query the decoders.
 */
public class qI extends Exception {
    public qI(Throwable cause) {
        super(cause);
    }
}
