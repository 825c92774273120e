package valvadex.ai_fducamps73.serrure;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.MotionEvent;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /**
     * Opaque ARGB colors, compared with the backgrounds the app sets.
     */
    private static final int GREEN = 0xFF00FF00;
    private static final int RED = 0xFFFF0000;

    /**
     * The application's WifiManager. Its shadow lets the tests choose the connection info and WiFi
     * state that the app reads.
     */
    private final WifiManager wifi =
            (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    /**
     * JUnit makes a new test instance per test method, so each test gets a newly created screen.
     */
    private final Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    /**
     * The lock's listening socket; phone is the accepted connection from the app, seen from the
     * lock's side.
     */
    private ServerSocket lock;
    private Socket phone;

    /**
     * Closing after each test frees port 2000 for the next test's listen.
     */
    @After
    public void closeLock() throws IOException {
        if (phone != null) {
            phone.close();
        }
        if (lock != null) {
            lock.close();
        }
    }

    @Test
    public void startShowsTheScreen() {
        assertEquals("Screen1", screen.getTitle().toString());
        assertEquals("Mon adresse IP :", text(screen.Label1));
        assertEquals("Adresse IP serrure :", text(screen.Label2));
        assertEquals("1 - Entrer l'adresse IP du verrou.", text(screen.Label6));
        assertTrue(text(screen.Label7).startsWith("2 - Cliquer sur le bouton de connexion"));
        assertEquals("Martin Jean", text(screen.Label5));
        assertEquals("10.173.52.", screen.ip_serrure.Text());
        assertEquals("Ouvrir", text(screen.Ouvrir));
        assertEquals("Fermer", text(screen.fermer));
        assertEquals("connexion.png", screen.connexion.Image());
        assertEquals("cadenas_vert.png", screen.cadenas.Image());
        // A BitmapDrawable, because cadenas shows an image asset rather than a color; background
        // would throw on it.
        assertTrue(screen.cadenas.getView().getBackground() instanceof BitmapDrawable);
        assertEquals(RED, background(screen.Label4));
        // -1100: all of the screen's width
        assertEquals(screen.getResources().getDisplayMetrics().widthPixels,
                screen.retour_serrure.getView().getLayoutParams().width);
    }

    /**
     * The address shows on a tick while WiFi is on. After WiFi is disabled, a new address is not
     * shown, so the label keeps 192.168.1.23.
     */
    @Test
    public void ownAddressShowsWhileWifiIsOn() throws IOException {
        setWifiAddress("192.168.1.23");
        tick();
        assertEquals("192.168.1.23", text(screen.adresse_ip));
        shadowOf(wifi).setWifiState(WifiManager.WIFI_STATE_DISABLED);
        setWifiAddress("192.168.1.24");
        tick();
        assertEquals("192.168.1.23", text(screen.adresse_ip));
    }

    /**
     * Connecting sends "ip:" plus the phone's own address, with no newline. It also makes the
     * address field read-only, and Label4 turns green on the next tick.
     */
    @Test
    public void connectGreetsTheLock() throws IOException {
        setWifiAddress("192.168.1.23");
        tick();
        connect();
        assertEquals("ip:192.168.1.23", receive());
        assertFalse(screen.ip_serrure.getView().isEnabled());
        tick();
        assertEquals(GREEN, background(screen.Label4));
    }

    /**
     * With an empty address, none of the four controls reaches the lock. With a closed port,
     * connecting fails quietly: Label4 stays red, the field stays editable and no dialog appears.
     */
    @Test
    public void nothingIsSentWithoutLock() throws IOException {
        listen();
        // A short 300 ms wait is enough here, because the expected result is that no connection
        // arrives.
        lock.setSoTimeout(300);
        screen.ip_serrure.Text("");
        screen.connexion.getView().performClick();
        touchDown(screen.Ouvrir);
        touchDown(screen.fermer);
        touchDown(screen.cadenas);
        try {
            phone = lock.accept();
            fail("an empty address reached the lock");
        } catch (SocketTimeoutException expected) {
            // nothing came
        }
        lock.close();
        screen.ip_serrure.Text("127.0.0.1");
        screen.connexion.getView().performClick();
        tick();
        assertEquals(RED, background(screen.Label4));
        assertTrue(screen.ip_serrure.getView().isEnabled());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * "1\n" asks to open and "0\n" asks to close. The lock's answer "3" shows Serrure Ouverte in
     * green and "4" shows Serrure Fermée in red, and the padlock image follows on the next tick.
     */
    @Test
    public void openAndCloseShowTheLocksAnswer() throws IOException {
        connect();
        // Drops the "ip:" greeting, so the next receive gets the command.
        receive();
        touchDown(screen.Ouvrir);
        assertEquals("1\n", receive());
        answer("3");
        // The answer is read on the socket's own thread and posted to the main looper, so the test
        // must idle until the label changes.
        waitFor(() -> text(screen.retour_serrure).equals("Serrure Ouverte"));
        assertEquals(GREEN, background(screen.retour_serrure));
        tick();
        assertEquals("cadenas_rouge.png", screen.cadenas.Image());
        touchDown(screen.fermer);
        assertEquals("0\n", receive());
        answer("4");
        waitFor(() -> text(screen.retour_serrure).equals("Serrure Ferm\u00e9e"));
        assertEquals(RED, background(screen.retour_serrure));
        tick();
        assertEquals("cadenas_vert.png", screen.cadenas.Image());
    }

    /**
     * The padlock sends the opposite of the lock's last answer. After "3" (open), it sends "0\n".
     */
    @Test
    public void padlockSendsTheOtherState() throws IOException {
        connect();
        receive();
        touchDown(screen.cadenas);
        assertEquals("1\n", receive());
        answer("3");
        waitFor(() -> text(screen.retour_serrure).equals("Serrure Ouverte"));
        touchDown(screen.cadenas);
        assertEquals("0\n", receive());
    }

    /**
     * Two failures: a handler that breaks on bad data shows an error dialog titled after the
     * failing operation. A handler called with an argument it does not take makes dispatchEvent
     * return false, and the "Runtime Error" dialog names the handler.
     */
    @Test
    public void exceptionInHandlerShowsRuntimeErrorDialog() {
        // data that is no text: the runtime cannot coerce it for "string contains"
        screen.dispatchEvent(screen.ClientSocketAI2Ext1, "ClientSocketAI2Ext1", "DataReceived",
                new Object[] {screen.Label1});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Bad arguments to string contains", shadowOf(dialog).getTitle().toString());
        // a handler called with an argument it does not take
        assertFalse(screen.dispatchEvent(screen.Ouvrir, "Ouvrir", "TouchDown", new Object[] {"extra"}));
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("Ouvrir$TouchDown"));
    }

    @Test
    public void permissionFailureGoesToPermissionDenied() {
        // A one-slot array, because the anonymous class can only capture effectively final
        // variables.
        Object[][] denied = {null};
        // Registers Screen1 PermissionDenied so that dispatching reaches the handler bound below.
        EventDispatcher.registerEventForDelegation(screen, "Screen1", "PermissionDenied");
        screen.addToFormEnvironment(symbol("Screen1$PermissionDenied"), new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                denied[0] = args;
                return null;
            }
        });
        // Replaces fermer's TouchDown handler with one that fails for lack of the INTERNET
        // permission.
        screen.addToFormEnvironment(symbol("fermer$TouchDown"), new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                throw new PermissionException("android.permission.INTERNET");
            }
        });
        touchDown(screen.fermer);
        // The PermissionDenied handler receives the component, the event name and the permission.
        assertArrayEquals(new Object[] {screen.fermer, "TouchDown", "android.permission.INTERNET"}, denied[0]);
    }

    /**
     * Dispatching for an unknown name returns false. Afterwards, binding ghost to Ouvrir with a
     * handler does not bring that handler Ouvrir's touches.
     */
    @Test
    public void eventOfUnknownComponentIsUnregistered() {
        EventDispatcher.registerEventForDelegation(screen, "ghost", "TouchDown");
        assertFalse(screen.dispatchEvent(screen.Ouvrir, "ghost", "TouchDown", new Object[0]));
        // were ghost still registered, its handler would now take Ouvrir's touches
        boolean[] called = {false};
        screen.addToFormEnvironment(symbol("ghost"), screen.Ouvrir);
        screen.addToFormEnvironment(symbol("ghost$TouchDown"), new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                called[0] = true;
                return null;
            }
        });
        touchDown(screen.Ouvrir);
        assertFalse(called[0]);
    }

    /**
     * readResolve returns the interned symbol for the name, so it is the same object as other
     * symbols of that name.
     */
    private static SimpleSymbol symbol(String name) {
        return (SimpleSymbol) new SimpleSymbol(name).readResolve();
    }

    private static String text(AndroidViewComponent component) {
        return ((TextView) component.getView()).getText().toString();
    }

    /**
     * Throws ClassCastException unless the background is a plain color.
     */
    private static int background(AndroidViewComponent component) {
        return ((ColorDrawable) component.getView().getBackground()).getColor();
    }

    /**
     * Only a down event is sent, so the button fires TouchDown but no click.
     */
    private static void touchDown(AndroidViewComponent component) {
        component.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /** Horloge1's next tick. */
    private static void tick() {
        // Moves the paused clock one second and runs every task due by then.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * idle runs only the tasks that are already due, without moving the clock. The loop waits in
     * real time, up to 5 s, for work from other threads to arrive.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(getMainLooper()).idle();
        }
    }

    private void setWifiAddress(String address) throws IOException {
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The address is an IP literal, so getByName parses it without a DNS lookup.
        shadowOf(info).setInetAddress(InetAddress.getByName(address));
        shadowOf(wifi).setConnectionInfo(info);
    }

    private void listen() throws IOException {
        lock = new ServerSocket();
        // Reuse must be set before bind to take effect; it lets the port be bound again right
        // after an earlier test closed it.
        lock.setReuseAddress(true);
        lock.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 2000));
        // accept gives up after 5 s, so a missing connection fails the test instead of hanging it.
        lock.setSoTimeout(5000);
    }

    /** Types the lock's address and clicks connexion; the lock takes the phone. */
    private void connect() throws IOException {
        listen();
        screen.ip_serrure.Text("127.0.0.1");
        // The connection is already queued on the listening socket, so accept then finds it.
        screen.connexion.getView().performClick();
        phone = lock.accept();
        phone.setSoTimeout(5000);
    }

    private String receive() throws IOException {
        byte[] buffer = new byte[256];
        // Takes whatever one read returns, up to 256 bytes. "1\n" and "0\n" each arrive in one
        // piece.
        return new String(buffer, 0, phone.getInputStream().read(buffer), StandardCharsets.UTF_8);
    }

    private void answer(String text) throws IOException {
        // Sent as is, with no newline: "3" is one byte.
        phone.getOutputStream().write(text.getBytes(StandardCharsets.UTF_8));
    }
}
