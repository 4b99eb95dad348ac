/*
 * Describes one watch record that is persisted through LitePal and passed as a Parcelable; only
 * status may be null.
 */
package com.bravilin.alarmclock.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.litepal.crud.LitePalSupport

@Parcelize
data class Watch(
    var status:Int  ? = null,
    var timestamp:Long,
    var name:String,
    var hour:Int,
    var min:Int,
    var millisecond:Long
):LitePalSupport(),Parcelable
