/*
 * Runnable for a y0_2 that dispatches on its kind. Kind 0 first asserts that it runs on the
 * service's worker and then calls the scion's S.
 */
package p3;

/** A scion job by kind; 0 reads the consent-framework data. */
public final class H0_2 implements Runnable {
    private final y0_2 a;
    private final j0_2 b;
    private final int c;

    public H0_2(y0_2 scion, j0_2 service, int kind) {
        this.a = scion;
        this.b = service;
        this.c = kind;
    }

    @Override
    public void run() {
        // Kinds other than 0 do nothing.
        switch (this.c) {
            case 0:
                this.b.t();
                this.a.S();
                return;
        }
    }
}
