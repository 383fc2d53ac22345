/*
 * Records read from JSON assets; the first three are Serializable so they can travel as intent
 * extras to their detail screens.
 */
package com.template.common.data.json

import java.io.Serializable

data class Data1(val title: String, val desc: String, val url: String, val pf: String, val address: String, val phone: String) :
    Serializable

data class Data2(val title: String, val desc: String, val url: String, val time: String) : Serializable

data class Anli(val title: String, val url: String) : Serializable

data class LoanTemplate(val title: String, val count: Int, val updateTime: String)
