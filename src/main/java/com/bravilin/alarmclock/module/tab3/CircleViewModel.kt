/*
 * Holds the countdown screen's state as LiveData and seeds the stored presets. On creation, if
 * LitePal has no Watch rows, it saves three defaults. Preset choices posted on the EventBus land
 * in watch, which CircleFragment observes to load them.
 */
package com.bravilin.alarmclock.module.tab3

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravilin.alarmclock.data.bean.Watch
import com.bravilin.alarmclock.module.base.MYBaseViewModel
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

class CircleViewModel(app: Application) : MYBaseViewModel(app) {

    private var UI = MutableLiveData("")

    init {
        // Seeding happens only while the table is empty, so existing presets are never duplicated
        // or overwritten.
        val watches: List<Watch> =
            LitePal.findAll(Watch::class.java)

        if (watches.size == 0) {
            // Creation times differ by 100 and 200 ms so the three rows carry distinct timestamps.
            // The last two arguments give 15 and 15 * 60 * 1000 = 900000, the same span in minutes
            // and in milliseconds.
            Watch(
                null,
                Date().time,
                "面膜",
                0,
                15,
                (15 * 60 * 1000).toLong()
            ).save()
            Watch(
                null,
                Date().time + 100,
                "午休",
                0,
                30,
                (30 * 60 * 1000).toLong()
            ).save()
            Watch(
                null,
                Date().time + 200,
                "煲粥",
                0,
                35,
                (35 * 60 * 1000).toLong()
            ).save()
        }
    }

    val millisecond = MutableLiveData(0L) // 剩余时间的毫秒数
    val progress = MutableLiveData(0f)
    val elapsedTime = MutableLiveData(0L)
    val hasTime = MutableLiveData(false)
    val isRunning = MutableLiveData<Boolean>(false) // 倒计时开始
    /**
     * Starts as an empty Watch, so the fragment's observer receives it as soon as observation
     * begins.
     */
    val watch =
        MutableLiveData<Watch>(Watch(0, 0, "", 0, 0, 0))

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN) //事件订阅者在UI线程执行，并且是粘性的(意思就是先发送消息，这个订阅者才订阅，也能收到)
    fun refresh(item: Watch) {
        // Setting the value runs the fragment's observer on the main thread, which resets the
        // countdown and loads the item's time.
        watch.value = item
    }


}
