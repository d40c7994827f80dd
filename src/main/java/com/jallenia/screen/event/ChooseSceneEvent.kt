package com.jallenia.screen.event

import com.jallenia.screen.bean.SceneBean

/** A scene was chosen (or a remote was paired in it): the home page shows that scene. */
class ChooseSceneEvent(val sceneBean: SceneBean)
