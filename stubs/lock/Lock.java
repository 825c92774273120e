// Stand-in for the connected lock, a device: it listens on this machine's port 2000, the port that Screen1 sets.
package lock;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Takes one phone at a time: its greeting "ip:address", then "1" to open, answered "3", and "0" to close,
 * answered "4". Prints each line it receives and its state, which is closed at the start.
 */
public class Lock {
    private boolean open;

    public static void main(String[] args) throws IOException {
        Lock lock = new Lock();
        try (ServerSocket server = new ServerSocket(2000)) {
            System.out.println("lock: listening on port 2000, closed");
            while (true) {
                try (Socket phone = server.accept()) {
                    System.out.println("lock: phone " + phone.getInetAddress().getHostAddress() + " connected");
                    lock.serve(phone.getInputStream(), phone.getOutputStream());
                }
                System.out.println("lock: phone gone");
            }
        }
    }

    private void serve(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        for (int count; (count = in.read(buffer)) > 0; ) {
            for (String line : new String(buffer, 0, count, StandardCharsets.UTF_8).split("\n")) {
                line = line.trim();
                if (line.equals("1") || line.equals("0")) {
                    open = line.equals("1");
                    out.write((open ? "3\n" : "4\n").getBytes(StandardCharsets.UTF_8));
                    out.flush();
                }
                System.out.println("lock: received \"" + line + "\", " + (open ? "open" : "closed"));
            }
        }
    }
}
