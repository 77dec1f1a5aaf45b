/*
 * Immutable pair of an origin string and a Bundle, both kept exactly as passed, with no copy.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Init parameters: j0 origin, l0 the init Bundle. */
public final class g0_2 {
    public final String j0;
    public final Bundle l0;

    public g0_2(String origin, Bundle bundle) {
        this.j0 = origin;
        this.l0 = bundle;
    }
}
