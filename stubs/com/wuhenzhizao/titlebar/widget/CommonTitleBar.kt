// Stand-in for CommonTitleBar, which no registry serves: a back button at the left, a title in the centre.
package com.wuhenzhizao.titlebar.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.*

class CommonTitleBar(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    val leftImageButton = ImageButton(context)

    val centerTextView = TextView(context)

    init {
        leftImageButton.setImageResource(android.R.drawable.ic_media_previous)
        addView(leftImageButton)
        // Ignores XML attributes such as the title text, unlike the library, which reads them from
        // attrs.
        addView(centerTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { addRule(CENTER_IN_PARENT) })
    }
}
