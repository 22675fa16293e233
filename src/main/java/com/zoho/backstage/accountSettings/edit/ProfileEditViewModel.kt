/*
 * Backs the profile edit screen: it keeps editable text fields seeded from a detached copy of the
 * signed-in user's stored profile, reports whether they differ from that profile, and sends the
 * edits to the server. The profile held in userProfileField is the baseline for change detection
 * and the starting point for each save, and onResume keeps it in step with Realm. onResume also
 * clears each field's error when its text changes and forwards the change flag to onDataChanged.
 * saveProfile builds a JSON body from the trimmed fields, fetches an access token, calls
 * updateUserProfile and stores the returned profile. Server validation messages are mapped back
 * onto the per-field error fields.
 */
package com.zoho.backstage.accountSettings.edit

import android.app.Dialog
import android.content.Context
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.login.fetchAccessToken
import com.zoho.backstage.login.isLoginException
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.userDetails.User
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.sectionui.PageHeaderViewModel
import com.zoho.backstage.util.UserCancelledException
import com.zoho.backstage.util.addAlpha
import com.zoho.backstage.util.createApiService
import com.zoho.backstage.util.buildJsonObject
import com.zoho.backstage.util.excludableGson
import com.zoho.backstage.util.getDrawableFromResource
import com.zoho.backstage.util.printStackTraceIfDebug
import com.zoho.backstage.util.recordException
import com.zoho.backstage.util.saveObject
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.showToast
import com.zoho.backstage.util.showToastRes
import com.zoho.backstage.util.helpers.activity
import com.zoho.backstage.util.helpers.readResponseBody
import com.zoho.backstage.util.helpers.getLayoutInflater
import com.zoho.backstage.util.helpers.parseColorText
import com.zoho.backstage.util.helpers.plusAssign
import com.zoho.backstage.util.helpers.toJsonObject
import com.zoho.backstage.util.helpers.toJsonObjectOrNull
import com.zoho.backstage.util.helpers.toRequestBody
import com.zoho.backstage.util.RealmUtils
import com.zoho.backstage.util.rx.LogAndReportConsumer
import com.zoho.backstage.util.rx.ReportErrorConsumer
import com.zoho.backstage.util.rx.applySchedulers
import com.zoho.backstage.util.rx.dropBreadcrumb
import com.zoho.backstage.util.rx.fieldToObservable
import com.zoho.backstage.util.theme.ThemeSettings
import com.zoho.backstage.util.theme.getMessage
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.realm.RealmResults
import io.realm.copyFromRealm
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * onDataChanged receives true while any edited field differs from userProfileField, and false once
 * they all match again.
 */
class ProfileEditViewModel(context: Context, private val onDataChanged: (Boolean) -> Unit) : PageHeaderViewModel(context) {
  val sessionTimeout = ThemeSettings.lightGreyColor
  val firstNameLabel = "lbl.first.name".getMessage()
  val lastNameLabel = "lbl.last.name".getMessage()
  val phoneLabel = "lbl.ph.no".getMessage()
  val alternateTelephoneLabel = "lbl.alternate.telephone.no".getMessage()
  val designationLabel = "lbl.designation".getMessage()
  val organizationLabel = "lbl.organization".getMessage()
  val addressLabel = "lbl.address".getMessage()
  val descriptionLabel = "lbl.description".getMessage()
  val skillsLabel = "lbl.skills".getMessage()
  /**
   * Error texts bound under each input; they are set by requireFirstName or applyServerErrors. The
   * first eight are cleared by the onResume subscriptions, while skillsError and socialLinkError
   * are only changed by applyServerErrors.
   */
  val nameError = ObservableField<String>()
  val lastNameError = ObservableField<String?>()
  val telephoneError = ObservableField<String?>()
  val alternateTelephoneError = ObservableField<String?>()
  val designationError = ObservableField<String?>()
  val companyError = ObservableField<String?>()
  val addressError = ObservableField<String?>()
  val descriptionError = ObservableField<String?>()
  val socialLinkError = ObservableField<String?>()
  val skillsError = ObservableField<String?>()
  /**
   * Emits the signed-in user's Realm results on each change; the filter drops empty results so the
   * onResume subscriber can take first() without finding nothing.
   */
  private val userFlowable = RealmUtils.realm.where(User::class.java)
    .equalTo("id", UserDetails.instance?.user?.id.orEmpty())
    .findAll()
    .asFlowable()
    .filter(HasItemsPredicate)
  /**
   * Held as an unmanaged copyFromRealm snapshot rather than a live Realm object; it is null when
   * no stored user or profile matches, and saveProfile then does nothing.
   */
  val userProfileField = ObservableField<UserProfile>(RealmUtils.realm.where(User::class.java)
    .equalTo("id", UserDetails.instance?.user?.id.orEmpty())
    .findFirst()
    ?.userProfile
    ?.copyFromRealm())
  val avatarOverlay = ObservableField<Drawable>()
  /**
   * Seeded once from the profile present at construction; refreshFields reseeds them from the
   * current userProfileField.
   */
  val firstName = ObservableField<String>(userProfileField.get()?.name)
  val lastName = ObservableField<String>(userProfileField.get()?.lastName)
  val telephone = ObservableField<String>(userProfileField.get()?.telephone)
  val alternateTelephone = ObservableField<String>(userProfileField.get()?.alternateTelephone)
  val designation = ObservableField<String>(userProfileField.get()?.designation)
  val company = ObservableField<String>(userProfileField.get()?.company)
  val address = ObservableField<String>(userProfileField.get()?.address)
  /**
   * The stored description goes through parseColorText, and the change check parses the stored
   * side the same way so both sides compare alike.
   */
  val description = ObservableField<CharSequence>(userProfileField.get()?.description?.parseColorText())
  val skills = ObservableField<String>(userProfileField.get()?.skills.orEmpty())

