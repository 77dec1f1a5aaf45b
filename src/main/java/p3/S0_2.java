/*
 * Client side of the remote service. Each public call wraps a remote call in a Runnable and hands
 * it to y, which runs it at once when connected or queues it in e; J drains that queue in order.
 * Every queue access first passes r, so the unsynchronized list is touched only from the worker
 * thread.
 */
package p3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The remote client: d is the connected remote; calls made before it wait in e. */
public final class S0_2 extends C0.i_2 {
    public volatile E_2 d;
    private final List<Runnable> e = new ArrayList<>();

    public S0_2(j0_2 service) {
        super(service);
    }

    /** Runs the call when connected, else queues it. */
    public void y(Runnable call) {
        r();
        if (F()) {
            call.run();
        } else {
            this.e.add(call);
        }
    }

    /** Runs the queued calls while connected; those after a disconnect wait for the next connection. */
    public void J() {
        r();
        // A queued D sets d to null, which ends this loop and leaves the later calls waiting in e.
        while (F() && !this.e.isEmpty()) {
            this.e.remove(0).run();
        }
    }

    public void I() {
        c().m.b("Remote client ready");
    }

    public boolean F() {
        return this.d != null;
    }

    public l1_2 K(boolean flag) {
        H_2 app = ((j0_2) this.a).p();
        return new l1_2(app.c, app.l, app.m, app.d, app.e, flag);
    }

    public void A(d_2 property) {
        // Each lambda reads d when it runs rather than when it is queued, so a queued call uses
        // whichever remote is connected then.
        y(() -> this.d.b(property, K(false)));
    }

    public void C(boolean flag) {
        y(() -> this.d.a(K(flag)));
    }

    public void E() {
        y(() -> this.d.e(K(false)));
    }

    public void D() {
        y(() -> {
            this.d = null;
            c().m.b("Disconnected from remote service");
        });
    }

    public void z(AtomicReference<String> reference) {
        y(() -> reference.set(this.d.d(K(false))));
    }
}
