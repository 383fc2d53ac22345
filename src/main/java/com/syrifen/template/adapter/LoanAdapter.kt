/*
 * Binds Loan records into rows of item_loan, reading one record per position from the inherited
 * list. loanType picks the direction icon and which of the two names is shown, with its label, and
 * loanStatus picks the settled or unsettled badge.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ouluyouxuan.hotel.R
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.db.Loan

class LoanAdapter(private val context: Context) : BaseRecyclerAdapter<Loan>(context) {

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val data = mDatas[position]

        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        val ivIconStatus = holder.getView<ImageView>(R.id.ivIconStatus)
        val tvTitle = holder.getView<TextView>(com.template.user.R.id.tvTitle)
        val tvLoanMoney = holder.getView<TextView>(com.syrifen.template.R.id.tvLoanMoney)
        val tvLoanName = holder.getView<TextView>(com.syrifen.template.R.id.tvLoanName)
        val tvLoanNameText = holder.getView<TextView>(com.syrifen.template.R.id.tvLoanNameText)
        val tvLoanOutDate = holder.getView<TextView>(com.syrifen.template.R.id.tvLoanOutDate)

        tvTitle.text = data.title

        // toLong before toString makes the amount show without a decimal part.
        tvLoanMoney.text = data.loanMoney.toLong().toString()

        // Only loanType 1 takes this branch, showing ic_loan_in and loanOutName under the 借出人
        // label; any other value shows ic_loan_out and loanInName under 借款人. Both branches set all
        // three views, because a recycled row keeps whatever the previous record left in them.
        if (data.loanType == 1) {
            ivIcon.setImageDrawable(ContextCompat.getDrawable(context, com.syrifen.template.R.drawable.ic_loan_in))
            tvLoanName.text = data.loanOutName
            tvLoanNameText.text = "借出人"
        } else {
            ivIcon.setImageDrawable(ContextCompat.getDrawable(context, com.syrifen.template.R.drawable.ic_loan_out))
            tvLoanName.text = data.loanInName
            tvLoanNameText.text = "借款人"
        }

        // Only loanStatus 1 gets the ic_unsettled badge; every other value falls through to
        // ic_settled.
        if (data.loanStatus == 1) {
            ivIconStatus.setImageDrawable(ContextCompat.getDrawable(context, com.syrifen.template.R.drawable.ic_unsettled))
        } else {
            ivIconStatus.setImageDrawable(ContextCompat.getDrawable(context, com.syrifen.template.R.drawable.ic_settled))
        }

        tvLoanOutDate.text = data.loanOutDate
    }

    override fun getItemLayoutId(): Int {
        return com.syrifen.template.R.layout.item_loan
    }
}
