/*
 * Shows one Anli case passed in the "data" extra. Its title goes to the title bar, the first five
 * "|"-separated image addresses in its url fill five image views, and the back button closes the
 * screen.
 */
package com.syrifen.template.ui.home

import com.syrifen.template.R
import com.template.common.base.BaseActivity
import com.template.common.data.json.Anli
import com.template.common.utils.image.GlideImageLoader
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class AnliDetailActivity : BaseActivity() {

    var data: Anli? = null

    override fun initView() {
        // A missing extra casts to null and leaves every view unset.
        data = intent.getSerializableExtra("data") as Anli?
        data?.let {
            findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = it.title
            // url holds several image addresses separated by "|"
            val arr = it.url.split("|")
            // The url needs at least five segments: "a|b|c|d|e" puts a into ivPre1 through e into
            // ivPre5, any extra segments are ignored, and fewer segments throw
            // IndexOutOfBoundsException.
            GlideImageLoader.create(findViewById(R.id.ivPre1)).loadImageNoPlaceholder(arr[0])
            GlideImageLoader.create(findViewById(R.id.ivPre2)).loadImageNoPlaceholder(arr[1])
            GlideImageLoader.create(findViewById(R.id.ivPre3)).loadImageNoPlaceholder(arr[2])
            GlideImageLoader.create(findViewById(R.id.ivPre4)).loadImageNoPlaceholder(arr[3])
            GlideImageLoader.create(findViewById(R.id.ivPre5)).loadImageNoPlaceholder(arr[4])
        }
    }

    override fun setListener() {
        super.setListener()
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener {
            finish()
        }
    }

    override fun getLayoutId() = R.layout.activity_anli_detail
}
