// Stand-in for Kawa 1.x, whose compiled code Screen1 is: no served Kawa fits it (see README).
package gnu.expr;

/** A language that code is run in. */
public class Language {
    private static Language current;

    /**
     * Only stores the language; Kawa's setDefaults also sets the current environment.
     */
    public static void setDefaults(Language language) {
        current = language;
    }
}
