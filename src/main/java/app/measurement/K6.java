/*
 * Formats messages by plain %s substitution instead of String.format, so no other specifier is
 * read.
 */
package app.measurement;

/** Message formatting. */
public final class K6 {
    private K6() {
    }

    /** Each %s takes the next argument; a %s without one stays. */
    public static String a(String template, Object... args) {
        StringBuilder builder = new StringBuilder();
        int start = 0;
        int index = 0;
        int at;
        // The loop stops at whichever runs out first: a("%s-%s", 1) gives "1-%s", and a("x", 1)
        // gives "x", with the extra argument dropped.
        while (index < args.length && (at = template.indexOf("%s", start)) >= 0) {
            builder.append(template, start, at).append(args[index++]);
            start = at + 2;
        }
        return builder.append(template.substring(start)).toString();
    }
}
