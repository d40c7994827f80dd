package unnamed

import com.google.gson.Gson
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.SceneBean

/**
 * The scenes and remotes in memory (the main screen loads them at start), saved as JSON arrays
 * under SCENE_LIST and REMOTE_LIST.
 */
object SceneRepository {
    val scenes = ArrayList<SceneBean>()

    val remotes = ArrayList<RemoteControlBean>()

    fun save() {
        MMKVUtil.save("SCENE_LIST", Gson().toJson(scenes))
        MMKVUtil.save("REMOTE_LIST", Gson().toJson(remotes))
    }

    fun containsName(sceneId: Int, name: String): Boolean =
        remotes.any { it.sceneId == sceneId && it.name == name }
}
