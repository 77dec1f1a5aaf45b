/*
 * Holds the failure of a future; p0_2.get rethrows a wrapped in ExecutionException.
 */
package app.measurement;

/** The state of a future that failed. */
public final class V_2 {
    public final Throwable a;

    public V_2(Throwable failure) {
        this.a = failure;
    }
}
