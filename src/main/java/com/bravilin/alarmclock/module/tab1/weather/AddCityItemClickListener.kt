/*
 * Adds a tapped city through the add-city fragment's view model, then has the fragment redraw its
 * list so the change shows.
 */
package com.bravilin.alarmclock.module.tab1.weather

import android.view.View
import com.bravilin.alarmclock.data.bean.PcaCode
import listener.OnItemClickListener

class AddCityItemClickListener(
    private val fragment: AddCityFragment,
) :
    OnItemClickListener<PcaCode> {
    override fun onItemClick(itemView: View, view: View, item: PcaCode, position: Int) {
        fragment.viewModel.addCity(item)
        fragment.refreshList()
    }
}
