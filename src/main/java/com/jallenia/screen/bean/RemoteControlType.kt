package com.jallenia.screen.bean

/**
 * The kinds of remote that can be added, in the order of the add grid. A remote saved from the
 * match page keeps as its key the level that answered; codeSet(key) is the code set
 * (CommandSender.remoteType or airType) that level tried.
 */
enum class RemoteControlType(val typeId: Int, val typeName: String, private val codeSets: List<String>) {
    AIR(1, "空调", listOf("97_1", "97_2")),
    TV(2, "电视", listOf("2_1", "17_1", "27_1", "37_1", "52_1")),
    FAN(3, "风扇", emptyList()),
    LAMP(4, "智能灯", emptyList());

    fun codeSet(key: Int): String = codeSets[(key - 1) % codeSets.size]
}
