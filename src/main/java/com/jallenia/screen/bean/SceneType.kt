package com.jallenia.screen.bean

/** The kinds of room a scene can be. */
enum class SceneType(val typeId: Int) {
    LIVINGROOM(0),
    BEDROOM(1),
    STUDY(2),
    OFFICE(3),
    RESTAURANT(4),
    CHILDRENSROOM(5),
}
