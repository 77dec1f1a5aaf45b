/*
 * Implemented by p1_2, which returns its own Context and its named e0_2.
 */
package p3;

import android.content.Context;

/** Something with a Context and a worker. */
public interface q0_2 {
    Context b();

    e0_2 e();
}
