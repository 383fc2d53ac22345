/*
 * A news item whose photos may be null as well as empty.
 */
package com.template.common.data.net

data class SportsNews(val title: String, val time: String, val photos: List<String>?)
