/*
 * Component owning one c1_2 session for its whole life; the final field e is never replaced.
 */
package p3;

/** The monitor: e is the current session. */
public final class b1_2 extends C0.i_2 {
    public final c1_2 e = new c1_2();

    public b1_2(j0_2 service) {
        super(service);
    }
}
