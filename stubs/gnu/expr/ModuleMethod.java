// Stand-in for Kawa 1.x, whose compiled code Screen1 is: no served Kawa fits it (see README).
package gnu.expr;

import gnu.mapping.Procedure;

import java.util.HashMap;
import java.util.Map;

/**
 * A procedure of a module, which its module runs by selector. numArgs holds the least number of
 * arguments in its low 12 bits and the most above them, -1 for no most (4097: one; 8193: one or two).
 */
public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;
    public final Object name;
    private final int numArgs;
    private final Map<Object, Object> properties = new HashMap<>();

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    public void setProperty(Object key, Object value) {
        properties.put(key, value);
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        int least = numArgs & 0xFFF;
        int most = numArgs >> 12;
        // A wrong count throws IllegalArgumentException, where Kawa throws its WrongArguments.
        if (args.length < least || most >= 0 && args.length > most) {
            throw new IllegalArgumentException("call to " + name + " with " + args.length + " arguments, it takes "
                    + (most == least ? least : least + " to " + (most < 0 ? "any" : most)));
        }
        return module.applyN(this, args);
    }
}
