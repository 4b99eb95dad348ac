package com.bravilin.alarmclock.data.bean

/** A row of the ringtone list. */
class Ringtone
