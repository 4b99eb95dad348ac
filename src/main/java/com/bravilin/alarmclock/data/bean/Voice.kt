package com.bravilin.alarmclock.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.Parcelize
import org.litepal.crud.LitePalSupport

/**
 * Des:语音
 */
@Parcelize
data class Voice(
    var index:Int? = 0, //下标
    var lable:Int? = null,
    var name:String = "", //语音名称
    val url: String = "",//语音url
    val duration: String = "",//语音时长
    var isPlay:ObservableBoolean = ObservableBoolean(false)
):LitePalSupport(),Parcelable