  /** The skills chip editor's text as the user edits it (AccountSettingsEditBinding's listener). */
  fun onSkillTextChanged(text: String?) = skills.set(text.orEmpty())

  /**
   * Set to 0xFF by updateDirtyFlag for non-blank text and to 0 otherwise.
   */
  val dirtyFlags = ObservableInt(0)
  val facebook = ObservableField<String>(userProfileField.get()?.facebook)
  val twitter = ObservableField<String>(userProfileField.get()?.twitter)
  val linkedin = ObservableField<String>(userProfileField.get()?.linkedin)
  val showTime = ObservableField<String>(userProfileField.get()?.showTime)
  /**
   * Replaces the {{domain}} placeholder with the portal's domain; the !! throws if EventDetails
   * has no portal at construction.
   */
  val helpText =
    "msg.account.settings.help.text".getMessage()?.replace("{{domain}}", EventDetails.getInstance().portal!!.domain)
      ?.parseColorText()

  // Emits true while any edited field differs from the stored profile.
  private val dataChangeObservable: Observable<Boolean> by lazy {
    // Passing the edited fields as dependencies makes this ObservableField notify whenever any of
    // them changes, and get() recomputes the flag on each read.
    object : ObservableField<Boolean>(
      firstName,
      lastName,
      telephone,
      alternateTelephone,
      designation,
      company,
      address,
      description,
      skills,
      facebook,
      twitter,
      linkedin,
      showTime
    ) {
      override fun get(): Boolean {
        val nameText = firstName.get()
        val lastNameText = lastName.get()
        val telephoneText = telephone.get()
        val alternateTelephoneText = alternateTelephone.get()
        val designationText = designation.get()
        val companyText = company.get()
        val addressText = address.get()
        val descriptionText = description.get()
        val skillsText = skills.get()
        val facebookText = facebook.get()
        val twitterText = twitter.get()
        val linkedinText = linkedin.get()
        val showTimeText = showTime.get()
        // Both sides are trimmed and null becomes "", so null, "" and "  " all count as unchanged.
        // Example: stored name "Ann" with field "Ann " gives false, and field "Anna" gives true.
        return nameText?.trim().orEmpty() != userProfileField.get()?.name?.trim().orEmpty() ||
          lastNameText?.trim().orEmpty() != userProfileField.get()?.lastName?.trim().orEmpty() ||
          telephoneText?.trim().orEmpty() != userProfileField.get()?.telephone?.trim().orEmpty() ||
          alternateTelephoneText?.trim().orEmpty() != userProfileField.get()?.alternateTelephone?.trim().orEmpty() ||
          designationText?.trim().orEmpty() != userProfileField.get()?.designation?.trim().orEmpty() ||
          companyText?.trim().orEmpty() != userProfileField.get()?.company?.trim().orEmpty() ||
          addressText?.trim().orEmpty() != userProfileField.get()?.address?.trim().orEmpty() ||
          descriptionText?.trim()?.toString().orEmpty() != userProfileField.get()?.description?.parseColorText()?.trim()?.toString().orEmpty() ||
          skillsText?.trim().orEmpty() != userProfileField.get()?.skills?.trim().orEmpty() ||
          facebookText?.trim().orEmpty() != userProfileField.get()?.facebook?.trim().orEmpty() ||
          twitterText?.trim().orEmpty() != userProfileField.get()?.twitter?.trim().orEmpty() ||
          linkedinText?.trim().orEmpty() != userProfileField.get()?.linkedin?.trim().orEmpty() ||
          showTimeText?.trim().orEmpty() != userProfileField.get()?.showTime?.trim().orEmpty()
      }
    }.fieldToObservable()
  }

