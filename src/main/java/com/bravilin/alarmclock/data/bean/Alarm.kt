package com.bravilin.alarmclock.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.litepal.crud.LitePalSupport

/**
 * A saved alarm, stored through LitePal and passed as Parcelable. [id] is its row, so the copy that
 * the add page gets still updates it. [timing] is the instant it rings (epoch ms);
 * [lateRemind] rings it once more a few minutes later; [repeat] holds the picked days, bit i for
 * day i of `repeat_days`.
 */
@Parcelize
data class Alarm(
    var id: Long = 0,
    var isOpen: Boolean = true,
    var timing: Long = 0,
    var lateRemind: Boolean = true,
    var hour: Int = 0,
    var minute: Int = 0,
    var note: String = "",
    var repeat: Int = 0
) : LitePalSupport(), Parcelable
