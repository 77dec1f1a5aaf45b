/*
 * Single-method callback, so a lambda can implement it; it returns nothing.
 */
package t3;

/** Receives a task's failure. */
public interface d_2 {
    void s(Exception exception);
}
