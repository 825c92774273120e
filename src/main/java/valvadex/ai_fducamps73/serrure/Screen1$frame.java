/*
 * Routes Kawa ModuleMethod calls to Screen1, one switch per argument count. Each case maps a
 * selector number to one Screen1 method: static ones directly, instance ones through $main. A
 * method that returns nothing yields Values.empty, and a Java boolean becomes Boolean.TRUE or
 * Boolean.FALSE, so the caller always gets an object back. Selectors a switch does not know are
 * passed to ModuleBody's own apply method of the same arity.
 */
package valvadex.ai_fducamps73.serrure;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/** Runs Screen1's ModuleMethods: each selector is the Screen1 member that its ModuleMethod stands for. */
public class Screen1$frame extends ModuleBody {
    /**
     * The Screen1 that the instance cases call; it must be set before the first such call, or
     * those cases throw NullPointerException.
     */
    Screen1 $main;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        // Selectors 18 to 68, except 64, take no arguments. 64 is DataReceived, which takes the
        // received text, so it is in apply1.
        switch (method.selector) {
            case 18:
                // nullValue is static, so this case works even before $main is set.
                return Screen1.nullValue();
            case 19:
                // $define returns void, so the switch returns Values.empty for it.
                $main.$define();
                return Values.empty;
            case 20:
                return Screen1.etatInitialValue();
            case 21:
                return Screen1.formProperties();
            case 22:
                // The screen's Initialize handler runs on the instance, so it needs $main.
                return $main.Screen1$Initialize();
            // From here, components come in pairs: the ReplProperties selector first, then
            // Properties. The connexion, Ouvrir, fermer and cadenas handlers each come right after
            // their component's pair.
            case 23:
                return Screen1.arrangementHorizontal1ReplProperties();
            case 24:
                return Screen1.arrangementHorizontal1Properties();
            case 25:
                return Screen1.label1ReplProperties();
            case 26:
                return Screen1.label1Properties();
            case 27:
                return Screen1.adresseIpReplProperties();
            case 28:
                return Screen1.adresseIpProperties();
            case 29:
                return Screen1.arrangementHorizontal2ReplProperties();
            case 30:
                return Screen1.arrangementHorizontal2Properties();
            case 31:
                return Screen1.label2ReplProperties();
            case 32:
                return Screen1.label2Properties();
            case 33:
                return Screen1.ipSerrureReplProperties();
            case 34:
                return Screen1.ipSerrureProperties();
            case 35:
                return Screen1.connexionReplProperties();
            case 36:
                return Screen1.connexionProperties();
            case 37:
                // connexion's Click handler; the one at 274 is Ouvrir's TouchDown.
                return $main.connexion$Click();
            case 38:
                return Screen1.label4ReplProperties();
            case 39:
                return Screen1.label4Properties();
            case 40:
                return Screen1.label6ReplProperties();
            case 41:
                return Screen1.label6Properties();
            case 42:
                return Screen1.label7ReplProperties();
            case 43:
                return Screen1.label7Properties();
            case 44:
                return Screen1.arrangementHorizontal3ReplProperties();
            case 45:
                return Screen1.arrangementHorizontal3Properties();
            case 46:
                return Screen1.ouvrirReplProperties();
            case 47:
                return Screen1.ouvrirProperties();
            case 48:
                return $main.Ouvrir$TouchDown();
            case 49:
                return Screen1.fermerReplProperties();
            case 50:
                return Screen1.fermerProperties();
            case 51:
                return $main.fermer$TouchDown();
            case 52:
                return Screen1.retourSerrureReplProperties();
            case 53:
                return Screen1.retourSerrureProperties();
            case 54:
                return Screen1.arrangementHorizontal4ReplProperties();
            case 55:
                return Screen1.arrangementHorizontal4Properties();
            case 56:
                return Screen1.cadenasReplProperties();
            case 57:
                return Screen1.cadenasProperties();
            case 58:
                return $main.cadenas$TouchDown();
            case 59:
                return Screen1.label5ReplProperties();
            case 60:
                return Screen1.label5Properties();
            case 61:
                // Horloge1's Timer handler; it does not follow a pair of its own in this switch.
                return $main.Horloge1$Timer();
            case 62:
                return Screen1.clientSocketReplProperties();
            case 63:
                return Screen1.clientSocketProperties();
            // Selector 64 is skipped here: it is handled by apply1 at 342.
            case 65:
                return Screen1.horloge2ReplProperties();
            case 66:
                return Screen1.horloge2Properties();
            case 67:
                return Screen1.horloge3ReplProperties();
            case 68:
                return Screen1.horloge3Properties();
            // Any other selector, including the argument-taking ones of the other switches, is
            // passed to ModuleBody's apply0.
            default:
                return super.apply0(method);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        // Methods of one argument. The Bundle and Symbol casts throw ClassCastException if the
        // argument has another type.
        switch (method.selector) {
            case 1:
                return $main.getSimpleName(arg1);
            case 2:
                $main.onCreate((Bundle) arg1);
                return Values.empty;
            case 3:
                $main.androidLogForm(arg1);
                return Values.empty;
            // Selector 5 is also in apply2. A single ModuleMethod covers both forms of
            // lookupInFormEnvironment, with and without a default, and the argument count picks
            // the apply method.
            case 5:
                return $main.lookupInFormEnvironment((Symbol) arg1);
            case 7:
                // Boxed to the shared Boolean constants, so the caller gets Boolean.TRUE or
                // Boolean.FALSE and never a fresh Boolean.
                return $main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
            case 12:
                $main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 13:
                $main.sendError(arg1);
                return Values.empty;
            case 14:
                $main.processException(arg1);
                return Values.empty;
            case 64:
                // arg1 is the data the socket received, passed unchanged to the DataReceived
                // handler.
                return $main.ClientSocketAI2Ext1$DataReceived(arg1);
            default:
                return super.apply1(method, arg1);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        // Methods of two arguments. arg1 is cast to Symbol only for 4, 5 and 8.
        switch (method.selector) {
            case 4:
                $main.addToFormEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            case 5:
                return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
            case 8:
                $main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            case 9:
                $main.addToEvents(arg1, arg2);
                return Values.empty;
            case 11:
                $main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 17:
                // lookupHandler's result is returned as it comes.
                return $main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(method, arg1, arg2);
        }
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        // Methods of four arguments: component, component name, event name and event arguments.
        // Casts that do not match the types throw ClassCastException.
        switch (method.selector) {
            case 10:
                $main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 15:
                // dispatchEvent reports whether a handler took the event; the result is boxed like
                // the one at 332.
                return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4)
                        ? Boolean.TRUE : Boolean.FALSE;
            case 16:
                // Scheme truthiness: only #f is false. So arg3 of "no", 0 or null all pass true,
                // and only Boolean.FALSE passes false.
                $main.dispatchGenericEvent((Component) arg1, (String) arg2, arg3 != Boolean.FALSE, (Object[]) arg4);
                return Values.empty;
            default:
                return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }
}
