/*
 * Reads the active network from ConnectivityManager to tell whether the device is connected and
 * what kind of link it has. Separately, ping opens a plain TCP connection to the host in
 * BasePresenter.BASE_URL to see whether it answers. The first two methods share activeNetwork, and
 * ping needs no Context.
 */
package com.galvinex.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.galvinex.base.presenter.BasePresenter;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;

/** The connection's state and kind, and whether the app's server answers. */
public class NetworkUtil {
    /**
     * These are private, so callers of getNetWorkType compare against the raw numbers 0 to 4.
     */
    private static final int TYPE_NONE = 0;
    private static final int TYPE_WAP = 1;
    private static final int TYPE_2G = 2;
    private static final int TYPE_4G = 3;
    private static final int TYPE_WIFI = 4;
    private static final int PING_TIMEOUT_MS = 3000;

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /** 4 Wi-Fi, 3 4G (or any fast mobile network), 2 2G, 1 WAP (other slow mobile), 0 none. */
    @SuppressWarnings("deprecation")
    public static int getNetWorkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return TYPE_NONE;
        }
        // Ethernet counts as Wi-Fi, so a wired link also gives 4.
        if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return TYPE_WIFI;
        }
        // Mobile links go by subtype: the listed older radios give 2, an unknown subtype gives 1,
        // and every other subtype, 3G included, gives 3.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return TYPE_2G;
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return TYPE_WAP;
            default:
                return TYPE_4G;
        }
    }

    /** Blocking: whether the app's server accepts a connection within a few seconds. Call off the main thread. */
    public static boolean ping() {
        try {
            URI uri = URI.create(BasePresenter.BASE_URL);
            int port = uri.getPort() != -1 ? uri.getPort() : ("https".equals(uri.getScheme()) ? 443 : 80);
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(uri.getHost(), port), PING_TIMEOUT_MS);
                return true;
            }
        } catch (IOException | IllegalArgumentException e) {
            // A malformed base URL, or a failed or timed-out connection, reads as unreachable.
            return false;
        }
    }

    @SuppressWarnings("deprecation")
    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No ConnectivityManager gives null, which both callers treat as no network.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
