// Stand-in for Kawa 1.x, whose compiled code Screen1 is: no served Kawa fits it (see README).
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The running instance of each module class. */
public class ModuleInfo {
    private static final Map<String, Object> instances = new ConcurrentHashMap<>();

    public static void register(Object module) {
        instances.put(module.getClass().getName(), module);
    }

    public static Object instance(String className) {
        return instances.get(className);
    }
}
