/*
 * Robolectric tests for the city screens: managing, adding and searching cities, showing their
 * weather, and ordering them with two comparators. Cities live in RegionStore.allCodes and change
 * flags in CityDefaults, both shared across tests, so each test starts by clearing them; what
 * RegionStore persists is read back from preferences by reflection. Screens are opened the way
 * FragmentStarter opens them, then rebuilt from the application's last started intent. Checks poll
 * the main looper with settle because loads and fetches run off the main thread. A local HTTP
 * server, started once for the class, answers the weather requests through the weather.url system
 * property.
 */
package com.bravilin.alarmclock.module.tab1.weather

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.alarmclock.MainActivity
import com.bravilin.alarmclock.R
import com.bravilin.alarmclock.data.bean.Hour24
import com.bravilin.alarmclock.data.bean.PcaCode
import com.bravilin.alarmclock.module.tab1.AlarmFragment
import com.bravilin.alarmclock.util.CityDefaults
import com.bravilin.alarmclock.util.PcaCodeComparator
import com.sun.net.httpserver.HttpServer
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.base.util.FragmentStarter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import utils.SpUtils
import weather.WeatherServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CityScreensTest {

    @Before
    fun clearCities() {
        // Both are process-wide and outlive a test, so without this reset cities and flags from
        // one test would leak into the next.
        RegionStore.allCodes.clear()
        CityDefaults.currentCity = null
        CityDefaults.weatherChanged = false
        CityDefaults.airChanged = false
        CityDefaults.hourlyChanged = false
        CityDefaults.dailyChanged = false
        CityDefaults.indexChanged = false
    }

    @Test
    fun manageShowsLocalFirstTapMakesTheOnlyLocalCityAddOpensAddScreenBackCloses() {
        // The local city comes second in the store, yet the screen is expected to list it first.
        RegionStore.allCodes += listOf(PcaCode("110000", "北京市"), PcaCode("120000", "天津市", isLocal = true))
        val manage = open(CityManageFragment::class.java)
        settle { rows(manage).size == 2 }
        assertEquals(listOf("天津市", "北京市"), rows(manage).map { name(it) })
        // A row reads as its visible texts joined by spaces, so the local row begins with its name
        // followed by the current-city marker.
        assertTrue(line(rows(manage)[0]).startsWith("天津市 当前城市"))

        // Tapping the other row should move the local mark to it alone, persist both entries as
        // JSON and raise all five change flags.
        rows(manage)[1].performClick()
        settle { line(rows(manage)[1]).startsWith("北京市 当前城市") && !line(rows(manage)[0]).contains("当前城市") }
        assertEquals(listOf(true, false), RegionStore.allCodes.map { it.isLocal })
        assertEquals("""[{"code":"110000","name":"北京市","isLocal":true},{"code":"120000","name":"天津市","isLocal":false}]""", saved())
        assertTrue(CityDefaults.weatherChanged && CityDefaults.airChanged && CityDefaults.hourlyChanged && CityDefaults.dailyChanged && CityDefaults.indexChanged)

        view(manage, "添加城市").performClick()
        assertTrue(page(next()) is AddCityFragment)
        (view(manage, "‹ 城市管理").parent as View).performClick()
        assertTrue(manage.isFinishing)
    }

    @Test
    fun addShowsCurrentCityAndFirst18CitiesTapAddsTheCityListedAfterReopeningManage() {
        val manage = open(CityManageFragment::class.java)
        settle { rows(manage).isNotEmpty() }
        // With no saved cities, the manage screen still shows a default current city.
        assertTrue(line(rows(manage)[0]).startsWith("北京 当前城市"))
        view(manage, "添加城市").performClick()
        val add = next()
        // The add screen is expected to list 18 city rows, each name containing 市.
        settle { rows(add).size == 18 }
        assertTrue(texts(add.window.decorView).contains("北京"))
        assertTrue(rows(add).all { line(it).contains("市") })

        // The first city added becomes the local one and is persisted at once; reopening the
        // manage screen shows it alone.
        rows(add)[1].performClick()
        assertEquals(listOf(PcaCode("120000", "天津市", isLocal = true)), RegionStore.allCodes)
        assertTrue(saved().contains("120000"))
        val reopened = open(CityManageFragment::class.java)
        settle { rows(reopened).size == 1 }
        assertEquals("天津市", name(rows(reopened)[0]))

        (view(add, "搜索城市").parent as View).performClick()
        assertTrue(page(next()) is SearchCityFragment)
        assertTrue(add.isFinishing)
    }

    @Test
    fun searchFiltersByNameButtonAlsoMatchesCitiesTapAddsAndCloses() {
        val search = open(SearchCityFragment::class.java)
        val input = (page(search) as SearchCityFragment).binding.inputText
        // Typing filters as the text changes: 河 matches two province names.
        input.setText("河")
        settle { rows(search).size == 2 }
        assertEquals(listOf("河北省", "河南省"), rows(search).map { line(it) })

        input.setText("石家庄")
        // The search button is expected to match city names as well, and tapping the single hit
        // adds its code and finishes the screen.
        view(search, "搜索").performClick()
        settle { rows(search).size == 1 }
        rows(search)[0].performClick()
        assertEquals(listOf("130100"), RegionStore.allCodes.map { it.code })
        assertTrue(search.isFinishing)
    }

    @Test
    fun alarmPageLoadsTheLocalCityWeatherAndManageShowsTheWeatherOfEachCity() {
        RegionStore.allCodes += listOf(PcaCode("110000", "北京市", isLocal = true), PcaCode("120000", "天津市"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The alarm page's view model is expected to load the local city's current hour from the
        // test server.
        val alarmVm = (main.supportFragmentManager.fragments.single { it is AlarmFragment } as AlarmFragment).viewModelLazy.value
        settle { alarmVm.currentHour.value == Hour24("2025-06-01T14:00", "29", "阴") }

        main.findViewById<View>(R.id.city_name)!!.performClick()
        val manage = next()
        // Waits until each row shows a temperature, that is until every city's weather has
        // arrived.
        settle { rows(manage).size == 2 && rows(manage).all { line(it).contains("°") } }
        assertEquals(listOf("北京市 当前城市 阴 29° 删除", "天津市 小雨 28° 删除"), rows(manage).map { line(it) })
    }

    @Test
    fun unknownCityShowsTheFetchError() {
        // A code the test server doesn't know is expected to raise the fetch-error toast and leave
        // the row without weather.
        RegionStore.allCodes += PcaCode("130300", "秦皇岛市")
        val manage = open(CityManageFragment::class.java)
        settle { ShadowToast.showedToast("获取数据错误") }
        assertEquals("秦皇岛市 删除", line(rows(manage)[0]))
    }

    @Test
    fun deleteRemovesAndSavesThenAMissingCityShowsDeleteFailed() {
        RegionStore.allCodes += PcaCode("120000", "天津市", isLocal = true)
        val manage = open(CityManageFragment::class.java)
        settle { rows(manage).size == 1 }
        // Deleting the only city empties the store and saves an empty JSON array.
        rows(manage)[0].findViewById<View>(R.id.deleteButton)!!.performClick()
        assertTrue(RegionStore.allCodes.isEmpty())
        assertEquals("[]", saved())
        // An emptied list is not shown, so the deleted row stays: deleting it again fails.
        rows(manage)[0].findViewById<View>(R.id.deleteButton)!!.performClick()
        settle { ShadowToast.showedToast("删除失败") }
    }

    @Test
    fun addCityRefusesADuplicateCodeAndOnlyTheFirstCityIsLocal() {
        val vm = AddCityVm(RuntimeEnvironment.getApplication())
        // The third add reuses a known code under another name and is refused by code alone; only
        // the first city added is local.
        vm.addCity(PcaCode("120000", "天津市"))
        vm.addCity(PcaCode("110000", "北京市"))
        vm.addCity(PcaCode("120000", "天津"))
        assertEquals(listOf("天津市" to true, "北京市" to false), RegionStore.allCodes.map { it.name to it.isLocal })
        assertEquals("该地区已经添加过", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun comparatorsOrderLocalFirstThenByCode() {
        val cities = listOf(PcaCode("130100"), PcaCode("120000", isLocal = true), PcaCode("110000"))
        // CityOrderComparator puts the local city first, then orders by code; PcaCodeComparator
        // orders by code only, ignoring isLocal.
        assertEquals(listOf("120000", "110000", "130100"), cities.sortedWith(CityOrderComparator()).map { it.code })
        assertEquals(listOf("110000", "120000", "130100"), cities.sortedWith(PcaCodeComparator()).map { it.code })
    }

    @Test
    fun manageStopsWatchingTheCitiesWithItsView() {
        val page = page(open(CityManageFragment::class.java)) as CityManageFragment
        // Detaching destroys the fragment's view, so a list observed with the view's lifecycle
        // must lose its active observers.
        page.parentFragmentManager.beginTransaction().detach(page).commitNow()
        assertFalse(page.viewModel.cityList.hasActiveObservers())
    }

    /** Opens [fragment] in its own page, as the app's FragmentStarter does. */
    private fun open(fragment: Class<out Fragment>): FragmentActivity {
        // Started from the application context, so the intent lands in the application's
        // started-activity queue that next reads.
        FragmentStarter.create(RuntimeEnvironment.getApplication()).startFragment(fragment)
        return next()
    }

    /** The page the app opened last, started and shown. */
    private fun next(): FragmentActivity {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // setup() runs the container to resumed, so its fragment and first loads are in place on
        // return.
        return Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
    }

    /** What RegionStore saved, in the preferences of its Application (the first test's: it is a process singleton). */
    private fun saved(): String {
        // RegionStore's application is a lazy property; Kotlin keeps its delegate in a field named
        // after the property with a $delegate suffix, read here by reflection.
        val app = RegionStore::class.java.getDeclaredField("application\$delegate").apply { isAccessible = true }.get(RegionStore) as Lazy<*>
        return SpUtils.getString(app.value as Application, "region_list").orEmpty()
    }

    /**
     * single() fails unless the container holds exactly one fragment.
     */
    private fun page(activity: FragmentActivity) = activity.supportFragmentManager.fragments.single()

    /** Runs the main looper (and waits for background work) until [done]. */
    private fun settle(done: () -> Boolean) {
        // Up to 300 rounds, each advancing the looper 20 ms and sleeping 10 ms of real time so
        // background threads can progress: about 6 s of looper time before failing.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun rows(activity: Activity): List<View> {
        // Takes the first RecyclerView found depth-first; only its attached children count, so
        // rows scrolled out of view are missing.
        val list = find(activity.window.decorView) { it is RecyclerView } as RecyclerView
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun name(row: View) = line(row).substringBefore(" ")

    /** The texts a row shows, in order. */
    private fun line(row: View): String = texts(row).joinToString(" ")

    private fun texts(view: View): List<String> = when {
        // INVISIBLE and GONE views and empty texts add nothing, so hidden labels never appear in a
        // row's line.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Exact text match; the !! fails the test when no such view exists.
     */
    private fun view(activity: Activity, text: String): View =
        find(activity.window.decorView) { it is TextView && it.text.toString() == text }!!

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        // Depth-first in child order, returning the first match straight out of the lambda.
        if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it), match)?.let { found -> return found } }
        return null
    }

    companion object {
        /**
         * One server for the whole class, started before the first test and stopped after the
         * last.
         */
        private lateinit var server: HttpServer

        @BeforeClass
        @JvmStatic
        fun startWeatherServer() {
            // Port 0 lets the system pick a free port; the URL is built from the bound address, so
            // it matches whatever port was chosen.
            server = WeatherServer.start(0)
            System.setProperty("weather.url", "http://${server.address.hostString}:${server.address.port}")
        }

        @AfterClass
        @JvmStatic
        fun stopWeatherServer() = server.stop(0)
    }
}
