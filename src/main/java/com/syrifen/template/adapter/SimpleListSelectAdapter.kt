/*
 * Shows strings in item_simple_text rows and colors one of them with the theme color. setData
 * stores the selected index before handing the list to updateData, and onBindView compares each
 * row with that index.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ouluyouxuan.hotel.R
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder

class SimpleListSelectAdapter(private val context: Context) : BaseRecyclerAdapter<String>(context) {

    /**
     * Starts at 0, so the first row is highlighted until setData gives another index; an index
     * outside the list highlights no row.
     */
    private var mSelectIndex = 0

    fun setData(selectIndex: Int, data: MutableList<String>) {
        mSelectIndex = selectIndex
        updateData(data)
    }

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        tvContent.text = mDatas[position]

        // The index is compared with holder.adapterPosition, not the position argument. The else
        // branch resets the color so a recycled row drops an earlier highlight.
        if (mSelectIndex == holder.adapterPosition) {
            tvContent.setTextColor(ContextCompat.getColor(context, com.syrifen.template.R.color.theme))
        } else {
            tvContent.setTextColor(ContextCompat.getColor(context, com.syrifen.template.R.color.text_color_333333))
        }
    }

    override fun getItemLayoutId(): Int {
        return com.syrifen.template.R.layout.item_simple_text
    }
}
