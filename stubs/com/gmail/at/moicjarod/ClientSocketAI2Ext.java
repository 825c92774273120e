// Stand-in for the ClientSocketAI2Ext extension of App Inventor, which no registry serves (see README).
package com.gmail.at.moicjarod;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

/** A TCP client: what the server sends fires DataReceived, with the text, on the main thread. */
public class ClientSocketAI2Ext implements Component {
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private String serverAddress = "";
    private String serverPort = "";
    private int timeoutMs;
    private boolean debugMessages;
    private volatile Socket socket;

    public ClientSocketAI2Ext(ComponentContainer container) {
    }

    public void ServerAddress(String address) {
        serverAddress = address;
    }

    public void ServerPort(String port) {
        serverPort = port;
    }

    public void TimeoutMs(int milliseconds) {
        timeoutMs = milliseconds;
    }

    public void DebugMessages(boolean debug) {
        debugMessages = debug;
    }

    public boolean ConnectionState() {
        return socket != null;
    }

    /** Returns once connected, or once the connection has failed, which leaves ConnectionState false. */
    public void Connect() {
        Socket connection = new Socket();
        try {
            if (serverAddress.isEmpty()) {
                throw new UnknownHostException("no server address");
            }
            connection.connect(new InetSocketAddress(serverAddress, Integer.parseInt(serverPort)), timeoutMs);
            socket = connection;
            new Thread(() -> receive(connection), "ClientSocketAI2Ext").start();
        } catch (IOException | IllegalArgumentException e) {
            debug("cannot connect to " + serverAddress + ":" + serverPort + ": " + e);
            close(connection);
        }
    }

    public void SendData(String data) {
        Socket connection = socket;
        if (connection == null) {
            debug("not connected: " + data);
            return;
        }
        try {
            connection.getOutputStream().write(data.getBytes(StandardCharsets.UTF_8));
            connection.getOutputStream().flush();
        } catch (IOException e) {
            debug("cannot send: " + e);
            close(connection);
        }
    }

    private void receive(Socket connection) {
        char[] buffer = new char[1024];
        try {
            Reader input = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8);
            for (int count; (count = input.read(buffer)) > 0; ) {
                String data = new String(buffer, 0, count);
                mainThread.post(() -> EventDispatcher.dispatchEvent(this, "DataReceived", data));
            }
            debug("the server closed the connection");
        } catch (IOException e) {
            debug("connection lost: " + e);
        }
        close(connection);
    }

    private void close(Socket connection) {
        if (socket == connection) {
            socket = null;
        }
        try {
            connection.close();
        } catch (IOException ignored) {
            // closed already
        }
    }

    private void debug(String message) {
        if (debugMessages) {
            Log.d("ClientSocketAI2Ext", message);
        }
    }
}
