/*
 * Keeps the region list both in memory and in preferences under the key region_list. On first use
 * it decodes that key with Moshi into allCodes and sets loadedFlow to whether anything loaded;
 * save encodes a list back under the same key.
 */
package com.bravilin.alarmclock.module.tab1.weather

import android.app.Application
import com.bravilin.alarmclock.data.bean.PcaCode
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.context.GlobalContext
import utils.SpUtils

object RegionStore {
    val allCodes = ArrayList<PcaCode>()
    val loadedFlow = MutableStateFlow(false)

    @OptIn(ExperimentalStdlibApi::class)
    private val moshiAdapter by lazy {
        // Resolved from Koin's global context, so Koin must be started before RegionStore is first
        // touched.
        GlobalContext.get().get<Moshi>().adapter<MutableList<PcaCode>>()
    }
    private val application by lazy {
        GlobalContext.get().get<Application>()
    }

    init {
        val listString = SpUtils.getString(application, "region_list")
        // A missing string or a null decode result adds nothing.
        allCodes += (listString?.let { moshiAdapter.fromJson(listString) }) ?: listOf()
        loadedFlow.value = allCodes.isNotEmpty()

    }

    /**
     * runCatching returns any encoding or storage error as a failed Result instead of throwing.
     */
    fun save(value: MutableList<PcaCode>) = runCatching {
        val listString = moshiAdapter.toJson(value)
        SpUtils.putString(application, "region_list", listString).apply()
    }
}
