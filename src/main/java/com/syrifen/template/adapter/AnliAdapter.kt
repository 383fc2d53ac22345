/*
 * Binds each Anli record to an item_1 row through the common base adapter, showing one image and
 * the title.
 */
package com.syrifen.template.adapter

import android.content.Context

import com.syrifen.template.R
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.json.Anli
import com.template.common.utils.image.GlideImageLoader

class AnliAdapter(context: Context) : BaseRecyclerAdapter<Anli>(context) {

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val data = mDatas[position]
        // url may hold several addresses joined by '|'; only the part before the first '|' is
        // loaded, and a url with no '|' is used whole.
        GlideImageLoader.create(holder.getView(R.id.mImageView)).loadImageNoPlaceholder(data.url.split("|")[0])
        holder.setText(R.id.tvTitle, data.title)
    }

    override fun getItemLayoutId() = R.layout.item_1
}
