package com.zoho.backstage.activity

import android.databinding.ViewDataBinding

/**
 * A start screen: the event flow of BaseEventLauncherActivity (deep links, resuming the current event)
 * over the screen's own binding.
 */
abstract class BaseActivity : BaseEventLauncherActivity() {

    abstract val binding: ViewDataBinding

    override val screenBinding: ViewDataBinding
        get() = binding

    protected fun handleError(error: Throwable) = showError(error)
}
