/*
 * RecyclerView view holder that keeps its data binding, rooted on the binding's view.
 */
package com.zoho.backstage.util

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView

open class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
