package Q3;

/** A value handed to an O3.s_2. */
public class C_2 {
}
