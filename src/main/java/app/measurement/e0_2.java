/*
 * Minimal future contract implemented by p0_2: a non-blocking poll and a blocking read.
 */
package app.measurement;

import java.util.concurrent.ExecutionException;

/** A future value. */
public interface e0_2 {
    boolean isDone();

    Object get() throws InterruptedException, ExecutionException;
}
