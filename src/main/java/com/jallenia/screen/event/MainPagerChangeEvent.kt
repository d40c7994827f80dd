package com.jallenia.screen.event

import com.jallenia.screen.bean.RemoteControlBean

/** The remote shown on the home page changed; null when the scene has none. */
class MainPagerChangeEvent(val remoteControlBean: RemoteControlBean?)
