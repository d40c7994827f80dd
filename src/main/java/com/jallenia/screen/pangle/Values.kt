/*
 * Holds the settings and mutable flags read by the splash loader and Utils: ad ids, the time
 * window, the init and blacklist flags, and the names sent with uploads.
 */
package com.jallenia.screen.pangle

object Values {
        val projectId = "1"
        val pangleId = "YOUR_PANGLE_APP_ID"
        val splashPangleId = "102983568"
        val splashPangleCode = "889493244"

        val insertPangleId: String = "102984513"

        val incentivePangleId: String = "102983377"

        var drawPangleId: String = "102983853"

        var upXiaoMiTime = 0


        var oaid: String = ""
        var ip: String = ""


        var isInitPangle: Boolean = false
        var isShowDebugToast: Boolean = false


        val startTime: Long = 1712730569222L
        val endTime: Int = 0

        /**
         * The getter is renamed so it does not clash on the JVM with the isAddPangle() function
         * below. The value is computed once, when Values is first loaded.
         */
        @get:JvmName("isAddPangleFlag")
        var isAddPangle: Boolean = Utils().isAddPangleSdk()
        fun isAddPangle() = isAddPangle
        var isAdBack:Int = 0
        //是不是黑名单
        var isBlackPeople: Boolean = false
        val packetTime:Long = 1715073292306L

        val channelName: String
            get() = "mi"
        val code: String
            get() = "1"
        val appName: String
            get() = "ktwnykzs"
        val umKey: String
            get() = "YOUR_UMENG_APP_KEY"

}
