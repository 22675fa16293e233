/*
 * Keeps an empty-state layout in step with an EmptyStateViewModel. setModel, or a change in one of
 * the model's six observable fields, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings later copies only the affected values onto the five views. The constructor maps
 * the views and calls invalidateAll, so the first pass binds everything. The subtitle view acts as
 * the action button: it takes the button text, background, text color and a click listener that
 * forwards to the model's onActionButtonClick. Flags are read and written under the instance lock,
 * while views are updated outside it.
 */
package com.zoho.backstage.databinding;

import com.zoho.backstage.sectionui.EmptyStateViewModel;

/**
 * Binds the empty state (empty_state_new) to an EmptyStateViewModel. The dirtyFlags bits are 0x1 value, 0x2
 * actionButtonText, 0x4 noDataText, 0x8 visibility, 0x10 actionButtonBg, 0x20
 * actionButtonTextColor, 0x40 the model and 0x80 a full rebind.
 */
public class EmptyStateBinding extends android.databinding.ViewDataBinding {

	/**
	 * There are no included layouts and no views looked up by id, so mapBindings finds all five
	 * views through their binding tags.
	 */
	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final android.util.SparseIntArray sViewsWithIds = null;
	// views
	public final android.support.constraint.ConstraintLayout container;
	public final android.widget.ImageView icon;
	public final com.zoho.backstage.view.ZTextView title;
	public final com.zoho.backstage.view.ZTextView subtitle;
	public final com.zoho.backstage.view.ZTextView value;
	// variables
	private EmptyStateViewModel model;
	private com.zoho.backstage.databinding.EmptyStateBinding.DetailClickListener clickListener;
	// runtime
	private long dirtyFlags = -1;