  /**
   * Example: "abc" sets 0xFF, while null, "" or "   " set 0.
   */
  fun updateDirtyFlag(text: String?) {
    if (text.isNullOrBlank().not()) {
      dirtyFlags.set(0xFF)
    } else {
      dirtyFlags.set(0x00)
    }
  }

  override fun onResume() {
    super.onResume()
    // Each Realm change replaces userProfileField with a fresh detached copy, which moves the
    // baseline of the change check. It also rebuilds the avatar overlay because the overlay's
    // alpha depends on the profile.
    disposables += userFlowable.dropBreadcrumb().subscribe({
      val liveUser = it.first()!!
      userProfileField.set(liveUser.userProfile?.copyFromRealm())
      avatarOverlay.set(buildAvatarOverlayDrawable())
    }, ReportErrorConsumer)
    // The field's error is cleared whenever its text changes.
    disposables += firstName.fieldToObservable().dropBreadcrumb().subscribe({ nameError.set(null) }, ProfileFirstNameErrorLogger())
    disposables += lastName.fieldToObservable().dropBreadcrumb().subscribe({ lastNameError.set(null) }, ProfileLastNameErrorLogger())
    disposables += telephone.fieldToObservable().dropBreadcrumb().subscribe({ telephoneError.set(null) }, ProfileTelephoneErrorLogger())
    disposables += alternateTelephone.fieldToObservable().dropBreadcrumb().subscribe({ alternateTelephoneError.set(null) }, ProfilePhoneErrorLogger())
    disposables += designation.fieldToObservable().dropBreadcrumb().subscribe({ designationError.set(null) }, ProfileDesignationErrorLogger())
    disposables += company.fieldToObservable().dropBreadcrumb().subscribe({ companyError.set(null) }, ProfileCompanyErrorLogger())
    disposables += address.fieldToObservable().dropBreadcrumb().subscribe({ addressError.set(null) }, ProfileAddressErrorLogger())
    disposables += description.fieldToObservable().dropBreadcrumb().subscribe({ descriptionError.set(null) }, ProfileDescriptionErrorLogger())
    // Forwards the change flag so the host can react to unsaved edits.
    disposables += dataChangeObservable.dropBreadcrumb().subscribe({ onDataChanged(it) }, LogAndReportConsumer)
  }

  /**
   * Resets every edited field to the current userProfileField; after this the change check
   * compares equal values and reports false.
   */
  fun refreshFields() {
    val liveProfile = userProfileField.get()
    firstName.set(liveProfile?.name)
    lastName.set(liveProfile?.lastName)
    telephone.set(liveProfile?.telephone)
    alternateTelephone.set(liveProfile?.alternateTelephone)
    designation.set(liveProfile?.designation)
    company.set(liveProfile?.company)
    address.set(liveProfile?.address)
    description.set(liveProfile?.description?.parseColorText())
    skills.set(liveProfile?.skills.orEmpty())
    facebook.set(liveProfile?.facebook)
    twitter.set(liveProfile?.twitter)
    linkedin.set(liveProfile?.linkedin)
    showTime.set(liveProfile?.showTime)
  }

