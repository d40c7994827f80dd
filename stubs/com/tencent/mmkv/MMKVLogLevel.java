// Stand-in for com.tencent.mmkv.MMKVLogLevel (key-value storage library; its native code runs only
// on a device): the log levels initialize accepts.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
