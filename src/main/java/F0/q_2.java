/*
 * Broadcast receiver that, on any intent, starts a kind-0 i0_2 for the service's y0_2 on a fresh
 * thread, so the remote fetch does not block the receiver's thread.
 */
package F0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Starts the trigger task when triggers are available. */
public final class q_2 extends BroadcastReceiver {
    private final p3.j0_2 a;

    public q_2(p3.j0_2 service) {
        this.a = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        p3.i0_2 task = new p3.i0_2(0);
        task.Y = this.a.p;
        new Thread(task).start();
    }
}
