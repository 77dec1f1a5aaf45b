/*
 * Builds a toString of the form Name{v1, v2} by walking a linked chain of b1.v_2 holders.
 */
package app.measurement;

/** Builds Name{v1, v2} from a chain of holders; d is its tail. */
public final class j_2 {
    private final String a;
    /**
     * c is a head holder whose own value is never printed, because the loop starts at c.Z; with
     * nothing linked after c the result is Name{}.
     */
    private final b1.v_2 c = new b1.v_2(0);
    public Object d = this.c;

    public j_2(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(this.a).append('{');
        String separator = "";
        for (b1.v_2 holder = this.c.Z; holder != null; holder = holder.Z) {
            builder.append(separator).append(holder.Y_2);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
