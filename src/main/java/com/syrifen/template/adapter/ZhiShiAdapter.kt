/*
 * Binds Data2 records into item_zhishi rows. url is loaded into the image with no placeholder, and
 * time is split into a day view and a shorter year-month view.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.widget.TextView

import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.json.Data2
import com.template.common.utils.image.GlideImageLoader
import com.template.common.widget.RoundCornerImageView
import com.template.user.R

class ZhiShiAdapter(context: Context) : BaseRecyclerAdapter<Data2>(context) {

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val data = mDatas[position]
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvDay = holder.getView<TextView>(com.syrifen.template.R.id.tvDay)
        val tvDate = holder.getView<TextView>(com.ouluyouxuan.hotel.R.id.tvYear)
        val tvDesc = holder.getView<TextView>(R.id.tvDesc)
        val mImage = holder.getView<RoundCornerImageView>(com.ouluyouxuan.hotel.R.id.mImageView)

        GlideImageLoader.create(mImage).loadImageNoPlaceholder(data.url)
        tvTitle.text = data.title

        // time is split on "-": the third part is the day, the second the month, the first the year
        val split = data.time.split("-")
        tvDay.text = split[2]
        // takeLast(2) keeps only the last two characters of the year part, so a four-digit year
        // with month 05 shows the final two year digits, a hyphen and 05 in the view with id
        // tvYear.
        tvDate.text = "${split[0].takeLast(2)}-${split[1]}"

        tvDesc.text = data.desc
    }

    override fun getItemLayoutId(): Int {
        return com.syrifen.template.R.layout.item_zhishi
    }
}
