/*
 * Loads the region tree from the bundled pca.json on each call, using the Application and Moshi
 * held by Koin.
 */
package com.bravilin.alarmclock.util

import android.app.Application
import com.bravilin.alarmclock.data.bean.PcaCode
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.koin.core.context.GlobalContext

/**
 * Reads the asset pca.json: the provinces (GB/T 2260) with their prefecture-level cities.
 */
class PcaDataHelper {
    fun getProvinceList(): List<PcaCode> {
        val koin = GlobalContext.get()
        val json = koin.get<Application>().assets.open("pca.json").bufferedReader().use { it.readText() }
        val type = Types.newParameterizedType(List::class.java, PcaCode::class.java)
        // A JSON null gives an empty list, and malformed JSON makes Moshi throw.
        return koin.get<Moshi>().adapter<List<PcaCode>>(type).fromJson(json).orEmpty()
    }
}
