// Stand-in for Kawa 1.x, whose compiled code Screen1 is: no served Kawa fits it (see README).
package gnu.lists;

import java.util.ArrayList;
import java.util.List;

/** A Scheme list: Empty, or a Pair whose cdr is the rest. */
public class LList {
    public static final LList Empty = new LList();

    public static LList list1(Object a) {
        return new Pair(a, Empty);
    }

    public static LList list2(Object a, Object b) {
        return new Pair(a, list1(b));
    }

    public static LList list4(Object a, Object b, Object c, Object d) {
        return new Pair(a, new Pair(b, list2(c, d)));
    }

    public static LList makeList(Object[] values, int offset) {
        LList list = Empty;
        for (int i = values.length; --i >= offset; ) {
            list = new Pair(values[i], list);
        }
        return list;
    }

    public static LList reverseInPlace(Object list) {
        LList reversed = Empty;
        while (list != Empty) {
            Pair pair = (Pair) list;
            list = pair.cdr;
            pair.cdr = reversed;
            reversed = pair;
        }
        return reversed;
    }

    public Object[] toArray() {
        List<Object> values = new ArrayList<>();
        for (Object list = this; list != Empty; list = ((Pair) list).cdr) {
            values.add(((Pair) list).car);
        }
        return values.toArray();
    }
}
