/*
 * Lets the user search cities: the view model's full city list is filtered by the typed text and
 * shown through the adapter, and a tap on a result goes to SearchCityItemClickListener. The
 * adapter exists from construction, but it is attached and the text watcher installed only once
 * the activity is created.
 */
package com.bravilin.alarmclock.module.tab1.weather

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.welsalia.base.arch.list.ListHelper
import com.bravilin.alarmclock.data.bean.PcaCode
import com.bravilin.alarmclock.databinding.FragmentSearchCityTempBinding
import com.bravilin.alarmclock.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchCityFragment : MYBaseFragment<FragmentSearchCityTempBinding, SearchVm>() {

    override val viewModel by viewModel<SearchVm>()

    override fun isAdEnabled(): Boolean = false

    /**
     * The listener holds this fragment so a tap can reach its view model and host activity.
     */
    val mAdapter = SearchCityAdapter(ListHelper.getSimpleItemCallback<PcaCode>(), SearchCityItemClickListener(this))

    @SuppressLint("ClickableViewAccessibility")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.apply {
            // Setting the lifecycle owner lets the layout's LiveData bindings update.
            lifecycleOwner = this@SearchCityFragment
            page = this@SearchCityFragment
            vm = viewModel

            recyclerView.adapter = mAdapter

            inputText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Show only the cities whose name contains the typed text
                    val newList = viewModel.allCities.filter {
                        val name = it.name
                        // The match is case-sensitive and skips unnamed cities; empty text keeps
                        // every named city, and a null Editable is searched as the text null.
                        name != null && name.contains("$s")
                    }
                    // Each edit submits a new list, and the diff callback works out which rows
                    // change.
                    mAdapter.submitList(newList)
                }

            })

        }

    }

}
