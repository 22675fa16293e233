/*
 * Binds a profile card to a NavHeaderViewModel. setModel registers the model itself in slot 6, and
 * executeBindings registers six child observables in slots 0–5. When any of them fires, a
 * dirtyFlags bit is set and a pass is scheduled that reads only what changed. Plain getters on the
 * model (exit label, language and multi-event flags, drawable, guest limit) are read only on a
 * model change or a full rebind. Theme styling and the three fixed click listeners are applied
 * only on a full rebind; those listeners look up this.model at click time through
 * _internalCallbackOnClick.
 */
package com.zoho.backstage.databinding;

import android.databinding.ViewDataBinding;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.navdrawer.NavHeaderViewModel;

/**
 * dirtyFlags bits: 0x1 emailNotEmpty, 0x2 guestName, 0x4 email, 0x8 selectedLanguageName, 0x10
 * progressVisible, 0x20 userProfile, 0x40 the model (or a change the model reports), 0x80 full
 * rebind. Each onChangeModel* handler is picked by slot number, whatever field its name suggests.
 */
public class ProfileCardBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		// bottom_padding_placeholder is the only view found by id, at index 9. The rest carry
		// binding tags, which is why bottomPadding alone skips setTag(null).
		sViewsWithIds.put(R.id.bottom_padding_placeholder, 9);
	}
	// views
	public final com.zoho.backstage.view.ImageView.AvatarView avatar;
	public final android.support.v4.widget.Space bottomPadding;
	public final com.zoho.backstage.view.ZTextView title;
	public final android.support.constraint.ConstraintLayout container;
	public final android.widget.ImageView icon;
	public final com.zoho.backstage.view.ZTextView subtitle;
	public final android.support.constraint.ConstraintLayout actionContainer;
	public final com.zoho.backstage.view.ZTextView label;
	public final android.widget.ImageView arrow;
	public final com.zoho.backstage.view.ZTextView caption;
	// variables
	private NavHeaderViewModel model;
	private com.zoho.backstage.databinding.ProfileCardBinding.ProfileActionListener actionListener;
	private com.zoho.backstage.databinding.ProfileCardBinding.ProfileClickListener profileClickListener;
	// listeners
	private final android.view.View.OnClickListener nameClickListener;
	private final android.view.View.OnClickListener avatarClickListener;
	private final android.view.View.OnClickListener actionClickListener;
	// runtime
	private long dirtyFlags = -1;

	public ProfileCardBinding(android.databinding.DataBindingComponent bindingComponent,
			android.view.View root) {
		// There are 7 observable slots (0–6) and 10 mapped views (indices 0–9).
		super(bindingComponent, root, 7);
		Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
		this.avatar = (com.zoho.backstage.view.ImageView.AvatarView) bindings[1];
		this.avatar.setTag(null);
		this.bottomPadding = (android.support.v4.widget.Space) bindings[9];
		this.title = (com.zoho.backstage.view.ZTextView) bindings[5];
		this.title.setTag(null);
		this.container = (android.support.constraint.ConstraintLayout) bindings[0];
		this.container.setTag(null);
		this.icon = (android.widget.ImageView) bindings[8];
		this.icon.setTag(null);
		this.subtitle = (com.zoho.backstage.view.ZTextView) bindings[7];
		this.subtitle.setTag(null);
		this.actionContainer = (android.support.constraint.ConstraintLayout) bindings[6];
		this.actionContainer.setTag(null);
		this.label = (com.zoho.backstage.view.ZTextView) bindings[4];
		this.label.setTag(null);
		this.arrow = (android.widget.ImageView) bindings[2];
		this.arrow.setTag(null);
		this.caption = (com.zoho.backstage.view.ZTextView) bindings[3];
		this.caption.setTag(null);
		setRootTag(root);
		// listeners
		this.nameClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
		this.avatarClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
		this.actionClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
		invalidateAll();
	}

	/**
	 * Every mask in executeBindings includes 0x80, so this single bit re-runs every block,
	 * including the styling block that tests 0x80 alone.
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
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only id 11 is handled; any other id returns false and leaves the model unchanged.
		if (11 == variableId) {
			setModel((com.zoho.backstage.navdrawer.NavHeaderViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setModel(com.zoho.backstage.navdrawer.NavHeaderViewModel model) {
		// With the model registered in slot 6, a change it reports with fieldId 0 sets 0x40 and
		// re-reads everything, just as a new model would. Passing null unregisters the previous
		// model.
		updateRegistration(6, model);
		this.model = model;
		synchronized (this) {
			dirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(11);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slots map as 0 emailNotEmpty, 1 guestName, 2 email, 3 selectedLanguageName, 4
		// progressVisible, 5 userProfile, 6 the model. A true return schedules a rebind.
		switch (localFieldId) {
			case 0:
				return onChangeModelVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
			case 1:
				return onChangeModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 2:
				return onChangeModelSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 3:
				return onChangeModelLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 4:
				return onChangeModelFlag((android.databinding.ObservableBoolean) object, fieldId);
			case 5:
				return onChangeModelProfile((android.databinding.ObservableField<com.zoho.backstage.model.eventDetails.UserProfile>) object, fieldId);
			case 6:
				return onChangeModel((com.zoho.backstage.navdrawer.NavHeaderViewModel) object, fieldId);
		}
		return false;
	}
	private boolean onChangeModelVisible(android.databinding.ObservableField<java.lang.Boolean> ModelVisible, int fieldId) {
		// Only fieldId 0, the whole-value change from set(), counts; the six handlers below apply
		// the same rule, each with its own bit.
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelTitle(android.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelSubtitle(android.databinding.ObservableField<java.lang.String> ModelSubtitle, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelLabel(android.databinding.ObservableField<java.lang.String> ModelLabel, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelFlag(android.databinding.ObservableBoolean ModelFlag, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelProfile(android.databinding.ObservableField<com.zoho.backstage.model.eventDetails.UserProfile> ModelProfile, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModel(com.zoho.backstage.navdrawer.NavHeaderViewModel Model, int fieldId) {
		// A notification for one specific property id of the model is ignored here; only fieldId 0
		// triggers the full re-read.
		if (fieldId == 0) {
			synchronized (this) {
					dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The flags are copied and cleared under the lock, so a change that arrives during this
		// pass sets new bits and schedules another pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		com.zoho.backstage.navdrawer.NavHeaderViewModel model = this.model;
		boolean ModelHasMultipleLanguages = false;
		java.lang.String ModelTitle = null;
		com.zoho.backstage.databinding.ProfileCardBinding.ProfileActionListener ModelAndroidxDatabindingDatabindInternalMutableAndModelInlineListenerAndModelInlineListenerModelShowLanguagePickerBackstageAction = null;
		android.databinding.ObservableBoolean ModelFlag = null;
		android.databinding.ObservableField<com.zoho.backstage.model.eventDetails.UserProfile> ModelProfile = null;
		com.zoho.backstage.model.eventDetails.UserProfile ModelUserProfile = null;
		int ModelGuestLimit = 0;
		boolean ModelIsMultiEvent = false;
		java.lang.String ModelEmail2ModelGuestNameJavaLangStringAndroidDatabindingCommonsStringUtilsEMPTY = null;
		android.graphics.drawable.Drawable ModelNoPeopleDrawable = null;
		android.databinding.ObservableField<java.lang.String> ModelGuestName = null;
		com.zoho.backstage.databinding.ProfileCardBinding.ProfileClickListener ModelAndroidxDatabindingDatabindInternalMutableAndModelInlineListenerModelOnExitBackstageAction = null;
		android.databinding.ObservableField<java.lang.String> ModelEmail2Observable = null;
		java.lang.String ModelEmail2 = null;
		android.databinding.ObservableField<java.lang.String> ModelSelectedLanguageName = null;
		java.lang.String ModelTitle1 = null;
		boolean ModelFlagGetInt0 = false;
		android.databinding.ObservableField<java.lang.Boolean> ModelEmailNotEmpty = null;
		boolean ModelEmailNotEmptyGet = false;

		// For example, a change to guestName alone gives flags 0x2. Only the 0xc2 tests pass, so
		// just the caption text is rebound.
		if ((dirtyFlags & 0xffL) != 0) {


			if (((dirtyFlags & 0xc1L) != 0)) {
				if (model != null) {
					// read model.emailNotEmpty
					ModelEmailNotEmpty = model.getEmailNotEmpty();
				}
				// Even a null field is registered, which drops the old observable. safeUnbox turns
				// a null field or a null Boolean into false, so the label gets toVisibility(false)
				// until emailNotEmpty holds true.
				updateRegistration(0, ModelEmailNotEmpty);

				// read model.emailNotEmpty.get()
				ModelEmailNotEmptyGet = ViewDataBinding.safeUnbox(ModelEmailNotEmpty != null ? ModelEmailNotEmpty.get() : null);
			}
			if (((dirtyFlags & 0xc2L) != 0)) {
				if (model != null) {
					// read model.guestName
					ModelGuestName = model.getGuestName();
				}
				updateRegistration(1, ModelGuestName);

				if (ModelGuestName != null) {
					// read model.guestName.get()
					ModelEmail2ModelGuestNameJavaLangStringAndroidDatabindingCommonsStringUtilsEMPTY = ModelGuestName.get();
				}
			}
			if (((dirtyFlags & 0xc4L) != 0)) {
				if (model != null) {
					// read model.email2
					ModelEmail2Observable = model.getEmail();
				}
				updateRegistration(2, ModelEmail2Observable);

				if (ModelEmail2Observable != null) {
					// read model.email2.get()
					ModelEmail2 = ModelEmail2Observable.get();
				}
			}
			// These values come from plain getters, so they are refreshed only on a new model, a
			// change the model reports, or a full rebind. With a null model the listeners stay
			// null, the flags false, the drawable null and the guest limit 0.
			if (((dirtyFlags & 0xc0L) != 0) && model != null) {
				// read model.exitEventLabel
				ModelTitle1 = model.getExitEventLabel();
				// read model.hasMultipleLanguages
				ModelHasMultipleLanguages = model.getHasMultipleLanguages();
				// read model.isMultiEvent
				ModelIsMultiEvent = model.isMultiEvent();

				if (profileClickListener == null) {
					profileClickListener = new ProfileCardBinding.ProfileClickListener();
				}
				// The listener instance is reused across passes and points at the current model;
				// the same holds for actionListener below.
				ModelAndroidxDatabindingDatabindInternalMutableAndModelInlineListenerModelOnExitBackstageAction = profileClickListener.setValue(model);

				// read model.guestLimit
				ModelGuestLimit = model.getGuestLimit();
				// read model.noPeopleDrawable
				ModelNoPeopleDrawable = model.getNoPeopleDrawableProperty();

				if (actionListener == null) {
					actionListener = new ProfileCardBinding.ProfileActionListener();
				}
				ModelAndroidxDatabindingDatabindInternalMutableAndModelInlineListenerAndModelInlineListenerModelShowLanguagePickerBackstageAction = actionListener.setValue(model);
			}
			if (((dirtyFlags & 0xc8L) != 0)) {
				if (model != null) {
					// read model.selectedLanguageName
					ModelSelectedLanguageName = model.getSelectedLanguageName();
				}
				updateRegistration(3, ModelSelectedLanguageName);

				if (ModelSelectedLanguageName != null) {
					// read model.selectedLanguageName.get()
					ModelTitle = ModelSelectedLanguageName.get();
				}
			}
			if (((dirtyFlags & 0xd0L) != 0)) {
				if (model != null) {
					// read model.progressVisible
					ModelFlag = model.getProgressVisible();
				}
				updateRegistration(4, ModelFlag);

				if (ModelFlag != null) {
					// read model.progressVisible.get()
					ModelFlagGetInt0 = ModelFlag.get();
				}
			}
			if (((dirtyFlags & 0xe0L) != 0)) {
				if (model != null) {
					// read model.userProfile
					ModelProfile = model.getUserProfile();
				}
				updateRegistration(5, ModelProfile);

				if (ModelProfile != null) {
					// read model.userProfile.get()
					ModelUserProfile = ModelProfile.get();
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0xc0L) != 0) {
			// Title and actionContainer get the reused model listeners, and their visibility
			// follows isMultiEvent and hasMultipleLanguages.
			this.avatar.setFallbackDrawable(ModelNoPeopleDrawable);
			com.zoho.showtime.viewer_aar.opentok.observable.ObservableView.setViewOnClickListener(this.title, ModelAndroidxDatabindingDatabindInternalMutableAndModelInlineListenerModelOnExitBackstageAction);
			com.zoho.backstage.util.binding.ViewUtilsKt.bindText((android.widget.TextView) this.title, (java.lang.CharSequence) ModelTitle1);
			this.title.setVisibility(com.zoho.backstage.util.binding.ViewUtilsKt.toVisibility(ModelIsMultiEvent));
			com.zoho.showtime.viewer_aar.opentok.observable.ObservableView.setViewOnClickListener(this.actionContainer, ModelAndroidxDatabindingDatabindInternalMutableAndModelInlineListenerAndModelInlineListenerModelShowLanguagePickerBackstageAction);
			this.actionContainer.setVisibility(com.zoho.backstage.util.binding.ViewUtilsKt.toVisibility(ModelHasMultipleLanguages));
			this.label.setTextColor(ModelGuestLimit);
			this.caption.setTextColor(ModelGuestLimit);
		}

		if ((dirtyFlags & 0xe0L) != 0) {
			// The avatar's profile tracks userProfile (bit 0x20) on its own, independently of its
			// fallback drawable and click handler.
			this.avatar.setUserProfile(ModelUserProfile);
		}

		// This block runs only on a full rebind (construction or invalidateAll), not on setModel.
		// The three callback listeners set here never need refreshing, because they read
		// this.model when clicked.
		if ((dirtyFlags & 0x80L) != 0) {
			com.zoho.showtime.viewer_aar.opentok.observable.ObservableView.setViewOnClickListener(this.avatar, this.avatarClickListener);

			com.zoho.backstage.util.binding.ViewUtilsKt.setPressedAlpha(this.title, 0.5f);
			com.zoho.backstage.util.ThemeColorHelper.setTextOrTitleColor((android.view.View)this.title, "primaryColorContrast", 0.0f);
			this.title.setBackgroundColor(com.zoho.backstage.util.ThemeColorHelper.getColorWithAlpha("primaryColorContrast", 0.0f));
			com.zoho.backstage.util.ThemeColorHelper.setBackgroundToPrimary(this.container, this.getRoot().getContext());
			com.zoho.backstage.util.ThemeColorHelper.setImageTintByName(this.icon, "primaryColorContrast");
			com.zoho.backstage.util.ThemeColorHelper.setTextOrTitleColor((android.view.View)this.subtitle, "primaryColorContrast", 0.0f);
			com.zoho.backstage.util.binding.ViewUtilsKt.setPressedAlpha(this.actionContainer, 0.5f);
			this.actionContainer.setBackgroundColor(com.zoho.backstage.util.ThemeColorHelper.getColorWithAlpha("primaryColorContrast", 0.0f));
			com.zoho.showtime.viewer_aar.opentok.observable.ObservableView.setViewOnClickListener(this.label, this.nameClickListener);
			com.zoho.backstage.util.ThemeColorHelper.setImageTintByName(this.arrow, "primaryTextColor");
			com.zoho.showtime.viewer_aar.opentok.observable.ObservableView.setViewOnClickListener(this.caption, this.actionClickListener);
		}
		if ((dirtyFlags & 0xc8L) != 0) {
			com.zoho.backstage.util.binding.ViewUtilsKt.bindText((android.widget.TextView) this.subtitle, (java.lang.CharSequence) ModelTitle);
		}
		if ((dirtyFlags & 0xc4L) != 0) {
			com.zoho.backstage.util.binding.ViewUtilsKt.bindText((android.widget.TextView) this.label, (java.lang.CharSequence) ModelEmail2);
		}
		if ((dirtyFlags & 0xc1L) != 0) {
			// The label's text (0x4) and visibility (0x1) come from separate observables, so
			// either can update without the other.
			this.label.setVisibility(com.zoho.backstage.util.binding.ViewUtilsKt.toVisibility(ModelEmailNotEmptyGet));
		}
		if ((dirtyFlags & 0xd0L) != 0) {
			// The arrow's visibility follows progressVisible, slot 4.
			this.arrow.setVisibility(com.zoho.backstage.util.binding.ViewUtilsKt.toVisibility(ModelFlagGetInt0));
		}
		if ((dirtyFlags & 0xc2L) != 0) {
			com.zoho.backstage.util.binding.ViewUtilsKt.bindText((android.widget.TextView) this.caption, (java.lang.CharSequence) ModelEmail2ModelGuestNameJavaLangStringAndroidDatabindingCommonsStringUtilsEMPTY);
		}
	}

	/**
	 * Every source id, 1, 2 or 3, calls onAccountClick on the model current at click time. When no
	 * model is set, and for any other id, nothing happens.
	 */
	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
		// localize variables for thread safety
		// model
		com.zoho.backstage.navdrawer.NavHeaderViewModel model1 = null;
		// model != null
		boolean modelJavaLangObjectNull = false;
		// model != null
		boolean modelJavaLangObjectNull1 = false;
		// model != null
		boolean modelJavaLangObjectNull2 = false;
		switch(sourceId) {
			case 1: {
				model1 = this.model;
				// model != null
				modelJavaLangObjectNull = (model1) != (null);
				if (modelJavaLangObjectNull) {


					model1.onAccountClick();
				}
				break;
			}
			case 2: {
				model1 = this.model;
				// model != null
				modelJavaLangObjectNull1 = (model1) != (null);
				if (modelJavaLangObjectNull1) {


					model1.onAccountClick();
				}
				break;
			}
			case 3: {
				model1 = this.model;
				// model != null
				modelJavaLangObjectNull2 = (model1) != (null);
				if (modelJavaLangObjectNull2) {


					model1.onAccountClick();
				}
				break;
			}
		}
	}
	/**
	 * Attached to title, forwarding to onExitClick. It is installed only when setValue received a
	 * non-null model, so a model is present when onClick runs.
	 */
	public static class ProfileClickListener implements android.view.View.OnClickListener{
		// OnClickListener value
		private NavHeaderViewModel value;
		public ProfileClickListener setValue(NavHeaderViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			this.value.onExitClick(arg0); 
		}
	}
	/**
	 * Attached to actionContainer, forwarding to showLanguagePicker. Like ProfileClickListener, it
	 * is installed only when setValue received a non-null model.
	 */
	public static class ProfileActionListener implements android.view.View.OnClickListener{
		// OnClickListener value
		private NavHeaderViewModel value;
		public ProfileActionListener setValue(NavHeaderViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			this.value.showLanguagePicker(arg0); 
		}
	}
}
