/*
 * Immutable event record built by u1_2.G(). The Bundle reference is kept as given, so later
 * changes to that Bundle show through.
 */
package p3;

import android.os.Bundle;

/** An event: name a, params b, origin c, time d. */
public final class u_2 {
    public final String a;
    public final Bundle b;
    public final String c;
    public final long d;

    public u_2(String name, Bundle params, String origin, long time) {
        this.a = name;
        this.b = params;
        this.c = origin;
        this.d = time;
    }
}
