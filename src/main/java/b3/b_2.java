/*
 * Wraps a Context behind a factory, so callers such as j0_2.k can ask for instant-app status
 * through c, which delegates to a_2.
 */
package b3;

import android.content.Context;

/** A wrapped Context. */
public final class b_2 {
    private final Context a;

    private b_2(Context context) {
        this.a = context;
    }

    public static b_2 a(Context context) {
        return new b_2(context);
    }

    /** The app runs as an instant app. */
    public boolean c() {
        return a_2.c(this.a);
    }
}
