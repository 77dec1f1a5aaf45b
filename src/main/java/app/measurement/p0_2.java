/*
 * Future whose volatile state X is set once from outside; isDone turns true as soon as X is
 * non-null.
 */
package app.measurement;

import java.util.concurrent.ExecutionException;

/** A future whose state X is null while pending, then the value or a V_2 failure. */
public class p0_2 implements e0_2 {
    public volatile Object X;

    @Override
    public boolean isDone() {
        return this.X != null;
    }

    /** Waits until the state is set. */
    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        // wait(10) releases the monitor and wakes at least every 10 ms to re-check X, so a setter
        // needs no notify. Because null means pending, a future cannot complete with a null value.
        while (this.X == null) {
            wait(10L);
        }
        Object state = this.X;
        if (state instanceof V_2) {
            throw new ExecutionException(((V_2) state).a);
        }
        return state;
    }
}
