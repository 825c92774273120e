// Stand-in for Kawa 1.x, whose compiled code Screen1 is: no served Kawa fits it (see README).
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    /** The one running instance of a module class: the one it registered, else a new one. */
    public static Object find(String className) throws ReflectiveOperationException {
        Class<?> type = Class.forName(className);
        Object module = ModuleInfo.instance(className);
        return module != null ? module : type.getConstructor().newInstance();
    }
}
