/*
 * Builds the tab bar from the main activity's title and icon lists. Each tab is a centred text
 * view that shows the selected icon above its title when its page is current and the normal icon
 * otherwise. Tapping a tab moves the pager to that page.
 */
package com.syrifen.template.ui

import android.content.Context
import android.view.Gravity
import androidx.viewpager2.widget.ViewPager2
import com.syrifen.template.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.SimplePagerTitleView

class TabNavigatorAdapter(private val mainActivity: MainActivity) : CommonNavigatorAdapter() {

    /**
     * The count follows mTitleList, so mTabSelect and mTabNormal need at least as many entries, or
     * the icon lookups throw.
     */
    override fun getCount() = mainActivity.mTitleList.size

    override fun getTitleView(context: Context, index: Int): SimplePagerTitleView {
        return object : SimplePagerTitleView(context) {
            override fun onSelected(index: Int, totalCount: Int) = setIcon(mainActivity.mTabSelect[index])

            override fun onDeselected(index: Int, totalCount: Int) = setIcon(mainActivity.mTabNormal[index])

            /**
             * The icon goes in the top slot, so it sits above the title text.
             */
            private fun setIcon(icon: Int) = setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)
        }.apply {
            setText(mainActivity.mTitleList[index])
            gravity = Gravity.CENTER
            // The tap only moves the pager; the icons change when the indicator is told of the new
            // page.
            setOnClickListener { mainActivity.findViewById<ViewPager2>(R.id.mViewPager2).currentItem = index }
        }
    }
}
