package com.jallenia.screen.bean

/** The backend's switch answer (ad switch, blacklist check); `stauts` is the backend's spelling. */
data class ApiAdOpenBean(val stauts: Boolean)
