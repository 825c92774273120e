// Stand-in for Kawa 1.x, whose compiled code Screen1 is: no served Kawa fits it (see README).
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/** A compiled module: runs its ModuleMethods by selector, in the applyK of their argument count. */
public class ModuleBody {
    public Object apply0(ModuleMethod method) throws Throwable {
        throw unknown(method);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        throw unknown(method);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        throw unknown(method);
    }

    public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
        throw unknown(method);
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw unknown(method);
    }

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        switch (args.length) {
            case 0:
                return apply0(method);
            case 1:
                return apply1(method, args[0]);
            case 2:
                return apply2(method, args[0], args[1]);
            case 3:
                return apply3(method, args[0], args[1], args[2]);
            case 4:
                return apply4(method, args[0], args[1], args[2], args[3]);
            default:
                throw unknown(method);
        }
    }

    private static IllegalArgumentException unknown(ModuleMethod method) {
        return new IllegalArgumentException("no method " + method.selector + " (" + method.name + ") in " + method.module);
    }

    /** Ends a module's run: gives the results back to where they went before, and throws what it threw. */
    public static void runCleanup(CallContext context, Throwable thrown, Consumer consumer) {
        context.consumer = consumer;
        if (thrown instanceof RuntimeException) {
            throw (RuntimeException) thrown;
        }
        if (thrown instanceof Error) {
            throw (Error) thrown;
        }
        // Other throwables go out in a plain RuntimeException here, where Kawa wraps them in its
        // WrappedException.
        if (thrown != null) {
            throw new RuntimeException(thrown);
        }
    }
}
