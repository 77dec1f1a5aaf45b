/*
 * Unchecked, so it passes through methods that have no throws clause; getCause() returns the
 * wrapped failure.
 */
package t3;

/** Carries a continuation's failure out of code that may not throw it. */
public class f extends RuntimeException {
    public f(Throwable cause) {
        super(cause);
    }
}
