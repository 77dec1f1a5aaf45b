/*
 * Runnable for a y0_2 that q_2 starts on its own thread. Kind 0 asks the remote for this app's
 * trigger entries and queues them on the worker as a kind-8 TaskRunnable.
 */
package p3;

import java.util.List;

import app.measurement.TaskRunnable;

/** A scion job by kind, on its own thread; 0 fetches trigger entries from the remote. */
public final class i0_2 implements Runnable {
    private final int X;
    public y0_2 Y;

    public i0_2(int kind) {
        this.X = kind;
    }

    @Override
    public void run() {
        switch (this.X) {
            case 0:
                j0_2 service = (j0_2) this.Y.a;
                S0_2 client = service.s();
                // d is read once into a local, so the null check and the call use the same remote
                // even if it changes meanwhile.
                E_2 remote = client.d;
                if (remote == null) {
                    this.Y.c().m.b("No remote service for trigger entries");
                    return;
                }
                List<h1_2> entries = remote.f(client.K(false));
                service.j.A(new TaskRunnable(this.Y, 8, entries));
                return;
        }
    }
}
