// Stand-in for Kawa 1.x, whose compiled code Screen1 is: no served Kawa fits it (see README).
package gnu.mapping;

/** An argument of the wrong type. */
public class WrongType extends IllegalArgumentException {
    public WrongType(ClassCastException cause, String procedure, int argument, Object value) {
        super("Value " + value + " for argument " + argument + " of " + procedure + " has the wrong type", cause);
    }
}
