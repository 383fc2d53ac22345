/*
 * Shows one Data1 entry passed in the "data" extra. Four "|"-separated image addresses from its
 * url load into rounded image views, and its title, address and description fill text views. The
 * title bar shows the title plus a fixed suffix, its back button finishes the screen, and the call
 * button opens the dialer with the entry's phone number.
 */
package com.syrifen.template.ui.home

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.syrifen.template.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.template.common.base.BaseActivity
import com.template.common.data.json.Data1
import com.template.common.utils.image.GlideImageLoader
import com.template.common.widget.RoundCornerImageView
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class Data1DetailActivity : BaseActivity() {

    var data: Data1? = null

    override fun initView() {
        // A missing extra casts to null, so the whole view setup below is skipped.
        data = intent.getSerializableExtra("data") as Data1?
        data?.let {
            // url holds several image addresses separated by "|"
            val arr = it.url.split("|")
            // The url needs at least four segments; with "a|b|c|d", iv1 gets a and iv4 gets d, and
            // any fifth segment is ignored.
            GlideImageLoader.create(findViewById<RoundCornerImageView>(R.id.iv1)).loadImageNoPlaceholder(arr[0])
            GlideImageLoader.create(findViewById<RoundCornerImageView>(R.id.iv2)).loadImageNoPlaceholder(arr[1])
            GlideImageLoader.create(findViewById<RoundCornerImageView>(R.id.iv3)).loadImageNoPlaceholder(arr[2])
            GlideImageLoader.create(findViewById<RoundCornerImageView>(R.id.iv4)).loadImageNoPlaceholder(arr[3])
            findViewById<TextView>(R.id.tvTitle).text = it.title
            findViewById<TextView>(R.id.tvXh).text = it.address
            findViewById<TextView>(R.id.tvDesc).text = it.desc
            findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = "${it.title}介绍"
        }
    }

    override fun setListener() {
        super.setListener()
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener {
            finish()
        }
        findViewById<QMUIRoundButton>(R.id.btnCall).setOnClickListener {
            // ACTION_DIAL only pre-fills the dialer, and the number is read from data at the time
            // of the tap.
            val intent = Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:${data?.phone}")
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_data1_detail
}
