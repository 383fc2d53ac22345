/*
 * Binds Message records into item_message rows, showing title, subtitle and time and switching a
 * vIsRead marker view on or off from the isRead flag.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.db.Message
import com.template.user.R

class MessageAdapter(context: Context) : BaseRecyclerAdapter<Message>(context) {

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val data = mDatas[position]

        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvSubTitle = holder.getView<TextView>(com.syrifen.template.R.id.tvSubTitle)
        val tvTime = holder.getView<TextView>(com.ouluyouxuan.hotel.R.id.tvTime)
        val vIsRead = holder.getView<View>(com.syrifen.template.R.id.vIsRead)

        tvTitle.text = data.title
        tvSubTitle.text = data.subTitle
        tvTime.text = data.time

        // The marker is visible only when isRead equals 1; any other value uses GONE, which also
        // frees the space the view takes. Setting visibility in both cases stops a recycled row
        // from keeping the previous message's marker state.
        vIsRead.visibility = if (data.isRead == 1) View.VISIBLE else View.GONE
    }

    override fun getItemLayoutId(): Int {
        return com.syrifen.template.R.layout.item_message
    }
}
