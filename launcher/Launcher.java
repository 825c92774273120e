// The start: runs Screen1 in Robolectric, its Android host here, and does the phone's part at a terminal.

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Button;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import valvadex.ai_fducamps73.serrure.Screen1;

/**
 * One line a step: "type TEXT" types into ip_serrure, "tap NAME" touches a component as a finger does, "wait SECONDS"
 * lets the app run, "quit" (or the end of input) stops. After each line it prints the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    /**
     * The reader thread adds lines here and the test thread takes them, so the hand-over between
     * the two threads goes through a thread-safe queue.
     */
    private final BlockingQueue<String> lines = new LinkedBlockingQueue<>();
    /**
     * Filled from Screen1's public fields by name, so tap accepts exactly the field names, such as
     * Ouvrir or cadenas.
     */
    private final Map<String, AndroidViewComponent> components = new HashMap<>();
    /**
     * The reverse of components. print writes out only views found here, so layout views with no
     * field are walked through but not shown.
     */
    private final Map<View, String> names = new HashMap<>();
    private Screen1 screen;

    public static void main(String[] args) {
        // JUnitCore runs the class as a test, so RobolectricTestRunner builds the Android
        // environment before run starts.
        Result result = new JUnitCore().run(Launcher.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // Exit code 0 only if run finished without failing, for example after quit.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // the phone's WiFi address: this machine's loopback, where the lock stand-in listens
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getLoopbackAddress());
        Context application = RuntimeEnvironment.getApplication();
        shadowOf((WifiManager) application.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        // setup drives the activity through create, start and resume, so its components exist
        // before the field scan.
        screen = Robolectric.buildActivity(Screen1.class).setup().get();
        // getFields returns public fields only. Fields whose values are not AndroidViewComponents,
        // or are null, fail instanceof and are skipped.
        for (Field field : Screen1.class.getFields()) {
            if (field.get(screen) instanceof AndroidViewComponent) {
                components.put(field.getName(), (AndroidViewComponent) field.get(screen));
                names.put(components.get(field.getName()).getView(), field.getName());
            }
        }
        // readLine blocks, so input is read on its own thread while this thread keeps running the
        // looper.
        Thread input = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line; (line = in.readLine()) != null; ) {
                    lines.add(line);
                }
            } catch (Exception ignored) {
                // the end of input, as quit
            }
            // Added after end of input or a read error, so a piped script always ends the session.
            lines.add("quit");
        });
        // A daemon thread blocked in readLine cannot keep the JVM running.
        input.setDaemon(true);
        input.start();
        printScreen();
        while (true) {
            String line;
            // While no line is waiting, the looper runs in 50 ms steps, so timers and socket data
            // keep being handled between commands.
            while ((line = lines.poll()) == null) {
                runFor(50);
            }
            // Splits at the first run of whitespace into at most two parts. "tap   Ouvrir" gives
            // tap and Ouvrir, "type 1 2" gives type and "1 2", and a blank line gives "", which is
            // skipped below.
            String[] words = line.trim().split("\\s+", 2);
            String argument = words.length > 1 ? words[1] : "";
            switch (words[0]) {
                case "quit":
                    return;
                case "type":
                    type(argument);
                    break;
                case "tap":
                    tap(argument);
                    break;
                case "wait":
                    double seconds;
                    try {
                        seconds = Double.parseDouble(argument);
                    } catch (NumberFormatException notSeconds) {
                        System.out.println("? wait SECONDS, as a number");
                        // Bad or unknown input prints a hint and skips printScreen.
                        continue;
                    }
                    // "wait 1.5" gives 1500 ms. A negative number gives a negative time, for which
                    // runFor does nothing.
                    runFor((long) (seconds * 1000));
                    break;
                case "":
                    continue;
                default:
                    System.out.println("? type TEXT, tap NAME, wait SECONDS or quit");
                    continue;
            }
            printScreen();
        }
    }

    /** Lets the main looper run for this long, in real time. */
    private static void runFor(long milliseconds) throws InterruptedException {
        // The deadline is taken in nanoseconds from System.nanoTime, which only moves forward.
        long end = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(milliseconds);
        // Each step sleeps at most 20 ms, then moves the looper's clock by the real time since the
        // last step. The app's clock thus follows wall time. The +1 keeps the sleep from being 0
        // when less than a millisecond is left. Example: runFor(50) sleeps about 20, 20, then 11
        // ms.
        for (long now = System.nanoTime(), last = now; now < end; last = now) {
            Thread.sleep(Math.min(20, TimeUnit.NANOSECONDS.toMillis(end - now) + 1));
            now = System.nanoTime();
            // idleFor moves the paused clock and runs every task that falls due, such as timer
            // ticks and posted socket data.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - last));
        }
    }

    private void type(String text) {
        EditText field = (EditText) screen.ip_serrure.getView();
        // The app can disable the field, and then it is reported instead of being changed.
        if (field.isEnabled()) {
            field.setText(text);
        } else {
            System.out.println("ip_serrure is read-only");
        }
    }

    private void tap(String name) throws InterruptedException {
        if (!components.containsKey(name)) {
            System.out.println("no component " + name);
            return;
        }
        View view = components.get(name).getView();
        long down = SystemClock.uptimeMillis();
        // A down and then an up 80 ms later, at (1,1) in the view's own coordinates. The down
        // fires TouchDown, and the pair lets the view's own touch handling take it as a click, as
        // a finger would.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 80, MotionEvent.ACTION_UP, 1, 1, 0));
        // Lets handlers, and anything they post, run before the screen is printed.
        runFor(100);
    }

    private void printScreen() {
        System.out.println("== " + screen.getTitle());
        // The content view is the root of the layout the screen sets.
        print((ViewGroup) screen.findViewById(android.R.id.content), "");
        // The latest dialog may already be dismissed, so it is shown only while it is still
        // showing.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("[dialog] " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
        }
    }

    /**
     * Walks the view tree depth first. Named visible views print one line each, and the indent
     * grows only after a printed view, so unnamed containers add no level.
     */
    private void print(View view, String indent) {
        String name = names.get(view);
        if (name != null && view.getVisibility() == View.VISIBLE) {
            StringBuilder line = new StringBuilder(indent).append(name);
            if (view instanceof TextView) {
                line.append(" \"").append(((TextView) view).getText()).append('"')
                        .append(String.format(" text #%08X", ((TextView) view).getCurrentTextColor()));
            }
            if (view.getBackground() instanceof ColorDrawable) {
                line.append(String.format(" background #%08X", ((ColorDrawable) view.getBackground()).getColor()));
            }
            AndroidViewComponent component = components.get(name);
            // Image is "" until one is set, so plain buttons show none.
            if (component instanceof Button && !((Button) component).Image().isEmpty()) {
                line.append(" image ").append(((Button) component).Image());
            }
            if (view instanceof EditText) {
                line.append(view.isEnabled() ? " editable" : " read-only");
            }
            System.out.println(line);
            // indent is a local copy, so the added spaces reach only this view's children.
            indent += "  ";
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
