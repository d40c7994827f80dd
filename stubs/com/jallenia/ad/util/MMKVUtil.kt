// Stand-in for com.jallenia.ad.util.MMKVUtil (the maker's ad library, not served): reads and
// writes String, Boolean, Int, Long and Float values in MMKV's default store.
package com.jallenia.ad.util

import com.tencent.mmkv.MMKV

object MMKVUtil {

    /** The stored value of key, of the default's type, or the default when none is stored. */
    fun get(key: String, default: Any): Any? {
        val mmkv = MMKV.defaultMMKV()
        return when (default) {
            is String -> mmkv.decodeString(key, default)
            is Boolean -> mmkv.decodeBool(key, default)
            is Int -> mmkv.decodeInt(key, default)
            is Long -> mmkv.decodeLong(key, default)
            is Float -> mmkv.decodeFloat(key, default)
            else -> throw IllegalArgumentException("unsupported type " + default.javaClass)
        }
    }

    /** The stored string of key, or "" when none is stored. */
    fun get(key: String): Any? = get(key, "")

    fun save(key: String, value: Any?) {
        val mmkv = MMKV.defaultMMKV()
        when (value) {
            null, is String -> mmkv.encode(key, value as String?)
            is Boolean -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value)
            else -> throw IllegalArgumentException("unsupported value " + value)
        }
    }
}
