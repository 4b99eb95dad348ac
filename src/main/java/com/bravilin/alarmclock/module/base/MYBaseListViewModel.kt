package com.bravilin.alarmclock.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData

open class MYBaseListViewModel<T>(app: Application) : MYBaseViewModel(app) {
    /** The rows the list page shows. */
    val list = MutableLiveData<List<T>>()

    /** Loads the rows; runs off the main thread. */
    open fun loadData(): List<T>? = null

    fun refresh() {
        execute { loadData() }
            .onSuccess { list.value = it ?: emptyList() }
            .onError { message.value = it.message ?: it.toString() }
    }
}
