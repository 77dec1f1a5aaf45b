/*
 * B() may throw checked exceptions, which callers must catch or wrap.
 */
package t3;

/** A continuation, handed in by the caller: turns a finished task into a result. */
public interface a_2 {
    Object B(h_2 task) throws Exception;
}
