/*
 * A fragment that only shows the fragment_mine layout.
 */
package com.template.user.fragment

import com.syrifen.template.R
import com.template.common.base.BaseFragment

class MineFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_mine
}