  /**
   * Sends the edited profile and on success finishes the hosting activity. On failure it shows
   * field errors or a generic toast.
   */
  fun saveProfile() {
    val currentProfile = userProfileField.get() ?: return
    // First name is the only field checked locally; other fields rely on error messages returned
    // by the server.
    if (isFirstNameValid().not()) return
    // A non-cancelable loader dialog is shown on subscribe and dismissed in doFinally, on both
    // success and error.
    val dialog = Dialog(context, R.style.myDialogTheme).also {
      it.setCancelable(false)
      it.setContentView(it.context.getLayoutInflater().inflate(R.layout.loader_dialog, null))
    }
    disposables += Single
      .fromCallable {
        // Starts from currentProfile.copy() and overwrites each edited property with its trimmed
        // field value. Example: a first name of " Ann " is sent as "Ann", and an empty field is
        // sent as "".
        currentProfile.copy().apply {
          name = this@ProfileEditViewModel.firstName.readFieldValue()
          lastName = this@ProfileEditViewModel.lastName.readFieldValue()
          telephone = this@ProfileEditViewModel.telephone.readFieldValue()
          alternateTelephone = this@ProfileEditViewModel.alternateTelephone.readFieldValue()
          designation = this@ProfileEditViewModel.designation.readFieldValue()
          company = this@ProfileEditViewModel.company.readFieldValue()
          address = this@ProfileEditViewModel.address.readFieldValue()
          description = this@ProfileEditViewModel.description.readFieldValue()
          // Skills are sent as typed, without trimming, with null turned into "".
          skills = this@ProfileEditViewModel.skills.get().orEmpty()
          facebook = this@ProfileEditViewModel.facebook.readFieldValue()
          twitter = this@ProfileEditViewModel.twitter.readFieldValue()
          linkedin = this@ProfileEditViewModel.linkedin.readFieldValue()
          showTime = this@ProfileEditViewModel.showTime.readFieldValue()
        }.let {
          // Serialized with excludableGson and wrapped as {"userProfile": {...}} before becoming
          // the request body.
          excludableGson.toJson(it)
        }.let {
          buildJsonObject(
            "userProfile" to it.toJsonObject()
          )
        }.toRequestBody()
      }
      .flatMap { requestBody ->
        fetchAccessToken(context)
          .flatMap { authToken ->
            createApiService().updateUserProfile(portalId, currentProfile.id, eventId, requestBody, authToken)
          }
      }
      .flatMapCompletable(ProfileSaveFunction)
      .applySchedulers()
      .doOnSubscribe { dialog.show() }
      .doFinally { dialog.dismiss() }
      .dropBreadcrumb()
      .subscribe({
        "ACCOUNT SETTINGS PROFILE EDIT".sendNamedEvent("SUCCESS")
        // The success event and toast come before finish(), while the activity is still available.
        showToast("msg.member.profile.successfully.saved".getMessage())
        context.activity?.finish()
      }, { error ->
        error.recordException()
        error.printStackTraceIfDebug()
        // Login exceptions and user cancellations end here with no toast or error event.
        if (!isLoginException(context, error) && error !is UserCancelledException) {
          // For an HTTP error, a body holding an "errors" object is shown as field errors and the
          // generic toast is skipped.
          if (error is HttpException) {
            val responseText = error.readResponseBody()
            // Returning here skips the ERROR event and the toast when field errors were applied.
            if (responseText != null && applyServerErrors(responseText)) {
              return@subscribe
            }
          }
          "ACCOUNT SETTINGS PROFILE EDIT".sendNamedEvent("ERROR")
          error.printStackTraceIfDebug()
          showToastRes(R.string.something_went_wrong)
        }
      })
  }

  // Trimmed text of the field, or an empty string when it holds nothing.
  private fun <T : CharSequence> ObservableField<T>.readFieldValue() = get()?.trim()?.toString().orEmpty()
  /**
   * Sets nameError when the first name is empty.
   */
  private fun isFirstNameValid() = firstName.requireFirstName()

  /**
   * Lets userFlowable pass only non-empty results.
   */
  private object HasItemsPredicate : Predicate<RealmResults<User>> {
    override fun test(it: RealmResults<User>) = it.isNotEmpty()
  }

  /**
   * Length is measured before trimming, so whitespace-only text passes here even though
   * readFieldValue later sends it as "".
   */
  private fun ObservableField<String>.requireFirstName(): Boolean {
    if ((get()?.length ?: 0) > 0) return true
    nameError.set("msg.error.profile.first.name.empty".getMessage())
    return false
  }

