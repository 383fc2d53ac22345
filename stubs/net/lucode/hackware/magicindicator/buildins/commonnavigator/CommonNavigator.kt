// Stand-in for MagicIndicator's CommonNavigator, its adapter and title view (no registry serves them).
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

class CommonNavigator(context: Context) : LinearLayout(context) {

    var isAdjustMode = false

    var adapter: CommonNavigatorAdapter? = null

    fun notifyDataSetChanged() {
        removeAllViews()
        val adapter = adapter ?: return
        for (index in 0 until adapter.getCount()) {
            val width = if (isAdjustMode) 0 else LayoutParams.WRAP_CONTENT
            addView(adapter.getTitleView(context, index), LayoutParams(width, LayoutParams.MATCH_PARENT, if (isAdjustMode) 1f else 0f))
        }
        onPageSelected(0)
    }

    fun onPageSelected(position: Int) {
        for (index in 0 until childCount) {
            val titleView = getChildAt(index) as SimplePagerTitleView
            if (index == position) titleView.onSelected(index, childCount) else titleView.onDeselected(index, childCount)
        }
    }
}

/**
 * Asks only for a count and title views; the library's adapter also requires getIndicator.
 */
abstract class CommonNavigatorAdapter {

    abstract fun getCount(): Int

    abstract fun getTitleView(context: Context, index: Int): SimplePagerTitleView
}

open class SimplePagerTitleView(context: Context) : TextView(context) {

    open fun onSelected(index: Int, totalCount: Int) {}

    open fun onDeselected(index: Int, totalCount: Int) {}
}
