// Stand-in for Kawa 1.x, whose compiled code Screen1 is: no served Kawa fits it (see README).
package gnu.lists;

/** Takes the results of an expression. */
public interface Consumer {
    void writeObject(Object value);
}
