/*
 * Static only: the private constructor prevents instances, and b() reads only the given Context.
 */
package p3;

import android.content.Context;

/** Where the app's resources are. */
public final class v0_2 {
    private v0_2() {
    }

    /** The package that holds the app's resources: its own. */
    public static String b(Context context) {
        return context.getPackageName();
    }
}
