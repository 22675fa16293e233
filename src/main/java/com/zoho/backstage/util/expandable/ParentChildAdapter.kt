/*
 * Drives a RecyclerView over a map of parents to child lists, where tapping a parent row shows or
 * hides its children. The constructor wraps every parent and child, keeps the full tree in
 * childrenByParent and starts visibleItems with only the parents, all collapsed. Clicks arrive
 * from ParentViewHolder through onItemClick, which splices a parent's children into or out of
 * visibleItems directly after it and sends the matching notify calls. Subclasses supply layouts
 * and view models and may react through onParentExpanded and onParentCollapsed.
 */
package com.zoho.backstage.util.expandable

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.BindingViewHolder
import com.zoho.backstage.util.binding.bindViewModel
import com.zoho.backstage.util.helpers.layoutInflater

abstract class ParentChildAdapter<P, C>(data: Map<P, List<C>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ExpandCollapseListener {

    companion object {
        private const val VIEW_TYPE_PARENT = 0
        private const val VIEW_TYPE_CHILD = 1
    }

    /**
     * Full tree in the input map's iteration order; the child lists are built once in init and
     * never change.
     */
    private val childrenByParent: Map<ParentChildWrapper<P, C>, List<ParentChildWrapper<P, C>>>
    /**
     * Rows currently shown, indexed by adapter position: each parent, followed by its children
     * only while it is expanded.
     */
    private val visibleItems: MutableList<ParentChildWrapper<P, C>>

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bind(holder as BindingViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return visibleItems.size
    }


    abstract fun getParentLayoutId(): Int
    abstract fun getChildLayoutId(): Int
    abstract fun getParentModel(parent: P): PageHeaderViewModel
    abstract fun getChildModel(parent: P, child: C): PageHeaderViewModel

    /**
     * Parents are wrapped first so the child pass reuses those wrapper keys; mapOf keeps the input
     * order.
     */
    init {
        val keyValuePairs = data.map { ParentChildWrapper<P, C>(parent = it.key) to it.value }
        val parentWrappers = mapOf(*keyValuePairs.toTypedArray())
        val childWrapperPairs = parentWrappers.map { it.key to it.value.map { ParentChildWrapper<P, C>(child = it) } }
        childrenByParent = mapOf(*childWrapperPairs.toTypedArray())
        // Only parent wrappers are visible at first, so every parent starts collapsed.
        visibleItems = childrenByParent.keys.toMutableList()
    }

    override fun getItemViewType(position: Int): Int {
        val item = visibleItems[position]
        // Child wrappers are built with parent left null, so a non-null parent marks a parent row.
        return if (item.hasParent) VIEW_TYPE_PARENT else VIEW_TYPE_CHILD
    }

    fun bind(holder: BindingViewHolder, position: Int) {
        val item = visibleItems[position]
        // The holder's class picks the branch, which relies on inflateViewHolder creating
        // ParentViewHolder only for parent rows.
        val viewModel = if (holder is ParentViewHolder) {
            getParentModel(item.parent!!)
        } else {
            getChildModel(findParent(item).parent!!, item.child!!)
        }
        holder.binding.bindViewModel(viewModel)
    }

    private fun findParent(child: ParentChildWrapper<P, C>): ParentChildWrapper<P, C> {
        // Linear search over every child list; child wrappers compare by value, so a child value
        // present under two parents resolves to the first parent in map order.
        return childrenByParent.entries.firstOrNull { (_, children) -> children.contains(child) }?.key
                ?: throw IllegalArgumentException("Child $child is not in dataset $childrenByParent")
    }

    fun inflateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return when (viewType) {
            VIEW_TYPE_PARENT -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(parent.layoutInflater, getParentLayoutId(), parent, false)
                ParentViewHolder(binding, this);
            }
            VIEW_TYPE_CHILD -> {
                val childBinding = DataBindingUtil.inflate<ViewDataBinding>(parent.layoutInflater, getChildLayoutId(), parent, false)
                BindingViewHolder(childBinding);
            }
            else -> throw IllegalStateException("ViewType must be either parent or child type")
        };
    }

    /**
     * @return true if the given parent is expanded in the list. Otherwise it returns false.
     * If the parent is not in the adapter, exception will be thrown.
     */
    protected fun isParentExpanded(parent: P): Boolean {
        val wrapper = visibleItems.firstOrNull { wrapper ->
            wrapper.hasParent && wrapper.parent == parent
        } ?: throw IllegalStateException("Parent $parent is not in adapter anymore")
        return wrapper.isExpanded
    }

    /**
     * Ask adapter to update a ViewHolder for the parent object.
     *
     * @param payload object that will be sent to onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads)
     */
    protected fun notifyParentChanged(parent: P, payload: Any) {
        val pos = visibleItems
                .indexOfFirst { it.hasParent && it.parent == parent }

        // indexOfFirst returns -1 for an unknown parent, which equals NO_POSITION, so nothing is
        // notified.
        if (pos != RecyclerView.NO_POSITION) {
            notifyItemChanged(pos, payload)
        }
    }


    override fun onItemClick(position: Int, view: View) {
        val wrapper = visibleItems[position]

        if (!wrapper.hasParent) {
            return
        }

        // isExpanded is part of the data class's equals and hashCode, and the wrapper was hashed
        // into childrenByParent while false. That is why the flag is cleared before collapse and
        // set only after expand: the map lookups inside both run while it is false.
        if (wrapper.isExpanded) {

            // Collapsing the item
            wrapper.isExpanded = false
            collapse(position, view)
        } else {

            // Expanding the item
            expand(position, view)
            wrapper.isExpanded = true
        }
    }

    private fun collapse(position: Int, view: View) {
        val wrapper = visibleItems[position]
        val children = childrenByParent[wrapper]!!

        // Removes exactly children.size rows below the parent, assuming they are its expanded
        // children; for example, a parent at 2 with 3 children loses positions 3 to 5.
        visibleItems.subList(position + 1, position + 1 + children.size).clear()
        notifyItemRangeRemoved(position + 1, children.size)

        // The Boolean payload carries the new expanded state to payload-aware binding: false here,
        // true after expand.
        notifyItemChanged(position, false)
        onParentCollapsed(wrapper.parent!!, view)
    }

    /**
     * Called when parent is collapsed and its children are removed from adapter.
     */
    protected open fun onParentCollapsed(parent: P, parentView: View) {}

    private fun expand(position: Int, view: View) {
        val wrapper = visibleItems[position]
        val children = childrenByParent[wrapper]!!

        // Children go directly after the parent; for example, a parent at 2 with 3 children fills
        // positions 3 to 5 and pushes later rows down by 3.
        visibleItems.addAll(position + 1, children)
        notifyItemRangeInserted(position + 1, children.size)

        notifyItemChanged(position, true)
        onParentExpanded(wrapper.parent!!, view)
    }

    /**
     * Called when parent is expanded and its children are added to adapter.
     */
    protected open fun onParentExpanded(parent: P, parentView: View) {}


}
