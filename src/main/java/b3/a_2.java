/*
 * Asks the PackageManager whether this app runs as an instant app; that call exists from API 26.
 */
package b3;

import android.content.Context;

/** Instant app check. */
public final class a_2 {
    private a_2() {
    }

    public static boolean c(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
