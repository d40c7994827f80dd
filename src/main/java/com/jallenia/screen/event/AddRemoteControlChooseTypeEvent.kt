package com.jallenia.screen.event

import com.jallenia.screen.bean.RemoteControlType

/** Posted once a type is tapped on the add grid (after its reward ad); the add screen shows its brands. */
class AddRemoteControlChooseTypeEvent(val type: RemoteControlType)
