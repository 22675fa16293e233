/*
 * Binds a view model into a data binding and drives its onCleared and onResume calls from the root
 * view's window attachment. The extension sets the variable and throws if the binding rejects it.
 * Otherwise it registers a listener that shares a captured attached flag. The top-level function
 * only forwards to the extension.
 */
@file:JvmName("BindingUtilsKt")

package com.zoho.backstage.util.binding

import android.databinding.ViewDataBinding
import android.support.v4.view.ViewCompat
import android.view.View
import com.zoho.backstage.sectionui.BaseViewModel

fun <T : ViewDataBinding, V : BaseViewModel> T.bindViewModel(viewModel: V): Boolean {
    // 11 is the binding variable id of `viewModel`
    val updated = this.setVariable(11, viewModel)

    if (updated) {
        val view = this.root
        // The flag starts from the current state because the listener below only hears later
        // changes, so a view that is already attached is cleared and resumed right away.
        var attached = ViewCompat.isAttachedToWindow(view)

        if (attached) {
            viewModel.onCleared()
            viewModel.onResume()
        }

        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(v: View) {
                if (attached) {
                    viewModel.onCleared()
                    attached = false
                }
            }

            override fun onViewAttachedToWindow(v: View) {
                if (!attached) {
                    viewModel.onCleared()
                    viewModel.onResume()
                    attached = true
                }
            }
        })
    } else throw IllegalStateException("Binding $this view model variable name should be `viewModel`")

    return updated
}

/** bindViewModel, as the screens that pass the binding write it. */
@JvmName("bindViewModelOf")
fun <T : ViewDataBinding, V : BaseViewModel> bindViewModel(binding: T, viewModel: V): Boolean = binding.bindViewModel(viewModel)
