// Stand-in for Kawa 1.x, whose compiled code Screen1 is: no served Kawa fits it (see README).
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
    /**
     * (object, name) -> a procedure that calls the object's public method of that name. A void one gives
     * Values.empty, a boolean one Boolean.TRUE or Boolean.FALSE, as compiled Scheme compares them by identity.
     */
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object applyN(Object[] part) {
            Object object = part[0];
            String name = part[1].toString();
            return new Procedure() {
                @Override
                public Object applyN(Object[] args) throws Throwable {
                    for (Method method : object.getClass().getMethods()) {
                        // The first public method with this name and count is taken, without
                        // checking types, where Kawa picks the best match among overloads.
                        if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                            Class<?>[] types = method.getParameterTypes();
                            for (int i = 0; i < args.length; i++) {
                                args[i] = convert(args[i], types[i]);
                            }
                            try {
                                Object result = method.invoke(object, args);
                                if (result instanceof Boolean) {
                                    return (Boolean) result ? Boolean.TRUE : Boolean.FALSE;
                                }
                                return method.getReturnType() == void.class ? Values.empty : result;
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                    }
                    throw new IllegalArgumentException("no method " + name + " with " + args.length + " arguments in " + object);
                }
            };
        }
    };

    /** A number as the primitive type that a parameter takes. */
    private static Object convert(Object value, Class<?> type) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number number = (Number) value;
        if (type == int.class) {
            return number.intValue();
        }
        if (type == long.class) {
            return number.longValue();
        }
        if (type == float.class) {
            return number.floatValue();
        }
        return type == double.class ? number.doubleValue() : value;
    }
}
