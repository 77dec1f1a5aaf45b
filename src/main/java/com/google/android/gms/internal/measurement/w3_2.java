/*
 * Reads field b of the W4_2 current in W4_2.Y at each call.
 */
package com.google.android.gms.internal.measurement;

/** The consent switch. */
public final class w3_2 {
    private w3_2() {
    }

    public static boolean a() {
        return W4_2.Y.get().b;
    }
}
