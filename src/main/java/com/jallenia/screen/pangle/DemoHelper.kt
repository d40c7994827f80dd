package com.jallenia.screen.pangle

import android.content.Context
import unnamed.DeviceIdProvider
import unnamed.OaidHelper
import unnamed.OaidReflector
import unnamed.ZuiDeviceIdProvider

/**
 * Reads the device's advertising id (OAID) through the device's id services (the system id provider
 * by reflection, then the ZUI id service) and hands it to the listener; libName is the id SDK's
 * native library, which App loads.
 */
class DemoHelper(private val listener: OaidHelper.OaidListener, libName: String) {

    companion object {
        /** Binds its service once; later calls read from the bound service. */
        private val zuiProvider: DeviceIdProvider = ZuiDeviceIdProvider()
    }

    fun getDeviceIds(context: Context, isGetOAID: Boolean, isGetVAID: Boolean, isGetAAID: Boolean) {
        if (!isGetOAID) return
        val method = OaidReflector.getOaidMethod
        val reflected = if (method != null) method.invoke(OaidReflector.providerInstance, context) as String? else null
        listener.onOaidResult(if (reflected.isNullOrEmpty()) zuiProvider.getDeviceId(context) else reflected)
    }
}
