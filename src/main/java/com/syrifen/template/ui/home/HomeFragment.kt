/*
 * Builds the home tab: a list of Data1 entries whose taps route to a detail screen, a banner image
 * whose tap routes to the first Data2 item, and three text links that open other screens. loadData
 * fetches the entries from JsonDataManager through load/then and shows only the first four.
 * setListener adds pull-to-refresh and the links.
 */
package com.syrifen.template.ui.home

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrifen.template.R
import com.syrifen.template.adapter.Data1Adapter
import com.syrifen.template.ext.addDivider
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseFragment
import com.template.common.ext.load
import com.template.common.ext.then
import com.template.common.manager.JsonDataManager
import com.template.common.utils.image.GlideImageLoader
import com.template.user.utils.ARouterUtil

class HomeFragment : BaseFragment() {

    /**
     * The adapter is created on first use in initView, when the fragment is attached and
     * requireContext works.
     */
    private val adapterJingXuan by lazy { Data1Adapter(requireContext()) }

    override fun initView(view: View) {
        requireView().findViewById<RecyclerView>(R.id.rvJingXuan).addDivider(
            requireContext(),
            R.drawable.shape_divider_1dp
        )
        requireView().findViewById<RecyclerView>(R.id.rvJingXuan).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rvJingXuan).adapter = adapterJingXuan

        adapterJingXuan.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The position indexes the adapter's current data, so it matches the row that was
                // tapped.
                ARouterUtil.toDetailActivity(adapterJingXuan.getDatas()[position])
            }
        })

        GlideImageLoader.create(requireView().findViewById(R.id.ivBanner)).loadImageNoPlaceholder("https://img-md.veimg.cn/meadincms/img5/2021/7/FA9F5FD5614449B2BBE0DC8360EFA6ED.jpg?x-oss-process=image/resize,m_fill,w_207,h_144")
        requireView().findViewById<ImageView>(R.id.ivBanner).setOnClickListener {
            // The Data2 list is fetched again on each tap and must be non-empty, since element 0
            // is taken.
            ARouterUtil.toZhiShiDetailActivity(JsonDataManager.getData2(requireContext())[0])
        }
    }

    override fun loadData() {
        super.loadData()
        load {
            JsonDataManager.getData(requireContext())
        } then {
            // subList(0, 4) needs at least four entries and shows indices 0 to 3; a list of ten
            // entries still shows four rows.
            adapterJingXuan.updateData(it.subList(0, 4))
        }
    }

    override fun setListener() {
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener(RefreshListener(this))

        // Each link opens its screen with a plain explicit Intent that carries no extras.
        requireView().findViewById<TextView>(R.id.tvOnlineService).setOnClickListener {
            startActivity(Intent(requireContext(), ZhiShiActivity::class.java))
        }
        requireView().findViewById<TextView>(R.id.tvJieTiaoFanBen).setOnClickListener {
            startActivity(Intent(requireContext(), AnliActivity::class.java))
        }
        requireView().findViewById<TextView>(R.id.tvJieTiaoChangShi).setOnClickListener {
            startActivity(Intent(requireContext(), QcActivity::class.java))
        }
    }

    override fun getLayoutId() = R.layout.fragment_home
}