  /**
   * Tints the overlay_color layer with primaryColor: at 0.5 alpha when the profile's
   * shouldLoadAvatar() is true, otherwise fully opaque. A missing profile counts as false.
   */
  private fun buildAvatarOverlayDrawable(): LayerDrawable {
    val drawable = context.getDrawableFromResource(R.drawable.profile_image_edit_overlay) as LayerDrawable
    val overlayDrawable = drawable.findDrawableByLayerId(R.id.overlay_color)
    val shouldLoadAvatar = userProfileField.get()?.shouldLoadAvatar() ?: false
    val alpha = if (shouldLoadAvatar) 0.5f else 1.0f
    overlayDrawable.setColorFilter("primaryColor".addAlpha(alpha), PorterDuff.Mode.SRC_IN)
    return drawable
  }

  private object EmptyStringPredicate : Predicate<CharSequence> {
    override fun test(it: CharSequence) = it.isEmpty()
  }

  // Stores the profile returned by the server and updates the signed-in user.
  private object ProfileSaveFunction : Function<UserProfile, Completable> {
    /**
     * Saves the returned profile with saveObject and also puts it on the in-memory signed-in user,
     * so both copies hold the server's version.
     */
    override fun apply(it: UserProfile): Completable {
      it.saveObject()
      UserDetails.instance?.user?.userProfile = it
      return Completable.complete()
    }
  }

  /**
   * A string value is returned as is; for an array, the first element is returned if it is a
   * string; any other value, or a missing key, gives null. Example: {"name":["required"]} gives
   * "required".
   */
  private fun extractError(errors: JSONObject, key: String) = if (errors.has(key)) errors[key].let {
    if (it is String) return@let it
    val arr = it as? JSONArray
    return@let arr?.opt(0) as? String
  } else null

  /**
   * Returns true only when the body parses to an object holding an "errors" object. Unparseable
   * text, a missing "errors" entry or a JSONException return false.
   */
  private fun applyServerErrors(responseText: String): Boolean {
    try {
      responseText
        .toJsonObjectOrNull()
        ?.takeIf { it.has("errors") }
        ?.optJSONObject("errors")
        ?.let {
          // Each field error is set even when its key is absent, so a message from an earlier
          // attempt is cleared with null.
          nameError.set(extractError(it, "name"))
          lastNameError.set(extractError(it, "lastName"))
          telephoneError.set(extractError(it, "telephone"))
          alternateTelephoneError.set(extractError(it, "alternateTelephone"))
          designationError.set(extractError(it, "designation"))
          companyError.set(extractError(it, "company"))
          addressError.set(extractError(it, "address"))
          descriptionError.set(extractError(it, "description"))
          skillsError.set(extractError(it, "skills"))
          // The four social keys share socialLinkError and only non-null messages are written, so
          // the last one present wins in the order facebook, linkedin, twitter, showTime. Example:
          // messages for facebook and twitter leave twitter's.
          extractError(it, "facebook")?.let { socialLinkError.set(it) }
          extractError(it, "linkedin")?.let { socialLinkError.set(it) }
          extractError(it, "twitter")?.let { socialLinkError.set(it) }
          extractError(it, "showTime")?.let { socialLinkError.set(it) }
          return true
        }
    } catch (parseError: JSONException) {
      parseError.printStackTraceIfDebug()
    }
    return false
  }

  /**
   * Every ErrorLogger class below is identical: each records the throwable and prints it in debug
   * builds.
   */
  private class ProfileDescriptionErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
      it.recordException()
      it.printStackTraceIfDebug()
      // Rethrowing from an onError consumer makes RxJava pass the error on to its global error
      // handler.
      throw it
    }
  }

  private class ProfileDesignationErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
      it.recordException()
      it.printStackTraceIfDebug()
      throw it
    }
  }

  private class ProfilePhoneErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
      it.recordException()
      it.printStackTraceIfDebug()
      throw it
    }
  }

  private class ProfileAddressErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
      it.recordException()
      it.printStackTraceIfDebug()
      throw it
    }
  }

  private class ProfileFirstNameErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
      it.recordException()
      it.printStackTraceIfDebug()
      throw it
    }
  }

  private class ProfileLastNameErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
      it.recordException()
      it.printStackTraceIfDebug()
      throw it
    }
  }

  private class ProfileTelephoneErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
      it.recordException()
      it.printStackTraceIfDebug()
      throw it
    }
  }

  private class ProfileCompanyErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
      it.recordException()
      it.printStackTraceIfDebug()
      throw it
    }
  }
}
