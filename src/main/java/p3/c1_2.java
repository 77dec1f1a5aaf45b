/*
 * H stamps the wall-clock time; a is volatile so other threads see the new stamp.
 */
package p3;

/** A session: a is its start time, 0 until started. */
public final class c1_2 {
    public volatile long a;

    public void H() {
        this.a = System.currentTimeMillis();
    }
}
