/*
 * Drives the app end to end under Robolectric. Each test launches the main screen, taps tabs, rows
 * and buttons, and follows every activity that starts. It then checks the texts, icons and intents
 * against the JSON assets. Helpers collect every TextView's text in tree order, take a list's
 * child rows, and pick up the next started activity, asserting its class and launching it with the
 * same intent. The tall h2000dp screen lets every row be laid out, so a child view exists for each
 * item.
 */
package com.syrifen.template

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.*
import android.widget.*
import androidx.recyclerview.widget.*
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.R.id.glide_custom_view_target_tag
import com.syrifen.template.R.drawable.*
import com.syrifen.template.R.id.*
import com.syrifen.template.adapter.*
import com.syrifen.template.ui.MainActivity
import com.syrifen.template.ui.home.*
import com.template.common.data.db.*
import com.template.common.data.json.LoanTemplate
import com.template.common.data.net.SportsNews
import com.template.common.manager.JsonDataManager
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AppTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = getApplication()
    /**
     * Re-read from data1.json on each use; the tests take their expected hotel values from here.
     */
    private val hotels get() = JsonDataManager.getData(app)

    /**
     * Runs pending main-looper work, such as layout passes and posted callbacks, so that
     * assertions see its results.
     */
    private fun idle() = shadowOf(getMainLooper()).idle()

    /**
     * setup drives create, start, resume and visible; idle then flushes the work those steps
     * posted.
     */
    private inline fun <reified T : Activity> launch(intent: Intent? = null) = buildActivity(T::class.java, intent).setup().also { idle() }

    private fun main() = launch<MainActivity>().get()

    /**
     * Fails unless the next started activity is T, then launches T with that same intent so its
     * extras arrive.
     */
    private inline fun <reified T : Activity> started() = shadowOf(app).nextStartedActivity.let {
        assertEquals(T::class.java.name, it.component!!.className)
        launch<T>(it).get()
    }

    /**
     * Walks depth first in child order, so texts come out in layout order; Buttons count as
     * TextViews, and an empty TextView gives "".
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }

    private fun Activity.texts() = texts(window.decorView)

    /**
     * Takes as many children as the adapter has items; on the tall screen every item is laid out,
     * so child i is row i.
     */
    private fun Activity.rows(id: Int = rvList) = findViewById<RecyclerView>(id).run { (0 until adapter!!.itemCount).map { getChildAt(it) } }

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    private fun Activity.closesOnBack() {
        findViewById<CommonTitleBar>(titleBar).leftImageButton.performClick()
        assertTrue(isFinishing)
    }

    @Test
    fun startsOnHomeAndChangesTabOnTapOrIndexExtra() {
        val controller = launch<MainActivity>()
        val main = controller.get()
        val tabs = main.findViewById<MagicIndicator>(mMagicIndicator).navigator!!
        assertEquals(listOf("首页", "知识", "案例", "我的"), texts(tabs))
        // The home list must show the first four hotels; each row gives the title, the
        // description, the score with the 分 suffix, and one empty text.
        assertEquals(hotels.take(4).map { listOf(it.title, it.desc, "${it.pf}分", "") }, main.rows(rvJingXuan).map(::texts))
        // Index 1 of compoundDrawables is the top slot, where TabNavigatorAdapter puts the icon.
        fun icon(tab: Int) = shadowOf((tabs.getChildAt(tab) as TextView).compoundDrawables[1]).createdFromResId
        val pager = main.findViewById<ViewPager2>(mViewPager2)
        tabs.getChildAt(1).performClick()
        idle()
        // After tab 1 is tapped: the pager is on page 1, tab 1 shows its selected icon and tab 0
        // its normal one, swiping is off, and the list has 3 rows.
        assertEquals(listOf(1, R.mipmap.tab2, R.mipmap.tab11, false, 3), listOf(pager.currentItem, icon(1), icon(0), pager.isUserInputEnabled, main.rows().size))
        tabs.getChildAt(2).performClick()
        idle()
        assertEquals(JsonDataManager.getAnli(app).map { it.title }, main.rows().map { texts(it)[0] })
        // A new intent carrying index 3 must switch the pager, leaving only the 我的 text in its
        // views.
        controller.newIntent(Intent().putExtra("index", 3))
        idle()
        assertEquals(listOf("我的"), texts(pager))
        // An intent without index sends the pager back to page 0.
        controller.newIntent(Intent())
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun homeReloadsOnPullAndHotelsOpenTheirDetailWhichDialsAndCloses() {
        val main = main()
        // Empties the home list first, so the refresh has to fill it again.
        val list = (main.findViewById<RecyclerView>(rvJingXuan).adapter as Data1Adapter).apply { updateData(listOf()) }
        // Sets isRefreshing and then calls the listener kept in SwipeRefreshLayout's private
        // mListener field, just as a pull would. Afterwards the list must hold 4 rows again and
        // the spinner must be off.
        val layout = main.findViewById<SwipeRefreshLayout>(mRefreshLayout).apply { isRefreshing = true }
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertEquals(listOf(4, false), listOf(list.itemCount, layout.isRefreshing))
        idle()
        // Opens the second hotel; the detail must show its title with the 介绍 suffix, title,
        // address, description and the call button.
        main.rows(rvJingXuan)[1].performClick()
        val detail = started<Data1DetailActivity>()
        hotels[1].run { assertEquals(listOf("${title}介绍", title, address, desc, "拨打电话"), detail.texts()) }
        detail.tap(btnCall)
        // The call button must start a dial intent whose data is tel: followed by the hotel's
        // phone number.
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:${hotels[1].phone}"), shadowOf(app).nextStartedActivity.run { listOf(action, dataString) })
        detail.closesOnBack()
        // The entry opens QcActivity, the full hotel list.
        main().tap(tvJieTiaoChangShi)
        val all = started<QcActivity>()
        all.rows()[4].performClick()
        // The fifth row opens the fifth hotel, and the full list has 5 rows against the home
        // screen's 4.
        assertEquals(listOf("${hotels[4].title}介绍", 5), listOf(started<Data1DetailActivity>().texts()[0], all.rows().size))
        all.closesOnBack()
    }

    @Test
    fun bannerAndEntriesOpenArticlesAndCases() {
        val main = main()
        val articles = JsonDataManager.getData2(app)
        main.tap(ivBanner)
        // The banner opens the first article, whose detail texts are an empty one, then title,
        // time and description.
        articles[0].run { assertEquals(listOf("", title, time, desc), started<ZhiShiDetailActivity>().texts()) }
        main.tap(tvOnlineService)
        val list = started<ZhiShiActivity>()
        assertEquals(listOf("15", "24-03", articles[0].title), texts(list.rows()[0]).take(3))
        list.rows()[1].performClick()
        // The detail's second text is the title, since the first is empty.
        started<ZhiShiDetailActivity>().apply { assertEquals(articles[1].title, texts()[1]) }.closesOnBack()
        main.tap(tvJieTiaoFanBen)
        started<AnliActivity>().rows()[1].performClick()
        val case = JsonDataManager.getAnli(app)[1]
        val detail = started<AnliDetailActivity>()
        // Reads the url each of the five preview images was requested with, taken from the private
        // model field of the Glide request stored in the view's tag.
        val images = listOf(ivPre1, ivPre2, ivPre3, ivPre4, ivPre5).map {
            val request = detail.findViewById<View>(it).getTag(glide_custom_view_target_tag)
            request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request)
        }
        // The case title must be the only text, and the five previews must hold the url's '|'
        // parts in order, so this case's url has exactly five parts.
        assertEquals(listOf(case.title) + case.url.split("|"), detail.texts() + images)
        detail.closesOnBack()
    }

    /**
     * Replaces a fresh main screen's content with a bare RecyclerView using the given adapter,
     * lays it out and returns its rows.
     */
    private fun rows(adapter: RecyclerView.Adapter<*>) = main().apply {
        setContentView(RecyclerView(this).also { it.id = rvList; it.layoutManager = LinearLayoutManager(this); it.adapter = adapter })
        idle()
    }.rows()

    /**
     * The resource id that the ImageView's drawable was created from, as Robolectric records it.
     */
    private fun View.image(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun adaptersBindTheirItems() {
        val loans = rows(LoanAdapter(app).apply { updateData(listOf(Loan("a", 9.7, 1, "i", "o", 1, "d"), Loan("b", 3.0, 2, "i", "o", 2, "e"))) })
        // Amounts lose their fraction, so 9.7 shows 9. Type 1 shows 借出人 with the out name, and
        // type 2 shows 借款人 with the in name.
        assertEquals(listOf("a", "9", "借出人", "o", "d", "b", "3", "借款人", "i", "e"), loans.flatMap(::texts))
        // Type 1 with status 1 gives the loan-in and unsettled icons; type 2 with status 2 gives
        // the loan-out and settled icons.
        assertEquals(listOf(ic_loan_in, ic_unsettled, ic_loan_out, ic_settled), loans.flatMap { listOf(it.image(ivIcon), it.image(ivIconStatus)) })
        assertEquals(listOf("t", "3", "u"), texts(rows(LoanTemplateAdapter(app).apply { updateData(listOf(LoanTemplate("t", 3, "u"))) })[0]))
        val messages = rows(MessageAdapter(app).apply { updateData(listOf(Message("m", "s", "t", 1), Message("m", "s", "t", 0))) })
        // isRead 1 shows vIsRead, and 0 hides it.
        assertEquals(listOf("m", "s", "t", true, false), texts(messages[0]) + messages.map { it.shown(vIsRead) })
        assertEquals(listOf("x"), texts(rows(SimpleListAdapter(app).apply { updateData(listOf("x")) })[0]))
        val select = rows(SimpleListSelectAdapter(app).apply { setData(1, mutableListOf("x", "y")) })
        // Position 1 was passed as selected, so the second row gets 0xFF1565C0 and the first keeps
        // 0xFF333333.
        assertEquals(listOf(0xFF333333.toInt(), 0xFF1565C0.toInt()), select.map { (it as TextView).currentTextColor })
        val news = rows(SportsNewsAdapter(app).apply { updateData(listOf(SportsNews("n", "t", listOf("u")), SportsNews("n", "t", null), SportsNews("n", "t", listOf()))) })
        // Only a news item with at least one photo shows mImageView, while null and empty lists
        // hide it; the first row's texts are title, two empty ones, then time.
        assertEquals(listOf("n", "", "", "t", true, false, false), texts(news[0]) + news.map { it.shown(mImageView) })
    }
}
