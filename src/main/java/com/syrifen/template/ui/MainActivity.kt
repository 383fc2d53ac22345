/*
 * Hosts four top-level pages in a ViewPager2 with swiping off, switched through a MagicIndicator
 * tab bar built on a CommonNavigator. initView fills the fragment list, attaches the adapter and
 * binds the indicator to the same pager, and onNewIntent jumps to the page given by the "index"
 * extra.
 */
package com.syrifen.template.ui

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.syrifen.template.R
import com.syrifen.template.ui.home.AnliFragment
import com.syrifen.template.ui.home.HomeFragment
import com.syrifen.template.ui.home.ZhiShiFragment
import com.template.common.base.BaseActivity
import com.template.common.base.BaseFragment
import com.template.common.utils.ViewPager2Helper
import com.template.user.fragment.MineFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MainActivity : BaseActivity() {

    private lateinit var mFragmentList: ArrayList<BaseFragment>

    private lateinit var mAdapter: FragmentStateAdapter

    override fun initView() {
        // The adapter reads mFragmentList only when it is queried, so the list must be set before
        // the adapter is attached below; attaching it first would hit the uninitialized lateinit.
        mAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = mFragmentList.size

            override fun createFragment(position: Int) = mFragmentList[position]
        }
        mFragmentList = arrayListOf(HomeFragment(), ZhiShiFragment(), AnliFragment(), MineFragment())
        findViewById<ViewPager2>(R.id.mViewPager2).let {
            it.adapter = mAdapter
            // With swiping off, pages change only through the tab bar or by setting currentItem.
            it.isUserInputEnabled = false
        }
        findViewById<MagicIndicator>(R.id.mMagicIndicator).let { magicIndicator ->
            magicIndicator.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            val commonNavigator = CommonNavigator(this)
            commonNavigator.isAdjustMode = true
            commonNavigator.adapter = TabNavigatorAdapter(this)
            magicIndicator.navigator = commonNavigator
            ViewPager2Helper.bind(magicIndicator, findViewById(R.id.mViewPager2))
        }
    }

    override fun initLiveDataBus() {

    }

    override fun initData() {

    }

    override fun getLayoutId() = R.layout.activity_main

    /**
     * The tab titles and the normal and selected icon lists each hold four entries, in the same
     * order as mFragmentList.
     */
    val mTitleList: List<Int> = listOf(R.string.tab_1, R.string.tab_2, R.string.tab_3, R.string.tab_4)

    val mTabNormal: List<Int> = listOf(R.mipmap.tab11, R.mipmap.tab22, R.mipmap.tab33, R.mipmap.tab44)

    val mTabSelect: List<Int> = listOf(R.mipmap.tab1, R.mipmap.tab2, R.mipmap.tab3, R.mipmap.tab4)

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing extra or a null intent falls back to 0, the home page; for example, index 2
        // selects AnliFragment.
        val index = intent?.getIntExtra("index", 0) ?: 0
        findViewById<ViewPager2>(R.id.mViewPager2).currentItem = index
    }

}
