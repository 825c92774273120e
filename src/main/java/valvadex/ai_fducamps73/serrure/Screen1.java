/*
 * Runs one App Inventor screen that drives a remote lock over a client socket: the user types the
 * lock's address, connects, sends open or close commands, and sees the state reported back. The
 * screen is built in two stages. First, run(CallContext) records the components, property setters,
 * handlers, events and global variables into lists; when the runtime's REPL flag is set, it hands
 * each step straight to the runtime instead. Then $define replays those lists in a fixed order to
 * build and initialise everything. The handlers share one global, g$etat, which holds "o" or "f".
 * It is written by DataReceived and read by the padlock button and by the Horloge1 timer.
 */
package valvadex.ai_fducamps73.serrure;

import android.os.Bundle;

import com.gmail.at.moicjarod.ClientSocketAI2Ext;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.puravidaapps.TaifunWiFi;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The form class holds the component instances, the handler methods, and the bookkeeping lists
 * that $define replays. Implementing Runnable gives $define a no-argument run() that wraps
 * run(CallContext) and routes any failure through Kawa's module cleanup.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Static handle to the screen instance. run(CallContext) clears it, and $define sets it to
     * this only after run() has finished, so it is null while components are being recorded.
     */
    public static Screen1 Screen1;
    /**
     * Zero-argument thunks bound to the frame in the constructor. Each component with a property
     * initialiser has a Repl/Compiled pair: the REPL branch of run(CallContext) passes the Repl
     * thunk and the compiled branch passes the Compiled one. These fields are static, so every
     * construction overwrites them with thunks bound to the newest frame.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod etatThunk = null;
    static ModuleMethod formPropertiesThunk = null;
    static ModuleMethod arrangementHorizontal1ReplInit = null;
    static ModuleMethod arrangementHorizontal1CompiledInit = null;
    static ModuleMethod label1ReplInit = null;
    static ModuleMethod label1CompiledInit = null;
    static ModuleMethod adresseIpReplInit = null;
    static ModuleMethod adresseIpCompiledInit = null;
    static ModuleMethod arrangementHorizontal2ReplInit = null;
    static ModuleMethod arrangementHorizontal2CompiledInit = null;
    static ModuleMethod label2ReplInit = null;
    static ModuleMethod label2CompiledInit = null;
    static ModuleMethod ipSerrureReplInit = null;
    static ModuleMethod ipSerrureCompiledInit = null;
    static ModuleMethod connexionReplInit = null;
    static ModuleMethod connexionCompiledInit = null;
    static ModuleMethod label4ReplInit = null;
    static ModuleMethod label4CompiledInit = null;
    static ModuleMethod label6ReplInit = null;
    static ModuleMethod label6CompiledInit = null;
    static ModuleMethod label7ReplInit = null;
    static ModuleMethod label7CompiledInit = null;
    static ModuleMethod arrangementHorizontal3ReplInit = null;
    static ModuleMethod arrangementHorizontal3CompiledInit = null;
    static ModuleMethod ouvrirReplInit = null;
    static ModuleMethod ouvrirCompiledInit = null;
    static ModuleMethod fermerReplInit = null;
    static ModuleMethod fermerCompiledInit = null;
    static ModuleMethod retourSerrureReplInit = null;
    static ModuleMethod retourSerrureCompiledInit = null;
    static ModuleMethod arrangementHorizontal4ReplInit = null;
    static ModuleMethod arrangementHorizontal4CompiledInit = null;
    static ModuleMethod cadenasReplInit = null;
    static ModuleMethod cadenasCompiledInit = null;
    static ModuleMethod label5ReplInit = null;
    static ModuleMethod label5CompiledInit = null;
    static ModuleMethod clientSocketReplInit = null;
    static ModuleMethod clientSocketCompiledInit = null;
    static ModuleMethod horloge2ReplInit = null;
    static ModuleMethod horloge2CompiledInit = null;
    static ModuleMethod horloge3ReplInit = null;
    static ModuleMethod horloge3CompiledInit = null;
    /**
     * Interned Kawa symbols naming runtime procedures, component properties, events and coercion
     * types. Because readResolve returns the shared interned instance, the symbols used as keys
     * here are the same objects the runtime uses for the same names.
     */
    static final SimpleSymbol TYPE_ANY;
    static final SimpleSymbol SYM_LOOKUP_HANDLER;
    static final SimpleSymbol SYM_DISPATCH_GENERIC_EVENT;
    static final SimpleSymbol SYM_DISPATCH_EVENT;
    static final SimpleSymbol SYM_SEND_ERROR;
    static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
    static final SimpleSymbol SYM_ADD_TO_EVENTS;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ANDROID_LOG_FORM;
    static final SimpleSymbol SYM_GET_SIMPLE_NAME;
    /**
     * Horloge3 constants. The type name appears twice, once for the compiled path and once for the
     * REPL path, and both hold the same class name.
     */
    static final FString HORLOGE3_TYPE;
    /**
     * Timer period passed to the Clock TimerInterval property, which takes milliseconds, so
     * Horloge3 ticks every 15 seconds.
     */
    static final IntNum HORLOGE3_TIMER_INTERVAL;
    static final SimpleSymbol SYM_HORLOGE3;
    static final FString HORLOGE3_REPL_TYPE;
    static final FString HORLOGE2_TYPE;
    /**
     * Horloge2 period in milliseconds, applied together with TimerEnabled false in its property
     * setters.
     */
    static final IntNum HORLOGE2_TIMER_INTERVAL;
    static final SimpleSymbol PROP_TIMER_INTERVAL;
    static final SimpleSymbol PROP_TIMER_ENABLED;
    static final SimpleSymbol PROP_TIMER_ALWAYS_FIRES;
    static final SimpleSymbol SYM_HORLOGE2;
    static final FString HORLOGE2_REPL_TYPE;
    /**
     * Event name and handler key for socket data. The handler key must match the symbol
     * lookupHandler builds from the component and event names, or the event would find no handler.
     */
    static final SimpleSymbol EVENT_DATA_RECEIVED;
    static final SimpleSymbol HANDLER_DATA_RECEIVED;
    /**
     * Background colour that DataReceived gives retour_serrure when the lock reports closed. It
     * has the same integer value as DISCONNECTED_COLOR.
     */
    static final IntNum CLOSED_COLOR;
    static final SimpleSymbol TYPE_TEXT;
    /**
     * Argument coercion types for a two-argument callYailPrimitive call: both operands of "string
     * contains" are coerced to text. The file name and position are attached for error reporting.
     */
    static final PairWithPosition DATA_CLOSED_TYPES;
    /**
     * Background colour for the open report. It has the same integer value as CONNECTED_COLOR.
     */
    static final IntNum OPEN_COLOR;
    static final PairWithPosition DATA_OPEN_TYPES;
    /**
     * Symbol used only to name the event parameter in the unbound-variable error message that
     * DataReceived can raise.
     */
    static final SimpleSymbol SYM_DATA;
    static final FString CLIENT_SOCKET_TYPE;
    /**
     * Initial TimeoutMs for the socket. connexion$Click sets the same value again after each
     * Connect.
     */
    static final IntNum CLIENT_SOCKET_TIMEOUT;
    static final SimpleSymbol PROP_DEBUG_MESSAGES;
    static final FString CLIENT_SOCKET_REPL_TYPE;
    /**
     * Timer event name and the handler key Horloge1$Timer is stored under.
     */
    static final SimpleSymbol EVENT_TIMER;
    static final SimpleSymbol HANDLER_HORLOGE1_TIMER;
    /**
     * Coercion lists for the four equality tests in Horloge1$Timer. Each lists "any" twice, so =
     * compares the raw values without converting them.
     */
    static final PairWithPosition TIMER_ETAT_OPEN_TYPES;
    static final PairWithPosition TIMER_ETAT_CLOSED_TYPES;
    /**
     * Colours the timer paints on Label4 for the disconnected and connected socket states.
     */
    static final IntNum DISCONNECTED_COLOR;
    static final PairWithPosition TIMER_DISCONNECTED_TYPES;
    static final IntNum CONNECTED_COLOR;
    static final PairWithPosition TIMER_CONNECTED_TYPES;
    /**
     * Method names called on the WiFi component: IsEnabled gates the call to LocalIP.
     */
    static final SimpleSymbol METHOD_LOCAL_IP;
    static final SimpleSymbol METHOD_IS_ENABLED;
    static final FString HORLOGE1_TYPE;
    static final SimpleSymbol SYM_HORLOGE1;
    static final FString HORLOGE1_REPL_TYPE;
    /**
     * WiFi component type. It is created without a property thunk, so it keeps its defaults.
     */
    static final FString TAIFUN_WIFI_TYPE;
    static final SimpleSymbol SYM_TAIFUN_WIFI1;
    static final FString TAIFUN_WIFI_REPL_TYPE;
    /**
     * Label3 and Label5 constants. Label3 gets no property setter at all.
     */
    static final FString LABEL5_TYPE;
    static final SimpleSymbol SYM_LABEL5;
    static final FString LABEL5_REPL_TYPE;
    static final FString LABEL3_TYPE;
    static final SimpleSymbol SYM_LABEL3;
    static final FString LABEL3_REPL_TYPE;
    /**
     * Padlock button constants. The two single-element lists type the one text argument to
     * SendData, and the two-element lists type the = comparisons in cadenas$TouchDown.
     */
    static final SimpleSymbol HANDLER_CADENAS_TOUCH_DOWN;
    static final PairWithPosition CADENAS_SEND_OPEN_TYPES;
    static final PairWithPosition CADENAS_ETAT_CLOSED_TYPES;
    static final PairWithPosition CADENAS_SEND_CLOSE_TYPES;
    static final PairWithPosition CADENAS_ETAT_OPEN_TYPES;
    static final PairWithPosition CADENAS_CONNECTED_TYPES;
    static final FString CADENAS_TYPE;
    /**
     * Fixed padlock size, set by the cadenas property setters.
     */
    static final IntNum CADENAS_WIDTH;
    static final IntNum CADENAS_HEIGHT;
    static final SimpleSymbol SYM_CADENAS;
    static final FString CADENAS_REPL_TYPE;
    static final FString ARRANGEMENT4_TYPE;
    static final IntNum ARRANGEMENT4_WIDTH;
    /**
     * Alignment code for the padlock row. It is passed to AlignHorizontal unchanged.
     */
    static final IntNum ARRANGEMENT4_ALIGN_HORIZONTAL;
    static final SimpleSymbol PROP_ALIGN_HORIZONTAL;
    static final SimpleSymbol SYM_ARRANGEMENT_HORIZONTAL4;
    static final FString ARRANGEMENT4_REPL_TYPE;
    static final FString RETOUR_SERRURE_TYPE;
    static final IntNum RETOUR_SERRURE_WIDTH;
    /**
     * Built from two 32-bit words, low word first. The high bit of the low word therefore stays a
     * positive magnitude instead of becoming the int -1.
     */
    static final IntNum RETOUR_SERRURE_TEXT_COLOR;
    static final SimpleSymbol PROP_TEXT_COLOR;
    static final IntNum RETOUR_SERRURE_HEIGHT;
    static final SimpleSymbol SYM_RETOUR_SERRURE;
    static final FString RETOUR_SERRURE_REPL_TYPE;
    /**
     * Handler key and argument types for the close button. Its SendData call takes one text
     * argument.
     */
    static final SimpleSymbol HANDLER_FERMER_TOUCH_DOWN;
    static final PairWithPosition FERMER_SEND_TYPES;
    static final PairWithPosition FERMER_CONNECTED_TYPES;
    static final FString FERMER_TYPE;
    static final IntNum FERMER_WIDTH;
    /**
     * Two-word colour value, built the same way as RETOUR_SERRURE_TEXT_COLOR, for the close
     * button's background.
     */
    static final IntNum FERMER_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_FERMER;
    static final FString FERMER_REPL_TYPE;
    /**
     * TouchDown is shared by the three buttons that send commands. Each has its own handler key.
     */
    static final SimpleSymbol EVENT_TOUCH_DOWN;
    static final SimpleSymbol HANDLER_OUVRIR_TOUCH_DOWN;
    static final PairWithPosition OUVRIR_SEND_TYPES;
    static final PairWithPosition OUVRIR_CONNECTED_TYPES;
    static final FString OUVRIR_TYPE;
    static final IntNum OUVRIR_WIDTH;
    /**
     * Font size 20, shared by the command buttons and retour_serrure. FONT_SIZE_10 serves the
     * smaller text.
     */
    static final IntNum FONT_SIZE_20;
    static final SimpleSymbol PROP_FONT_BOLD;
    static final IntNum OUVRIR_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_OUVRIR;
    static final FString OUVRIR_REPL_TYPE;
    static final FString ARRANGEMENT3_TYPE;
    static final IntNum ARRANGEMENT3_WIDTH;
    static final IntNum ARRANGEMENT3_HEIGHT;
    static final SimpleSymbol SYM_ARRANGEMENT_HORIZONTAL3;
    static final FString ARRANGEMENT3_REPL_TYPE;
    /**
     * Label6 and Label7 carry only instruction text and a font size.
     */
    static final FString LABEL7_TYPE;
    static final SimpleSymbol SYM_LABEL7;
    static final FString LABEL7_REPL_TYPE;
    static final FString LABEL6_TYPE;
    static final SimpleSymbol SYM_LABEL6;
    static final FString LABEL6_REPL_TYPE;
    static final FString LABEL4_TYPE;
    static final IntNum LABEL4_WIDTH;
    static final IntNum LABEL4_HEIGHT;
    /**
     * Initial Label4 background. Horloge1$Timer later replaces it with CONNECTED_COLOR or
     * DISCONNECTED_COLOR.
     */
    static final IntNum LABEL4_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_LABEL4;
    static final FString LABEL4_REPL_TYPE;
    static final SimpleSymbol EVENT_CLICK;
    /**
     * Handler key for the connect button's Click.
     */
    static final SimpleSymbol HANDLER_CONNEXION_CLICK;
    /**
     * Property toggled on ip_serrure: connexion$Click sets it to true after a successful announce,
     * and the timer sets it back to false on disconnection.
     */
    static final SimpleSymbol PROP_READ_ONLY;
    /**
     * Types for the SendData argument and for the two text operands joined into the "ip:" message.
     */
    static final PairWithPosition CONNEXION_SEND_TYPES;
    static final PairWithPosition CONNEXION_JOIN_TYPES;
    static final SimpleSymbol METHOD_SEND_DATA;
    static final PairWithPosition CONNEXION_CONNECTED_TYPES;
    /**
     * Socket timeout that connexion$Click applies right after calling Connect.
     */
    static final IntNum CONNEXION_TIMEOUT;
    static final SimpleSymbol PROP_TIMEOUT_MS;
    static final SimpleSymbol METHOD_CONNECT;
    static final PairWithPosition CONNEXION_DISCONNECTED_TYPES;
    /**
     * Socket property compared against true and false in every handler that checks the connection.
     */
    static final SimpleSymbol PROP_CONNECTION_STATE;
    /**
     * Port number that connexion$Click writes to ServerPort, coerced as text.
     */
    static final IntNum SERVER_PORT;
    static final SimpleSymbol PROP_SERVER_PORT;
    static final SimpleSymbol PROP_SERVER_ADDRESS;
    static final SimpleSymbol SYM_CLIENT_SOCKET;
    static final FString CONNEXION_TYPE;
    static final IntNum CONNEXION_WIDTH;
    static final SimpleSymbol PROP_IMAGE;
    static final IntNum CONNEXION_HEIGHT;
    static final IntNum CONNEXION_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_CONNEXION;
    static final FString CONNEXION_REPL_TYPE;
    static final FString IP_SERRURE_TYPE;
    static final IntNum IP_SERRURE_WIDTH;
    static final IntNum IP_SERRURE_HEIGHT;
    static final IntNum FONT_SIZE_10;
    static final SimpleSymbol PROP_FONT_SIZE;
    /**
     * Two-word colour for the address text box background.
     */
    static final IntNum IP_SERRURE_BACKGROUND_COLOR;
    static final FString IP_SERRURE_REPL_TYPE;
    static final FString LABEL2_TYPE;
    static final IntNum LABEL2_WIDTH;
    static final IntNum LABEL2_HEIGHT;
    static final SimpleSymbol SYM_LABEL2;
    static final FString LABEL2_REPL_TYPE;
    static final FString ARRANGEMENT2_TYPE;
    static final IntNum ARRANGEMENT2_WIDTH;
    static final IntNum ARRANGEMENT2_HEIGHT;
    static final IntNum ARRANGEMENT2_BACKGROUND_COLOR;
    static final SimpleSymbol PROP_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_ARRANGEMENT_HORIZONTAL2;
    static final FString ARRANGEMENT2_REPL_TYPE;
    static final FString ADRESSE_IP_TYPE;
    static final IntNum ADRESSE_IP_WIDTH;
    static final IntNum ADRESSE_IP_HEIGHT;
    /**
     * Label that Horloge1$Timer fills with the device's local IP whenever WiFi reports enabled.
     */
    static final SimpleSymbol SYM_ADRESSE_IP;
    static final FString ADRESSE_IP_REPL_TYPE;
    static final FString LABEL1_TYPE;
    static final IntNum LABEL1_HEIGHT;
    static final SimpleSymbol SYM_LABEL1;
    static final FString LABEL1_REPL_TYPE;
    static final FString ARRANGEMENT1_TYPE;
    static final IntNum ARRANGEMENT1_WIDTH;
    static final SimpleSymbol PROP_WIDTH;
    static final SimpleSymbol TYPE_NUMBER;
    static final IntNum ARRANGEMENT1_HEIGHT;
    static final SimpleSymbol PROP_HEIGHT;
    static final SimpleSymbol SYM_ARRANGEMENT_HORIZONTAL1;
    static final FString ARRANGEMENT1_REPL_TYPE;
    /**
     * Form-level Initialize event and the key its handler is stored under.
     */
    static final SimpleSymbol EVENT_INITIALIZE;
    static final SimpleSymbol HANDLER_SCREEN1_INITIALIZE;
    static final SimpleSymbol PROP_TEXT;
    /**
     * The text box holding the lock address. Screen1$Initialize pre-fills it, and connexion$Click
     * copies it into ServerAddress.
     */
    static final SimpleSymbol SYM_IP_SERRURE;
    static final SimpleSymbol PROP_TITLE;
    static final SimpleSymbol PROP_SIZING;
    static final SimpleSymbol PROP_SHOW_LISTS_AS_JSON;
    static final SimpleSymbol PROP_SCREEN_ORIENTATION;
    static final SimpleSymbol PROP_APP_NAME;
    static final SimpleSymbol TYPE_BOOLEAN;
    static final SimpleSymbol PROP_ACTION_BAR;
    static final SimpleSymbol PROP_ABOUT_SCREEN;
    /**
     * Symbol of the shared state global: "o" after an open report and "f" after a closed report or
     * at start.
     */
    static final SimpleSymbol SYM_ETAT;
    /**
     * Binding for the runtime's null value. $define adds it to the global-variable list before
     * evaluating that list.
     */
    static final SimpleSymbol SYM_THE_NULL_VALUE;
    static final SimpleSymbol SYM_GET_MESSAGE;
    /**
     * Form name, used both as the container for top-level components and as the key under which
     * $define binds the form itself.
     */
    static final SimpleSymbol SYM_SCREEN1;
    /**
     * Component instance fields. $define fills each one by name through SlotSet, so every field
     * name must equal the symbol used in the matching addToComponents call, for example field
     * connexion and symbol connexion.
     */
    public ClientSocketAI2Ext ClientSocketAI2Ext1;
    public Label Label1;
    public Label Label2;
    public Label Label3;
    public Label Label4;
    public Label Label5;
    public Label Label6;
    public Label Label7;
    public Label adresse_ip;
    public TextBox ip_serrure;
    public Button Ouvrir;
    public TaifunWiFi TaifunWiFi1;
    public Button cadenas;
    public Button connexion;
    public Button fermer;
    public HorizontalArrangement Arrangement_horizontal1;
    public HorizontalArrangement Arrangement_horizontal2;
    public HorizontalArrangement Arrangement_horizontal3;
    public HorizontalArrangement Arrangement_horizontal4;
    public Clock Horloge1;
    public Clock Horloge2;
    public Clock Horloge3;
    public Label retour_serrure;
    /**
     * Debug flag reset to false at the start of run(CallContext).
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Procedure objects bound to the frame with selector numbers. The last constructor argument
     * packs the accepted argument counts, for example 8193 for lookup-in-form-environment, which
     * takes one or two arguments.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Screen1$Initialize;
    public final ModuleMethod connexion$Click;
    public final ModuleMethod Ouvrir$TouchDown;
    public final ModuleMethod fermer$TouchDown;
    public final ModuleMethod cadenas$TouchDown;
    public final ModuleMethod Horloge1$Timer;
    public final ModuleMethod ClientSocketAI2Ext1$DataReceived;
    /**
     * The form's name symbol, set in run(CallContext).
     */
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Pending (component . event) pairs. New pairs are consed onto the front, so the list is
     * newest first.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Pending (container type name init-thunk) entries, newest first. $define reverses the list
     * before using it.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pending (symbol thunk) pairs for global variables, evaluated by $define after all components
     * exist.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Promises forced by $define before any component is created. They carry the form's own
     * property settings.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps names to components, handlers and the form itself. Handlers and components share this
     * one namespace, so a handler key must not clash with a component name.
     */
    public Environment form$Mnenvironment;
    /**
     * Separate environment for global variables, filled by $define from the global-vars list.
     */
    public Environment global$Mnvar$Mnenvironment;

    static {
        // Any failure while building the constants is rethrown unchecked, so the class fails to
        // load instead of starting with null constants.
        try {
            TYPE_ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            SYM_DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            SYM_GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            HORLOGE3_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
            // Horloge3 period: 15000 milliseconds between ticks.
            HORLOGE3_TIMER_INTERVAL = IntNum.make(15000);
            SYM_HORLOGE3 = (SimpleSymbol) new SimpleSymbol("Horloge3").readResolve();
            HORLOGE3_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
            HORLOGE2_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
            // Horloge2 period: 3000 milliseconds, although its setters leave its timer disabled.
            HORLOGE2_TIMER_INTERVAL = IntNum.make(3000);
            PROP_TIMER_INTERVAL = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
            PROP_TIMER_ENABLED = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
            PROP_TIMER_ALWAYS_FIRES = (SimpleSymbol) new SimpleSymbol("TimerAlwaysFires").readResolve();
            SYM_HORLOGE2 = (SimpleSymbol) new SimpleSymbol("Horloge2").readResolve();
            HORLOGE2_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
            EVENT_DATA_RECEIVED = (SimpleSymbol) new SimpleSymbol("DataReceived").readResolve();
            HANDLER_DATA_RECEIVED = (SimpleSymbol) new SimpleSymbol("ClientSocketAI2Ext1$DataReceived").readResolve();
            CLOSED_COLOR = IntNum.make(-65536);
            TYPE_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            DATA_CLOSED_TYPES = PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_TEXT, LList.Empty,
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    991633),
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    991627);
            OPEN_COLOR = IntNum.make(-16711936);
            DATA_OPEN_TYPES = PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_TEXT, LList.Empty,
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    991332),
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    991326);
            SYM_DATA = (SimpleSymbol) new SimpleSymbol("$data").readResolve();
            CLIENT_SOCKET_TYPE = new FString("com.gmail.at.moicjarod.ClientSocketAI2Ext");
            // Default socket timeout applied when the socket's properties are set during creation.
            CLIENT_SOCKET_TIMEOUT = IntNum.make(4000);
            PROP_DEBUG_MESSAGES = (SimpleSymbol) new SimpleSymbol("DebugMessages").readResolve();
            CLIENT_SOCKET_REPL_TYPE = new FString("com.gmail.at.moicjarod.ClientSocketAI2Ext");
            EVENT_TIMER = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            HANDLER_HORLOGE1_TIMER = (SimpleSymbol) new SimpleSymbol("Horloge1$Timer").readResolve();
            TIMER_ETAT_OPEN_TYPES = PairWithPosition.make(TYPE_ANY,
                    PairWithPosition.make(TYPE_ANY, LList.Empty,
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    947125),
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    947120);
            TIMER_ETAT_CLOSED_TYPES = PairWithPosition.make(TYPE_ANY,
                    PairWithPosition.make(TYPE_ANY, LList.Empty,
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    946952),
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    946947);
            DISCONNECTED_COLOR = IntNum.make(-65536);
            TIMER_DISCONNECTED_TYPES = PairWithPosition.make(TYPE_ANY,
                    PairWithPosition.make(TYPE_ANY, LList.Empty,
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    946720),
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    946715);
            CONNECTED_COLOR = IntNum.make(-16711936);
            TIMER_CONNECTED_TYPES = PairWithPosition.make(TYPE_ANY,
                    PairWithPosition.make(TYPE_ANY, LList.Empty,
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    946510),
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    946505);
            METHOD_LOCAL_IP = (SimpleSymbol) new SimpleSymbol("LocalIP").readResolve();
            METHOD_IS_ENABLED = (SimpleSymbol) new SimpleSymbol("IsEnabled").readResolve();
            HORLOGE1_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
            SYM_HORLOGE1 = (SimpleSymbol) new SimpleSymbol("Horloge1").readResolve();
            HORLOGE1_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
            TAIFUN_WIFI_TYPE = new FString("com.puravidaapps.TaifunWiFi");
            SYM_TAIFUN_WIFI1 = (SimpleSymbol) new SimpleSymbol("TaifunWiFi1").readResolve();
            TAIFUN_WIFI_REPL_TYPE = new FString("com.puravidaapps.TaifunWiFi");
            LABEL5_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            SYM_LABEL5 = (SimpleSymbol) new SimpleSymbol("Label5").readResolve();
            LABEL5_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL3_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            SYM_LABEL3 = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
            LABEL3_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            HANDLER_CADENAS_TOUCH_DOWN = (SimpleSymbol) new SimpleSymbol("cadenas$TouchDown").readResolve();
            CADENAS_SEND_OPEN_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty,
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    848397);
            CADENAS_ETAT_CLOSED_TYPES = PairWithPosition.make(TYPE_ANY,
                    PairWithPosition.make(TYPE_ANY, LList.Empty,
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    848296),
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    848291);
            CADENAS_SEND_CLOSE_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty,
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    848202);
            CADENAS_ETAT_OPEN_TYPES = PairWithPosition.make(TYPE_ANY,
                    PairWithPosition.make(TYPE_ANY, LList.Empty,
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    848101),
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    848096);
            CADENAS_CONNECTED_TYPES = PairWithPosition.make(TYPE_ANY,
                    PairWithPosition.make(TYPE_ANY, LList.Empty,
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    847997),
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    847992);
            CADENAS_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            CADENAS_WIDTH = IntNum.make(230);
            CADENAS_HEIGHT = IntNum.make(200);
            SYM_CADENAS = (SimpleSymbol) new SimpleSymbol("cadenas").readResolve();
            CADENAS_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            ARRANGEMENT4_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            ARRANGEMENT4_WIDTH = IntNum.make(-1100);
            ARRANGEMENT4_ALIGN_HORIZONTAL = IntNum.make(3);
            PROP_ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            SYM_ARRANGEMENT_HORIZONTAL4 = (SimpleSymbol) new SimpleSymbol("Arrangement_horizontal4").readResolve();
            ARRANGEMENT4_REPL_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            RETOUR_SERRURE_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            RETOUR_SERRURE_WIDTH = IntNum.make(-1100);
            RETOUR_SERRURE_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
            PROP_TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            RETOUR_SERRURE_HEIGHT = IntNum.make(-1010);
            SYM_RETOUR_SERRURE = (SimpleSymbol) new SimpleSymbol("retour_serrure").readResolve();
            RETOUR_SERRURE_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            HANDLER_FERMER_TOUCH_DOWN = (SimpleSymbol) new SimpleSymbol("fermer$TouchDown").readResolve();
            FERMER_SEND_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty,
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    696546);
            FERMER_CONNECTED_TYPES = PairWithPosition.make(TYPE_ANY,
                    PairWithPosition.make(TYPE_ANY, LList.Empty,
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    696445),
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    696440);
            FERMER_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            FERMER_WIDTH = IntNum.make(-1050);
            FERMER_BACKGROUND_COLOR = IntNum.make(new int[] {-7829368, 0});
            SYM_FERMER = (SimpleSymbol) new SimpleSymbol("fermer").readResolve();
            FERMER_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            EVENT_TOUCH_DOWN = (SimpleSymbol) new SimpleSymbol("TouchDown").readResolve();
            HANDLER_OUVRIR_TOUCH_DOWN = (SimpleSymbol) new SimpleSymbol("Ouvrir$TouchDown").readResolve();
            OUVRIR_SEND_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty,
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    626914);
            OUVRIR_CONNECTED_TYPES = PairWithPosition.make(TYPE_ANY,
                    PairWithPosition.make(TYPE_ANY, LList.Empty,
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    626813),
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    626808);
            OUVRIR_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            OUVRIR_WIDTH = IntNum.make(-1050);
            FONT_SIZE_20 = IntNum.make(20);
            PROP_FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            OUVRIR_BACKGROUND_COLOR = IntNum.make(new int[] {-7829368, 0});
            SYM_OUVRIR = (SimpleSymbol) new SimpleSymbol("Ouvrir").readResolve();
            OUVRIR_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            ARRANGEMENT3_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            ARRANGEMENT3_WIDTH = IntNum.make(-1100);
            ARRANGEMENT3_HEIGHT = IntNum.make(-1010);
            SYM_ARRANGEMENT_HORIZONTAL3 = (SimpleSymbol) new SimpleSymbol("Arrangement_horizontal3").readResolve();
            ARRANGEMENT3_REPL_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            LABEL7_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            SYM_LABEL7 = (SimpleSymbol) new SimpleSymbol("Label7").readResolve();
            LABEL7_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL6_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            SYM_LABEL6 = (SimpleSymbol) new SimpleSymbol("Label6").readResolve();
            LABEL6_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL4_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL4_WIDTH = IntNum.make(-1010);
            LABEL4_HEIGHT = IntNum.make(-1005);
            LABEL4_BACKGROUND_COLOR = IntNum.make(new int[] {-65536, 0});
            SYM_LABEL4 = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
            LABEL4_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            EVENT_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            HANDLER_CONNEXION_CLICK = (SimpleSymbol) new SimpleSymbol("connexion$Click").readResolve();
            PROP_READ_ONLY = (SimpleSymbol) new SimpleSymbol("ReadOnly").readResolve();
            CONNEXION_SEND_TYPES = PairWithPosition.make(TYPE_TEXT, LList.Empty,
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    402205);
            CONNEXION_JOIN_TYPES = PairWithPosition.make(TYPE_TEXT,
                    PairWithPosition.make(TYPE_TEXT, LList.Empty,
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    402188),
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    402182);
            METHOD_SEND_DATA = (SimpleSymbol) new SimpleSymbol("SendData").readResolve();
            CONNEXION_CONNECTED_TYPES = PairWithPosition.make(TYPE_ANY,
                    PairWithPosition.make(TYPE_ANY, LList.Empty,
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    401992),
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    401987);
            CONNEXION_TIMEOUT = IntNum.make(4000);
            PROP_TIMEOUT_MS = (SimpleSymbol) new SimpleSymbol("TimeoutMs").readResolve();
            METHOD_CONNECT = (SimpleSymbol) new SimpleSymbol("Connect").readResolve();
            CONNEXION_DISCONNECTED_TYPES = PairWithPosition.make(TYPE_ANY,
                    PairWithPosition.make(TYPE_ANY, LList.Empty,
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    401704),
                    "/tmp/1707601326022_0.6413454274599619-0/youngandroidproject/../src/valvadex/ai_jmartin42/serrure/Screen1.yail",
                    401699);
            PROP_CONNECTION_STATE = (SimpleSymbol) new SimpleSymbol("ConnectionState").readResolve();
            // Fixed server port. connexion$Click sets it on every click, after the address.
            SERVER_PORT = IntNum.make(2000);
            PROP_SERVER_PORT = (SimpleSymbol) new SimpleSymbol("ServerPort").readResolve();
            PROP_SERVER_ADDRESS = (SimpleSymbol) new SimpleSymbol("ServerAddress").readResolve();
            SYM_CLIENT_SOCKET = (SimpleSymbol) new SimpleSymbol("ClientSocketAI2Ext1").readResolve();
            CONNEXION_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            CONNEXION_WIDTH = IntNum.make(-1008);
            PROP_IMAGE = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            CONNEXION_HEIGHT = IntNum.make(-1005);
            CONNEXION_BACKGROUND_COLOR = IntNum.make(new int[] {-7829368, 0});
            SYM_CONNEXION = (SimpleSymbol) new SimpleSymbol("connexion").readResolve();
            CONNEXION_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            IP_SERRURE_TYPE = new FString("com.google.appinventor.components.runtime.TextBox");
            IP_SERRURE_WIDTH = IntNum.make(-1030);
            IP_SERRURE_HEIGHT = IntNum.make(-1005);
            FONT_SIZE_10 = IntNum.make(10);
            PROP_FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            IP_SERRURE_BACKGROUND_COLOR = IntNum.make(new int[] {-1, 0});
            IP_SERRURE_REPL_TYPE = new FString("com.google.appinventor.components.runtime.TextBox");
            LABEL2_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL2_WIDTH = IntNum.make(-1040);
            LABEL2_HEIGHT = IntNum.make(-1005);
            SYM_LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
            LABEL2_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            ARRANGEMENT2_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            ARRANGEMENT2_WIDTH = IntNum.make(-1100);
            ARRANGEMENT2_HEIGHT = IntNum.make(-1005);
            ARRANGEMENT2_BACKGROUND_COLOR = IntNum.make(new int[] {-3355444, 0});
            PROP_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            SYM_ARRANGEMENT_HORIZONTAL2 = (SimpleSymbol) new SimpleSymbol("Arrangement_horizontal2").readResolve();
            ARRANGEMENT2_REPL_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            ADRESSE_IP_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            ADRESSE_IP_WIDTH = IntNum.make(-1050);
            ADRESSE_IP_HEIGHT = IntNum.make(-1005);
            SYM_ADRESSE_IP = (SimpleSymbol) new SimpleSymbol("adresse_ip").readResolve();
            ADRESSE_IP_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL1_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL1_HEIGHT = IntNum.make(-1005);
            SYM_LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            LABEL1_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            ARRANGEMENT1_WIDTH = IntNum.make(-1100);
            PROP_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            TYPE_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            ARRANGEMENT1_HEIGHT = IntNum.make(-1005);
            PROP_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            SYM_ARRANGEMENT_HORIZONTAL1 = (SimpleSymbol) new SimpleSymbol("Arrangement_horizontal1").readResolve();
            ARRANGEMENT1_REPL_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            EVENT_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            HANDLER_SCREEN1_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            PROP_TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            SYM_IP_SERRURE = (SimpleSymbol) new SimpleSymbol("ip_serrure").readResolve();
            PROP_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            PROP_SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            PROP_SHOW_LISTS_AS_JSON = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            PROP_SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            PROP_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            TYPE_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            PROP_ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            PROP_ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
            // The g$ prefix marks this as the symbol under which the blocks' global "etat" is
            // stored and looked up.
            SYM_ETAT = (SimpleSymbol) new SimpleSymbol("g$etat").readResolve();
            SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SYM_SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable undeclared) {
            // Rethrows the original throwable without wrapping it.
            throw rethrow(undeclared);
        }
    }

    /**
     * Registers the module with Kawa, then creates one frame and binds every procedure object to
     * it. The integer given to each ModuleMethod is the selector the frame receives when that
     * procedure is applied, so selectors must stay unique within this frame.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame screen1$frame = new Screen1$frame();
        // Back-pointer from the frame to this form, so frame bodies can reach the instance
        // handlers and fields.
        screen1$frame.$main = this;
        get$Mnsimple$Mnname = new ModuleMethod(screen1$frame, 1, SYM_GET_SIMPLE_NAME, 4097);
        onCreate = new ModuleMethod(screen1$frame, 2, "onCreate", 4097);
        android$Mnlog$Mnform = new ModuleMethod(screen1$frame, 3, SYM_ANDROID_LOG_FORM, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(screen1$frame, 4, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(screen1$frame, 5, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(screen1$frame, 7, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(screen1$frame, 8, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        add$Mnto$Mnevents = new ModuleMethod(screen1$frame, 9, SYM_ADD_TO_EVENTS, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(screen1$frame, 10, SYM_ADD_TO_COMPONENTS, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(screen1$frame, 11, SYM_ADD_TO_GLOBAL_VARS, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(screen1$frame, 12, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        send$Mnerror = new ModuleMethod(screen1$frame, 13, SYM_SEND_ERROR, 4097);
        process$Mnexception = new ModuleMethod(screen1$frame, 14, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(screen1$frame, 15, SYM_DISPATCH_EVENT, 16388);
        dispatchGenericEvent = new ModuleMethod(screen1$frame, 16, SYM_DISPATCH_GENERIC_EVENT, 16388);
        lookup$Mnhandler = new ModuleMethod(screen1$frame, 17, SYM_LOOKUP_HANDLER, 8194);
        // The null-value thunk carries a source-location property, so runtime errors inside it
        // point at the runtime source.
        nullValueThunk = new ModuleMethod(screen1$frame, 18, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime17713842661723105588.scm:634");
        $define = new ModuleMethod(screen1$frame, 19, "$define", 0);
        etatThunk = new ModuleMethod(screen1$frame, 20, null, 0);
        formPropertiesThunk = new ModuleMethod(screen1$frame, 21, null, 0);
        // Screen1$Initialize takes no arguments. The event dispatcher applies it with the empty
        // list built from an empty args array.
        Screen1$Initialize = new ModuleMethod(screen1$frame, 22, HANDLER_SCREEN1_INITIALIZE, 0);
        arrangementHorizontal1ReplInit = new ModuleMethod(screen1$frame, 23, null, 0);
        arrangementHorizontal1CompiledInit = new ModuleMethod(screen1$frame, 24, null, 0);
        label1ReplInit = new ModuleMethod(screen1$frame, 25, null, 0);
        label1CompiledInit = new ModuleMethod(screen1$frame, 26, null, 0);
        adresseIpReplInit = new ModuleMethod(screen1$frame, 27, null, 0);
        adresseIpCompiledInit = new ModuleMethod(screen1$frame, 28, null, 0);
        arrangementHorizontal2ReplInit = new ModuleMethod(screen1$frame, 29, null, 0);
        arrangementHorizontal2CompiledInit = new ModuleMethod(screen1$frame, 30, null, 0);
        label2ReplInit = new ModuleMethod(screen1$frame, 31, null, 0);
        label2CompiledInit = new ModuleMethod(screen1$frame, 32, null, 0);
        ipSerrureReplInit = new ModuleMethod(screen1$frame, 33, null, 0);
        ipSerrureCompiledInit = new ModuleMethod(screen1$frame, 34, null, 0);
        connexionReplInit = new ModuleMethod(screen1$frame, 35, null, 0);
        connexionCompiledInit = new ModuleMethod(screen1$frame, 36, null, 0);
        connexion$Click = new ModuleMethod(screen1$frame, 37, HANDLER_CONNEXION_CLICK, 0);
        label4ReplInit = new ModuleMethod(screen1$frame, 38, null, 0);
        label4CompiledInit = new ModuleMethod(screen1$frame, 39, null, 0);
        label6ReplInit = new ModuleMethod(screen1$frame, 40, null, 0);
        label6CompiledInit = new ModuleMethod(screen1$frame, 41, null, 0);
        label7ReplInit = new ModuleMethod(screen1$frame, 42, null, 0);
        label7CompiledInit = new ModuleMethod(screen1$frame, 43, null, 0);
        arrangementHorizontal3ReplInit = new ModuleMethod(screen1$frame, 44, null, 0);
        arrangementHorizontal3CompiledInit = new ModuleMethod(screen1$frame, 45, null, 0);
        ouvrirReplInit = new ModuleMethod(screen1$frame, 46, null, 0);
        ouvrirCompiledInit = new ModuleMethod(screen1$frame, 47, null, 0);
        Ouvrir$TouchDown = new ModuleMethod(screen1$frame, 48, HANDLER_OUVRIR_TOUCH_DOWN, 0);
        fermerReplInit = new ModuleMethod(screen1$frame, 49, null, 0);
        fermerCompiledInit = new ModuleMethod(screen1$frame, 50, null, 0);
        fermer$TouchDown = new ModuleMethod(screen1$frame, 51, HANDLER_FERMER_TOUCH_DOWN, 0);
        retourSerrureReplInit = new ModuleMethod(screen1$frame, 52, null, 0);
        retourSerrureCompiledInit = new ModuleMethod(screen1$frame, 53, null, 0);
        arrangementHorizontal4ReplInit = new ModuleMethod(screen1$frame, 54, null, 0);
        arrangementHorizontal4CompiledInit = new ModuleMethod(screen1$frame, 55, null, 0);
        cadenasReplInit = new ModuleMethod(screen1$frame, 56, null, 0);
        cadenasCompiledInit = new ModuleMethod(screen1$frame, 57, null, 0);
        cadenas$TouchDown = new ModuleMethod(screen1$frame, 58, HANDLER_CADENAS_TOUCH_DOWN, 0);
        label5ReplInit = new ModuleMethod(screen1$frame, 59, null, 0);
        label5CompiledInit = new ModuleMethod(screen1$frame, 60, null, 0);
        Horloge1$Timer = new ModuleMethod(screen1$frame, 61, HANDLER_HORLOGE1_TIMER, 0);
        clientSocketReplInit = new ModuleMethod(screen1$frame, 62, null, 0);
        clientSocketCompiledInit = new ModuleMethod(screen1$frame, 63, null, 0);
        // DataReceived is the only handler here that takes an argument: 4097 allows exactly one,
        // the received data.
        ClientSocketAI2Ext1$DataReceived = new ModuleMethod(screen1$frame, 64, HANDLER_DATA_RECEIVED, 4097);
        horloge2ReplInit = new ModuleMethod(screen1$frame, 65, null, 0);
        horloge2CompiledInit = new ModuleMethod(screen1$frame, 66, null, 0);
        horloge3ReplInit = new ModuleMethod(screen1$frame, 67, null, 0);
        horloge3CompiledInit = new ModuleMethod(screen1$frame, 68, null, 0);
    }

    /**
     * Records or applies every part of the screen in declaration order. Its result consumer
     * receives the values of REPL-mode calls. It must run before $define's replay loops, because
     * those loops only see what this method put into the lists.
     */
    public final void run(CallContext ctx) throws Throwable {
        Consumer result = ctx.consumer;
        // Loads and runs the YAIL runtime module first, so runtime fields such as the REPL flag
        // and the current-form pointer exist before they are read below.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable;
        try {
            runtimeRunnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runtimeRunnable.run();
        // Debug output is switched off for this form.
        $Stdebug$Mnform$St = Boolean.FALSE;
        SimpleSymbol formName = SYM_SCREEN1;
        // Creates the form environment named after the form, and a second one for globals named
        // with a "-global-vars" suffix, for example "Screen1-global-vars".
        form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
        FString globalVarsEnvName = strings.stringAppend(misc.symbol$To$String(formName), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(globalVarsEnvName == null ? null : globalVarsEnvName.toString());
        // Every pending list is reset to empty. Each one is built by prepending, so entries left
        // from an earlier run would be replayed twice.
        Screen1 = null;
        form$Mnname$Mnsymbol = formName;
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnableAgain;
        try {
            runtimeRunnableAgain = (Runnable) runtimeModuleAgain;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
        }
        runtimeRunnableAgain.run();
        // Any value other than Boolean.FALSE counts as REPL mode. The same test selects the branch
        // for every step below.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In REPL mode g$etat is bound to "f" immediately. Otherwise the etat thunk is queued
            // and evaluated later by $define.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_ETAT, "f"), result);
        } else {
            addToGlobalVars(SYM_ETAT, etatThunk);
        }
        // Screen properties: applied now in REPL mode, or wrapped in a Promise so that $define
        // forces them exactly once, before components are created.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(formName, PROP_ABOUT_SCREEN, "Serrure connect\u00e9e. Fait par Jean Martin",
                    TYPE_TEXT);
            runtime.setAndCoerceProperty$Ex(formName, PROP_ACTION_BAR, Boolean.TRUE, TYPE_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(formName, PROP_APP_NAME, "serrure", TYPE_TEXT);
            runtime.setAndCoerceProperty$Ex(formName, PROP_SCREEN_ORIENTATION, "unspecified", TYPE_TEXT);
            runtime.setAndCoerceProperty$Ex(formName, PROP_SHOW_LISTS_AS_JSON, Boolean.TRUE, TYPE_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(formName, PROP_SIZING, "Responsive", TYPE_TEXT);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, PROP_TITLE, "Screen1", TYPE_TEXT), result);
        } else {
            addToFormDoAfterCreation(new Promise(formPropertiesThunk));
        }
        // The Initialize handler is stored under Screen1$Initialize, the key lookupHandler
        // rebuilds from "Screen1" and "Initialize".
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(HANDLER_SCREEN1_INITIALIZE, Screen1$Initialize);
        } else {
            addToFormEnvironment(HANDLER_SCREEN1_INITIALIZE, Screen1$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
                    "Initialize");
        } else {
            addToEvents(formName, EVENT_INITIALIZE);
        }
        // Each component field is cleared before its entry is recorded. In compiled mode $define
        // assigns the real object later.
        Arrangement_horizontal1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, ARRANGEMENT1_REPL_TYPE,
                    SYM_ARRANGEMENT_HORIZONTAL1, arrangementHorizontal1ReplInit), result);
        } else {
            // Top-level components name the form as their container, and children name their
            // arrangement. $define creates entries in recording order and looks up each container
            // by name, so a container must be recorded before anything placed inside it.
            addToComponents(formName, ARRANGEMENT1_TYPE, SYM_ARRANGEMENT_HORIZONTAL1, arrangementHorizontal1CompiledInit);
        }
        Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Label1 and adresse_ip sit inside Arrangement_horizontal1, which must already be
            // recorded above.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_ARRANGEMENT_HORIZONTAL1, LABEL1_REPL_TYPE, SYM_LABEL1,
                    label1ReplInit), result);
        } else {
            addToComponents(SYM_ARRANGEMENT_HORIZONTAL1, LABEL1_TYPE, SYM_LABEL1, label1CompiledInit);
        }
        adresse_ip = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_ARRANGEMENT_HORIZONTAL1, ADRESSE_IP_REPL_TYPE,
                    SYM_ADRESSE_IP, adresseIpReplInit), result);
        } else {
            addToComponents(SYM_ARRANGEMENT_HORIZONTAL1, ADRESSE_IP_TYPE, SYM_ADRESSE_IP, adresseIpCompiledInit);
        }
        Arrangement_horizontal2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, ARRANGEMENT2_REPL_TYPE,
                    SYM_ARRANGEMENT_HORIZONTAL2, arrangementHorizontal2ReplInit), result);
        } else {
            addToComponents(formName, ARRANGEMENT2_TYPE, SYM_ARRANGEMENT_HORIZONTAL2, arrangementHorizontal2CompiledInit);
        }
        Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Label2, ip_serrure, connexion and Label4 all go into Arrangement_horizontal2.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_ARRANGEMENT_HORIZONTAL2, LABEL2_REPL_TYPE, SYM_LABEL2,
                    label2ReplInit), result);
        } else {
            addToComponents(SYM_ARRANGEMENT_HORIZONTAL2, LABEL2_TYPE, SYM_LABEL2, label2CompiledInit);
        }
        ip_serrure = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_ARRANGEMENT_HORIZONTAL2, IP_SERRURE_REPL_TYPE,
                    SYM_IP_SERRURE, ipSerrureReplInit), result);
        } else {
            addToComponents(SYM_ARRANGEMENT_HORIZONTAL2, IP_SERRURE_TYPE, SYM_IP_SERRURE, ipSerrureCompiledInit);
        }
        connexion = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_ARRANGEMENT_HORIZONTAL2, CONNEXION_REPL_TYPE,
                    SYM_CONNEXION, connexionReplInit), result);
        } else {
            addToComponents(SYM_ARRANGEMENT_HORIZONTAL2, CONNEXION_TYPE, SYM_CONNEXION, connexionCompiledInit);
        }
        // The Click handler is bound under connexion$Click, and the (connexion . Click) pair is
        // recorded so that $define registers the event for delegation.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(HANDLER_CONNEXION_CLICK, connexion$Click);
        } else {
            addToFormEnvironment(HANDLER_CONNEXION_CLICK, connexion$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "connexion",
                    "Click");
        } else {
            addToEvents(SYM_CONNEXION, EVENT_CLICK);
        }
        Label4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_ARRANGEMENT_HORIZONTAL2, LABEL4_REPL_TYPE, SYM_LABEL4,
                    label4ReplInit), result);
        } else {
            addToComponents(SYM_ARRANGEMENT_HORIZONTAL2, LABEL4_TYPE, SYM_LABEL4, label4CompiledInit);
        }
        Label6 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Label6 and Label7 are placed directly on the form and hold the two instruction
            // lines.
            Values.writeValues(runtime.addComponentWithinRepl(formName, LABEL6_REPL_TYPE, SYM_LABEL6, label6ReplInit),
                    result);
        } else {
            addToComponents(formName, LABEL6_TYPE, SYM_LABEL6, label6CompiledInit);
        }
        Label7 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, LABEL7_REPL_TYPE, SYM_LABEL7, label7ReplInit),
                    result);
        } else {
            addToComponents(formName, LABEL7_TYPE, SYM_LABEL7, label7CompiledInit);
        }
        Arrangement_horizontal3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, ARRANGEMENT3_REPL_TYPE,
                    SYM_ARRANGEMENT_HORIZONTAL3, arrangementHorizontal3ReplInit), result);
        } else {
            addToComponents(formName, ARRANGEMENT3_TYPE, SYM_ARRANGEMENT_HORIZONTAL3, arrangementHorizontal3CompiledInit);
        }
        Ouvrir = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The open and close buttons go into Arrangement_horizontal3. Each is followed by its
            // TouchDown handler binding and event registration.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_ARRANGEMENT_HORIZONTAL3, OUVRIR_REPL_TYPE, SYM_OUVRIR,
                    ouvrirReplInit), result);
        } else {
            addToComponents(SYM_ARRANGEMENT_HORIZONTAL3, OUVRIR_TYPE, SYM_OUVRIR, ouvrirCompiledInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(HANDLER_OUVRIR_TOUCH_DOWN, Ouvrir$TouchDown);
        } else {
            addToFormEnvironment(HANDLER_OUVRIR_TOUCH_DOWN, Ouvrir$TouchDown);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Ouvrir",
                    "TouchDown");
        } else {
            addToEvents(SYM_OUVRIR, EVENT_TOUCH_DOWN);
        }
        fermer = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_ARRANGEMENT_HORIZONTAL3, FERMER_REPL_TYPE, SYM_FERMER,
                    fermerReplInit), result);
        } else {
            addToComponents(SYM_ARRANGEMENT_HORIZONTAL3, FERMER_TYPE, SYM_FERMER, fermerCompiledInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(HANDLER_FERMER_TOUCH_DOWN, fermer$TouchDown);
        } else {
            addToFormEnvironment(HANDLER_FERMER_TOUCH_DOWN, fermer$TouchDown);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "fermer",
                    "TouchDown");
        } else {
            addToEvents(SYM_FERMER, EVENT_TOUCH_DOWN);
        }
        retour_serrure = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The status label is placed on the form. DataReceived later writes the open or closed
            // report into it.
            Values.writeValues(runtime.addComponentWithinRepl(formName, RETOUR_SERRURE_REPL_TYPE, SYM_RETOUR_SERRURE,
                    retourSerrureReplInit), result);
        } else {
            addToComponents(formName, RETOUR_SERRURE_TYPE, SYM_RETOUR_SERRURE, retourSerrureCompiledInit);
        }
        Arrangement_horizontal4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, ARRANGEMENT4_REPL_TYPE,
                    SYM_ARRANGEMENT_HORIZONTAL4, arrangementHorizontal4ReplInit), result);
        } else {
            addToComponents(formName, ARRANGEMENT4_TYPE, SYM_ARRANGEMENT_HORIZONTAL4, arrangementHorizontal4CompiledInit);
        }
        cadenas = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The padlock button goes into Arrangement_horizontal4, and its TouchDown is wired
            // like the other buttons.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_ARRANGEMENT_HORIZONTAL4, CADENAS_REPL_TYPE, SYM_CADENAS,
                    cadenasReplInit), result);
        } else {
            addToComponents(SYM_ARRANGEMENT_HORIZONTAL4, CADENAS_TYPE, SYM_CADENAS, cadenasCompiledInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(HANDLER_CADENAS_TOUCH_DOWN, cadenas$TouchDown);
        } else {
            addToFormEnvironment(HANDLER_CADENAS_TOUCH_DOWN, cadenas$TouchDown);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "cadenas",
                    "TouchDown");
        } else {
            addToEvents(SYM_CADENAS, EVENT_TOUCH_DOWN);
        }
        Label3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Label3 is recorded with false instead of an init thunk. $define skips false during
            // initialisation, so the label keeps the component's defaults.
            Values.writeValues(runtime.addComponentWithinRepl(formName, LABEL3_REPL_TYPE, SYM_LABEL3, Boolean.FALSE),
                    result);
        } else {
            addToComponents(formName, LABEL3_TYPE, SYM_LABEL3, Boolean.FALSE);
        }
        Label5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, LABEL5_REPL_TYPE, SYM_LABEL5, label5ReplInit),
                    result);
        } else {
            addToComponents(formName, LABEL5_TYPE, SYM_LABEL5, label5CompiledInit);
        }
        TaifunWiFi1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The WiFi component and Horloge1 are also recorded with false, so neither gets a
            // property setter.
            Values.writeValues(runtime.addComponentWithinRepl(formName, TAIFUN_WIFI_REPL_TYPE, SYM_TAIFUN_WIFI1,
                    Boolean.FALSE), result);
        } else {
            addToComponents(formName, TAIFUN_WIFI_TYPE, SYM_TAIFUN_WIFI1, Boolean.FALSE);
        }
        Horloge1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, HORLOGE1_REPL_TYPE, SYM_HORLOGE1, Boolean.FALSE),
                    result);
        } else {
            addToComponents(formName, HORLOGE1_TYPE, SYM_HORLOGE1, Boolean.FALSE);
        }
        // The Horloge1 Timer handler is bound and registered even though the clock itself received
        // no property thunk.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(HANDLER_HORLOGE1_TIMER, Horloge1$Timer);
        } else {
            addToFormEnvironment(HANDLER_HORLOGE1_TIMER, Horloge1$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Horloge1",
                    "Timer");
        } else {
            addToEvents(SYM_HORLOGE1, EVENT_TIMER);
        }
        ClientSocketAI2Ext1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The socket component and its DataReceived handler, which updates the shared state
            // g$etat.
            Values.writeValues(runtime.addComponentWithinRepl(formName, CLIENT_SOCKET_REPL_TYPE, SYM_CLIENT_SOCKET,
                    clientSocketReplInit), result);
        } else {
            addToComponents(formName, CLIENT_SOCKET_TYPE, SYM_CLIENT_SOCKET, clientSocketCompiledInit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(HANDLER_DATA_RECEIVED, ClientSocketAI2Ext1$DataReceived);
        } else {
            addToFormEnvironment(HANDLER_DATA_RECEIVED, ClientSocketAI2Ext1$DataReceived);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "ClientSocketAI2Ext1", "DataReceived");
        } else {
            addToEvents(SYM_CLIENT_SOCKET, EVENT_DATA_RECEIVED);
        }
        Horloge2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Horloge2 and Horloge3 get property setters but no event handlers in this screen.
            Values.writeValues(runtime.addComponentWithinRepl(formName, HORLOGE2_REPL_TYPE, SYM_HORLOGE2,
                    horloge2ReplInit), result);
        } else {
            addToComponents(formName, HORLOGE2_TYPE, SYM_HORLOGE2, horloge2CompiledInit);
        }
        Horloge3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, HORLOGE3_REPL_TYPE, SYM_HORLOGE3,
                    horloge3ReplInit), result);
        } else {
            addToComponents(formName, HORLOGE3_TYPE, SYM_HORLOGE3, horloge3CompiledInit);
        }
        // Hands control to the runtime once everything has been recorded.
        runtime.initRuntime();
    }

    /**
     * Returns "f", the same starting value the REPL branch binds to g$etat, which is the closed
     * state before any report arrives.
     */
    static String etatInitialValue() {
        return "f";
    }

    /**
     * Applies the screen-level settings in compiled mode; the Promise recorded by run(CallContext)
     * leads here when $define forces it. It sets the same values as the REPL branch and returns
     * the result of the last setter, the Title.
     */
    static Object formProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, PROP_ABOUT_SCREEN, "Serrure connect\u00e9e. Fait par Jean Martin",
                TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, PROP_ACTION_BAR, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, PROP_APP_NAME, "serrure", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, PROP_SCREEN_ORIENTATION, "unspecified", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, PROP_SHOW_LISTS_AS_JSON, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, PROP_SIZING, "Responsive", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, PROP_TITLE, "Screen1", TYPE_TEXT);
    }

    /**
     * Form Initialize handler. It sets the form as current, then pre-fills the lock address box
     * with a partial address for the user to complete. It runs when the form's own Initialize
     * event is dispatched.
     */
    public Object Screen1$Initialize() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(SYM_IP_SERRURE, PROP_TEXT, "10.173.52.", TYPE_TEXT);
    }

    // Each component has two identical property setters: one used from the companion (REPL), one when compiled.
    static Object arrangementHorizontal1ReplProperties() throws Throwable {
        // Properties are set one at a time in a fixed order. The method returns the value of the
        // last setter, and the runtime may discard it.
        runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT_HORIZONTAL1, PROP_HEIGHT, ARRANGEMENT1_HEIGHT, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT_HORIZONTAL1, PROP_WIDTH, ARRANGEMENT1_WIDTH, TYPE_NUMBER);
    }

    static Object arrangementHorizontal1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT_HORIZONTAL1, PROP_HEIGHT, ARRANGEMENT1_HEIGHT, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT_HORIZONTAL1, PROP_WIDTH, ARRANGEMENT1_WIDTH, TYPE_NUMBER);
    }

    /**
     * Gives Label1 its fixed caption and height. Label1 has no event wiring.
     */
    static Object label1ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, PROP_HEIGHT, LABEL1_HEIGHT, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, PROP_TEXT, "Mon adresse IP :", TYPE_TEXT);
    }

    static Object label1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, PROP_HEIGHT, LABEL1_HEIGHT, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, PROP_TEXT, "Mon adresse IP :", TYPE_TEXT);
    }

    /**
     * Only size is set here. adresse_ip starts empty until Horloge1$Timer writes the local IP into
     * it.
     */
    static Object adresseIpProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ADRESSE_IP, PROP_HEIGHT, ADRESSE_IP_HEIGHT, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_ADRESSE_IP, PROP_WIDTH, ADRESSE_IP_WIDTH, TYPE_NUMBER);
    }

    static Object adresseIpReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ADRESSE_IP, PROP_HEIGHT, ADRESSE_IP_HEIGHT, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_ADRESSE_IP, PROP_WIDTH, ADRESSE_IP_WIDTH, TYPE_NUMBER);
    }

    static Object arrangementHorizontal2ReplProperties() throws Throwable {
        // Colour first, then height and width. Each value is coerced to a number, so the two-word
        // colour reaches BackgroundColor as a plain integer.
        runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT_HORIZONTAL2, PROP_BACKGROUND_COLOR, ARRANGEMENT2_BACKGROUND_COLOR,
                TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT_HORIZONTAL2, PROP_HEIGHT, ARRANGEMENT2_HEIGHT, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT_HORIZONTAL2, PROP_WIDTH, ARRANGEMENT2_WIDTH, TYPE_NUMBER);
    }

    static Object arrangementHorizontal2Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT_HORIZONTAL2, PROP_BACKGROUND_COLOR, ARRANGEMENT2_BACKGROUND_COLOR,
                TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT_HORIZONTAL2, PROP_HEIGHT, ARRANGEMENT2_HEIGHT, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT_HORIZONTAL2, PROP_WIDTH, ARRANGEMENT2_WIDTH, TYPE_NUMBER);
    }

    /**
     * Caption and size for the label beside the address box.
     */
    static Object label2ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2, PROP_HEIGHT, LABEL2_HEIGHT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2, PROP_TEXT, "Adresse IP serrure :", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, PROP_WIDTH, LABEL2_WIDTH, TYPE_NUMBER);
    }

    static Object label2Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2, PROP_HEIGHT, LABEL2_HEIGHT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL2, PROP_TEXT, "Adresse IP serrure :", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, PROP_WIDTH, LABEL2_WIDTH, TYPE_NUMBER);
    }

    /**
     * Styles the address box. Its text is set later by Screen1$Initialize, not here.
     */
    static Object ipSerrureReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_IP_SERRURE, PROP_BACKGROUND_COLOR, IP_SERRURE_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_IP_SERRURE, PROP_FONT_SIZE, FONT_SIZE_10, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_IP_SERRURE, PROP_HEIGHT, IP_SERRURE_HEIGHT, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_IP_SERRURE, PROP_WIDTH, IP_SERRURE_WIDTH, TYPE_NUMBER);
    }

    static Object ipSerrureProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_IP_SERRURE, PROP_BACKGROUND_COLOR, IP_SERRURE_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_IP_SERRURE, PROP_FONT_SIZE, FONT_SIZE_10, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_IP_SERRURE, PROP_HEIGHT, IP_SERRURE_HEIGHT, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_IP_SERRURE, PROP_WIDTH, IP_SERRURE_WIDTH, TYPE_NUMBER);
    }

    /**
     * The connect button shows an image asset, connexion.png, and keeps a background colour in
     * addition to the image.
     */
    static Object connexionReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_CONNEXION, PROP_BACKGROUND_COLOR, CONNEXION_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_CONNEXION, PROP_HEIGHT, CONNEXION_HEIGHT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_CONNEXION, PROP_IMAGE, "connexion.png", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_CONNEXION, PROP_WIDTH, CONNEXION_WIDTH, TYPE_NUMBER);
    }

    static Object connexionProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_CONNEXION, PROP_BACKGROUND_COLOR, CONNEXION_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_CONNEXION, PROP_HEIGHT, CONNEXION_HEIGHT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_CONNEXION, PROP_IMAGE, "connexion.png", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_CONNEXION, PROP_WIDTH, CONNEXION_WIDTH, TYPE_NUMBER);
    }

    /**
     * Connect-button handler. It copies the typed address into the socket, sets the port, and
     * connects only if the socket currently reports false. If the socket then reports true, it
     * announces this device's address and locks the address box. Any other path returns the empty
     * value, so a second click while connected sends nothing.
     */
    public Object connexion$Click() throws Throwable {
        runtime.setThisForm();
        // The text box is read on every click, so an address edited before connecting takes
        // effect.
        Object serverAddress = runtime.getProperty$1(SYM_IP_SERRURE, PROP_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_CLIENT_SOCKET, PROP_SERVER_ADDRESS, serverAddress, TYPE_TEXT);
        // The port is coerced as text here, unlike TimeoutMs, which is coerced as a number.
        runtime.setAndCoerceProperty$Ex(SYM_CLIENT_SOCKET, PROP_SERVER_PORT, SERVER_PORT, TYPE_TEXT);
        Object result;
        // Tests equality with false, not inequality with true. A ConnectionState that is neither
        // true nor false skips the connection attempt entirely.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.getProperty$1(SYM_CLIENT_SOCKET, PROP_CONNECTION_STATE), Boolean.FALSE),
                CONNEXION_DISCONNECTED_TYPES, "=") != Boolean.FALSE) {
            // Connect is called with no arguments. The timeout is set only after it returns.
            runtime.callComponentMethod(SYM_CLIENT_SOCKET, METHOD_CONNECT, LList.Empty, LList.Empty);
            runtime.setAndCoerceProperty$Ex(SYM_CLIENT_SOCKET, PROP_TIMEOUT_MS, CONNEXION_TIMEOUT, TYPE_NUMBER);
            // Re-reads the state right after Connect. Only an immediate true leads to the
            // announcement.
            if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                    LList.list2(runtime.getProperty$1(SYM_CLIENT_SOCKET, PROP_CONNECTION_STATE), Boolean.TRUE),
                    CONNEXION_CONNECTED_TYPES, "=") != Boolean.FALSE) {
                // Joins "ip:" with adresse_ip's current text and sends the result as one text
                // argument. For example, if adresse_ip shows "A", the socket sends "ip:A".
                runtime.callComponentMethod(SYM_CLIENT_SOCKET, METHOD_SEND_DATA,
                        LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
                        LList.list2("ip:", runtime.getProperty$1(SYM_ADRESSE_IP, PROP_TEXT)), CONNEXION_JOIN_TYPES,
                        "join")), CONNEXION_SEND_TYPES);
                // Read-only stays set until Horloge1$Timer sees a disconnected state and clears
                // it.
                result = runtime.setAndCoerceProperty$Ex(SYM_IP_SERRURE, PROP_READ_ONLY, Boolean.TRUE, TYPE_BOOLEAN);
            } else {
                // Connected-state check failed after Connect: nothing is sent and the box stays
                // editable.
                result = Values.empty;
            }
        } else {
            // Socket was not reporting false before the click, so nothing happens.
            result = Values.empty;
        }
        return result;
    }

    /**
     * Starting colour and size for Label4, the connection indicator that Horloge1$Timer repaints.
     */
    static Object label4ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL4, PROP_BACKGROUND_COLOR, LABEL4_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL4, PROP_HEIGHT, LABEL4_HEIGHT, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL4, PROP_WIDTH, LABEL4_WIDTH, TYPE_NUMBER);
    }

    static Object label4Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL4, PROP_BACKGROUND_COLOR, LABEL4_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL4, PROP_HEIGHT, LABEL4_HEIGHT, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL4, PROP_WIDTH, LABEL4_WIDTH, TYPE_NUMBER);
    }

    /**
     * Instruction text at size 10.
     */
    static Object label6ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL6, PROP_FONT_SIZE, FONT_SIZE_10, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL6, PROP_TEXT, "1 - Entrer l'adresse IP du verrou.", TYPE_TEXT);
    }

    static Object label6Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL6, PROP_FONT_SIZE, FONT_SIZE_10, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL6, PROP_TEXT, "1 - Entrer l'adresse IP du verrou.", TYPE_TEXT);
    }

    static Object label7ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL7, PROP_FONT_SIZE, FONT_SIZE_10, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL7, PROP_TEXT,
                "2 - Cliquer sur le bouton de connexion pour vous connecter \u00e0 la serrure", TYPE_TEXT);
    }

    static Object label7Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL7, PROP_FONT_SIZE, FONT_SIZE_10, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL7, PROP_TEXT,
                "2 - Cliquer sur le bouton de connexion pour vous connecter \u00e0 la serrure", TYPE_TEXT);
    }

    /**
     * The row holding the open and close buttons.
     */
    static Object arrangementHorizontal3ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT_HORIZONTAL3, PROP_HEIGHT, ARRANGEMENT3_HEIGHT, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT_HORIZONTAL3, PROP_WIDTH, ARRANGEMENT3_WIDTH, TYPE_NUMBER);
    }

    static Object arrangementHorizontal3Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT_HORIZONTAL3, PROP_HEIGHT, ARRANGEMENT3_HEIGHT, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT_HORIZONTAL3, PROP_WIDTH, ARRANGEMENT3_WIDTH, TYPE_NUMBER);
    }

    /**
     * Open button styling: bold, size 20, with the label Ouvrir.
     */
    static Object ouvrirReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_OUVRIR, PROP_BACKGROUND_COLOR, OUVRIR_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_OUVRIR, PROP_FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_OUVRIR, PROP_FONT_SIZE, FONT_SIZE_20, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_OUVRIR, PROP_TEXT, "Ouvrir", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_OUVRIR, PROP_WIDTH, OUVRIR_WIDTH, TYPE_NUMBER);
    }

    static Object ouvrirProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_OUVRIR, PROP_BACKGROUND_COLOR, OUVRIR_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_OUVRIR, PROP_FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_OUVRIR, PROP_FONT_SIZE, FONT_SIZE_20, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_OUVRIR, PROP_TEXT, "Ouvrir", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_OUVRIR, PROP_WIDTH, OUVRIR_WIDTH, TYPE_NUMBER);
    }

    /**
     * Open-button handler. When ConnectionState equals true it sends "1\n"; otherwise it returns
     * the empty value. It does not change g$etat, which changes only when DataReceived gets a
     * report.
     */
    public Object Ouvrir$TouchDown() throws Throwable {
        runtime.setThisForm();
        // One = comparison with "any" types decides between sending and doing nothing.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.getProperty$1(SYM_CLIENT_SOCKET, PROP_CONNECTION_STATE), Boolean.TRUE),
                OUVRIR_CONNECTED_TYPES, "=") != Boolean.FALSE
                ? runtime.callComponentMethod(SYM_CLIENT_SOCKET, METHOD_SEND_DATA, LList.list1("1\n"), OUVRIR_SEND_TYPES)
                : Values.empty;
    }

    /**
     * Close button styling, mirroring the open button except for its label.
     */
    static Object fermerReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_FERMER, PROP_BACKGROUND_COLOR, FERMER_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_FERMER, PROP_FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_FERMER, PROP_FONT_SIZE, FONT_SIZE_20, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_FERMER, PROP_TEXT, "Fermer", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_FERMER, PROP_WIDTH, FERMER_WIDTH, TYPE_NUMBER);
    }

    static Object fermerProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_FERMER, PROP_BACKGROUND_COLOR, FERMER_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_FERMER, PROP_FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_FERMER, PROP_FONT_SIZE, FONT_SIZE_20, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_FERMER, PROP_TEXT, "Fermer", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_FERMER, PROP_WIDTH, FERMER_WIDTH, TYPE_NUMBER);
    }

    /**
     * Close-button handler. When ConnectionState equals true it sends "0\n"; otherwise nothing is
     * sent. Like the open button, it leaves g$etat unchanged.
     */
    public Object fermer$TouchDown() throws Throwable {
        runtime.setThisForm();
        // The command text ends with a newline, the same form used by the open button and the
        // padlock.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.getProperty$1(SYM_CLIENT_SOCKET, PROP_CONNECTION_STATE), Boolean.TRUE),
                FERMER_CONNECTED_TYPES, "=") != Boolean.FALSE
                ? runtime.callComponentMethod(SYM_CLIENT_SOCKET, METHOD_SEND_DATA, LList.list1("0\n"), FERMER_SEND_TYPES)
                : Values.empty;
    }

    /**
     * Status label styling: bold, size 20, with the two-word text colour. Its text and background
     * are set later by DataReceived.
     */
    static Object retourSerrureReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_RETOUR_SERRURE, PROP_FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_RETOUR_SERRURE, PROP_FONT_SIZE, FONT_SIZE_20, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_RETOUR_SERRURE, PROP_HEIGHT, RETOUR_SERRURE_HEIGHT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_RETOUR_SERRURE, PROP_TEXT_COLOR, RETOUR_SERRURE_TEXT_COLOR, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_RETOUR_SERRURE, PROP_WIDTH, RETOUR_SERRURE_WIDTH, TYPE_NUMBER);
    }

    static Object retourSerrureProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_RETOUR_SERRURE, PROP_FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_RETOUR_SERRURE, PROP_FONT_SIZE, FONT_SIZE_20, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_RETOUR_SERRURE, PROP_HEIGHT, RETOUR_SERRURE_HEIGHT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_RETOUR_SERRURE, PROP_TEXT_COLOR, RETOUR_SERRURE_TEXT_COLOR, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_RETOUR_SERRURE, PROP_WIDTH, RETOUR_SERRURE_WIDTH, TYPE_NUMBER);
    }

    /**
     * Sets only alignment and width for the padlock row.
     */
    static Object arrangementHorizontal4ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT_HORIZONTAL4, PROP_ALIGN_HORIZONTAL, ARRANGEMENT4_ALIGN_HORIZONTAL,
                TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT_HORIZONTAL4, PROP_WIDTH, ARRANGEMENT4_WIDTH, TYPE_NUMBER);
    }

    static Object arrangementHorizontal4Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT_HORIZONTAL4, PROP_ALIGN_HORIZONTAL, ARRANGEMENT4_ALIGN_HORIZONTAL,
                TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_ARRANGEMENT_HORIZONTAL4, PROP_WIDTH, ARRANGEMENT4_WIDTH, TYPE_NUMBER);
    }

    /**
     * The padlock starts with cadenas_vert.png, the same image Horloge1$Timer shows while g$etat
     * is "f".
     */
    static Object cadenasReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_CADENAS, PROP_HEIGHT, CADENAS_HEIGHT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_CADENAS, PROP_IMAGE, "cadenas_vert.png", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_CADENAS, PROP_WIDTH, CADENAS_WIDTH, TYPE_NUMBER);
    }

    static Object cadenasProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_CADENAS, PROP_HEIGHT, CADENAS_HEIGHT, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_CADENAS, PROP_IMAGE, "cadenas_vert.png", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_CADENAS, PROP_WIDTH, CADENAS_WIDTH, TYPE_NUMBER);
    }

    /**
     * Padlock handler that toggles the lock according to g$etat, but only while connected. With
     * g$etat "o" it sends "0\n"; with "f" it sends "1\n"; with any other value it sends nothing.
     * The handler never rewrites g$etat, so at most one command goes out per touch.
     */
    public Object cadenas$TouchDown() throws Throwable {
        runtime.setThisForm();
        Object result;
        // Not connected: both state tests are skipped and the empty value is returned.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.getProperty$1(SYM_CLIENT_SOCKET, PROP_CONNECTION_STATE), Boolean.TRUE),
                CADENAS_CONNECTED_TYPES, "=") != Boolean.FALSE) {
            // Looks g$etat up in the current form's globals, falling back to the runtime null
            // value if it is unbound.
            if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_ETAT,
                    runtime.$Stthe$Mnnull$Mnvalue$St), "o"), CADENAS_ETAT_OPEN_TYPES, "=") != Boolean.FALSE) {
                // Trace for g$etat "o": "0\n" is sent here, and the next test, against "f", fails
                // because g$etat is still "o".
                runtime.callComponentMethod(SYM_CLIENT_SOCKET, METHOD_SEND_DATA, LList.list1("0\n"),
                        CADENAS_SEND_CLOSE_TYPES);
            }
            // Trace for g$etat "f": the first test failed, so this test sends "1\n" and returns
            // the call's result.
            result = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_ETAT,
                    runtime.$Stthe$Mnnull$Mnvalue$St), "f"), CADENAS_ETAT_CLOSED_TYPES, "=") != Boolean.FALSE
                    ? runtime.callComponentMethod(SYM_CLIENT_SOCKET, METHOD_SEND_DATA, LList.list1("1\n"),
                    CADENAS_SEND_OPEN_TYPES) : Values.empty;
        } else {
            result = Values.empty;
        }
        return result;
    }

    /**
     * Fixed text for Label5. It has no event wiring.
     */
    static Object label5ReplProperties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL5, PROP_TEXT, "Martin Jean", TYPE_TEXT);
    }

    static Object label5Properties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL5, PROP_TEXT, "Martin Jean", TYPE_TEXT);
    }

    /**
     * Periodic refresh on each Horloge1 tick. It runs four independent checks in order: local IP
     * display, connected colour, disconnected colour with unlocking of the address box, and the
     * padlock image chosen from g$etat. Because each test is separate, a ConnectionState that is
     * neither true nor false leaves Label4 and ip_serrure untouched.
     */
    public Object Horloge1$Timer() throws Throwable {
        runtime.setThisForm();
        // Only a result other than false from IsEnabled triggers the LocalIP call, so with WiFi
        // off the address label keeps its last value.
        if (runtime.callComponentMethod(SYM_TAIFUN_WIFI1, METHOD_IS_ENABLED, LList.Empty, LList.Empty) != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SYM_ADRESSE_IP, PROP_TEXT,
                    runtime.callComponentMethod(SYM_TAIFUN_WIFI1, METHOD_LOCAL_IP, LList.Empty, LList.Empty), TYPE_TEXT);
        }
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.getProperty$1(SYM_CLIENT_SOCKET, PROP_CONNECTION_STATE), Boolean.TRUE),
                TIMER_CONNECTED_TYPES, "=") != Boolean.FALSE) {
            // Connected: Label4 turns CONNECTED_COLOR on every tick while the state stays true.
            runtime.setAndCoerceProperty$Ex(SYM_LABEL4, PROP_BACKGROUND_COLOR, CONNECTED_COLOR, TYPE_NUMBER);
        }
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.getProperty$1(SYM_CLIENT_SOCKET, PROP_CONNECTION_STATE), Boolean.FALSE),
                TIMER_DISCONNECTED_TYPES, "=") != Boolean.FALSE) {
            // Disconnected: the indicator changes colour and the address box becomes editable
            // again. This undoes the read-only flag set by connexion$Click.
            runtime.setAndCoerceProperty$Ex(SYM_LABEL4, PROP_BACKGROUND_COLOR, DISCONNECTED_COLOR, TYPE_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_IP_SERRURE, PROP_READ_ONLY, Boolean.FALSE, TYPE_BOOLEAN);
        }
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_ETAT, runtime.$Stthe$Mnnull$Mnvalue$St),
                "f"), TIMER_ETAT_CLOSED_TYPES, "=") != Boolean.FALSE) {
            // g$etat "f" shows cadenas_vert.png. The image is set again on every tick, not only
            // when the state changes.
            runtime.setAndCoerceProperty$Ex(SYM_CADENAS, PROP_IMAGE, "cadenas_vert.png", TYPE_TEXT);
        }
        // g$etat "o" shows cadenas_rouge.png. Any other value leaves the current image.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_ETAT, runtime.$Stthe$Mnnull$Mnvalue$St),
                "o"), TIMER_ETAT_OPEN_TYPES, "=") != Boolean.FALSE
                ? runtime.setAndCoerceProperty$Ex(SYM_CADENAS, PROP_IMAGE, "cadenas_rouge.png", TYPE_TEXT) : Values.empty;
    }

    /**
     * Socket defaults: debug messages off and a TimeoutMs of 4000.
     */
    static Object clientSocketReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_CLIENT_SOCKET, PROP_DEBUG_MESSAGES, Boolean.FALSE, TYPE_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(SYM_CLIENT_SOCKET, PROP_TIMEOUT_MS, CLIENT_SOCKET_TIMEOUT, TYPE_NUMBER);
    }

    static Object clientSocketProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_CLIENT_SOCKET, PROP_DEBUG_MESSAGES, Boolean.FALSE, TYPE_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(SYM_CLIENT_SOCKET, PROP_TIMEOUT_MS, CLIENT_SOCKET_TIMEOUT, TYPE_NUMBER);
    }

    /**
     * Socket data handler. It runs two independent substring tests on the sanitised data, and each
     * match updates retour_serrure and g$etat. When data contains both markers, as in "34", the
     * open branch runs first and the closed branch then overwrites it, leaving "Serrure Fermée"
     * and g$etat "f". When data contains neither, nothing changes and the empty value is returned.
     */
    public Object ClientSocketAI2Ext1$DataReceived(Object data) throws Throwable {
        // Data is converted to a runtime-friendly value before it is tested.
        Object sanitizedData = runtime.sanitizeComponentData(data);
        // Sets the current form before anything else, so the property setters and global writes
        // below apply to this screen.
        runtime.setThisForm();
        // "3" from the lock means it is open
        if (runtime.callYailPrimitive(runtime.string$Mncontains,
                LList.list2(sanitizedData instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(SYM_DATA), " is not bound in the current context"), "Unbound Variable")
                : sanitizedData, "3"), DATA_OPEN_TYPES, "string contains") != Boolean.FALSE) {
            // Open report: green-valued background, open text, then g$etat "o". cadenas$TouchDown
            // and Horloge1$Timer read that value.
            runtime.setAndCoerceProperty$Ex(SYM_RETOUR_SERRURE, PROP_BACKGROUND_COLOR, OPEN_COLOR, TYPE_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_RETOUR_SERRURE, PROP_TEXT, "Serrure Ouverte", TYPE_TEXT);
            // Rebinds the global in the current form environment instead of returning its value.
            // The return value comes only from the second test.
            runtime.addGlobalVarToCurrentFormEnvironment(SYM_ETAT, "o");
        }
        Object result;
        // "4" from the lock means it is closed
        if (runtime.callYailPrimitive(runtime.string$Mncontains,
                LList.list2(sanitizedData instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(SYM_DATA), " is not bound in the current context"), "Unbound Variable")
                : sanitizedData, "4"), DATA_CLOSED_TYPES, "string contains") != Boolean.FALSE) {
            // Closed report: the label mirrors the open branch with closed values.
            runtime.setAndCoerceProperty$Ex(SYM_RETOUR_SERRURE, PROP_BACKGROUND_COLOR, CLOSED_COLOR, TYPE_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_RETOUR_SERRURE, PROP_TEXT, "Serrure Ferm\u00e9e", TYPE_TEXT);
            // The result of setting g$etat to "f" becomes the handler's return value.
            result = runtime.addGlobalVarToCurrentFormEnvironment(SYM_ETAT, "f");
        } else {
            result = Values.empty;
        }
        return result;
    }

    /**
     * Horloge2 is configured with its timer disabled and TimerAlwaysFires off, so it does not tick
     * unless something enables it.
     */
    static Object horloge2ReplProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_HORLOGE2, PROP_TIMER_ALWAYS_FIRES, Boolean.FALSE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_HORLOGE2, PROP_TIMER_ENABLED, Boolean.FALSE, TYPE_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(SYM_HORLOGE2, PROP_TIMER_INTERVAL, HORLOGE2_TIMER_INTERVAL, TYPE_NUMBER);
    }

    static Object horloge2Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(SYM_HORLOGE2, PROP_TIMER_ALWAYS_FIRES, Boolean.FALSE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_HORLOGE2, PROP_TIMER_ENABLED, Boolean.FALSE, TYPE_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(SYM_HORLOGE2, PROP_TIMER_INTERVAL, HORLOGE2_TIMER_INTERVAL, TYPE_NUMBER);
    }

    /**
     * Only the interval is set for Horloge3. Its other timer properties keep the component
     * defaults.
     */
    static Object horloge3ReplProperties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_HORLOGE3, PROP_TIMER_INTERVAL, HORLOGE3_TIMER_INTERVAL, TYPE_NUMBER);
    }

    static Object horloge3Properties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_HORLOGE3, PROP_TIMER_INTERVAL, HORLOGE3_TIMER_INTERVAL, TYPE_NUMBER);
    }

    /**
     * Returns the runtime class's simple name, for example "Button" for a Button. A null component
     * throws NullPointerException.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    /**
     * Classic mode is set before the superclass onCreate runs, so it is already in effect during
     * activity creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(savedInstanceState);
    }

    public void androidLogForm(Object message) {
    }

    /**
     * Logs the binding first, then stores it. put replaces any earlier value for the same symbol,
     * so rebinding a name silently wins.
     */
    public void addToFormEnvironment(Symbol symbol, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, object));
        this.form$Mnenvironment.put(symbol, object);
    }

    /**
     * A one-argument lookup returns false for a missing name. dispatchGenericEvent treats that
     * false as "no handler".
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Returns the default both when the environment has not been created yet and when the symbol
     * is unbound. For example, a lookup before run(CallContext) returns the default instead of
     * failing.
     */
    public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
        Environment environment = this.form$Mnenvironment;
        if (environment == null || !environment.isBound(symbol)) {
            return defaultValue;
        }
        return this.form$Mnenvironment.get(symbol);
    }

    /**
     * Bound check with no default. dispatchEvent uses it to choose between dispatching the event
     * and dropping its delegation.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return this.form$Mnenvironment.isBound(symbol);
    }

    /**
     * Same logging-then-put order as addToFormEnvironment, but for the globals environment that
     * $define fills.
     */
    public void addToGlobalVarEnvironment(Symbol symbol, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, object));
        this.global$Mnvar$Mnenvironment.put(symbol, object);
    }

    /**
     * Prepends a (component . event) pair. $define walks this list without reversing it, so events
     * are registered in reverse recording order.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Prepends a four-element entry. $define reads it with car for the container, cadr for the
     * type, caddr for the name and cadddr for the init thunk.
     */
    public void addToComponents(Object componentContainer, Object componentType, Object componentName, Object initArgs) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(componentContainer, componentType, componentName, initArgs), this.components$Mnto$Mncreate);
    }

    /**
     * Prepends a (symbol thunk) pair. $define reverses the list and calls each thunk to get the
     * variable's value.
     */
    public void addToGlobalVars(Object symbol, Object thunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(symbol, thunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends a promise or thunk. $define reverses the list, so forcing follows recording order.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's string form to the runtime's error channel. A null error is passed on as
     * null.
     */
    public void sendError(Object error) {
        String message;
        if (error == null) {
            message = null;
        } else {
            message = error.toString();
        }
        RetValManager.sendError(message);
    }

    /**
     * Calls the exception's getMessage through Kawa's named-part lookup, then shows an alert with
     * that message and an "End Application" button. The alert title is the YAIL error type if the
     * exception is a YailRuntimeError, and "Runtime Error" otherwise. Failures inside this method
     * are rethrown unchecked.
     */
    public void processException(Object exception) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, SYM_GET_MESSAGE));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Routes a component event to its handler and reports whether it ran. If the component name is
     * not bound, the delegation is removed and false is returned. If the name is bound to a
     * different object than the sender, false is returned. Otherwise the handler is applied with
     * the event arguments; a normal return gives true and any caught exception gives false.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        boolean handled;
        // The name is turned into a symbol so it can be looked up in the form environment.
        Symbol componentNameSymbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(componentNameSymbol)) {
            // Identity check: the object bound under this name must be the very component that
            // fired. A different instance with the same name is ignored.
            if (lookupInFormEnvironment(componentNameSymbol) == component) {
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // The Java args array becomes a Scheme list, for example [data] becomes (data)
                    // for DataReceived. An empty array gives the empty list for the zero-argument
                    // handlers.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (StopBlocksExecution e) {
                    handled = false;
                } catch (PermissionException e) {
                    e.printStackTrace();
                    // A permission failure raised by the form's own PermissionNeeded event goes to
                    // the error alert. Any other event reports it through PermissionDenied with
                    // the needed permission.
                    boolean ispermEvent = this == component;
                    if (ispermEvent ? IsEqual.apply(eventName, "PermissionNeeded") : ispermEvent) {
                        processException(e);
                        handled = false;
                    } else {
                        PermissionDenied(component, eventName, e.getPermissionNeeded());
                        handled = false;
                    }
                } catch (Throwable e) {
                    androidLogForm(e.getMessage());
                    e.printStackTrace();
                    processException(e);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            // The name has no binding, so further delegation of this component's event to this
            // form is withdrawn.
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            handled = false;
        }
        return handled;
    }

    /**
     * Dispatches to an optional generic handler named "any$" plus the component's simple class
     * name, "$" and the event name. For example, a Button's Click looks up any$Button$Click. A
     * false lookup result means no generic handler, and nothing runs.
     */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName)));
        if (handler != Boolean.FALSE) {
            try {
                // Arguments are the component, then notAlreadyHandled as a Boolean, then the
                // event's own arguments. For example, args [x] becomes (component #t x) when the
                // event was not already handled.
                Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution e) {
                // the blocks asked to stop; nothing more to do
            } catch (PermissionException e) {
                // Permission failures are split the same way as in dispatchEvent. Nothing is
                // returned here.
                e.printStackTrace();
                boolean ispermEvent = this == component;
                if (ispermEvent ? IsEqual.apply(eventName, "PermissionNeeded") : ispermEvent) {
                    processException(e);
                } else {
                    PermissionDenied(component, eventName, e.getPermissionNeeded());
                }
            } catch (Throwable e) {
                // Other failures are logged and alerted. A StopBlocksExecution is swallowed above
                // without an alert.
                androidLogForm(e.getMessage());
                e.printStackTrace();
                processException(e);
            }
        }
    }

    /**
     * Builds the full event name from the component and event names and looks it up in the form
     * environment. A match requires that name to equal the key the handler was stored under, such
     * as connexion$Click. A missing handler yields false. Null names are passed on as null.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        String componentNameAsString;
        String eventNameAsString;
        if (componentName == null) {
            componentNameAsString = null;
        } else {
            componentNameAsString = componentName.toString();
        }
        if (eventName == null) {
            eventNameAsString = null;
        } else {
            eventNameAsString = eventName.toString();
        }
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentNameAsString, eventNameAsString)));
    }

    /**
     * Runs run(CallContext) with output sent to a void consumer. Any throwable is captured and
     * handed to Kawa's module cleanup together with the original consumer, instead of being thrown
     * from here directly.
     */
    @Override
    public void run() {
        CallContext ctx = CallContext.getInstance();
        Consumer consumer = ctx.consumer;
        ctx.consumer = VoidConsumer.instance;
        Throwable thrown = null;
        try {
            run(ctx);
        } catch (Throwable e) {
            thrown = e;
        }
        ModuleBody.runCleanup(ctx, thrown, consumer);
    }

    /**
     * Replays everything run(CallContext) recorded, in an order that dependencies require. The
     * form is bound and events are registered, then the form property promises are forced.
     * Components are created in recording order, global variables are evaluated, property thunks
     * run, and finally each component's Initialize is called. A YailRuntimeError in the later
     * stages is alerted and stops the remaining stages; other throwables are rethrown unchecked.
     */
    @Override
    public void $define() {
        try {
            // Kawa's default language must be Scheme before any recorded procedure is applied.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from the recording stage is logged and alerted, and definition
                // continues with whatever was recorded before the failure.
                run();
            } catch (Exception ex) {
                androidLogForm(ex.getMessage());
                processException(ex);
            }
            // The static handle and the form-environment binding are set only now, after
            // recording. The binding lets top-level components find the form as their container.
            Screen1 = this;
            addToFormEnvironment(SYM_SCREEN1, this);
            Pair eventPair;
            // Each (component . event) pair is registered with the dispatcher. The loop throws
            // WrongType if the list is not a proper list.
            for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) events;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, events);
                }
                Object eventInfo = eventPair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
            }
            try {
                // Reversal restores recording order, so each container is created before anything
                // placed inside it.
                LList componentsToCreate = lists.reverse(this.components$Mnto$Mncreate);
                // The null-value binding is added last, so after the list is reversed it is
                // evaluated after g$etat.
                addToGlobalVars(SYM_THE_NULL_VALUE, nullValueThunk);
                Pair thunkPair;
                // Forces the screen-level property promises before any component exists.
                for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) thunks;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, thunks);
                    }
                    misc.force(thunkPair.getCar());
                }
                Pair componentPair;
                // Creates each component by constructing its type with the container object as
                // argument. For example, Label1 is built with the already-created
                // Arrangement_horizontal1.
                for (Object components = componentsToCreate; components != LList.Empty; components = componentPair.getCdr()) {
                    try {
                        componentPair = (Pair) components;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, components);
                    }
                    Object componentInfo = componentPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // A container that was not created yet would look up as false and be passed to
                    // the constructor as false, which is why recording order matters.
                    Object container = lookupInFormEnvironment(containerSymbol);
                    Object componentObject = Invoke.make.apply2(componentType, container);
                    // Assigns the new object to the field of the same name. The name must match a
                    // declared field.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    // Binds the component under its name, so later children, dispatchEvent and
                    // lookups can find it.
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                Pair globalVarPair;
                // Evaluates each global thunk in recording order and stores its result. For
                // example, g$etat gets the etat thunk's value.
                for (Object globalVarList = lists.reverse(this.global$Mnvars$Mnto$Mncreate); globalVarList != LList.Empty; globalVarList = globalVarPair.getCdr()) {
                    try {
                        globalVarPair = (Pair) globalVarList;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, globalVarList);
                    }
                    Object element = globalVarPair.getCar();
                    Object globalVarName = lists.car.apply1(element);
                    Object globalVarValue = lists.cadr.apply1(element);
                    Symbol globalVarSymbol;
                    try {
                        globalVarSymbol = (Symbol) globalVarName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, globalVarName);
                    }
                    addToGlobalVarEnvironment(globalVarSymbol, Scheme.applyToArgs.apply1(globalVarValue));
                }
                Pair initPair;
                // Property thunks run only after every component exists and every global is set. A
                // false entry, as recorded for Label3, the WiFi component and Horloge1, is
                // skipped.
                for (Object inits = componentsToCreate; inits != LList.Empty; inits = initPair.getCdr()) {
                    try {
                        initPair = (Pair) inits;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, inits);
                    }
                    Object componentInfo = initPair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair initializePair;
                // Finally calls Initialize on each component, reading the instance back from its
                // field by name.
                for (Object components = componentsToCreate; components != LList.Empty; components = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) components;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, components);
                    }
                    Object componentInfo = initializePair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            } catch (YailRuntimeError ex) {
                processException(ex);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Concatenates symbol names into one interned symbol. For example, symbols a, b and c give
     * abc. Names are collected in reverse, then reversed in place before string-append. A
     * non-symbol argument throws WrongType, and an empty array gives the symbol with an empty
     * name.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        Object result = LList.Empty;
        Object remaining = symbols;
        while (remaining != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) remaining;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, remaining);
            }
            remaining = pair.getCdr();
            Object element = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) element;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, element);
            }
            result = Pair.make(misc.symbol$To$String(symbol), result);
        }
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(result));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Returns Java null.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Generic cast used to throw any throwable unchecked. Type erasure lets checked exceptions
     * escape without being wrapped. It never returns normally, so callers write "throw
     * rethrow(...)" only to satisfy the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
