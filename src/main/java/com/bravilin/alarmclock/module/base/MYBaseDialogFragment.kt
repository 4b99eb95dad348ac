/*
 * An open DialogFragment that adds no members, so subclasses behave as a plain DialogFragment.
 */
package com.bravilin.alarmclock.module.base

import androidx.fragment.app.DialogFragment

open class MYBaseDialogFragment : DialogFragment()
