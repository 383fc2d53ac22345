// Stand-in for SmartRefreshLayout 1.x, which no registry serves, on androidx's SwipeRefreshLayout.
package com.scwang.smartrefresh.layout

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SmartRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    // named in full: here OnRefreshListener alone would be SwipeRefreshLayout's
    fun setOnRefreshListener(listener: com.scwang.smartrefresh.layout.OnRefreshListener) {
        super.setOnRefreshListener { listener.onRefresh(this) }
    }

    fun finishRefresh() {
        isRefreshing = false
    }
}

interface OnRefreshListener {
    fun onRefresh(refreshLayout: SmartRefreshLayout)
}
