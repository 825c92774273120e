// Stand-in for the TaifunWiFi extension of App Inventor, which no registry serves (see README).
package com.puravidaapps;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;

/** The phone's WiFi, from Android's WifiManager. */
public class TaifunWiFi implements Component {
    private final WifiManager wifi;

    public TaifunWiFi(ComponentContainer container) {
        wifi = (WifiManager) container.$form().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public boolean IsEnabled() {
        return wifi.isWifiEnabled();
    }

    /** The phone's address on the WiFi, as a dotted quad; Android keeps its first byte lowest. */
    public String LocalIP() {
        int address = wifi.getConnectionInfo().getIpAddress();
        return (address & 255) + "." + (address >> 8 & 255) + "." + (address >> 16 & 255) + "." + (address >>> 24);
    }
}
