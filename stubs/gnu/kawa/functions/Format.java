// Stand-in for Kawa 1.x, whose compiled code Screen1 is: no served Kawa fits it (see README).
package gnu.kawa.functions;

public class Format {
    /** Scheme's format, for its ~A directive: each ~A takes the next argument as display shows it. */
    public static String formatToString(int arity, Object format, Object... args) {
        // Only ~A is replaced; Kawa's format also takes ~S, ~% and other directives, which stay
        // here as text.
        String[] pieces = format.toString().split("~A", -1);
        StringBuilder text = new StringBuilder(pieces[0]);
        for (int i = 1; i < pieces.length; i++) {
            text.append(args[i - 1]).append(pieces[i]);
        }
        return text.toString();
    }
}
