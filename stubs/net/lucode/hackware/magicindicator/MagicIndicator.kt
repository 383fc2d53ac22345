// Stand-in for MagicIndicator, which no registry serves: the members this app calls.
package net.lucode.hackware.magicindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MagicIndicator(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * This stub types the navigator as CommonNavigator, whereas MagicIndicator's own setter
     * accepts any IPagerNavigator.
     */
    var navigator: CommonNavigator? = null
        set(value) {
            field = value
            removeAllViews()
            addView(value)
            value?.notifyDataSetChanged()
        }

    fun onPageSelected(position: Int) {
        navigator?.onPageSelected(position)
    }
}
