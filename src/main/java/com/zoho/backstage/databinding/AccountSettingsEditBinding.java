/*
 * Keeps an edit-profile form and a ProfileEditViewModel in step in both directions. The
 * constructor pulls the views out of the inflated layout, and from then on one shared bit mask,
 * mDirtyFlags, drives the work: invalidateAll, setViewModel and the per-observable change handlers
 * set bits, and executeBindings takes and clears the mask, rereads only the view-model values
 * whose bits are set, re-registers for their changes and pushes text, hints, errors and alpha into
 * the views. The inverse listeners carry user edits back by writing each view's text into its
 * ObservableField. A click on the skills add image commits the chip editor's pending text.
 */
package com.zoho.backstage.databinding;

import android.databinding.ViewDataBinding;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.accountSettings.edit.ProfileEditViewModel;
import com.zoho.backstage.util.StringResultListener;
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView;

/**
 * Implements the click-callback listener interface so that mCallback5, built with this object as
 * its target, routes taps on skillsAddImage back into _internalCallbackOnClick.
 */
public class AccountSettingsEditBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

	/**
	 * Passed to mapBindings; null because the layout pulls in no included layouts.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Views located by resource id rather than by binding tag, mapped to their slot in the array
	 * that mapBindings returns.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Only skills_container is found this way, landing in slot 21; because it carries no
		// binding tag, the constructor assigns it without the setTag(null) call that the tagged
		// views get.
		sViewsWithIds.put(R.id.skills_container, 21);
	}
	// views
	public final com.zoho.backstage.view.ZTextInputEditText nameEditText;
	public final com.zoho.backstage.view.ZTextInputLayout nameLayout;
	public final com.zoho.backstage.view.ZTextInputEditText aboutEditText;
	public final com.zoho.backstage.view.ZTextInputLayout aboutLayout;
	public final com.zoho.backstage.view.ZTextInputEditText emailEditText;
	public final com.zoho.backstage.view.ZTextInputLayout emailLayout;
	public final com.zoho.backstage.view.ZTextInputEditText phoneEditText;
	public final com.zoho.backstage.view.ZTextInputLayout phoneLayout;
	public final com.zoho.backstage.view.ZTextInputEditText websiteEditText;
	public final com.zoho.backstage.view.ZTextInputLayout websiteLayout;
	public final com.zoho.backstage.view.ZTextView headerText;
	public final com.zoho.backstage.view.ZTextInputEditText locationEditText;
	public final com.zoho.backstage.view.ZTextInputLayout locationLayout;
	/**
	 * Root LinearLayout from slot 0; kept private and only touched to clear its tag.
	 */
	private final android.widget.LinearLayout mboundView0;
	public final com.zoho.backstage.view.ZTextInputEditText companyEditText;
	public final com.zoho.backstage.view.ZTextInputLayout companyLayout;
	public final com.zoho.backstage.view.ZTextInputEditText titleEditText;
	public final com.zoho.backstage.view.ZTextInputLayout titleLayout;
	public final com.zoho.backstage.view.ChipEditText skillsEditText;
	public final android.widget.ImageView skillsAddImage;
	public final android.widget.FrameLayout skillsContainer;
	public final com.zoho.backstage.accountSettings.edit.SocialProfileEditText socialProfileEditText;
	/**
	 * The single click callback, created in the constructor with source id 1 and attached to
	 * skillsAddImage during the first full bind; its taps arrive in _internalCallbackOnClick.
	 */
	private final android.view.View.OnClickListener mCallback5;
	// variables
	private com.zoho.backstage.accountSettings.edit.ProfileEditViewModel mViewModel;
	/**
	 * Created on the first bind that has a non-null view model and reused afterwards, so later
	 * rebinds only point it at the new model instead of allocating another listener.
	 */
	private ProfileTextListener mListener;
	// listeners
	private android.databinding.InverseBindingListener nameeditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
		// Inverse listener for nameEditText: reads its current text and stores it in
		// viewModel.address. When the stored value changes, the field notifies through slot 0,
		// onChangeViewModelAddress marks bit 0x1, and the next executeBindings pass rewrites only
		// nameEditText's text.
		@Override
		public void onChange() {
			// Inverse of viewModel.address.get()
			String address = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel
			com.zoho.backstage.accountSettings.edit.ProfileEditViewModel viewModel = mViewModel;
			// viewModel.address
			android.databinding.ObservableField viewModelAddress = null;
			// viewModel.address != null
			boolean viewModelAddressJavaLangObjectNull = false;



			// viewModel is null before setViewModel has been called or after a null model was set;
			// in that case, or when the address field itself is null, the edit is dropped and
			// nothing is written.
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelAddress = viewModel.getAddress();

				viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
				if (viewModelAddressJavaLangObjectNull) {




					viewModelAddress.set(((String) (address)));
				}
			}
		}
	};
	private android.databinding.InverseBindingListener aboutEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
		// Same pattern for aboutEditText, whose text goes into viewModel.alternateTelephone; the
		// reverse direction is the slot 14 block in executeBindings, bit 0x4000, and aboutLayout's
		// error comes from alternateTelephoneError, bit 0x20000.
		@Override
		public void onChange() {
			// Inverse of viewModel.alternateTelephone.get()
			String alternateTelephone = android.databinding.adapters.TextViewBindingAdapter.getTextString(aboutEditText);
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel
			com.zoho.backstage.accountSettings.edit.ProfileEditViewModel viewModel = mViewModel;
			// viewModel.alternateTelephone
			android.databinding.ObservableField viewModelAlternateTelephone = null;
			// viewModel.alternateTelephone != null
			boolean viewModelAlternateTelephoneJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelAlternateTelephone = viewModel.getAlternateTelephone();

				viewModelAlternateTelephoneJavaLangObjectNull = (viewModelAlternateTelephone) != (null);
				if (viewModelAlternateTelephoneJavaLangObjectNull) {




					viewModelAlternateTelephone.set(((String) (alternateTelephone)));
				}
			}
		}
	};
	private android.databinding.InverseBindingListener emailEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
		// emailEditText's text goes into viewModel.description. That field is the one declared
		// ObservableField<CharSequence> in onFieldChange; the String read from the view is a
		// CharSequence, so storing it through the raw field fits that type.
		@Override
		public void onChange() {
			// Inverse of viewModel.description.get()
			String description = android.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel
			com.zoho.backstage.accountSettings.edit.ProfileEditViewModel viewModel = mViewModel;
			// viewModel.description
			android.databinding.ObservableField viewModelDescription = null;
			// viewModel.description != null
			boolean viewModelDescriptionJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelDescription = viewModel.getDescription();

				viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
				if (viewModelDescriptionJavaLangObjectNull) {




					viewModelDescription.set(((String) (description)));
				}
			}
		}
	};
	private android.databinding.InverseBindingListener phoneEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
		// phoneEditText's text goes into viewModel.designation, the same field executeBindings
		// reads back into phoneEditText under bit 0x2000; phoneLayout's error comes from
		// designationError, bit 0x800000.
		@Override
		public void onChange() {
			// Inverse of viewModel.designation.get()
			String designation = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEditText);
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel
			com.zoho.backstage.accountSettings.edit.ProfileEditViewModel viewModel = mViewModel;
			// viewModel.designation
			android.databinding.ObservableField viewModelDesignation = null;
			// viewModel.designation != null
			boolean viewModelDesignationJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelDesignation = viewModel.getDesignation();

				viewModelDesignationJavaLangObjectNull = (viewModelDesignation) != (null);
				if (viewModelDesignationJavaLangObjectNull) {




					viewModelDesignation.set(((String) (designation)));
				}
			}
		}
	};
	private android.databinding.InverseBindingListener websiteEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
		// websiteEditText's text goes into viewModel.firstName, bit 0x10000 in the forward
		// direction; the error shown on websiteLayout comes from nameError, bit 0x100.
		@Override
		public void onChange() {
			// Inverse of viewModel.firstName.get()
			String firstName = android.databinding.adapters.TextViewBindingAdapter.getTextString(websiteEditText);
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel
			com.zoho.backstage.accountSettings.edit.ProfileEditViewModel viewModel = mViewModel;
			// viewModel.firstName
			android.databinding.ObservableField viewModelFirstName = null;
			// viewModel.firstName != null
			boolean viewModelFirstNameJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelFirstName = viewModel.getFirstName();

				viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
				if (viewModelFirstNameJavaLangObjectNull) {




					viewModelFirstName.set(((String) (firstName)));
				}
			}
		}
	};
	private android.databinding.InverseBindingListener locationEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
		// locationEditText's text goes into viewModel.lastName, bit 0x8 in the forward direction;
		// lastNameError, bit 0x80, feeds locationLayout's error.
		@Override
		public void onChange() {
			// Inverse of viewModel.lastName.get()
			String lastName = android.databinding.adapters.TextViewBindingAdapter.getTextString(locationEditText);
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel
			com.zoho.backstage.accountSettings.edit.ProfileEditViewModel viewModel = mViewModel;
			// viewModel.lastName
			android.databinding.ObservableField viewModelLastName = null;
			// viewModel.lastName != null
			boolean viewModelLastNameJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelLastName = viewModel.getLastName();

				viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
				if (viewModelLastNameJavaLangObjectNull) {




					viewModelLastName.set(((String) (lastName)));
				}
			}
		}
	};
	private android.databinding.InverseBindingListener companyEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
		// companyEditText's text goes into viewModel.company, bit 0x80000 in the forward
		// direction; its layout error comes from companyError, bit 0x1000.
		@Override
		public void onChange() {
			// Inverse of viewModel.company.get()
			String company = android.databinding.adapters.TextViewBindingAdapter.getTextString(companyEditText);
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel
			com.zoho.backstage.accountSettings.edit.ProfileEditViewModel viewModel = mViewModel;
			// viewModel.company
			android.databinding.ObservableField viewModelCompany = null;
			// viewModel.company != null
			boolean viewModelCompanyJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelCompany = viewModel.getCompany();

				viewModelCompanyJavaLangObjectNull = (viewModelCompany) != (null);
				if (viewModelCompanyJavaLangObjectNull) {




					viewModelCompany.set(((String) (company)));
				}
			}
		}
	};
	private android.databinding.InverseBindingListener titleEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
		// titleEditText's text goes into viewModel.telephone, bit 0x40000 in the forward
		// direction; titleLayout's error comes from telephoneError, bit 0x10.
		@Override
		public void onChange() {
			// Inverse of viewModel.telephone.get()
			String telephone = android.databinding.adapters.TextViewBindingAdapter.getTextString(titleEditText);
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel
			com.zoho.backstage.accountSettings.edit.ProfileEditViewModel viewModel = mViewModel;
			// viewModel.telephone
			android.databinding.ObservableField viewModelTelephone = null;
			// viewModel.telephone != null
			boolean viewModelTelephoneJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelTelephone = viewModel.getTelephone();

				viewModelTelephoneJavaLangObjectNull = (viewModelTelephone) != (null);
				if (viewModelTelephoneJavaLangObjectNull) {




					viewModelTelephone.set(((String) (telephone)));
				}
			}
		}
	};
	private android.databinding.InverseBindingListener skillsEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
		// The skills chip editor is read through getChippedText rather than the plain TextView
		// text getter, and the result is stored in viewModel.skills; this listener is attached by
		// bindChippedTextChanged during the first full bind.
		@Override
		public void onChange() {
			// Inverse of viewModel.skills.get()
			String skills = com.zoho.backstage.util.binding.BindingAdaptersKt.getChippedText(skillsEditText);
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel
			com.zoho.backstage.accountSettings.edit.ProfileEditViewModel viewModel = mViewModel;
			// viewModel.skills
			android.databinding.ObservableField viewModelSkills = null;
			// viewModel.skills != null
			boolean viewModelSkillsJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelSkills = viewModel.getSkills();

				viewModelSkillsJavaLangObjectNull = (viewModelSkills) != (null);
				if (viewModelSkillsJavaLangObjectNull) {




					viewModelSkills.set(((String) (skills)));
				}
			}
		}
	};
	private android.databinding.InverseBindingListener socialProfileEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
		// socialProfileEditText feeds four separate model fields. This first listener reads the
		// Facebook URL through getFacebookUrl into viewModel.facebook; it is attached only through
		// bindFacebookUrlChanged, so only that adapter's change events reach it.
		@Override
		public void onChange() {
			// Inverse of viewModel.facebook.get()
			String facebook = com.zoho.backstage.util.binding.BindingAdaptersKt.getFacebookUrl(socialProfileEditText);
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel
			com.zoho.backstage.accountSettings.edit.ProfileEditViewModel viewModel = mViewModel;
			// viewModel.facebook
			android.databinding.ObservableField viewModelFacebook = null;
			// viewModel.facebook != null
			boolean viewModelFacebookJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelFacebook = viewModel.getFacebook();

				viewModelFacebookJavaLangObjectNull = (viewModelFacebook) != (null);
				if (viewModelFacebookJavaLangObjectNull) {




					viewModelFacebook.set(((String) (facebook)));
				}
			}
		}
	};
	private android.databinding.InverseBindingListener socialProfileEditTextandroidTextAttrChanged2 = new android.databinding.InverseBindingListener() {
		// Second of the four: getLinkedInUrl into viewModel.linkedin, attached through
		// bindLinkedInUrlChanged; the forward direction is bit 0x200.
		@Override
		public void onChange() {
			// Inverse of viewModel.linkedin.get()
			String linkedin = com.zoho.backstage.util.binding.BindingAdaptersKt.getLinkedInUrl(socialProfileEditText);
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel
			com.zoho.backstage.accountSettings.edit.ProfileEditViewModel viewModel = mViewModel;
			// viewModel.linkedin
			android.databinding.ObservableField viewModelLinkedin = null;
			// viewModel.linkedin != null
			boolean viewModelLinkedinJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelLinkedin = viewModel.getLinkedin();

				viewModelLinkedinJavaLangObjectNull = (viewModelLinkedin) != (null);
				if (viewModelLinkedinJavaLangObjectNull) {




					viewModelLinkedin.set(((String) (linkedin)));
				}
			}
		}
	};
	private android.databinding.InverseBindingListener socialProfileEditTextandroidTextAttrChanged3 = new android.databinding.InverseBindingListener() {
		// Third of the four: getShowtimeUrl into viewModel.showTime, attached through
		// bindShowtimeUrlChanged; the forward direction is bit 0x40.
		@Override
		public void onChange() {
			// Inverse of viewModel.showTime.get()
			String showTime = com.zoho.backstage.util.binding.BindingAdaptersKt.getShowtimeUrl(socialProfileEditText);
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel
			com.zoho.backstage.accountSettings.edit.ProfileEditViewModel viewModel = mViewModel;
			// viewModel.showTime
			android.databinding.ObservableField viewModelShowTime = null;
			// viewModel.showTime != null
			boolean viewModelShowTimeJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelShowTime = viewModel.getShowTime();

				viewModelShowTimeJavaLangObjectNull = (viewModelShowTime) != (null);
				if (viewModelShowTimeJavaLangObjectNull) {




					viewModelShowTime.set(((String) (showTime)));
				}
			}
		}
	};
	private android.databinding.InverseBindingListener socialProfileEditTextandroidTextAttrChanged4 = new android.databinding.InverseBindingListener() {
		// Fourth of the four: getTwitterUrl into viewModel.twitter, attached through
		// bindTwitterUrlChanged; the forward direction is bit 0x8000. All four URLs share one
		// error, socialLinkError.
		@Override
		public void onChange() {
			// Inverse of viewModel.twitter.get()
			String twitter = com.zoho.backstage.util.binding.BindingAdaptersKt.getTwitterUrl(socialProfileEditText);
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel
			com.zoho.backstage.accountSettings.edit.ProfileEditViewModel viewModel = mViewModel;
			// viewModel.twitter
			android.databinding.ObservableField viewModelTwitter = null;
			// viewModel.twitter != null
			boolean viewModelTwitterJavaLangObjectNull = false;



			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {


				viewModelTwitter = viewModel.getTwitter();

				viewModelTwitterJavaLangObjectNull = (viewModelTwitter) != (null);
				if (viewModelTwitterJavaLangObjectNull) {




					viewModelTwitter.set(((String) (twitter)));
				}
			}
		}
	};

	/**
	 * Wires the views of an already inflated layout into the public fields and ends with
	 * invalidateAll, so a full bind is requested before the object is handed out; no view-model
	 * value is shown until a view model is set and that pass runs.
	 */
	public AccountSettingsEditBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		// The third argument reserves 25 observable slots, matching the local field ids 0 to 24
		// used by updateRegistration in executeBindings and by the switch in onFieldChange.
		super(bindingComponent, root, 25);
		// mapBindings fills a 22-entry array, slots 0 to 21: tagged views go to the index given in
		// their tag, and skills_container goes to slot 21 through sViewsWithIds.
		final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
		this.nameEditText = (com.zoho.backstage.view.ZTextInputEditText) bindings[15];
		// Each mapped view's binding tag is cleared once its slot has been read, so the tag only
		// serves the lookup.
		this.nameEditText.setTag(null);
		this.nameLayout = (com.zoho.backstage.view.ZTextInputLayout) bindings[14];
		this.nameLayout.setTag(null);
		this.aboutEditText = (com.zoho.backstage.view.ZTextInputEditText) bindings[9];
		this.aboutEditText.setTag(null);
		this.aboutLayout = (com.zoho.backstage.view.ZTextInputLayout) bindings[8];
		this.aboutLayout.setTag(null);
		this.emailEditText = (com.zoho.backstage.view.ZTextInputEditText) bindings[17];
		this.emailEditText.setTag(null);
		this.emailLayout = (com.zoho.backstage.view.ZTextInputLayout) bindings[16];
		this.emailLayout.setTag(null);
		this.phoneEditText = (com.zoho.backstage.view.ZTextInputEditText) bindings[11];
		this.phoneEditText.setTag(null);
		this.phoneLayout = (com.zoho.backstage.view.ZTextInputLayout) bindings[10];
		this.phoneLayout.setTag(null);
		this.websiteEditText = (com.zoho.backstage.view.ZTextInputEditText) bindings[3];
		this.websiteEditText.setTag(null);
		this.websiteLayout = (com.zoho.backstage.view.ZTextInputLayout) bindings[2];
		this.websiteLayout.setTag(null);
		this.headerText = (com.zoho.backstage.view.ZTextView) bindings[1];
		this.headerText.setTag(null);
		this.locationEditText = (com.zoho.backstage.view.ZTextInputEditText) bindings[5];
		this.locationEditText.setTag(null);
		this.locationLayout = (com.zoho.backstage.view.ZTextInputLayout) bindings[4];
		this.locationLayout.setTag(null);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.companyEditText = (com.zoho.backstage.view.ZTextInputEditText) bindings[13];
		this.companyEditText.setTag(null);
		this.companyLayout = (com.zoho.backstage.view.ZTextInputLayout) bindings[12];
		this.companyLayout.setTag(null);
		this.titleEditText = (com.zoho.backstage.view.ZTextInputEditText) bindings[7];
		this.titleEditText.setTag(null);
		this.titleLayout = (com.zoho.backstage.view.ZTextInputLayout) bindings[6];
		this.titleLayout.setTag(null);
		this.skillsEditText = (com.zoho.backstage.view.ChipEditText) bindings[18];
		this.skillsEditText.setTag(null);
		this.skillsAddImage = (android.widget.ImageView) bindings[19];
		this.skillsAddImage.setTag(null);
		// No setTag(null) here, because skills_container was found by id, not by tag.
		this.skillsContainer = (android.widget.FrameLayout) bindings[21];
		this.socialProfileEditText = (com.zoho.backstage.accountSettings.edit.SocialProfileEditText) bindings[20];
		this.socialProfileEditText.setTag(null);
		// Stores this binding on the root view so it can be looked up from that view later.
		setRootTag(root);
		// listeners
		mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 1);
		// Sets only the invalidate-all bit and requests a rebind, so the first executeBindings
		// pass runs every block, including the one-time listener wiring.
		invalidateAll();
	}

	/**
	 * Replaces the whole mask with bit 25, 0x2000000. Every mask tested in executeBindings
	 * includes that bit, so the next pass rereads all values and also runs the block guarded by
	 * 0x2000000 alone, which attaches watchers, tints and listeners. Assigning rather than OR-ing
	 * loses nothing, since bit 25 already selects every block.
	 */
	@Override
	public void invalidateAll() {
		// The lock pairs with the snapshot-and-clear in executeBindings, so a bit set here is
		// either taken by the pass now starting or kept for the next one.
		synchronized(this) {
				mDirtyFlags = 0x2000000L;
		}
		requestRebind();
	}

	/**
	 * True while any bit remains in the mask, that is, between a change being recorded and
	 * executeBindings clearing it.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Entry for setting layout variables by numeric id. Only id 11 is accepted and forwarded to
	 * setViewModel; any other id leaves the binding untouched and returns false so the caller
	 * knows it was not handled here.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (11 == variableId) {
			setViewModel((com.zoho.backstage.accountSettings.edit.ProfileEditViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Swaps the bound model and schedules a partial rebind. Example: a new model sets bit 0x400;
	 * every read block in executeBindings tests a mask that includes 0x400, so all fields, labels
	 * and the chip callback are refreshed, while the block guarded by 0x2000000 alone is skipped
	 * because that wiring does not depend on the model.
	 */
	public void setViewModel(com.zoho.backstage.accountSettings.edit.ProfileEditViewModel ViewModel) {
		// Slot 10 observes the model object itself; registering the new one drops the old
		// registration, so a previous model's notifications no longer mark this binding dirty. A
		// null model just leaves the slot empty.
		updateRegistration(10, ViewModel);
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x400L;
		}
		// Notifies observers of this binding that property 11, the same id setVariable accepts,
		// has changed.
		notifyPropertyChanged(11);
		super.requestRebind();
	}

	/**
	 * Called when an observable held in one of the local slots notifies. The slot number picks the
	 * handler, and each handler ORs in bit 1 << slot when fieldId is 0; returning true asks the
	 * base class for a rebind. Slot numbers here, the updateRegistration calls in executeBindings
	 * and the flag bits must stay aligned.
	 */
	@Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelAddress((android.databinding.ObservableField<String>) object, fieldId);
			case 1 :
				return onChangeViewModelDirtyFlags((android.databinding.ObservableInt) object, fieldId);
			case 2 :
				return onChangeViewModelSocialLinkError((android.databinding.ObservableField<String>) object, fieldId);
			case 3 :
				return onChangeViewModelLastName((android.databinding.ObservableField<String>) object, fieldId);
			case 4 :
				return onChangeViewModelTelephoneError((android.databinding.ObservableField<String>) object, fieldId);
			case 5 :
				return onChangeViewModelAddressError((android.databinding.ObservableField<String>) object, fieldId);
			case 6 :
				return onChangeViewModelShowTime((android.databinding.ObservableField<String>) object, fieldId);
			case 7 :
				return onChangeViewModelLastNameError((android.databinding.ObservableField<String>) object, fieldId);
			case 8 :
				return onChangeViewModelNameError((android.databinding.ObservableField<String>) object, fieldId);
			case 9 :
				return onChangeViewModelLinkedin((android.databinding.ObservableField<String>) object, fieldId);
			case 10 :
				return onChangeViewModel((com.zoho.backstage.accountSettings.edit.ProfileEditViewModel) object, fieldId);
			case 11 :
				return onChangeViewModelSkillsError((android.databinding.ObservableField<String>) object, fieldId);
			case 12 :
				return onChangeViewModelCompanyError((android.databinding.ObservableField<String>) object, fieldId);
			case 13 :
				return onChangeViewModelDesignation((android.databinding.ObservableField<String>) object, fieldId);
			case 14 :
				return onChangeViewModelAlternateTelephone((android.databinding.ObservableField<String>) object, fieldId);
			case 15 :
				return onChangeViewModelTwitter((android.databinding.ObservableField<String>) object, fieldId);
			case 16 :
				return onChangeViewModelFirstName((android.databinding.ObservableField<String>) object, fieldId);
			case 17 :
				return onChangeViewModelAlternateTelephoneError((android.databinding.ObservableField<String>) object, fieldId);
			case 18 :
				return onChangeViewModelTelephone((android.databinding.ObservableField<String>) object, fieldId);
			case 19 :
				return onChangeViewModelCompany((android.databinding.ObservableField<String>) object, fieldId);
			case 20 :
				return onChangeViewModelDescription((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
			case 21 :
				return onChangeViewModelSkills((android.databinding.ObservableField<String>) object, fieldId);
			case 22 :
				return onChangeViewModelFacebook((android.databinding.ObservableField<String>) object, fieldId);
			case 23 :
				return onChangeViewModelDesignationError((android.databinding.ObservableField<String>) object, fieldId);
			case 24 :
				return onChangeViewModelDescriptionError((android.databinding.ObservableField<String>) object, fieldId);
		}
		// An unknown slot is ignored and triggers no rebind.
		return false;
	}
	/**
	 * A set on an ObservableField notifies with fieldId 0, so only that case marks the flag;
	 * notifications for any other property id return false and change nothing. Every handler below
	 * follows this shape with its own bit.
	 */
	private boolean onChangeViewModelAddress(android.databinding.ObservableField<String> ViewModelAddress, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Slot 1 holds an ObservableInt; its bit 0x2 only refreshes the alpha of skillsAddImage.
	 */
	private boolean onChangeViewModelDirtyFlags(android.databinding.ObservableInt ViewModelDirtyFlags, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x4: rereads socialLinkError and sets it as the error of socialProfileEditText.
	 */
	private boolean onChangeViewModelSocialLinkError(android.databinding.ObservableField<String> ViewModelSocialLinkError, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelLastName(android.databinding.ObservableField<String> ViewModelLastName, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelTelephoneError(android.databinding.ObservableField<String> ViewModelTelephoneError, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelAddressError(android.databinding.ObservableField<String> ViewModelAddressError, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x40: rereads showTime and pushes it through setShowtimeUrl.
	 */
	private boolean onChangeViewModelShowTime(android.databinding.ObservableField<String> ViewModelShowTime, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelLastNameError(android.databinding.ObservableField<String> ViewModelLastNameError, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x100 refreshes websiteLayout's error from nameError.
	 */
	private boolean onChangeViewModelNameError(android.databinding.ObservableField<String> ViewModelNameError, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelLinkedin(android.databinding.ObservableField<String> ViewModelLinkedin, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Slot 10 is the model itself; a change notification from it uses the same bit 0x400 as
	 * setViewModel, so it rereads every field and also the label getters and help text, which are
	 * not observables and have no bits of their own.
	 */
	private boolean onChangeViewModel(com.zoho.backstage.accountSettings.edit.ProfileEditViewModel ViewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelSkillsError(android.databinding.ObservableField<String> ViewModelSkillsError, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelCompanyError(android.databinding.ObservableField<String> ViewModelCompanyError, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1000L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelDesignation(android.databinding.ObservableField<String> ViewModelDesignation, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2000L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelAlternateTelephone(android.databinding.ObservableField<String> ViewModelAlternateTelephone, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4000L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelTwitter(android.databinding.ObservableField<String> ViewModelTwitter, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8000L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelFirstName(android.databinding.ObservableField<String> ViewModelFirstName, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x10000L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelAlternateTelephoneError(android.databinding.ObservableField<String> ViewModelAlternateTelephoneError, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x20000L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelTelephone(android.databinding.ObservableField<String> ViewModelTelephone, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x40000L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelCompany(android.databinding.ObservableField<String> ViewModelCompany, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x80000L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Description is the one field typed CharSequence; it reaches emailEditText without the
	 * String-to-CharSequence cast the other text fields use.
	 */
	private boolean onChangeViewModelDescription(android.databinding.ObservableField<java.lang.CharSequence> ViewModelDescription, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x100000L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelSkills(android.databinding.ObservableField<String> ViewModelSkills, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x200000L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelFacebook(android.databinding.ObservableField<String> ViewModelFacebook, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x400000L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelDesignationError(android.databinding.ObservableField<String> ViewModelDesignationError, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x800000L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Slot 24 is the highest: 1 << 24 = 0x1000000, which together with bit 10 and bit 25 forms the
	 * 0x3000400 mask tested for emailLayout's error.
	 */
	private boolean onChangeViewModelDescriptionError(android.databinding.ObservableField<String> ViewModelDescriptionError, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1000000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Runs the pending work in two phases: first it reads every model value whose mask matches the
	 * snapshot, re-registering each observable it touches, then it writes those values into the
	 * views under the same masks. Values from read blocks that did not run stay null, but the
	 * matching write blocks are skipped too, since both phases test identical masks.
	 */
	@Override
	protected void executeBindings() {
		// The mask is taken and cleared together under the lock; a change that arrives while this
		// pass runs sets a fresh bit and is handled by the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// field names
		java.lang.CharSequence viewModelDescriptionGet = null;
		CharSequence viewModelHelpText = null;
		java.lang.String viewModelLinkedinGet = null;
		java.lang.String viewModelDesignationGet = null;
		java.lang.String viewModelDesignationErrorGet = null;
		java.lang.String viewModelLastNameErrorGet = null;
		java.lang.String viewModelLastNameGet = null;
		java.lang.String viewModelFirstNameGet = null;
		java.lang.String viewModelNameErrorGet = null;
		java.lang.String viewModelAlternateTelephoneGet = null;
		java.lang.String viewModelAlternateTelephoneLabel = null;
		java.lang.String viewModelCompanyGet = null;
		java.lang.String viewModelDescriptionErrorGet = null;
		java.lang.String viewModelShowTimeGet = null;
		java.lang.String viewModelAddressErrorGet = null;
		java.lang.String viewModelSkillsGet = null;
		java.lang.String viewModelAddressGet = null;
		java.lang.String viewModelSocialLinkErrorGet = null;
		java.lang.String viewModelCompanyErrorGet = null;
		boolean viewModelJavaLangObjectNull = false;
		java.lang.String viewModelLastNameLabel = null;
		java.lang.String viewModelTelephoneGet = null;
		java.lang.String viewModelFacebookGet = null;
		java.lang.String viewModelTwitterGet = null;
		com.zoho.backstage.accountSettings.edit.ProfileEditViewModel viewModel = mViewModel;
		java.lang.String viewModelOrganizationLabel = null;
		java.lang.String viewModelAlternateTelephoneErrorGet = null;
		java.lang.String viewModelFirstNameLabel = null;
		java.lang.String viewModelSkillsErrorGet = null;
		android.databinding.ObservableField<java.lang.String> viewModelSocialLinkError = null;
		android.databinding.ObservableField<java.lang.String> viewModelLastName = null;
		android.databinding.ObservableField<java.lang.String> viewModelTelephoneError = null;
		android.databinding.ObservableField<java.lang.String> viewModelAddressError = null;
		android.databinding.ObservableField<java.lang.String> viewModelShowTime = null;
		android.databinding.ObservableField<java.lang.String> viewModelLastNameError = null;
		android.databinding.ObservableField<java.lang.String> viewModelNameError = null;
		android.databinding.ObservableField<java.lang.String> viewModelLinkedin = null;
		android.databinding.ObservableInt viewModelDirtyFlags = null;
		android.databinding.ObservableField<java.lang.String> viewModelSkillsError = null;
		android.databinding.ObservableField<java.lang.String> viewModelCompanyError = null;
		java.lang.String viewModelPhoneLabel = null;
		java.lang.String viewModelDesignationLabel = null;
		android.databinding.ObservableField<java.lang.String> viewModelDesignation = null;
		android.databinding.ObservableField<java.lang.String> viewModelAlternateTelephone = null;
		android.databinding.ObservableField<java.lang.String> viewModelTwitter = null;
		android.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
		android.databinding.ObservableField<java.lang.String> viewModelAlternateTelephoneError = null;
		android.databinding.ObservableField<java.lang.String> viewModelTelephone = null;
		android.databinding.ObservableField<java.lang.String> viewModelCompany = null;
		android.databinding.ObservableField<java.lang.CharSequence> viewModelDescription = null;
		android.databinding.ObservableField<java.lang.String> viewModelSkills = null;
		int viewModelDirtyFlagsJavaLangObjectNull = 0;
		java.lang.String viewModelDescriptionLabel = null;
		android.databinding.ObservableField<java.lang.String> viewModelFacebook = null;
		android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
		java.lang.String viewModelSkillsLabel = null;
		android.databinding.ObservableField<java.lang.String> viewModelDesignationError = null;
		android.databinding.ObservableField<java.lang.String> viewModelDescriptionError = null;
		java.lang.String viewModelTelephoneErrorGet = null;
		java.lang.String viewModelAddressLabel = null;
		// Listener handed to skillsEditText as its text callback; stays null when no model is
		// bound, which clears that callback in the write phase.
		ProfileTextListener javaLangObjectNullAtComImgAddImageJavaLangObjectNull = null;

		// 0x3ffffff covers bits 0 to 25, so any recorded change enters the read phase; with an
		// empty mask nothing is read and every write block below is skipped as well.
		if ((dirtyFlags & 0x3ffffffL) != 0) {


			// Runs on invalidate-all or a model change, and only with a non-null model. Labels and
			// help text are plain getters, so they are read here and never registered; with a null
			// model they stay null and the hints are cleared.
			if (((dirtyFlags & 0x2000400L) != 0) && (viewModel) != (null)) {





				javaLangObjectNullAtComImgAddImageJavaLangObjectNull = mListener;

				// The listener is created once and kept in mListener for later passes.
				if ((javaLangObjectNullAtComImgAddImageJavaLangObjectNull) == (null)) {

					javaLangObjectNullAtComImgAddImageJavaLangObjectNull = new ProfileTextListener();
					mListener = javaLangObjectNullAtComImgAddImageJavaLangObjectNull;
				}
				// bindViewModel stores the model and returns this listener for a non-null model;
				// since this branch requires a model, the result here is the shared listener.
				javaLangObjectNullAtComImgAddImageJavaLangObjectNull = javaLangObjectNullAtComImgAddImageJavaLangObjectNull.bindViewModel(viewModel);
				viewModelAddressLabel = viewModel.getAddressLabel();
				viewModelAlternateTelephoneLabel = viewModel.getAlternateTelephoneLabel();
				viewModelDescriptionLabel = viewModel.getDescriptionLabel();
				viewModelDesignationLabel = viewModel.getDesignationLabel();
				viewModelFirstNameLabel = viewModel.getFirstNameLabel();
				viewModelHelpText = viewModel.getHelpText();
				viewModelLastNameLabel = viewModel.getLastNameLabel();
				viewModelOrganizationLabel = viewModel.getOrganizationLabel();
				viewModelPhoneLabel = viewModel.getPhoneLabel();
				viewModelSkillsLabel = viewModel.getSkillsLabel();
			}
			// Each block below pairs one observable with its own bit plus bit 10 and bit 25.
			// Example: when typing into nameEditText changes address, bit 0x1 is set; the snapshot
			// 0x1 matches 0x2000401 but not 0x2000400, so only address is reread and only
			// nameEditText's text is rewritten.
			if (((dirtyFlags & 0x2000401L) != 0)) {


					// read viewModel != null
					viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// read viewModel.address
					viewModelAddress = viewModel.getAddress();
				}
				// Registration happens even when the field is null: slot 0 then drops any old
				// field, so a replaced or missing model stops notifying this binding.
				updateRegistration(0, viewModelAddress);


				// With no field the text value stays null, and null is what nameEditText receives.
				if (viewModelAddress != null) {
					// read viewModel.address.get()
					viewModelAddressGet = viewModelAddress.get();
				}
			}
			// ObservableInt read for the alpha of skillsAddImage; when the model or field is
			// missing the value stays 0.
			if (((dirtyFlags & 0x2000402L) != 0)) {


					// read viewModel != null
					viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// read viewModel.dirtyFlags
					viewModelDirtyFlags = viewModel.getDirtyFlags();
				}
				updateRegistration(1, viewModelDirtyFlags);


				if (viewModelDirtyFlags != null) {
					// read viewModel.dirtyFlags.get()
					viewModelDirtyFlagsJavaLangObjectNull = viewModelDirtyFlags.get();
				}
			}
			// socialLinkError, slot 2, is the single error shown for the whole social profile
			// editor.
			if (((dirtyFlags & 0x2000404L) != 0)) {


					// read viewModel != null
					viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// read viewModel.socialLinkError
					viewModelSocialLinkError = viewModel.getSocialLinkError();
				}
				updateRegistration(2, viewModelSocialLinkError);


				if (viewModelSocialLinkError != null) {
					// read viewModel.socialLinkError.get()
					viewModelSocialLinkErrorGet = viewModelSocialLinkError.get();
				}
			}
			// lastName, slot 3, feeds locationEditText.
			if (((dirtyFlags & 0x2000408L) != 0)) {


					// read viewModel != null
					viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// read viewModel.lastName
					viewModelLastName = viewModel.getLastName();
				}
				updateRegistration(3, viewModelLastName);


				if (viewModelLastName != null) {
					// read viewModel.lastName.get()
					viewModelLastNameGet = viewModelLastName.get();
				}
			}
			// telephoneError, slot 4, feeds titleLayout's error.
			if (((dirtyFlags & 0x2000410L) != 0)) {


					// read viewModel != null
					viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// read viewModel.telephoneError
					viewModelTelephoneError = viewModel.getTelephoneError();
				}
				updateRegistration(4, viewModelTelephoneError);


				if (viewModelTelephoneError != null) {
					// read viewModel.telephoneError.get()
					viewModelTelephoneErrorGet = viewModelTelephoneError.get();
				}
			}
			// addressError, slot 5, feeds nameLayout, pairing with the address text held in
			// nameEditText.
			if (((dirtyFlags & 0x2000420L) != 0)) {


					// read viewModel != null
					viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// read viewModel.addressError
					viewModelAddressError = viewModel.getAddressError();
				}
				updateRegistration(5, viewModelAddressError);


				if (viewModelAddressError != null) {
					// read viewModel.addressError.get()
					viewModelAddressErrorGet = viewModelAddressError.get();
				}
			}
			// showTime, slot 6, goes to socialProfileEditText through setShowtimeUrl.
			if (((dirtyFlags & 0x2000440L) != 0)) {


					// read viewModel != null
					viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// read viewModel.showTime
					viewModelShowTime = viewModel.getShowTime();
				}
				updateRegistration(6, viewModelShowTime);


				if (viewModelShowTime != null) {
					// read viewModel.showTime.get()
					viewModelShowTimeGet = viewModelShowTime.get();
				}
			}
			// lastNameError, slot 7, feeds locationLayout's error.
			if (((dirtyFlags & 0x2000480L) != 0)) {


					// read viewModel != null
					viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// read viewModel.lastNameError
					viewModelLastNameError = viewModel.getLastNameError();
				}
				updateRegistration(7, viewModelLastNameError);


				if (viewModelLastNameError != null) {
					// read viewModel.lastNameError.get()
					viewModelLastNameErrorGet = viewModelLastNameError.get();
				}
			}
			// nameError, slot 8, feeds websiteLayout's error.
			if (((dirtyFlags & 0x2000500L) != 0)) {


					// read viewModel != null
					viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// read viewModel.nameError
					viewModelNameError = viewModel.getNameError();
				}
				updateRegistration(8, viewModelNameError);


				if (viewModelNameError != null) {
					// read viewModel.nameError.get()
					viewModelNameErrorGet = viewModelNameError.get();
				}
			}
			// linkedin, slot 9, goes to socialProfileEditText through setLinkedInUrl.
			if (((dirtyFlags & 0x2000600L) != 0)) {


					// read viewModel != null
					viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// read viewModel.linkedin
					viewModelLinkedin = viewModel.getLinkedin();
				}
				updateRegistration(9, viewModelLinkedin);


				if (viewModelLinkedin != null) {
					// read viewModel.linkedin.get()
					viewModelLinkedinGet = viewModelLinkedin.get();
				}
			}
			// Mask 0x2000c00 is bit 11 (0x800) plus bit 10 (0x400) plus bit 25; slot 10 is absent
			// from this run of blocks because it holds the model itself.
			if (((dirtyFlags & 0x2000c00L) != 0)) {


					// read viewModel != null
					viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// read viewModel.skillsError
					viewModelSkillsError = viewModel.getSkillsError();
				}
				updateRegistration(11, viewModelSkillsError);


				if (viewModelSkillsError != null) {
					// read viewModel.skillsError.get()
					viewModelSkillsErrorGet = viewModelSkillsError.get();
				}
			}
			// companyError, slot 12, feeds companyLayout's error.
			if (((dirtyFlags & 0x2001400L) != 0)) {


					// read viewModel != null
					viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// read viewModel.companyError
					viewModelCompanyError = viewModel.getCompanyError();
				}
				updateRegistration(12, viewModelCompanyError);


				if (viewModelCompanyError != null) {
					// read viewModel.companyError.get()
					viewModelCompanyErrorGet = viewModelCompanyError.get();
				}
			}
			// designation, slot 13, feeds phoneEditText.
			if (((dirtyFlags & 0x2002400L) != 0)) {


					// read viewModel != null
					viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// read viewModel.designation
					viewModelDesignation = viewModel.getDesignation();
				}
				updateRegistration(13, viewModelDesignation);


				if (viewModelDesignation != null) {
					// read viewModel.designation.get()
					viewModelDesignationGet = viewModelDesignation.get();
				}
			}
			// alternateTelephone, slot 14, feeds aboutEditText.
			if (((dirtyFlags & 0x2004400L) != 0)) {


					// read viewModel != null
					viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// read viewModel.alternateTelephone
					viewModelAlternateTelephone = viewModel.getAlternateTelephone();
				}
				updateRegistration(14, viewModelAlternateTelephone);


				if (viewModelAlternateTelephone != null) {
					// read viewModel.alternateTelephone.get()
					viewModelAlternateTelephoneGet = viewModelAlternateTelephone.get();
				}
			}
			// twitter, slot 15. Example: a change sets 0x8000; 0x8000 & 0x2008400 is non-zero, so
			// this block rereads it and setTwitterUrl runs, while 0x8000 & 0x2000400 is zero, so
			// labels and every other field are left alone.
			if (((dirtyFlags & 0x2008400L) != 0)) {


					// read viewModel != null
					viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// read viewModel.twitter
					viewModelTwitter = viewModel.getTwitter();
				}
				updateRegistration(15, viewModelTwitter);


				if (viewModelTwitter != null) {
					// read viewModel.twitter.get()
					viewModelTwitterGet = viewModelTwitter.get();
				}
			}
			// firstName, slot 16, feeds websiteEditText.
			if (((dirtyFlags & 0x2010400L) != 0)) {


					// read viewModel != null
					viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// read viewModel.firstName
					viewModelFirstName = viewModel.getFirstName();
				}
				updateRegistration(16, viewModelFirstName);


				if (viewModelFirstName != null) {
					// read viewModel.firstName.get()
					viewModelFirstNameGet = viewModelFirstName.get();
				}
			}
			// alternateTelephoneError, slot 17, feeds aboutLayout's error.
			if (((dirtyFlags & 0x2020400L) != 0)) {


					// read viewModel != null
					viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// read viewModel.alternateTelephoneError
					viewModelAlternateTelephoneError = viewModel.getAlternateTelephoneError();
				}
				updateRegistration(17, viewModelAlternateTelephoneError);


				if (viewModelAlternateTelephoneError != null) {
					// read viewModel.alternateTelephoneError.get()
					viewModelAlternateTelephoneErrorGet = viewModelAlternateTelephoneError.get();
				}
			}
			// telephone, slot 18, feeds titleEditText.
			if (((dirtyFlags & 0x2040400L) != 0)) {


					// read viewModel != null
					viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// read viewModel.telephone
					viewModelTelephone = viewModel.getTelephone();
				}
				updateRegistration(18, viewModelTelephone);


				if (viewModelTelephone != null) {
					// read viewModel.telephone.get()
					viewModelTelephoneGet = viewModelTelephone.get();
				}
			}
			// company, slot 19, feeds companyEditText.
			if (((dirtyFlags & 0x2080400L) != 0)) {


					// read viewModel != null
					viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// read viewModel.company
					viewModelCompany = viewModel.getCompany();
				}
				updateRegistration(19, viewModelCompany);


				if (viewModelCompany != null) {
					// read viewModel.company.get()
					viewModelCompanyGet = viewModelCompany.get();
				}
			}
			// description, slot 20, is read as a CharSequence and feeds emailEditText.
			if (((dirtyFlags & 0x2100400L) != 0)) {


					// read viewModel != null
					viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// read viewModel.description
					viewModelDescription = viewModel.getDescription();
				}
				updateRegistration(20, viewModelDescription);


				if (viewModelDescription != null) {
					// read viewModel.description.get()
					viewModelDescriptionGet = viewModelDescription.get();
				}
			}
			// skills, slot 21, is passed to the chip editor through setChippedText.
			if (((dirtyFlags & 0x2200400L) != 0)) {


					// read viewModel != null
					viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// read viewModel.skills
					viewModelSkills = viewModel.getSkills();
				}
				updateRegistration(21, viewModelSkills);


				if (viewModelSkills != null) {
					// read viewModel.skills.get()
					viewModelSkillsGet = viewModelSkills.get();
				}
			}
			// facebook, slot 22, goes to socialProfileEditText through setFacebookUrl.
			if (((dirtyFlags & 0x2400400L) != 0)) {


					// read viewModel != null
					viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// read viewModel.facebook
					viewModelFacebook = viewModel.getFacebook();
				}
				updateRegistration(22, viewModelFacebook);


				if (viewModelFacebook != null) {
					// read viewModel.facebook.get()
					viewModelFacebookGet = viewModelFacebook.get();
				}
			}
			// designationError, slot 23, feeds phoneLayout's error.
			if (((dirtyFlags & 0x2800400L) != 0)) {


					// read viewModel != null
					viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// read viewModel.designationError
					viewModelDesignationError = viewModel.getDesignationError();
				}
				updateRegistration(23, viewModelDesignationError);


				if (viewModelDesignationError != null) {
					// read viewModel.designationError.get()
					viewModelDesignationErrorGet = viewModelDesignationError.get();
				}
			}
			// descriptionError, slot 24, feeds emailLayout's error; its mask 0x3000400 is
			// 0x1000000 | 0x400 | 0x2000000.
			if (((dirtyFlags & 0x3000400L) != 0)) {


					// read viewModel != null
					viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					// read viewModel.descriptionError
					viewModelDescriptionError = viewModel.getDescriptionError();
				}
				updateRegistration(24, viewModelDescriptionError);


				if (viewModelDescriptionError != null) {
					// read viewModel.descriptionError.get()
					viewModelDescriptionErrorGet = viewModelDescriptionError.get();
				}
			}
		}
		// Write phase: each test repeats the mask of the read block that produced its value, so a
		// view is touched only when its source was reread in this pass.
		if ((dirtyFlags & 0x2000401L) != 0) {

			com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged((TextView) this.nameEditText, (CharSequence) viewModelAddressGet);
		}
		// Bit 25 alone: wiring that does not depend on the model. It runs on the constructor's
		// invalidateAll and any later invalidateAll, but not on setViewModel, so watchers and
		// listeners stay in place across model swaps and look up mViewModel each time they fire.
		if ((dirtyFlags & 0x2000000L) != 0) {

			// Null before, on and after hooks leave only the inverse listener, so each text change
			// in nameEditText is pushed to the model through nameeditTextandroidTextAttrChanged.
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameeditTextandroidTextAttrChanged);
			// Each input layout is tinted by the theme colour name primaryColor.
			com.zoho.backstage.util.theme.ThemeTintAdapter.tintByName(this.nameLayout, "primaryColor");
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aboutEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, aboutEditTextandroidTextAttrChanged);
			com.zoho.backstage.util.theme.ThemeTintAdapter.tintByName(this.aboutLayout, "primaryColor");
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
			com.zoho.backstage.util.theme.ThemeTintAdapter.tintByName(this.emailLayout, "primaryColor");
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditTextandroidTextAttrChanged);
			com.zoho.backstage.util.theme.ThemeTintAdapter.tintByName(this.phoneLayout, "primaryColor");
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.websiteEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, websiteEditTextandroidTextAttrChanged);
			com.zoho.backstage.util.theme.ThemeTintAdapter.tintByName(this.websiteLayout, "primaryColor");
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.locationEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, locationEditTextandroidTextAttrChanged);
			com.zoho.backstage.util.theme.ThemeTintAdapter.tintByName(this.locationLayout, "primaryColor");
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyEditTextandroidTextAttrChanged);
			com.zoho.backstage.util.theme.ThemeTintAdapter.tintByName(this.companyLayout, "primaryColor");
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleEditTextandroidTextAttrChanged);
			com.zoho.backstage.util.theme.ThemeTintAdapter.tintByName(this.titleLayout, "primaryColor");
			// The chip editor gets a null StringResultListener here and only its inverse listener;
			// the separate text callback from ProfileTextListener is installed in the
			// model-dependent block below.
			com.zoho.backstage.util.binding.BindingAdaptersKt.bindChippedTextChanged(this.skillsEditText, (com.zoho.backstage.util.StringResultListener)null, skillsEditTextandroidTextAttrChanged);
			// Routes taps on the add image to mCallback5, which ends in _internalCallbackOnClick
			// and commits the chip text.
			ObservableView.setViewOnClickListener(this.skillsAddImage, mCallback5);
			// Each of the four adapters attaches a different inverse listener to the same view, so
			// a change to one URL updates only its own model field.
			com.zoho.backstage.util.binding.BindingAdaptersKt.bindFacebookUrlChanged(this.socialProfileEditText, (com.zoho.backstage.util.StringResultListener)null, socialProfileEditTextandroidTextAttrChanged);
			com.zoho.backstage.util.binding.BindingAdaptersKt.bindLinkedInUrlChanged(this.socialProfileEditText, (com.zoho.backstage.util.StringResultListener)null, socialProfileEditTextandroidTextAttrChanged2);
			com.zoho.backstage.util.binding.BindingAdaptersKt.bindShowtimeUrlChanged(this.socialProfileEditText, (com.zoho.backstage.util.StringResultListener)null, socialProfileEditTextandroidTextAttrChanged3);
			com.zoho.backstage.util.binding.BindingAdaptersKt.bindTwitterUrlChanged(this.socialProfileEditText, (com.zoho.backstage.util.StringResultListener)null, socialProfileEditTextandroidTextAttrChanged4);
		}
		// Model-dependent values with no observable of their own: hints, help text, the skills
		// hint and the chip callback. With a null model all of them receive null.
		if ((dirtyFlags & 0x2000400L) != 0) {

			// Hints come from the label getters read in the read phase, for example nameLayout
			// shows the address label.
			this.nameLayout.setHint(viewModelAddressLabel);
			this.aboutLayout.setHint(viewModelAlternateTelephoneLabel);
			this.emailLayout.setHint(viewModelDescriptionLabel);
			this.phoneLayout.setHint(viewModelDesignationLabel);
			this.websiteLayout.setHint(viewModelFirstNameLabel);
			com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.headerText, viewModelHelpText);
			this.locationLayout.setHint(viewModelLastNameLabel);
			this.companyLayout.setHint(viewModelOrganizationLabel);
			this.titleLayout.setHint(viewModelPhoneLabel);
			this.skillsEditText.setHintText(viewModelSkillsLabel);
			// Installs the shared ProfileTextListener so the chip editor's text reaches
			// onSkillTextChanged of the current model; null when no model is bound.
			this.skillsEditText.setOnEditTextChangedCallback(javaLangObjectNullAtComImgAddImageJavaLangObjectNull);
		}
		// Errors have their own bits, separate from the text bits, so a new validation result
		// updates a layout without rewriting its field text.
		if ((dirtyFlags & 0x2000420L) != 0) {

			this.nameLayout.setError(viewModelAddressErrorGet);
		}
		if ((dirtyFlags & 0x2004400L) != 0) {

			com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged((TextView) this.aboutEditText, (CharSequence) viewModelAlternateTelephoneGet);
		}
		if ((dirtyFlags & 0x2020400L) != 0) {

			this.aboutLayout.setError(viewModelAlternateTelephoneErrorGet);
		}
		// description is already a CharSequence, so no casts are needed here.
		if ((dirtyFlags & 0x2100400L) != 0) {

			com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged(this.emailEditText, viewModelDescriptionGet);
		}
		if ((dirtyFlags & 0x3000400L) != 0) {

			this.emailLayout.setError(viewModelDescriptionErrorGet);
		}
		if ((dirtyFlags & 0x2002400L) != 0) {

			com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged((TextView) this.phoneEditText, (CharSequence) viewModelDesignationGet);
		}
		if ((dirtyFlags & 0x2800400L) != 0) {

			this.phoneLayout.setError(viewModelDesignationErrorGet);
		}
		if ((dirtyFlags & 0x2010400L) != 0) {

			com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged((TextView) this.websiteEditText, (CharSequence) viewModelFirstNameGet);
		}
		if ((dirtyFlags & 0x2000500L) != 0) {

			this.websiteLayout.setError(viewModelNameErrorGet);
		}
		if ((dirtyFlags & 0x2000408L) != 0) {

			com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged((TextView) this.locationEditText, (CharSequence) viewModelLastNameGet);
		}
		if ((dirtyFlags & 0x2000480L) != 0) {

			this.locationLayout.setError(viewModelLastNameErrorGet);
		}
		if ((dirtyFlags & 0x2080400L) != 0) {

			com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged((TextView) this.companyEditText, (CharSequence) viewModelCompanyGet);
		}
		if ((dirtyFlags & 0x2001400L) != 0) {

			this.companyLayout.setError(viewModelCompanyErrorGet);
		}
		if ((dirtyFlags & 0x2040400L) != 0) {

			com.zoho.backstage.util.binding.ViewUtilsKt.setTextIfChanged((TextView) this.titleEditText, (CharSequence) viewModelTelephoneGet);
		}
		if ((dirtyFlags & 0x2000410L) != 0) {

			this.titleLayout.setError(viewModelTelephoneErrorGet);
		}
		if ((dirtyFlags & 0x2000c00L) != 0) {

			this.skillsEditText.setError(viewModelSkillsErrorGet);
		}
		// The chip editor's content is rebuilt from the model's skills string through
		// setChippedText rather than set as plain text.
		if ((dirtyFlags & 0x2200400L) != 0) {

			com.zoho.backstage.util.binding.BindingAdaptersKt.setChippedText(this.skillsEditText, viewModelSkillsGet);
		}
		if ((dirtyFlags & 0x2000402L) != 0) {

			// The int from the ObservableInt is widened to float and used directly as the alpha;
			// it is 0 whenever the model or the field is missing.
			this.skillsAddImage.setAlpha(viewModelDirtyFlagsJavaLangObjectNull);
		}
		if ((dirtyFlags & 0x2400400L) != 0) {

			com.zoho.backstage.util.binding.BindingAdaptersKt.setFacebookUrl(this.socialProfileEditText, viewModelFacebookGet);
		}
		if ((dirtyFlags & 0x2000600L) != 0) {

			com.zoho.backstage.util.binding.BindingAdaptersKt.setLinkedInUrl(this.socialProfileEditText, viewModelLinkedinGet);
		}
		if ((dirtyFlags & 0x2000440L) != 0) {

			com.zoho.backstage.util.binding.BindingAdaptersKt.setShowtimeUrl(this.socialProfileEditText, viewModelShowTimeGet);
		}
		if ((dirtyFlags & 0x2008400L) != 0) {

			com.zoho.backstage.util.binding.BindingAdaptersKt.setTwitterUrl(this.socialProfileEditText, viewModelTwitterGet);
		}
		if ((dirtyFlags & 0x2000404L) != 0) {

			// One error string covers all four social URLs.
			this.socialProfileEditText.setError(viewModelSocialLinkErrorGet);
		}
	}
	// callback impl
	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
		// Only one callback exists, so sourceId and the tapped view are not consulted; the tap
		// commits whatever text is pending in the chip editor.
		if (skillsEditText != null) {

			skillsEditText.commitText();
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.address
        flag 1 (0x2L): viewModel.dirtyFlags
        flag 2 (0x4L): viewModel.socialLinkError
        flag 3 (0x8L): viewModel.lastName
        flag 4 (0x10L): viewModel.telephoneError
        flag 5 (0x20L): viewModel.addressError
        flag 6 (0x40L): viewModel.showTime
        flag 7 (0x80L): viewModel.lastNameError
        flag 8 (0x100L): viewModel.nameError
        flag 9 (0x200L): viewModel.linkedin
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): viewModel.skillsError
        flag 12 (0x1000L): viewModel.companyError
        flag 13 (0x2000L): viewModel.designation
        flag 14 (0x4000L): viewModel.alternateTelephone
        flag 15 (0x8000L): viewModel.twitter
        flag 16 (0x10000L): viewModel.firstName
        flag 17 (0x20000L): viewModel.alternateTelephoneError
        flag 18 (0x40000L): viewModel.telephone
        flag 19 (0x80000L): viewModel.company
        flag 20 (0x100000L): viewModel.description
        flag 21 (0x200000L): viewModel.skills
        flag 22 (0x400000L): viewModel.facebook
        flag 23 (0x800000L): viewModel.designationError
        flag 24 (0x1000000L): viewModel.descriptionError
        flag 25 (0x2000000L): invalidate all
    flag mapping end*/

	// Forwards text changes of the skills chip editor to the view model
	public static class ProfileTextListener implements StringResultListener {
		/**
		 * Last model passed to bindViewModel; replaced on every model-dependent rebind.
		 */
		private ProfileEditViewModel viewModel;

		/**
		 * Stores the model and returns this listener, or null when the model is null, so the
		 * caller can pass the result straight to setOnEditTextChangedCallback and thereby clear
		 * the callback.
		 */
		public ProfileTextListener bindViewModel(ProfileEditViewModel viewModel) {
			this.viewModel = viewModel;
			return viewModel == null ? null : this;
		}

		/**
		 * Invoked through setOnEditTextChangedCallback with the chip editor's text, which it hands
		 * to onSkillTextChanged of the stored model.
		 */
		@Override
		public void onResult(String text) {
			viewModel.onSkillTextChanged(text);
		}
	}
}
