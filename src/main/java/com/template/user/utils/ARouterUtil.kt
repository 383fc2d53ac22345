/*
 * Opens each item's detail screen and passes the item as the Serializable extra "data", which
 * those screens read.
 */
package com.template.user.utils

import android.content.Intent
import com.syrifen.template.ui.home.*
import com.template.common.base.BaseApplication
import com.template.common.data.json.*
import java.io.Serializable

object ARouterUtil {

    fun toDetailActivity(data1: Data1) = start(Data1DetailActivity::class.java, data1)

    fun toZhiShiDetailActivity(data2: Data2) = start(ZhiShiDetailActivity::class.java, data2)

    fun toAnliDetailActivity(anli: Anli) = start(AnliDetailActivity::class.java, anli)

    private fun start(activity: Class<*>, data: Serializable) {
        // Starts from the application context, which is not an activity; Android requires
        // FLAG_ACTIVITY_NEW_TASK for that, or startActivity throws.
        val context = BaseApplication.instance
        context.startActivity(Intent(context, activity).putExtra("data", data).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
