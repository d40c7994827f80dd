/*
 * Drives an air-conditioner remote screen that keeps local power and temperature state and edits a
 * shared infrared code through one of two codecs. CommandSender.airType picks the codec: "97_2"
 * uses CommonUtils, and any other value uses AirCodec. Each click must first pass the power gate
 * in onClick; it then either sends a dedicated CommandSender command or rewrites bits of the
 * codec's code, encodes it and sends the result. refreshPowerState, refreshTemperature and
 * refreshWindIcon redraw the half-circle gauge, labels and wind icon from that state.
 */
package com.jallenia.screen.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.jallenia.screen.databinding.FragmentAirBinding
import com.jallenia.screen.ui.base.BaseFragment
import com.szfr.ktwnykzs.R
import unnamed.AirCodec
import unnamed.AirSettingsAction
import unnamed.AirSettingsLauncher
import unnamed.AppHolder
import unnamed.CancelClickListener
import unnamed.ClickCallbackListener
import unnamed.ClickFeedback
import unnamed.CommandSender
import unnamed.CommonUtils
import unnamed.LightingClickListener
import unnamed.MoreOperateAction
import unnamed.OperateDialog
import unnamed.SPACE_ONE

class AirFragment : BaseFragment<FragmentAirBinding>(),View.OnClickListener{

    /**
     * Starts false, so the screen always opens in the off state and only the power button responds
     * until it is pressed.
     */
    private var powerOn = false

    /**
     * Read once, when the fragment is constructed, from readBits(9, 4) of the selected codec;
     * afterwards only the up and down buttons change it, and they do not write it back into the
     * code.
     */
    private var temperature = when (CommandSender.airType) {
        "97_1" -> AirCodec.parseTemperature(AirCodec.readBits(9, 4))
        "97_2" -> CommonUtils.parseTemperature(CommonUtils.readBits(9, 4))
        else -> AirCodec.parseTemperature(AirCodec.readBits(9, 4))
    }

    private val angleScale = 7.14

    override fun getLayoutId(): Int = R.layout.fragment_air

    override fun initView() {
        getDataBinding().ivPower.setOnClickListener(this)
        getDataBinding().ivMode.setOnClickListener(this)
        getDataBinding().ivWindSpeed.setOnClickListener(this)
        getDataBinding().ivTempUp.setOnClickListener(this)
        getDataBinding().ivTempDown.setOnClickListener(this)
        getDataBinding().ivSwingOn.setOnClickListener(this)
        getDataBinding().ivSwingOff.setOnClickListener(this)
        getDataBinding().ivDirection2.setOnClickListener(this)
        getDataBinding().ivDirection1.setOnClickListener(this)
        getDataBinding().ivSettings.setOnClickListener(this)
        getDataBinding().ivMore.setOnClickListener(this)
        getDataBinding().tvMode.text = CommandSender.getModeText()
        // refreshPowerState runs after refreshTemperature, so while power is off the gauge ends at
        // 0 even though the temperature text has been set.
        refreshTemperature()
        refreshPowerState()
    }

    override fun initDataObserver() {
    }

    fun refreshPowerState() {
        if (!powerOn) {
            getDataBinding().ivWindSpeed.setBackgroundResource(R.mipmap.icon_wind_speed)
            getDataBinding().tvTemperature.setVisibility(View.INVISIBLE)
            getDataBinding().tvMode.setVisibility(View.INVISIBLE)
            getDataBinding().tvTempUnit.setVisibility(View.INVISIBLE)
            val circleView = getDataBinding().halfCircleView
            circleView.percent = 0
            circleView.invalidate()
            getDataBinding().layoutPowerOn.setVisibility(View.INVISIBLE)
        } else {
            refreshWindIcon()
            getDataBinding().tvTemperature.setVisibility(View.VISIBLE)
            getDataBinding().tvMode.setVisibility(View.VISIBLE)
            getDataBinding().tvTempUnit.setVisibility(View.VISIBLE)
            refreshTemperature()
            getDataBinding().layoutPowerOn.setVisibility(View.VISIBLE)
        }
    }

    fun refreshTemperature() {
        // Maps 16..30 onto the gauge: 16 gives 0, 29 gives 13 * 7.14 = 92.82, truncated to 92, and
        // 30 gives 99.96, truncated to 99, which the check below raises to 100 so that the top of
        // the range fills the arc.
        var percent = ((temperature - 16) * angleScale).toInt()
        if (percent > 95) {
            percent = 100
        }
        val circleView = getDataBinding().halfCircleView
        circleView.percent = percent
        circleView.invalidate()
        getDataBinding().tvTemperature.text = temperature.toString()
    }

    fun refreshWindIcon() {
        // For "97_2" the level is rebuilt from two entries of CommonUtils.code at indices 11 and
        // 13 ((i + 5) * 2 + 1 for i = 0 and 1), each counting as 1 when it equals SPACE_ONE; the
        // digits are read as binary, so SPACE_ONE at index 11 only gives "10", level 2 and
        // icon_wind_level3.
        val level: Int = when (CommandSender.airType) {
            "97_1" -> AirCodec.getWindLevel()
            "97_2" -> {
                // 风速位：第二段时长为1660时记为1
                var code = ""
                for (i in 0 until 2) {
                    code = if (CommonUtils.code[(i + 5) * 2 + 1] == SPACE_ONE) {
                        code + "1"
                    } else {
                        code + "0"
                    }
                }
                when (code) {
                    "00" -> 0
                    "01" -> 1
                    "10" -> 2
                    "11" -> 3
                    else -> 0
                }
            }
            else -> AirCodec.getWindLevel()
        }

        // Levels 0 to 3 select the four level icons; any other value falls back to the plain
        // wind-speed icon.
        val drawableRes = when (level) {
            0 -> R.mipmap.icon_wind_level1
            1 -> R.mipmap.icon_wind_level2
            2 -> R.mipmap.icon_wind_level3
            3 -> R.mipmap.icon_wind_level4
            else -> R.mipmap.icon_wind_speed
        }
        getDataBinding().ivWindSpeed.setBackgroundResource(drawableRes)
    }

