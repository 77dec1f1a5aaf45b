/*
 * Wraps an app id so a log line prints it, unchanged, through toString.
 */
package p3;

/** An app id in a log line. */
public final class N_2 {
    private final String a;

    public N_2(String appId) {
        this.a = appId;
    }

    @Override
    public String toString() {
        return this.a;
    }
}
