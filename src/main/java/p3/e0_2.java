/*
 * Single-thread executor. A appends to an unbounded blocking queue, and the thread started in the
 * constructor takes and runs tasks in arrival order, which lets r assert that its caller is that
 * thread.
 */
package p3;

import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;

/** Runs Runnables in order on its own thread. */
public final class e0_2 {
    private final LinkedBlockingQueue<Runnable> X = new LinkedBlockingQueue<>();
    private final Thread Y;

    public e0_2(String name) {
        this.Y = new Thread(this::B, name);
        // As a daemon, the thread does not keep the process alive; starting it here means queued
        // tasks can run as soon as the object exists.
        this.Y.setDaemon(true);
        this.Y.start();
    }

    public void A(Runnable runnable) {
        this.X.add(runnable);
    }

    public void r() {
        if (Thread.currentThread() != this.Y) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /** A task that throws is logged; the next one still runs. */
    private void B() {
        while (true) {
            Runnable runnable;
            try {
                runnable = this.X.take();
            } catch (InterruptedException exception) {
                // An interrupt ends the loop for good, and any tasks left in the queue never run.
                return;
            }
            try {
                runnable.run();
            } catch (RuntimeException exception) {
                Log.e("FA", "Task exception on worker thread", exception);
            }
        }
    }
}
