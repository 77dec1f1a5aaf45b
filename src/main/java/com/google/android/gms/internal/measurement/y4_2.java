/*
 * Reads field a of the W4_2 current in W4_2.Y at each call.
 */
package com.google.android.gms.internal.measurement;

/** The triggers switch. */
public final class y4_2 {
    private y4_2() {
    }

    public static boolean a() {
        return W4_2.Y.get().a;
    }
}
