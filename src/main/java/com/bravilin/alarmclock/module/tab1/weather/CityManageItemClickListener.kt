/*
 * Handles taps in the city management list, keyed on the tapped view's id. The delete button
 * removes the city from the view model's list, the shared city collections and storage, and any
 * other tap makes that city the local one and marks the weather data as changed.
 */
package com.bravilin.alarmclock.module.tab1.weather

import android.view.View
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.data.bean.PcaCode
import com.bravilin.alarmclock.util.CityDefaults
import listener.OnItemClickListener
import utils.MessageUtils

class CityManageItemClickListener(
    private val fragment: CityManageFragment,
) :
    OnItemClickListener<PcaCode> {
    override fun onItemClick(itemView: View, view: View, city: PcaCode, position: Int) {
        when (view.id) {
            R.id.deleteButton -> {
                val vm = fragment.viewModel
                val cityList = vm.cityList
                // The match is by code rather than by object, so an equal-coded copy of the shown
                // city still finds its entry.
                val found = cityList.value?.firstOrNull { it.code == city.code }
                if (found != null) {
                    val list = cityList.value
                    if (list != null) {
                        list.remove(found)
                        // Assigning the same mutated list back to the LiveData is what notifies
                        // its observers.
                        cityList.value = list
                        CityDefaults.cities.remove(found)
                        RegionStore.allCodes.remove(found)
                        RegionStore.save(list)
                        return
                    }
                }
                // Reached when no entry has that code or the list is null; shows a failure message
                // instead.
                MessageUtils.show(vm.message, "\u5220\u9664\u5931\u8d25")
            }

            else -> {
                // Mark the chosen city as the local one and persist the list
                RegionStore.allCodes.forEach { it.isLocal = it.code == city.code }
                // The whole list is rewritten: with codes A, B and C and a tap on B, only B is
                // stored as local.
                RegionStore.save(RegionStore.allCodes)

                // These five flags are raised together because switching the local city affects
                // the weather, air, hourly, daily and index data alike.
                CityDefaults.weatherChanged = true
                CityDefaults.airChanged = true
                CityDefaults.hourlyChanged = true
                CityDefaults.dailyChanged = true
                CityDefaults.indexChanged = true

                fragment.refreshList()
            }
        }
    }
}
