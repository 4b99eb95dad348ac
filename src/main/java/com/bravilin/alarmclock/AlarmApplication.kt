/*
 * Sets up process-wide services when the application is created: LitePal's database layer first,
 * then Koin with one module. The module holds a single shared Moshi that reads Kotlin classes by
 * reflection, and a factory for each page's view model, each built on this Application.
 */
package com.bravilin.alarmclock

import android.app.Application
import com.bravilin.alarmclock.module.tab1.AlarmAddViewModel
import com.bravilin.alarmclock.module.tab1.AlarmViewModel
import com.bravilin.alarmclock.module.tab1.RingtoneListViewModel
import com.bravilin.alarmclock.module.tab1.weather.AddCityVm
import com.bravilin.alarmclock.module.tab1.weather.CityManageVm
import com.bravilin.alarmclock.module.tab1.weather.SearchVm
import com.bravilin.alarmclock.module.tab2.PlayViewModel
import com.bravilin.alarmclock.module.tab2.VoiceListViewModel
import com.bravilin.alarmclock.module.tab3.CircleViewModel
import com.bravilin.alarmclock.module.tab3.ToolViewModel
import com.bravilin.alarmclock.module.tab3.addwatch.AddWatchViewModel
import com.bravilin.alarmclock.module.tab3.addwatch.WatchDeViewModel
import com.bravilin.alarmclock.module.tab3.compass.CompassViewModel
import com.bravilin.alarmclock.module.tab3.watch.WatchViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.litepal.LitePal

/**
 * Starts Koin with the application, a Moshi and every view model the pages ask for, and LitePal.
 */
open class AlarmApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // LitePal is initialized before startKoin, so it is ready before any Koin-built view model
        // exists.
        LitePal.initialize(this)
        // Koin may be started only once per process, and Application.onCreate runs once per
        // process, so this call is not repeated.
        startKoin {
            androidContext(this@AlarmApplication)
            modules(appModule(this@AlarmApplication))
        }
    }

    private fun appModule(app: Application) = module {
        // One Moshi for the whole process; KotlinJsonAdapterFactory lets it read Kotlin classes
        // such as PcaCode and keep their default values.
        single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
        // Each viewModel entry builds a new instance per owner, passing the captured Application
        // rather than resolving it from Koin.
        viewModel { AlarmViewModel(app) }
        viewModel { AlarmAddViewModel(app) }
        viewModel { RingtoneListViewModel(app) }
        viewModel { AddCityVm(app) }
        viewModel { CityManageVm(app) }
        viewModel { SearchVm(app) }
        viewModel { VoiceListViewModel(app) }
        viewModel { PlayViewModel(app) }
        viewModel { CircleViewModel(app) }
        viewModel { ToolViewModel(app) }
        viewModel { AddWatchViewModel(app) }
        viewModel { WatchDeViewModel(app) }
        viewModel { WatchViewModel(app) }
        viewModel { CompassViewModel(app) }
    }
}
