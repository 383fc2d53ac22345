/*
 * Reads the bundled JSON assets with Gson. Each file holds a JSON array, which is parsed as a Java
 * array and then copied into a List.
 */
package com.template.common.manager

import android.content.Context
import com.google.gson.Gson
import com.template.common.data.json.*

object JsonDataManager {

    fun getData(context: Context) = read(context, "data1.json", Array<Data1>::class.java)

    fun getData2(context: Context) = read(context, "data2.json", Array<Data2>::class.java)

    fun getAnli(context: Context) = read(context, "anli.json", Array<Anli>::class.java)

    private fun <T> read(context: Context, file: String, type: Class<Array<T>>): List<T> =
        context.assets.open(file).reader().use { Gson().fromJson(it, type).toList() }
}
