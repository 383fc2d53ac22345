/*
 * Fixes the startup order for screens. An activity sets its layout, then builds its views,
 * listeners, LiveData bus hooks and data in that order. A fragment inflates its layout, then
 * builds its views and listeners and loads data once its view exists. BaseApplication keeps itself
 * in a static field for code that has no Context.
 */
package com.template.common.base

import android.app.Application
import android.os.Bundle
import android.view.*
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initView()
        setListener()
        initLiveDataBus()
        initData()
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    open fun setListener() {}

    open fun initLiveDataBus() {}

    open fun initData() {}
}

abstract class BaseFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        setListener()
        // loadData runs last, so adapters set up in initView exist when the data arrives.
        loadData()
    }

    abstract fun getLayoutId(): Int

    open fun initView(view: View) {}

    open fun setListener() {}

    open fun loadData() {}
}

class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // instance is lateinit, so reading it before this line runs throws.
        instance = this
    }

    companion object {
        lateinit var instance: BaseApplication
    }
}
