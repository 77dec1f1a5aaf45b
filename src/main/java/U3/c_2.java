/*
 * Runnable carrying a client, app data, a Bundle and a kind. run dispatches on the kind, and kind
 * 10 passes the Bundle and app data to the client's remote d.
 */
package U3;

import android.os.Bundle;

/** A remote client job by kind; 10 sends the default event parameters. */
public final class c_2 implements Runnable {
    private final p3.S0_2 a;
    private final p3.l1_2 b;
    private final Bundle c;
    private final int d;

    public c_2(p3.S0_2 client, p3.l1_2 appData, Bundle parameters, int kind) {
        this.a = client;
        this.b = appData;
        this.c = parameters;
        this.d = kind;
    }

    @Override
    public void run() {
        // Kinds other than 10 fall through and do nothing; d is read when the job runs, not when
        // it is built.
        switch (this.d) {
            case 10:
                this.a.d.c(this.c, this.b);
                return;
        }
    }
}
