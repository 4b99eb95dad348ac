/*
 * Suspends for 300 ms, then dismisses the fragment's dialog.
 */
package com.bravilin.alarmclock.module.tab1

import kotlinx.coroutines.delay

suspend fun AlarmAddFragment.dismissDialogCoroutine() {
    delay(300)
    dialog.dismiss()
}
