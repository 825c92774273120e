// Stand-in for App Inventor's YAIL runtime (Scheme that Kawa compiles), which no registry serves (see README).
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import kawa.standard.Scheme;

import java.math.BigDecimal;

/**
 * The YAIL runtime module: what a screen's blocks call to reach its components and globals. It reaches the
 * current form's environments through the form's own public members, as the compiled screen defines them.
 */
public class runtime extends ModuleBody implements Runnable {
    private static final runtime $instance = new runtime();
    private static final Object NOT_COERCIBLE = new Object();

    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
    public static Object $Stthis$Mnform$St;
    public static Object $Stthe$Mnnull$Mnvalue$St;
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 1, "yail-equal?", 8194);
    public static final ModuleMethod string$Mncontains = new ModuleMethod($instance, 2, "string-contains", 8194);

    public runtime() {
        ModuleInfo.register(this);
    }

    /** The module's top level: a built app runs its own blocks, not the companion's. */
    @Override
    public void run() {
        $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        $Stthe$Mnnull$Mnvalue$St = null;
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    private static Procedure formMethod(String name) throws Throwable {
        return (Procedure) SlotGet.field.apply2($Stthis$Mnform$St, name);
    }

    private static Object lookupInCurrentFormEnvironment(Object name) throws Throwable {
        return formMethod("lookup$Mnin$Mnform$Mnenvironment").apply1(name);
    }

    public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        return formMethod("add$Mnto$Mnform$Mnenvironment").apply2(name, value);
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        Environment globals = (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment");
        return globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        return formMethod("add$Mnto$Mnglobal$Mnvar$Mnenvironment").apply2(name, value);
    }

    /** The companion's way to make a component, which a built app does in the form's $define. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName,
            Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(type, lookupInCurrentFormEnvironment(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
        addToCurrentFormEnvironment((Symbol) componentName, component);
        if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
        }
        ((Form) $Stthis$Mnform$St).callInitialize(component);
        return Values.empty;
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
            throws Throwable {
        return callComponentMethod(component, property, LList.list1(value), LList.list1(type));
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return callComponentMethod(component, property, LList.Empty, LList.Empty);
    }

    public static Object callComponentMethod(Object componentName, Object method, Object args, Object types)
            throws Throwable {
        Object component = lookupInCurrentFormEnvironment(componentName);
        return Scheme.apply.apply2(GetNamedPart.getNamedPart.apply2(component, method),
                coerceArgs(method, args, types));
    }

    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
        return Scheme.apply.apply2(procedure, coerceArgs(name, args, types));
    }

    /** Each argument as its YAIL type wants it, or a runtime error that names the operation. */
    private static LList coerceArgs(Object name, Object args, Object types) {
        Object[] values = ((LList) args).toArray();
        Object[] kinds = ((LList) types).toArray();
        for (int i = 0; i < values.length; i++) {
            Object coerced = coerce(values[i], kinds[i].toString());
            if (coerced == NOT_COERCIBLE) {
                signalRuntimeError("The operation " + name + " cannot accept the argument " + values[i] + " as "
                        + kinds[i], "Bad arguments to " + name);
            }
            values[i] = coerced;
        }
        return LList.makeList(values, 0);
    }

    private static Object coerce(Object value, String type) {
        switch (type) {
            case "number":
                Number number = asNumber(value);
                return number == null ? NOT_COERCIBLE : number;
            case "text":
                return value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                        ? value.toString() : NOT_COERCIBLE;
            case "boolean":
                return value instanceof Boolean ? value : NOT_COERCIBLE;
            // Any other type, such as list or component, passes unchanged in this stub, while App
            // Inventor's runtime coerces those types too.
            default:
                return value;
        }
    }

    /** A number, or a text that is one; else null. */
    private static Number asNumber(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        try {
            return value instanceof CharSequence ? new BigDecimal(value.toString().trim()) : null;
        } catch (NumberFormatException notANumber) {
            return null;
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object a, Object b) throws Throwable {
        if (method == yail$Mnequal$Qu) {
            Number x = asNumber(a);
            Number y = asNumber(b);
            boolean equal = x != null && y != null ? x.doubleValue() == y.doubleValue() : IsEqual.apply(a, b);
            return equal ? Boolean.TRUE : Boolean.FALSE;
        }
        if (method == string$Mncontains) {
            return a.toString().contains(b.toString()) ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.apply2(method, a, b);
    }

    /** Component data as YAIL takes it: texts, numbers and booleans as they are. */
    public static Object sanitizeComponentData(Object data) {
        // Every value comes back unchanged in this stub, while App Inventor's runtime also turns
        // lists and other collections into YAIL lists.
        return data;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    public static String getDisplayRepresentation(Object value) {
        // In this stub this is only String.valueOf, so a YAIL list shows as its Java text rather
        // than in App Inventor's list notation.
        return String.valueOf(value);
    }
}
