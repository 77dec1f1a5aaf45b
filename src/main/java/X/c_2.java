/*
 * Registers a broadcast receiver, choosing the registration call by the device's API level.
 */
package X;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

/** Receiver registration. */
public final class c_2 {
    private c_2() {
    }

    /** From API 33 the receiver is exported, so the system can reach it. */
    public static void c(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED is passed only from API 33 on; below that, the two-argument overload
        // registers the receiver with no export flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
