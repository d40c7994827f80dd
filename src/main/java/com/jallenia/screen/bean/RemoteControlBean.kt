package com.jallenia.screen.bean

/**
 * One paired remote: typeId is its RemoteControlType, sceneId the scene it belongs to, key the
 * code set found while pairing. Stored as JSON under REMOTE_LIST.
 */
data class RemoteControlBean(
    var id: Int,
    var name: String,
    var typeId: Int,
    var sceneId: Int,
    var brandId: Int,
    var key: Int,
)
