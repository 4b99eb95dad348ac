/*
 * Parses JSON text into a VoiceList, its detail array becoming Voice entries.
 */
package com.bravilin.alarmclock.data.bean

import com.google.gson.Gson

fun parseVoiceList(jsonString: String): VoiceList {
    val gson = Gson()
    return gson.fromJson(jsonString, VoiceList::class.java)
}
