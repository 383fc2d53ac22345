package com.syrifen.template.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.db.Message
import com.template.user.R

class MessageAdapter(private val context: Context) : BaseRecyclerAdapter<Message>(context) {

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val data = mDatas[position]

        val ivIcon = holder.getView<TextView>(R.id.tvTitle)
        val tvTitle = holder.getView<TextView>(com.syrifen.template.R.id.tvSubTitle)
        val tvSubTitle = holder.getView<TextView>(com.ouluyouxuan.hotel.R.id.tvTime)
        val tvTime = holder.getView<View>(com.syrifen.template.R.id.vIsRead)

        ivIcon.text = data.title
        tvTitle.text = data.subTitle
        tvSubTitle.text = data.time

        tvTime.visibility = if (data.isRead == 1) View.VISIBLE else View.GONE
    }

    override fun getItemLayoutId(): Int {
        return com.syrifen.template.R.layout.item_message
    }
}
