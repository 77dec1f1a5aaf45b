package T2;

/** An account accessor, handed in by the caller. */
public interface j_2 {
}
