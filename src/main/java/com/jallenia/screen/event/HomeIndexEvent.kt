package com.jallenia.screen.event

/** Asks the main screen to go back to its home page. */
class HomeIndexEvent
