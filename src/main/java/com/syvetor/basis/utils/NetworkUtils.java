/*
 * Reports the device's IPv4 address as text. getIpAddress asks ConnectivityManager for the active
 * network and then takes one of two paths: it hands a mobile connection to getMobileIpAddress,
 * which walks the network interfaces, or it turns a Wi-Fi connection's int address into dotted
 * text through formatIpAddress. Both system services are looked up through AppContext.getContext()
 * using names from StringDecryptor.decrypt. A null result means there is no connected network, the
 * network is of another type, or no matching address was found.
 */
package com.syvetor.basis.utils;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.syvetor.vipgift.StringDecryptor;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class NetworkUtils {
    public static String getIpAddress() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                AppContext.getContext().getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Connected networks of any type other than mobile or Wi-Fi fall through to the final
        // null.
        if (networkInfo != null && networkInfo.isConnected()) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return getMobileIpAddress();
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                WifiManager wifiManager = (WifiManager)
                        AppContext.getContext().getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                // WifiInfo gives the address as one int whose lowest byte is the first octet,
                // which is the layout formatIpAddress expects.
                int ipAddress = wifiInfo.getIpAddress();
                return formatIpAddress(ipAddress);
            }
        }

        return null;
    }

    // Converts a little-endian int IPv4 address into dotted form
    public static String formatIpAddress(int ipAddress) {
        // Each octet is masked with 0xFF after shifting, so sign bits that the arithmetic >>
        // copies in from a high top byte are removed; 0x0100A8C0 gives 192, 168, 0 and 1 in that
        // order, joined by the separator strings.
        return (ipAddress & 0xFF) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                ((ipAddress >> 8) & 0xFF) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                ((ipAddress >> 16) & 0xFF) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                ((ipAddress >> 24) & 0xFF);
    }

    public static String getMobileIpAddress() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                AppContext.getContext().getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Connectivity is checked again here, so a direct call also returns null when the active
        // network is not mobile.
        if (networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            try {
                Enumeration<NetworkInterface> enumNetworkInterfaces = NetworkInterface.getNetworkInterfaces();
                while (enumNetworkInterfaces.hasMoreElements()) {
                    NetworkInterface networkInterface = enumNetworkInterfaces.nextElement();
                    Enumeration<InetAddress> enumInetAddresses = networkInterface.getInetAddresses();
                    while (enumInetAddresses.hasMoreElements()) {
                        InetAddress inetAddress = enumInetAddresses.nextElement();
                        // Returns the first non-loopback IPv4 address in enumeration order, which
                        // may belong to any interface rather than the cellular one.
                        if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                            return inetAddress.getHostAddress();
                        }
                    }
                }
            } catch (SocketException e) {
                // A SocketException is only logged, and the method then returns null.
                e.printStackTrace();
            }
        }

        return null;
    }
}
