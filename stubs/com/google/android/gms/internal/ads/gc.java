package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's audio capabilities receiver: A holds the audio attributes, t the
 * device, and i takes each new capabilities value.
 */
public class gc {
    public Object A;
    public Object t;
    public mH capabilities;

    public void i(mH capabilities) {
        this.capabilities = capabilities;
    }
}