    override fun onClick(view: View?) {
        // While the power is off, every button except power is ignored, and ignored clicks give no
        // feedback because ClickFeedback.perform runs only after this check.
        if (!powerOn && view != getDataBinding().ivPower) {
            return
        }
        ClickFeedback.perform()
        when (view) {
            getDataBinding().ivPower -> {
                // Local state flips first and the screen is redrawn, then sendPower receives the
                // new value.
                powerOn = !powerOn
                refreshPowerState()
                CommandSender.sendPower(powerOn)
            }

            getDataBinding().ivMode -> {
                // The value from readBits(1, 3) goes through AppHolder.nextMode and is written
                // back at offset 1. The rewritten code is stored into the codec before encoding,
                // so later reads of the code see the new mode.
                val data = when (CommandSender.airType) {
                    "97_1" -> {
                        AirCodec.code = AirCodec.writeBits(1, AppHolder.nextMode(
                            AirCodec.readBits(1, 3)), AirCodec.code)
                        AirCodec.encode(AirCodec.code)
                    }
                    "97_2" -> {
                        CommonUtils.code = CommonUtils.writeBits(1, AppHolder.nextMode(
                            CommonUtils.readBits(1, 3)), CommonUtils.code)
                        CommonUtils.encode(CommonUtils.code)
                    }
                    else -> {
                        AirCodec.code = AirCodec.writeBits(1, AppHolder.nextMode(
                            AirCodec.readBits(1, 3)), AirCodec.code)
                        AirCodec.encode(AirCodec.code)
                    }
                }
                CommandSender.sendCode(data)
                getDataBinding().tvMode.text = CommandSender.getModeText()
            }

            getDataBinding().ivWindSpeed -> {
                // Same read, advance, write-back and encode cycle as the mode button, on
                // readBits(5, 2) with AppHolder.nextWindSpeed; refreshWindIcon runs after the
                // write, so for "97_2" its read of CommonUtils.code sees the new speed.
                val data = when (CommandSender.airType) {
                    "97_1" -> {
                        AirCodec.code = AirCodec.writeBits(5, AppHolder.nextWindSpeed(
                            AirCodec.readBits(5, 2)), AirCodec.code)
                        AirCodec.encode(AirCodec.code)
                    }
                    "97_2" -> {
                        CommonUtils.code = CommonUtils.writeBits(5, AppHolder.nextWindSpeed(
                            CommonUtils.readBits(5, 2)), CommonUtils.code)
                        CommonUtils.encode(CommonUtils.code)
                    }
                    else -> {
                        AirCodec.code = AirCodec.writeBits(5, AppHolder.nextWindSpeed(
                            AirCodec.readBits(5, 2)), AirCodec.code)
                        AirCodec.encode(AirCodec.code)
                    }
                }
                CommandSender.sendCode(data)
                refreshWindIcon()
            }

            getDataBinding().ivTempUp -> {
                // Clamped to 30; at the limit the value stays 30, but sendTemperature(1) is still
                // sent.
                temperature += 1
                if (temperature > 30) {
                    temperature = 30
                }
                refreshTemperature()
                CommandSender.sendTemperature(1)
            }

            getDataBinding().ivTempDown -> {
                // Clamped to 16, mirroring the up button; sendTemperature receives 0 for a step
                // down.
                temperature -= 1
                if (temperature < 16) {
                    temperature = 16
                }
                refreshTemperature()
                CommandSender.sendTemperature(0)
            }

            getDataBinding().ivSwingOn -> {
                CommandSender.sendSwing(1)
            }

            getDataBinding().ivSwingOff -> {
                CommandSender.sendSwing(0)
            }

            getDataBinding().ivDirection2 -> {
                CommandSender.sendDirection(2)
            }

            getDataBinding().ivDirection1 -> {
               CommandSender.sendDirection(1)
            }

            getDataBinding().ivSettings -> {
                AirSettingsLauncher.show(requireActivity(), AirSettingsAction.INSTANCE)
            }

            getDataBinding().ivMore -> {
                // 扩展按键弹窗
                val activity = requireActivity()
                val onCompleted = MoreOperateAction.INSTANCE
                val dialog = OperateDialog(activity)
                val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_air_more_operate, null)
                val titleView = contentView.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
                val quietView = contentView.findViewById<TextView>(R.id.tv_quiet)
                val lightingView = contentView.findViewById<TextView>(R.id.tv_lighting)
                val cancelView = contentView.findViewById<TextView>(com.jallenia.ad.R.id.tv_cancel)
                val otherView = contentView.findViewById<View>(R.id.other_view)
                titleView.text = "\u6269\u5c55\u6309\u952e"
                // Quiet and lighting both report to MoreOperateAction.INSTANCE, each with its own
                // code, while cancel and the surrounding view both get a CancelClickListener bound
                // to this dialog.
                quietView.setOnClickListener(ClickCallbackListener(onCompleted, 4))
                lightingView.setOnClickListener(LightingClickListener(onCompleted, 5))
                cancelView.setOnClickListener(CancelClickListener(dialog, 3))
                otherView.setOnClickListener(CancelClickListener(dialog, 2))
                dialog.setContentView(contentView)
                // Cancelable, so the back key also closes the dialog.
                dialog.setCancelable(true)
                dialog.show()
            }


        }

    }
}
