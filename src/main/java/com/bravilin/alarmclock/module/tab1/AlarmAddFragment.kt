package com.bravilin.alarmclock.module.tab1

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.DialogFragment
import com.bravilin.alarmclock.BR
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.data.bean.Alarm
import com.bravilin.alarmclock.databinding.DialogRepeatLayoutBinding
import com.bravilin.alarmclock.databinding.FragmentAlarmAddBinding
import com.bravilin.alarmclock.module.base.MYBaseFragment
import com.bravilin.alarmclock.util.AlarmReceiver
import com.rainy.dialog.DialogBuilders
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.FragmentStarter
import com.loper7.date_time_picker.DateTimePicker
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import listener.OnItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionUtils

/**
 * Adds an alarm, or edits the one passed as "INTENT_ALARM_ADD": its time from the picker, a note,
 * repeat days; saving switches it on and goes back to the list.
 */
class AlarmAddFragment : MYBaseFragment<FragmentAlarmAddBinding, AlarmAddViewModel>() {
    override val viewModel by viewModel<AlarmAddViewModel>()

    /** The bottom dialog last opened here (note or repeat). */
    lateinit var dialog: DialogFragment

    /** The repeat dialog's confirm: closes it once the ticks have shown. */
    var checkView: View? = null
        set(value) {
            field = value
            value?.setOnClickListener { MainScope().launch { dismissDialogCoroutine() } }
        }

    /** The days of the repeat dialog; a tap ticks or unticks one. */
    val repeatAdapter: CommonAdapter<String> = object : CommonAdapter<String>(BR.title, 0, 0, R.layout.item_repeat, ListHelper.getSimpleItemCallback(),
        object : OnItemClickListener<String> {
            override fun onItemClick(itemView: View, view: View, item: String, position: Int) {
                viewModel.repeat = viewModel.repeat xor (1 shl position)
                repeatAdapter.notifyItemChanged(position)
            }
        }) {
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            holder.binding.setVariable(BR.checked, viewModel.repeat and (1 shl position) != 0)
            super.onBindViewHolder(holder, position)
        }
    }

    private val alarm: Alarm? get() = arguments?.getParcelable("INTENT_ALARM_ADD")

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        val alarm = alarm
        if (alarm != null) {
            viewModel.noteText.value = alarm.note
            viewModel.repeat = alarm.repeat
        }
        binding.dateTimePicker.run {
            setLayout(R.layout.custom_time_picker)
            setDisplayType(intArrayOf(DateTimePicker.HOUR, DateTimePicker.MIN))
            setOnDateTimeChangedListener(RemainingTimeUpdater(this@AlarmAddFragment))
            // today, to the minute; an edited alarm at its hour and minute
            setDefaultMillisecond(System.currentTimeMillis() / 60_000 * 60_000)
            if (alarm != null) {
                getPicker(DateTimePicker.HOUR)!!.value = alarm.hour
                getPicker(DateTimePicker.MIN)!!.value = alarm.minute
                setDefaultMillisecond(millisecond)
            }
        }
        repeatAdapter.submitList(resources.getStringArray(R.array.repeat_days).toList())
    }

    fun onClickNote() {
        dialog = DialogBuilders.createBottom(BottomDialogConfigurer(this)).also { it.show(requireActivity()) }
    }

    fun onClickRepeat() {
        dialog = DialogBuilders.createBottom<DialogRepeatLayoutBinding> {
            setLayout(R.layout.dialog_repeat_layout)
            setOnBind(RepeatDialogInitializer(this, this@AlarmAddFragment))
        }.also { it.show(requireActivity()) }
    }

    /** The ringtones, once the app may set one; else asks for that first. */
    fun onClickRing() {
        if (PermissionUtils.hasPermission(requireContext(), Manifest.permission.WRITE_SETTINGS)) refreshAlarmList()
        else DialogBuilders.create(RingPermissionDialogConfigurer(this)).show(requireActivity())
    }

    /** Shows the list of alarm ringtones. */
    fun refreshAlarmList() {
        FragmentStarter.create(requireContext()).startFragment(RingtoneListFragment::class.java)
    }

    /** Saves the alarm switched on at the picked time (tomorrow if that is past today) and goes back. */
    fun onClickSave() {
        val picker = binding.dateTimePicker
        val picked = picker.millisecond
        val alarm = (alarm ?: Alarm()).apply {
            isOpen = true
            timing = if (picked < System.currentTimeMillis()) picked + 24 * 60 * 60_000L else picked
            hour = picker.getPicker(DateTimePicker.HOUR)!!.value
            minute = picker.getPicker(DateTimePicker.MIN)!!.value
            note = viewModel.noteText.value.orEmpty()
            repeat = viewModel.repeat
        }
        alarm.save()
        AlarmReceiver.schedule(requireContext(), alarm.timing, alarm.lateRemind, alarm.id.toInt())
        activity?.finish()
    }

    object OverlayPermissionHelper {
        /** The system screen where the user lets the app draw over others. */
        fun openSettings(context: Context) {
            context.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName)))
        }
    }
}
