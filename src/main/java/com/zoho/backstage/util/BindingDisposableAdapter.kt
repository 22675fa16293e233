/*
 * Base adapter that inflates each row with data binding and binds whatever getItem returns for it.
 * The view type is the layout resource id from getLayoutId, so onCreateViewHolder inflates it
 * directly with no separate mapping. Subclasses add Rx subscriptions to compositeDisposable, which
 * is cleared when the adapter leaves its RecyclerView.
 */
package com.zoho.backstage.util

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.annotation.LayoutRes
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.zoho.backstage.sectionui.BaseViewModel
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.helpers.getLayoutInflater
import io.reactivex.disposables.CompositeDisposable

abstract class BindingDisposableAdapter : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Created on first use; clearing it on detach disposes its contents but leaves it usable if
     * the adapter is attached again.
     */
    protected val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        bindItem(
            holder = holder,
            position = position
        )
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            BindingViewHolder = createHolder(parent = parent, layoutId = viewType)


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // onAttach runs first. A plain LinearLayoutManager stacks from its start (rows at the top, a
        // long list opens at its first row); grids and other layout managers are left alone.
        onAttach()
        (recyclerView.layoutManager as? LinearLayoutManager)?.takeUnless { it is android.support.v7.widget.GridLayoutManager }?.setStackFromEnd(false)

    }

   
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        disposeAll()
    }

    protected open fun disposeAll() = compositeDisposable.clear()


    private fun createHolder(parent: ViewGroup, layoutId: Int): BindingViewHolder {
        return BindingViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                parent.getLayoutInflater(),
                layoutId,
                parent,
                false
            )
        )
    }

    /**
     * Null items are left unbound. A BaseViewModel goes through bindViewModel; anything else is
     * set as binding variable 11. A false result means the layout has no matching variable and
     * throws IllegalStateException.
     */
    protected open fun bindItem(holder: BindingViewHolder, position: Int) {
        with(getItem(position)) {
            if (this != null) {

                val bind = when (this) {
                    is BaseViewModel -> bindViewModel(
                        binding = holder.binding,
                        viewModel = this
                    )
                    else -> holder.binding.setVariable(11, this)
                }
                if (!bind) {
                    throw IllegalStateException(
                        "Binding ${holder.binding}"
                                + " viewModel variable name should be 'viewModel'"
                    )
                }

                // Applies the bindings now so the row shows its values before it is measured, not
                // on a later frame.
                holder.binding.executePendingBindings()
            }
        }
    }

    /**
     * Because the view type is a layout id, rows sharing a layout share recycled holders.
     */
    override fun getItemViewType(position: Int): Int = getLayoutId(position)

    @LayoutRes
    abstract fun getLayoutId(position: Int): Int
    protected open fun onAttach() = Unit

    abstract fun getItem(position: Int): Any?
}
