package com.bravilin.alarmclock.module.base

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class MYBaseViewModel(val app: Application) : BaseViewModel(app) {
    /** A text for the user: the page shows each value as a toast. */
    val message = MutableLiveData<String>()

    /** Runs [block] off the main thread; its result or error reaches the callbacks on the main thread. */
    fun <T> execute(block: () -> T): Execution<T> {
        val execution = Execution<T>()
        viewModelScope.launch {
            val result = try {
                Result.success(withContext(Dispatchers.IO) { block() })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            execution.complete(result)
        }
        return execution
    }

    /** Takes what the page was opened with. */
    open fun loadCityFromArguments(arguments: Bundle?) {}

    /** Registers the view model's `@Subscribe` methods with EventBus, once. */
    fun registerEvents() {
        val bus = EventBus.getDefault()
        if (!bus.isRegistered(this) && javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }) {
            bus.register(this)
        }
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().let { if (it.isRegistered(this)) it.unregister(this) }
    }

    class Execution<T> internal constructor() {
        private var result: Result<T>? = null
        private var success: ((T) -> Unit)? = null
        private var error: ((Throwable) -> Unit)? = null

        fun onSuccess(callback: (T) -> Unit): Execution<T> {
            success = callback
            result?.onSuccess(callback)
            return this
        }

        fun onError(callback: (Throwable) -> Unit): Execution<T> {
            error = callback
            result?.onFailure(callback)
            return this
        }

        internal fun complete(result: Result<T>) {
            this.result = result
            result.onSuccess { success?.invoke(it) }.onFailure { error?.invoke(it) }
        }
    }
}
