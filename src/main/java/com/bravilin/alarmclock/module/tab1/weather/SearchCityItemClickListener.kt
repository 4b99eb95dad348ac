/*
 * Adds a tapped search result through the fragment's view model, then closes the host activity,
 * unless the fragment has none.
 */
package com.bravilin.alarmclock.module.tab1.weather

import android.view.View
import com.bravilin.alarmclock.data.bean.PcaCode
import listener.OnItemClickListener

class SearchCityItemClickListener(
    private val fragment: SearchCityFragment,
) :
    OnItemClickListener<PcaCode> {
    override fun onItemClick(itemView: View, view: View, item: PcaCode, position: Int) {
        fragment.viewModel.addCity(item)

        fragment.activity?.finish()
    }
}
