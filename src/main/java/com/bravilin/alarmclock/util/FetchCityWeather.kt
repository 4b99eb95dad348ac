package com.bravilin.alarmclock.util

import com.bravilin.alarmclock.data.bean.CityWeather
import com.bravilin.alarmclock.data.bean.PcaCode
import com.squareup.moshi.Moshi
import org.koin.core.context.GlobalContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Asks the weather service for [city]'s weather: GET `<base>/weather/<code>`, a blocking call (run
 * it off the main thread). The base address is [baseUrl], or when null the system property
 * `weather.url` (default http://localhost:8765). Throws when the service cannot be reached or does
 * not know the city.
 */
class FetchCityWeather(private val city: PcaCode, private val baseUrl: String?) : () -> CityWeather {
    override fun invoke(): CityWeather {
        val base = baseUrl ?: System.getProperty("weather.url", "http://localhost:8765")
        val connection = URL("${base.trimEnd('/')}/weather/${city.code}").openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("weather of ${city.code}: HTTP ${connection.responseCode}")
            }
            val json = connection.inputStream.bufferedReader().use { it.readText() }
            return GlobalContext.get().get<Moshi>().adapter(CityWeather::class.java).fromJson(json)
                ?: throw IOException("weather of ${city.code}: empty answer")
        } finally {
            connection.disconnect()
        }
    }
}
