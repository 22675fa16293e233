/*
 * Wraps the event_list layout, whose root is a single RecyclerView, with no variables and no
 * observed fields. The static inflate helpers create the binding, and the constructor exposes the
 * list view.
 */
package com.zoho.backstage.databinding;

public class EventListBinding extends android.databinding.ViewDataBinding {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final android.util.SparseIntArray sViewsWithIds = null;
	// views
	public final android.support.v7.widget.RecyclerView recyclerView;
	// runtime
	private long dirtyFlags = -1;

	public EventListBinding(android.databinding.DataBindingComponent bindingComponent,
			android.view.View root) {
		// There are zero observable slots and one mapped view, at index 0.
		super(bindingComponent, root, 0);
		Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
		this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[0];
		this.recyclerView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x1 is the only bit this binding uses; it just marks a pass as pending.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// There are no variables: any id returns true without storing anything.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is ever registered, so no field change can make this binding dirty.
		return false;
	}

	@Override
	protected void executeBindings() {
		// There are no views to update, so a pass only clears the flags, and hasPendingBindings
		// returns false afterwards.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
	}
	/**
	 * This overload passes the default DataBindingComponent.
	 */
	public static EventListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static EventListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
		// The result is cast because DataBindingUtil returns the binding created for the
		// event_list layout.
		return (EventListBinding)android.databinding.DataBindingUtil.inflate(inflater, com.tedbree.eventbree.corporate.R.layout.event_list, root, attachToRoot, bindingComponent);
	}
}
