/*
 * Binds LoanTemplate records into item_loan_template rows, one record per position, showing its
 * title, count and updateTime as plain text.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.widget.TextView

import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.json.LoanTemplate

class LoanTemplateAdapter(context: Context) : BaseRecyclerAdapter<LoanTemplate>(context) {

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val data = mDatas[position]

        val tvTitle = holder.getView<TextView>(com.template.user.R.id.tvTitle)
        val tvCount = holder.getView<TextView>(com.syrifen.template.R.id.tvCount)
        val tvUpdateTime = holder.getView<TextView>(com.syrifen.template.R.id.tvUpdateTime)

        tvTitle.text = data.title
        // count is converted with toString because the text property takes a CharSequence;
        // updateTime is shown as stored, with no formatting.
        tvCount.text = data.count.toString()
        tvUpdateTime.text = data.updateTime
    }

    override fun getItemLayoutId(): Int {
        return com.syrifen.template.R.layout.item_loan_template
    }
}
