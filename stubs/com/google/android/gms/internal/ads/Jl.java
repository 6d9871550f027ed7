package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the ads SDK's registry of message handlers, by message name.
 */
public class Jl {
    public final HashMap<String, ArrayList<z9>> handlers = new HashMap<>();

    /**
     * Unregisters the handler from the name.
     */
    public void d(String name, z9 handler) {
        ArrayList<z9> named = handlers.get(name);
        if (named != null) {
            named.remove(handler);
        }
    }
}
