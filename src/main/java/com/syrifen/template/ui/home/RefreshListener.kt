/*
 * On a pull to refresh, this reloads the home fragment's data and then ends the refresh indicator
 * at once, without waiting on anything loadData starts.
 */
package com.syrifen.template.ui.home

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.OnRefreshListener

class RefreshListener(private val homeFragment: HomeFragment) : OnRefreshListener {

    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        homeFragment.loadData()
        refreshLayout.finishRefresh()
    }
}
