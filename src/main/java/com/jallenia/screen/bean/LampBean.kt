package com.jallenia.screen.bean

/** One lamp key: its order type, label and the infrared pattern it sends. */
class LampBean(val orderType: Int, val name: String, val infraredData: IntArray)