	/**
	 * dirtyFlags starts as -1, with every bit set, and the invalidateAll call at the end of this
	 * constructor narrows it to 0x80 before any binding pass runs.
	 */
	public EmptyStateBinding(android.databinding.DataBindingComponent bindingComponent,
			android.view.View root) {
		// 6 is the number of observable slots (0–5) that updateRegistration and onFieldChange
		// share, one per model field. The 5 passed to mapBindings is the view count, matching
		// indices 0–4 below.
		super(bindingComponent, root, 6);
		Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		this.container = (android.support.constraint.ConstraintLayout) bindings[0];
		// Each tag is cleared once its view is mapped; the same step follows every view below.
		this.container.setTag(null);
		this.icon = (android.widget.ImageView) bindings[1];
		this.icon.setTag(null);
		this.title = (com.zoho.backstage.view.ZTextView) bindings[2];
		this.title.setTag(null);
		this.subtitle = (com.zoho.backstage.view.ZTextView) bindings[4];
		this.subtitle.setTag(null);
		this.value = (com.zoho.backstage.view.ZTextView) bindings[3];
		this.value.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * This overwrites the flags rather than ORing into them. Every mask in executeBindings
	 * includes 0x80, so that single bit makes the next pass rebind all views.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// bit 0x80 requests a full rebind
			dirtyFlags = 0x80L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit, even a lone 0x40 from setModel, means executeBindings still has work to
			// do.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only variable id 11 is accepted; any other id changes nothing and returns false, so the
		// caller knows it was not handled.
		if (11 == variableId) {
			setModel((com.zoho.backstage.sectionui.EmptyStateViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setModel(com.zoho.backstage.sectionui.EmptyStateViewModel model) {
		// The model object itself is never registered, only the six child observables it returns,
		// and those are registered inside executeBindings.
		this.model = model;
		synchronized (this) {
			// 0x40 is part of every mask, so a new model re-reads all six fields as well as the
			// listener and the drawable.
			dirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(11);
		super.requestRebind();
	}
	public com.zoho.backstage.sectionui.EmptyStateViewModel getModel() {
		return model;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateRegistration in executeBindings: 0
		// getNoDataSubText, 1 action button text, 2 no-data text, 3 visibility, 4 button
		// background, 5 button text color. Returning true makes the base class schedule a rebind.
		switch (localFieldId) {
			case 0:
				return onChangeModelValue((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
			case 1:
				return onChangeModelActionButtonText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 2:
				return onChangeModelNoDataText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 3:
				return onChangeModelVisibility((android.databinding.ObservableBoolean) object, fieldId);
			case 4:
				return onChangeModelActionButtonBg((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
			case 5:
				return onChangeModelActionButtonTextColor((android.databinding.ObservableInt) object, fieldId);
		}
		return false;
	}
	private boolean onChangeModelValue(android.databinding.ObservableField<java.lang.CharSequence> ModelValue, int fieldId) {
		// fieldId 0 is the whole-value change that ObservableField, ObservableBoolean and
		// ObservableInt report from set(); any other id is ignored. The five handlers below follow
		// the same rule, each setting its own bit.
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelActionButtonText(android.databinding.ObservableField<java.lang.String> ModelActionButtonText, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelNoDataText(android.databinding.ObservableField<java.lang.String> ModelNoDataText, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelVisibility(android.databinding.ObservableBoolean ModelVisibility, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelActionButtonBg(android.databinding.ObservableField<android.graphics.drawable.Drawable> ModelActionButtonBg, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelActionButtonTextColor(android.databinding.ObservableInt ModelActionButtonTextColor, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The flags are copied and cleared under the lock, so a field change during this pass sets
		// fresh bits and triggers another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// These are the defaults used when the model or a field is null: null text and drawables,
		// false booleans and color 0.
		java.lang.CharSequence modelValue = null;
		android.graphics.drawable.Drawable modelActionButtonBg = null;
		boolean modelActionButtonTextNotNull = false;
		android.graphics.drawable.Drawable modelDrawable = null;
		java.lang.String modelNoDataText = null;
		int modelActionButtonTextColor = 0;
		com.zoho.backstage.databinding.EmptyStateBinding.DetailClickListener clickListener1 = null;
		boolean modelVisibility = false;
		java.lang.String modelActionButtonText = null;
		android.databinding.ObservableField<java.lang.CharSequence> modelValue1 = null;
		com.zoho.backstage.sectionui.EmptyStateViewModel model = this.model;
		android.databinding.ObservableBoolean modelVisibility1 = null;
		android.databinding.ObservableField<java.lang.String> modelActionButtonText1 = null;
		android.databinding.ObservableInt modelActionButtonTextColor1 = null;
		android.databinding.ObservableField<java.lang.String> modelNoDataText2 = null;
		android.databinding.ObservableField<android.graphics.drawable.Drawable> modelActionButtonBg1 = null;

		// Each test below masks its own field bit plus 0x40 and 0x80. For example, a change to the
		// no-data text alone gives flags 0x4. That passes 0xc4 but fails 0xc0, 0xc1, 0xc2, 0xc8,
		// 0xd0 and 0xe0, so only the title is rebound.
		if ((dirtyFlags & 0xffL) != 0) {


			if (((dirtyFlags & 0xc1L) != 0)) {
				if (model != null) {
					// read model.value
					modelValue1 = model.getNoDataSubText();
				}
				// This runs even when the value is null, so an observable left in slot 0 by a
				// previous model is unregistered and stops marking this binding dirty. The other
				// five slots work the same way.
				updateRegistration(0, modelValue1);

				if (modelValue1 != null) {
					// read model.value.get()
					modelValue = modelValue1.get();
				}
			}
			// The listener and the drawable come from plain getters, so they refresh only on a
			// model change or a full rebind. With a null model both stay null, and the subtitle is
			// given a null listener.
			if (((dirtyFlags & 0xc0L) != 0) && model != null) {
				if (clickListener == null) {
					clickListener = new EmptyStateBinding.DetailClickListener();
				}
				// One listener instance is reused and pointed at the current model.
				clickListener1 = clickListener.setValue(model);
				// read model.drawable
				modelDrawable = model.getDrawable();
			}
			// Only a null text makes modelActionButtonTextNotNull false; an empty string still
			// counts as text.
			if (((dirtyFlags & 0xc2L) != 0)) {
				if (model != null) {
					// read model.actionButtonText
					modelActionButtonText1 = model.getActionButtonText();
				}
				updateRegistration(1, modelActionButtonText1);

				if (modelActionButtonText1 != null) {
					// read model.actionButtonText.get()
					modelActionButtonText = modelActionButtonText1.get();
				}
				// the action button is shown only when it has text
				modelActionButtonTextNotNull = modelActionButtonText != null;
			}
			if (((dirtyFlags & 0xc4L) != 0)) {
				if (model != null) {
					// read model.noDataText
					modelNoDataText2 = model.getNoDataText();
				}
				updateRegistration(2, modelNoDataText2);

				if (modelNoDataText2 != null) {
					// read model.noDataText.get()
					modelNoDataText = modelNoDataText2.get();
				}
			}
			// With a null model or field, visibility stays false, and the container gets
			// toVisibility(false).
			if (((dirtyFlags & 0xc8L) != 0)) {
				if (model != null) {
					// read model.visibility
					modelVisibility1 = model.getVisibility();
				}
				updateRegistration(3, modelVisibility1);

				if (modelVisibility1 != null) {
					// read model.visibility.get()
					modelVisibility = modelVisibility1.get();
				}
			}
			if (((dirtyFlags & 0xd0L) != 0)) {
				if (model != null) {
					// read model.actionButtonBg
					modelActionButtonBg1 = model.getActionButtonBg();
				}
				updateRegistration(4, modelActionButtonBg1);

				if (modelActionButtonBg1 != null) {
					// read model.actionButtonBg.get()
					modelActionButtonBg = modelActionButtonBg1.get();
				}
			}
			if (((dirtyFlags & 0xe0L) != 0)) {
				if (model != null) {
					// read model.actionButtonTextColor
					modelActionButtonTextColor1 = model.getActionButtonTextColor();
				}
				updateRegistration(5, modelActionButtonTextColor1);

				if (modelActionButtonTextColor1 != null) {
					// read model.actionButtonTextColor.get()
					modelActionButtonTextColor = modelActionButtonTextColor1.get();
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0xc8L) != 0) {
			this.container.setVisibility(com.zoho.backstage.util.binding.ViewUtilsKt.toVisibility(modelVisibility));
		}
		// The icon and the subtitle's click handler share the model-only mask 0xc0.
		if ((dirtyFlags & 0xc0L) != 0) {
			android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, modelDrawable);
			com.zoho.showtime.viewer_aar.opentok.observable.ObservableView.setViewOnClickListener(this.subtitle, clickListener1);
		}
		if ((dirtyFlags & 0xc4L) != 0) {
			com.zoho.backstage.util.binding.ViewUtilsKt.bindText((android.widget.TextView) this.title, (java.lang.CharSequence) modelNoDataText);
		}
		if ((dirtyFlags & 0xd0L) != 0) {
			android.databinding.adapters.ViewBindingAdapter.setBackground(this.subtitle, modelActionButtonBg);
		}
		// Text and visibility share bit 0x2, so the subtitle's visibility is recomputed every time
		// its text changes.
		if ((dirtyFlags & 0xc2L) != 0) {
			com.zoho.backstage.util.binding.ViewUtilsKt.bindText((android.widget.TextView) this.subtitle, (java.lang.CharSequence) modelActionButtonText);
			this.subtitle.setVisibility(com.zoho.backstage.util.binding.ViewUtilsKt.toVisibility(modelActionButtonTextNotNull));
		}
		if ((dirtyFlags & 0xe0L) != 0) {
			this.subtitle.setTextColor(modelActionButtonTextColor);
		}
		// The value view shows the model's getNoDataSubText observable, registered in slot 0.
		if ((dirtyFlags & 0xc1L) != 0) {
			com.zoho.backstage.util.binding.ViewUtilsKt.bindText(this.value, modelValue);
		}
	}
	/**
	 * This listener is installed only when setValue received a non-null model, so onClick has a
	 * model to forward the clicked view to.
	 */
	public static class DetailClickListener implements android.view.View.OnClickListener{
		// OnClickListener value
		private EmptyStateViewModel value;
		public DetailClickListener setValue(EmptyStateViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			this.value.onActionButtonClick(arg0); 
		}
	}
}
