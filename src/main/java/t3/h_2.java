package t3;

/** A task that may finish with a failure. */
public abstract class h_2 {
    /** The failure, or null while there is none. */
    public abstract Exception f();
}
