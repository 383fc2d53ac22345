/*
 * Binds SportsNews items into item_1 rows, the same layout Data1Adapter uses. Each row shows title
 * and time, and shows an image only when the item has photos.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.ouluyouxuan.hotel.R
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.net.SportsNews
import com.template.common.utils.image.GlideImageLoader
import com.template.common.widget.RoundCornerImageView

class SportsNewsAdapter(context: Context) : BaseRecyclerAdapter<SportsNews>(context) {

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val data = mDatas[position]
        val mImage = holder.getView<RoundCornerImageView>(R.id.mImageView)
        val tvTitle = holder.getView<TextView>(com.template.user.R.id.tvTitle)
        val tvTime = holder.getView<TextView>(R.id.tvTime)

        // A null or empty photos list hides the image; otherwise the first photo is loaded, with
        // ic_pic_empty_news passed to loadImage. VISIBLE is set again because a recycled row may
        // have been hidden for an earlier item without photos.
        if (data.photos.isNullOrEmpty()) {
            mImage.visibility = View.GONE
        } else {
            mImage.visibility = View.VISIBLE
            GlideImageLoader.create(mImage).loadImage(data.photos[0], com.syrifen.template.R.drawable.ic_pic_empty_news)
        }

        tvTitle.text = data.title
        tvTime.text = data.time
    }

    override fun getItemLayoutId(): Int {
        return com.syrifen.template.R.layout.item_1
    }
}
