/*
 * Shows one Data2 article that arrives as the intent extra "data": its image, title, time and
 * description. The title bar's back button closes the screen.
 */
package com.syrifen.template.ui.home

import android.widget.TextView
import com.syrifen.template.R
import com.template.common.base.BaseActivity
import com.template.common.data.json.Data2
import com.template.common.utils.image.GlideImageLoader
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class ZhiShiDetailActivity : BaseActivity() {

    override fun initView() {
        // The cast throws if the extra is missing or is not a Data2;
        // ARouterUtil.toZhiShiDetailActivity puts one there.
        val data = intent.getSerializableExtra("data") as Data2
        // The full url is loaded here, with no '|' splitting, unlike the case list.
        GlideImageLoader.create(findViewById(R.id.mImageView)).loadImageNoPlaceholder(data.url)
        findViewById<TextView>(R.id.tvTitle).text = data.title
        findViewById<TextView>(R.id.tvTime).text = data.time
        findViewById<TextView>(R.id.tvDesc).text = data.desc
    }

    override fun setListener() {
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener {
            finish()
        }
    }

    override fun getLayoutId() = R.layout.activity_zhishi_detail
}
