/*
 * Binds Data1 records into rows of the item_1 layout for a RecyclerView. Each row shows an image
 * from url, the title, the description and the pf value followed by 分, with each record read by
 * position from the inherited mDatas list.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.widget.TextView

import com.ouluyouxuan.hotel.R
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.json.Data1
import com.template.common.utils.image.GlideImageLoader
import com.template.common.widget.RoundCornerImageView

class Data1Adapter(context: Context) : BaseRecyclerAdapter<Data1>(context) {

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val data = mDatas[position]
        val mImage = holder.getView<RoundCornerImageView>(R.id.mImageView)
        val tvTitle = holder.getView<TextView>(com.template.user.R.id.tvTitle)
        val tvDesc = holder.getView<TextView>(com.syrifen.template.R.id.tv2)
        val tvPf = holder.getView<TextView>(com.syrifen.template.R.id.tvPf)

        // url may hold several addresses separated by "|"; only the first is shown
        GlideImageLoader.create(mImage).loadImageNoPlaceholder(data.url.split("|")[0])
        tvDesc.text = data.desc
        tvTitle.text = data.title
        // pf goes through a string template, so whatever its type is shown by its toString, with 分
        // appended directly and no space.
        tvPf.text = "${data.pf}分"
    }

    override fun getItemLayoutId(): Int {
        return com.syrifen.template.R.layout.item_1
    }
}
