/*
 * Builds three list screens from one generic fragment and one generic host activity. Each fragment
 * gets an adapter factory, a loader that reads its items from a JSON asset, and a handler that
 * opens an item's detail screen. When its view is created, the fragment first sets up the list and
 * the click listener, then loads the data. The host activity puts a new fragment into mContainer
 * and closes when the title bar's back button is tapped.
 */
package com.syrifen.template.ui.home

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.*
import com.syrifen.template.R
import com.syrifen.template.adapter.*
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.base.BaseActivity
import com.template.common.base.BaseFragment
import com.template.common.data.json.*
import com.template.common.manager.JsonDataManager
import com.template.user.utils.ARouterUtil
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

abstract class DataListFragment<T>(
    private val createAdapter: (Context) -> BaseRecyclerAdapter<T>,
    private val load: (Context) -> List<T>,
    private val open: (T) -> Unit
) : BaseFragment() {

    /**
     * Lazy because requireContext works only once the fragment is attached; initView and loadData
     * then share this one adapter.
     */
    private val adapter by lazy { createAdapter(requireContext()) }

    override fun initView(view: View) {
        view.findViewById<RecyclerView>(R.id.rvList).let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            // The item is looked up in the adapter's current data at tap time, so the lookup
            // follows any later updateData.
            override fun onItemClick(view: View, position: Int) = open(adapter.getDatas()[position])
        })
    }

    /**
     * Reads the whole asset on the calling thread and replaces everything the adapter held.
     */
    override fun loadData() = adapter.updateData(load(requireContext()))

    override fun getLayoutId() = R.layout.fragment_list
}

class ZhiShiFragment : DataListFragment<Data2>(::ZhiShiAdapter, JsonDataManager::getData2, ARouterUtil::toZhiShiDetailActivity)

class AnliFragment : DataListFragment<Anli>(::AnliAdapter, JsonDataManager::getAnli, ARouterUtil::toAnliDetailActivity)

class HotelFragment : DataListFragment<Data1>(::Data1Adapter, JsonDataManager::getData, ARouterUtil::toDetailActivity)

/**
 * Takes a factory rather than a fragment, so each activity instance gets its own new fragment.
 */
open class ListHostActivity(private val fragment: () -> Fragment) : BaseActivity() {

    override fun initView() {
        supportFragmentManager.beginTransaction().replace(R.id.mContainer, fragment()).commit()
    }

    override fun setListener() {
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener {
            finish()
        }
    }

    override fun getLayoutId() = R.layout.activity_list
}

class ZhiShiActivity : ListHostActivity(::ZhiShiFragment)

class AnliActivity : ListHostActivity(::AnliFragment)

class QcActivity : ListHostActivity(::HotelFragment)
