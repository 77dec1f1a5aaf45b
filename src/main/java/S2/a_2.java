package S2;

/** The key of one API in a d_2. */
public class a_2 {
}
