/*
 * Helpers for the ad code: the time check behind Values.isAddPangle, a local IPv4 lookup used for
 * uploads, and a toast gated by Values.isShowDebugToast.
 */
package com.jallenia.screen.pangle

import android.content.Context
import android.widget.Toast
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException

class Utils {
    fun isAddPangleSdk(): Boolean {
        val now = System.currentTimeMillis()
        // With endTime at 0, any current millisecond time satisfies now >= endTime, so this
        // returns true.
        return now <= Values.startTime || now >= Values.endTime;
    }


    /**
     * Walks every address on every interface and keeps the last non-loopback IPv4 match. Returns
     * "" when nothing matches or a SocketException occurs.
     */
    fun getLocalIPAddress(): String {
        var ip = ""
        try {
            val enumeration = NetworkInterface.getNetworkInterfaces()
            while (enumeration.hasMoreElements()) {
                val networkInterface = enumeration.nextElement()
                val inetAddresses = networkInterface.inetAddresses
                while (inetAddresses.hasMoreElements()) {
                    val inetAddress = inetAddresses.nextElement()
                    if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                        ip = inetAddress.getHostAddress()
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
        return ip
    }


    fun showDebugToast(context: Context, msg: String) {
        if (Values.isShowDebugToast)
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    }
}
