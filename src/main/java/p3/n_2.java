/*
 * Subclasses supply the work in c(), and callers set and clear the time in field c.
 */
package p3;

/** A scheduled task: c is its scheduled time, 0 when not scheduled; c() is its work. */
public abstract class n_2 {
    public long c;

    public abstract void c();
}
