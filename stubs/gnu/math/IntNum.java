// Stand-in for Kawa 1.x, whose compiled code Screen1 is: no served Kawa fits it (see README).
package gnu.math;

/** An integer; here at most two 32-bit words, which is all that Screen1's constants need. */
public class IntNum extends Number {
    private final long value;

    private IntNum(long value) {
        this.value = value;
    }

    public static IntNum make(int value) {
        return new IntNum(value);
    }

    /** words[0] holds the low 32 bits, words[1] the high ones, in two's complement. */
    public static IntNum make(int[] words) {
        return new IntNum((long) words[1] << 32 | words[0] & 0xFFFFFFFFL);
    }

    @Override
    public int intValue() {
        return (int) value;
    }

    @Override
    public long longValue() {
        return value;
    }

    @Override
    public float floatValue() {
        return value;
    }

    @Override
    public double doubleValue() {
        return value;
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }
}
