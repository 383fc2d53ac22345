/*
 * Binds plain strings into item_simple_text rows: the string at each position goes straight into
 * tvContent through the holder's setText, with no formatting.
 */
package com.syrifen.template.adapter

import android.content.Context

import com.ouluyouxuan.hotel.R
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder

class SimpleListAdapter(context: Context) : BaseRecyclerAdapter<String>(context) {

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val data = mDatas[position]
        holder.setText(R.id.tvContent, data)
    }

    override fun getItemLayoutId(): Int {
        return com.syrifen.template.R.layout.item_simple_text
    }
}
