package com.bravilin.alarmclock.data.bean

/**
 * Des:用于解析json
 */
data class VoiceList(
    val detail :List<Voice>
)
