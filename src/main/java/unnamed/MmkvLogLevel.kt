package unnamed

/** MMKV's log level, under the name the app's initializer uses. */
typealias MmkvLogLevel = com.tencent.mmkv.MMKVLogLevel
