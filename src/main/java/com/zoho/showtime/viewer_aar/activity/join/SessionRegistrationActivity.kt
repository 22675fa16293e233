/*
 * Builds a session registration form at run time and submits the answers. The form comes from
 * registration details that are either parsed from a JSON intent extra or fetched through
 * APIUtility. The sorted field list drives view creation: each text-box or list field inflates a
 * TextInputLayout whose id is the field's orderIndex and whose tag is the Field. List fields open
 * a MultipleChoiceDialog on focus and keep the chosen strings in the EditText tag. The submit item
 * validates the layout's children in order into the shared fieldAnswerResponse, and a full pass
 * leads to a confirmation dialog and then the registration request, whose outcome is saved or
 * returned as a result to the caller.
 */
package com.zoho.showtime.viewer_aar.activity.join

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.customtabs.CustomTabsIntent
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.support.v7.app.ActionBar
import android.text.Html
import android.text.InputType
import android.text.Spanned
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.zoho.showtime.viewer_aar.R
import com.zoho.showtime.viewer_aar.activity.common.VmBaseActivity
import com.zoho.showtime.viewer_aar.activity.settings.PrivacyPolicyActivity
import com.zoho.showtime.viewer_aar.activity.settings.TermsOfServiceActivity
import com.zoho.showtime.viewer_aar.model.ErrorResponse
import com.zoho.showtime.viewer_aar.model.registration.Answer
import com.zoho.showtime.viewer_aar.model.registration.Field
import com.zoho.showtime.viewer_aar.model.registration.FieldAnswersJson
import com.zoho.showtime.viewer_aar.model.registration.FieldInterface
import com.zoho.showtime.viewer_aar.model.registration.FieldOption
import com.zoho.showtime.viewer_aar.model.registration.MultipleChoice
import com.zoho.showtime.viewer_aar.model.registration.TextBox
import com.zoho.showtime.viewer_aar.model.registration.Types
import com.zoho.showtime.viewer_aar.model.userinfo.RegisterResponse
import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationTalkDetailsResponse
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContractAsync
import com.zoho.showtime.viewer_aar.util.api.APIUtility
import com.zoho.showtime.viewer_aar.util.common.Optional
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil
import com.zoho.showtime.viewer_aar.util.common.VmLog
import com.zoho.showtime.viewer_aar.util.common.VmToast
import com.zoho.showtime.viewer_aar.util.common.addSpanLink
import com.zoho.showtime.viewer_aar.util.common.clearErrorOnTextChanges
import com.zoho.showtime.viewer_aar.util.common.hideKeyboard
import com.zoho.showtime.viewer_aar.util.common.onTextChanged
import com.zoho.showtime.viewer_aar.util.common.removeSpecialCharacters
import com.zoho.showtime.viewer_aar.util.common.requestVmFocus
import com.zoho.showtime.viewer_aar.util.common.showKeyboard
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent
import com.zoho.showtime.viewer_aar.view.dialog.DismissInterface
import com.zoho.showtime.viewer_aar.view.dialog.MultipleChoiceDialog
import com.zoho.showtime.viewer_aar.view.dialog.registration.MTimeZonePickerDialogClass

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.util.Comparator
import java.util.Locale
import java.util.concurrent.Callable

/**
 * Screen that turns a session's registration fields into input views, validates them on submit and
 * registers the viewer; the caller receives RESULT_OK or a result built from REGISTRATION_FAILED
 * or REGISTRATION_DAMNED.
 */
class SessionRegistrationActivity : VmBaseActivity() {

	/**
	 * Set only by setTimeZone with a non-null value, and sent as the timezone of the submitted
	 * answers.
	 */
	private var preferredTimeZone: String? = null
	private lateinit var registrationLayout: ViewGroup
	private var sessionId: String? = null
	private var zaid: String? = null
	private var talkDetailsJson: String? = null
	private var embedSource: String? = null
	private var registeredEmailId: String? = null
	/**
	 * Holds the answers gathered by one validation pass; validateForm clears its fieldAnswer at
	 * the start of each pass so a repeated submit does not keep answers from an earlier attempt.
	 */
	private val fieldAnswerResponse: FieldAnswersJson by lazy {
		FieldAnswersJson()
	}
	/**
	 * Orders by ascending orderIndex through subtraction: for orderIndex 3 and 1 the result is 2,
	 * which is positive, so the item with index 1 comes first. It sorts both fields and list
	 * options.
	 */
	private val fieldComparator = Comparator<FieldInterface> { first, second ->
		first.orderIndex!! - second.orderIndex!!
	}
	/**
	 * The details the form is actually built from, either the ones parsed from the intent or the
	 * ones fetched from the server; registration later writes the audience and member data back
	 * into it.
	 */
	private var registrationTalkDetailsResponse: RegistrationTalkDetailsResponse? = null
	/**
	 * Parsed from the talk details extra; when it is non-null, populateRegistrationForm uses it
	 * and makes no fetch.
	 */
	private var talkDetailsResponse: RegistrationTalkDetailsResponse? = null

	/**
	 * Hidden view that takes focus whenever focus must leave every form field, for example before
	 * validation or after a list dialog closes without moving forward.
	 */
	private lateinit var dummyFocusView: View
	private lateinit var timeZoneTextView: TextView

	override fun onCreate(savedInstanceState: Bundle?) {
		// Set before super.onCreate so that the base class already sees the flag while its own
		// onCreate runs.
		applyThemeChanges = true
		super.onCreate(savedInstanceState)
		setContentView(R.layout.session_registration_layout)
		init()
		// init must come first, because populating reads the ids and parsed details that init
		// stores.
		populateRegistrationForm()
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.submit_menu, menu)
		return true
	}

	override fun onOptionsItemSelected(menuItem: MenuItem?): Boolean {
		// The keyboard is hidden and focus is parked on the dummy view before validation, so that
		// no field, including a list field whose focus opens a dialog, holds focus while the form
		// is read and errors move focus.
		if (menuItem?.itemId == R.id.action_submit) {
			hideKeyboard(dummyFocusView)
			dummyFocusView.requestFocus()
			validateForm()
		}
		return super.onOptionsItemSelected(menuItem)
	}

	private fun init() {
		initTopBar()
		dummyFocusView = findViewById(R.id.dummy_focus_view)
		registrationLayout = findViewById(R.id.form_layout)
		// timeZoneTextView has to be assigned before the setTimeZone call below, which writes into
		// it.
		timeZoneTextView = findViewById(R.id.timezone_text)
		zaid = intent.getStringExtra("zaid_intent")
		sessionId = intent.getStringExtra("session_event_key_intent")
		talkDetailsJson = intent.getStringExtra("talk_details_intent")
		embedSource = intent.getStringExtra("embed_source_intent")
		registeredEmailId = intent.getStringExtra("email_id_intent")
		setTimeZone(ViewMoteUtil.getPrefTimeZone())
		// The extra may be missing. The parsed object is then null, and populateRegistrationForm
		// fetches the details instead.
		talkDetailsResponse = APIUtility.parseResponseUsingGson(talkDetailsJson, RegistrationTalkDetailsResponse::class.java)
		talkDetailsResponse?.zaid = zaid
		VmLog.v(TAG, "zaid=$zaid, sessionId=$sessionId, talkDetailsJson :: $talkDetailsJson")
	}

	private fun initTopBar() {
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		supportActionBar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME or ActionBar.DISPLAY_HOME_AS_UP or ActionBar.DISPLAY_SHOW_TITLE)
		setVmTitle(R.string.register_welcome)
	}

	private fun populateRegistrationForm() {
		// Runs the lookup on an io thread. No observeOn is set, so the success consumer and
		// handleForm also run off the main thread, and handleForm moves its own view work to the
		// main thread.
		Observable.fromCallable(
				Callable {
					val talkRegistrationDetails: RegistrationTalkDetailsResponse? = talkDetailsResponse
							?: APIUtility.retrieveTalkRegistrationDetails(
									zaid,
									sessionId
							)
					VmLog.d(TAG, "retrieveTalkRegistrationDetails :: ${talkRegistrationDetails?.fieldList}")
					Optional.of(talkRegistrationDetails)
				}
		)
				.subscribeOn(Schedulers.io())
				.subscribe(
						Consumer<Optional<RegistrationTalkDetailsResponse>> {
							// The Optional wraps the details that were given or fetched; the form
							// is built only after this field is assigned, because every later step
							// reads it.
							registrationTalkDetailsResponse = it.get()
							handleForm()
						},
						Consumer<Throwable> {
							VmLog.e(TAG, it.message)
						}
				)
	}

	private fun handleForm() {
		VmLog.i(TAG, "handleForm")
		registrationTalkDetailsResponse?.let {
			// Fields are emitted in orderIndex order, and each added view is appended to the form
			// layout, so the screen order follows orderIndex. Field types other than text box and
			// list add no view.
			Observable.fromIterable(it.fieldList)
					.sorted(fieldComparator)
					.doOnNext {
						VmLog.i(TAG, "handleForm :: doOnNext $it")
						when (it.getFormFieldType()) {
							Types.FormFieldType.TEXT_BOX -> addTextField(it)
							Types.FormFieldType.LIST -> addListField(it)
							else -> {}
						}
					}
					.subscribeOn(AndroidSchedulers.mainThread())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe()
		}
	}

	private fun addTextField(field: Field) {
		VmLog.i(TAG, "addTextField $field")
		val textInputLayout = addTextInputLayoutView()
		// The orderIndex doubles as the view id, so two fields that share an orderIndex get views
		// with the same id.
		textInputLayout.id = field.orderIndex!!
		textInputLayout.clearErrorOnTextChanges()
		assignTextLayoutPropForFieldId(textInputLayout, field)
	}

	private fun assignTextLayoutPropForFieldId(textInputLayout: TextInputLayout, field: Field) {
		VmLog.i(TAG, "assignTextLayoutPropForFieldId $field")
		registrationTalkDetailsResponse?.let {
			// Looks up the text-box settings that belong to this field; if none match, the layout
			// stays without hint, tag or input type.
			Observable.fromIterable(it.textBoxList)
					.filter { box ->
						box.field == field.id
					}
					.doOnNext { box ->
						VmLog.i(TAG, "doOnNext $field")
						val editText: TextInputEditText = textInputLayout.editText as TextInputEditText
						textInputLayout.isCounterEnabled = false
						textInputLayout.counterMaxLength = box.maxLength
						// validateForm reads this tag back as the Field, so every form child needs
						// it set before submit.
						textInputLayout.tag = field
						textInputLayout.addHintWithMandatoryMark(field.label, field.isMandatoryEnabled())
						textInputLayout.isHintEnabled = true
						textInputLayout.isHintAnimationEnabled = true
						when (box.getTextBoxType()) {
							Types.TextBoxType.NUMBER -> {
								editText.inputType = InputType.TYPE_CLASS_NUMBER
							}
							Types.TextBoxType.EMAIL -> {
								editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
								editText.initEmailId()
							}
							Types.TextBoxType.TEXT -> {
								// A text box counts as the name field when its label matches
								// NAME_BOX_LABEL, ignoring case. Typing in it mirrors the text
								// into the action bar subtitle and pre-fills the box.
								if (field.label.equals(TextBox.NAME_BOX_LABEL, true)) {
									editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
									editText.onTextChanged {
										setVmSubTitle(it)
									}
									textInputLayout.initUserName(editText)
								}
								else {
									editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
								}
							}
							else -> {
								editText.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
							}
						}
					}
					.subscribeOn(AndroidSchedulers.mainThread())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe()
		}
	}

	/**
	 * Pre-fills the name box. With a registered email, it uses the part before the first "@",
	 * passed through removeSpecialCharacters; without one, it uses the stored viewer name.
	 */
	internal fun TextInputLayout.initUserName(editText: TextInputEditText) {
		isCounterEnabled = false
		counterMaxLength = 40
		if (registeredEmailId != null) {
			registeredEmailId?.let {
				editText.setText(it.split("@")[0].removeSpecialCharacters())
			}
		}
		else {
			editText.setText(ViewMoteUtil.getVmUserName())
		}
	}

	/**
	 * With a registered email the box is filled with it and locked through setTextNonEditable;
	 * otherwise it is pre-filled with the stored email and stays editable.
	 */
	internal fun TextInputEditText.initEmailId() {
		if (registeredEmailId != null) {
			registeredEmailId?.let {
				setTextNonEditable(this, it)
			}
		}
		else {
			setText(ViewMoteUtil.getUserEmailId())
		}
	}

	private fun setTextNonEditable(editText: EditText, value: String) {
		editText.setText(value)
		editText.isEnabled = false
		// The reduced alpha marks the locked field as visibly inactive next to the editable ones.
		editText.alpha = 0.45f
	}

	private fun addListField(field: Field) {
		VmLog.i(TAG, "addListField $field")
		val textInputLayout = addMultipleChoiceSelectionLayoutView()
		// As with text fields, the orderIndex becomes the view id and is also the order in which
		// the view is added.
		textInputLayout.id = field.orderIndex!!
		textInputLayout.clearErrorOnTextChanges()
		assignListLayoutPropForFieldId(textInputLayout, field)
	}

	private fun assignListLayoutPropForFieldId(textInputLayout: TextInputLayout, listField: Field) {
		VmLog.i(TAG, "assignListLayoutPropForFieldId $listField")
		registrationTalkDetailsResponse?.let { response ->
			val sortedFieldOptionList = Observable.fromIterable(response.fieldOptionList)
					.filter { option ->
						option.fieldId == listField.id
					}
					.toSortedList(fieldComparator)
			// The first multiple-choice record for this field, which decides single or multiple
			// selection.
			val multipleChoiceItemSingle = Observable.fromIterable(response.multipleChoiceList)
					.filter { choice ->
						choice.field == listField.id
					}
					.firstOrError()
			// The zipped value is the field's view setup, run once both sources have resolved
			Single.zip(
					sortedFieldOptionList,
					multipleChoiceItemSingle,
					BiFunction<List<FieldOption>, MultipleChoice, () -> Unit> { optionList, multipleChoiceItem ->
						{
							VmLog.d(TAG, "Inside BiFunction -> $optionList, $multipleChoiceItem")
							val list: List<String> = Observable.fromIterable(optionList)
									.map {
										it.optionText?.trim()
									}
									.toList()
									.blockingGet() as List<String>
							val editText: TextInputEditText = textInputLayout.editText as TextInputEditText
							// With TYPE_NULL no text can be typed, so the dialog opened on focus
							// is the only way to fill the field.
							editText.setRawInputType(InputType.TYPE_NULL)
							textInputLayout.addHintWithMandatoryMark(listField.label, listField.isMandatoryEnabled())
							textInputLayout.isHintEnabled = true
							textInputLayout.isHintAnimationEnabled = false
							textInputLayout.tag = listField
							// Both selection holders are captured by the focus listener and
							// outlive each dialog, so reopening the dialog starts from the
							// previous choice: -1 means nothing has been picked in single mode.
							var selectedIndex: Int = -1
							val selectedIndexList: LinkedHashSet<Int> = LinkedHashSet()
							val spanned = getLabelWithMandatoryMark(listField.label, listField.isMandatoryEnabled())
							editText.setOnFocusChangeListener { _, b ->
								if (b) {
									hideKeyboard(editText)
									val dialog = MultipleChoiceDialog(
											this,
											object : DismissInterface() {
												override fun dialogDismissed(a: Int) {
													// Single selection forwards a valid index as a
													// one-item list, so both modes go through the same
													// text and tag update; an index outside the list is
													// ignored.
													if (a >= 0 && list.size > a) {
														selectedIndex = a
														dialogDismissed(listOf(a))
													}
												}

												override fun dialogDismissed(selectionIndexList: Collection<Int>) {
													VmLog.e(TAG, "dialogDismissed :: selectedIndexList = $selectionIndexList")
													selectedIndexList.clear()
													selectedIndexList.addAll(selectionIndexList)
													Observable.fromIterable(selectionIndexList)
															.map {
																// Maps each selected index to its option text; for
																// indexes 0 and 2 of options A, B, C the list is A
																// and C.
																list[it]
															}
															.toList()
															.doOnSuccess { selectedList ->
																VmLog.e(TAG, "dialogDismissed :: selectedList = $selectedList")
																textInputLayout.setMultipleChoiceText(selectedList)
															}
															.subscribe()
												}

												override fun dialogDismissed(b: Boolean) {
													// A positive dismissal moves focus to the next view
													// below. Without one, or on a negative dismissal,
													// focus goes to the dummy view and this field loses
													// focus so that its next focus gain opens the dialog
													// again.
													val nextFocusForwardView = textInputLayout.focusSearch(View.FOCUS_DOWN)
													if (b && nextFocusForwardView != null) {
														nextFocusForwardView.requestVmFocus()
													}
													else {
														dummyFocusView.requestFocus()
														editText.removeFocus()
													}
												}
											})
									// Single mode passes the last picked index and multiple mode
									// passes the set of indexes, each to preselect the dialog
									// rows; any other selection type opens no dialog.
									when (multipleChoiceItem.getFormListSelectionType()) {
										Types.FormListSelectionType.SINGLE_SELECTION -> {
											dialog.onNewDialogInvoke(spanned, list, multipleChoiceItem.getFormListSelectionType(), selectedIndex)
										}
										Types.FormListSelectionType.MULTIPLE_SELECTION -> {
											dialog.onNewDialogInvoke(spanned, list, multipleChoiceItem.getFormListSelectionType(), selectedIndexList)
										}
										else -> {}
									}
								}
							}
						}
					})
					.doOnSuccess { function -> function() }
					.subscribeOn(AndroidSchedulers.mainThread())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe()
		}
	}

	/**
	 * Switching focusable off clears this view's focus; switching it back on lets a later touch
	 * focus it again and fire the listener.
	 */
	internal fun TextInputEditText.removeFocus() {
		isFocusableInTouchMode = false
		isFocusable = false
		isFocusableInTouchMode = true
		isFocusable = true
	}

	private fun validateForm() {
		// Visits the form's children in index order; children that are not TextInputLayouts map to
		// null and are skipped in onNext.
		Observable.fromIterable(0 until registrationLayout.childCount)
				.map {
					registrationLayout.getChildAt(it) as? TextInputLayout
				}
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe {
					fieldAnswerResponse.fieldAnswer = null
				}
				.doOnComplete {
					VmLog.i(TAG, "doOnComplete")
					// Reached only if every field passed, since a failure throws inside onNext,
					// ends the stream with an error and skips completion, so no confirmation
					// dialog appears.
					confirmRegistration()
				}
				.subscribe({
					val textInputLayout: TextInputLayout = it ?: return@subscribe
					val field: Field = textInputLayout.tag as Field
					if (!validateField(field, textInputLayout)) {
						// Throwing here stops the walk at the first invalid field, so later fields
						// are neither checked nor added to the answers.
						throw Throwable("\"${field.label}\" - field validation failed..!")
					}
				}, { VmLog.e(TAG, it.message) })
	}

	private fun validateField(field: Field, textInputLayout: TextInputLayout?): Boolean {
		// Returns false when a mandatory field is empty or a name or email check fails. An empty
		// optional field, or a null layout, returns true and adds no answer.
		textInputLayout?.let { inputLayout ->
			val enteredValue: String = inputLayout.editText?.text.toString().trim()
			VmLog.d(TAG, "validateField :: $enteredValue \n $field")
			if (field.isMandatoryEnabled() && enteredValue.isEmpty()) {
				when (field.getFormFieldType()) {
					Types.FormFieldType.TEXT_BOX -> {
						// The error text goes through the HTML parser first, so markup in the
						// string resource is turned into plain text.
						inputLayout.setTextBoxError(getHtmlFormattedString(getString(R.string.registration_field_mandatory_error)).toString())
					}
					Types.FormFieldType.LIST -> {
						inputLayout.setListTypeError(getHtmlFormattedString(getString(R.string.registration_field_mandatory_error)).toString())
					}
					Types.FormFieldType.UNKNOWN -> TODO()
				}
				return false
			}
			if (enteredValue.isNotEmpty()) {
				if (!passedOtherValidations(field, textInputLayout)) {
					return false
				}
				when (field.getFormFieldType()) {
					Types.FormFieldType.TEXT_BOX -> {
						addAnswerField(field.id, enteredValue)
					}
					Types.FormFieldType.LIST -> {
						// A list field adds one answer per selected option text, taken from the
						// list that setMultipleChoiceText stored in the tag.
						Observable.fromIterable(inputLayout.editText?.tag as? List<String>)
								.doOnNext {
									addAnswerField(field.id, it)
								}
								.subscribe()
					}
					Types.FormFieldType.UNKNOWN -> TODO()
				}
				return true
			}
		}
		return true
	}

	private fun passedOtherValidations(field: Field, textInputLayout: TextInputLayout): Boolean {
		// Matches the label in lower case with the English locale against the name and email label
		// constants; any other label needs no further check.
		return when (field.label?.toLowerCase(Locale.ENGLISH)) {
			TextBox.NAME_BOX_LABEL -> validateName(textInputLayout)
			TextBox.EMAIL_BOX_LABEL -> validateEmail(textInputLayout)
			else -> true
		}
	}

	private fun addAnswerField(fieldId: String?, answer: String?) {
		// An answer is dropped when the details are not loaded or the value is null; every kept
		// answer carries the form id from the registration settings.
		if (registrationTalkDetailsResponse != null && answer != null) {
			val answerUnit = Answer()
			answerUnit.formId = registrationTalkDetailsResponse?.registrationSettings?.formId
			answerUnit.fieldId = fieldId
			answerUnit.answer = answer
			VmLog.i(TAG, "$fieldId \n $answerUnit\n\n")
			fieldAnswerResponse.fieldAnswerInstance()?.answersInstance()?.add(answerUnit)
		}
	}

	/**
	 * Session id and audience id are taken from the loaded talk details.
	 * Source falls back to DEFAULT_EMBED_SOURCE.
	 */
	private fun registerForSession() {
		// Session, time zone, audience and source are filled in only when validation left a
		// fieldAnswer in place.
		fieldAnswerResponse.fieldAnswer?.let {
			it.sessionId = registrationTalkDetailsResponse?.session?.sessionId
			it.timezone = preferredTimeZone
			it.audienceId = registrationTalkDetailsResponse?.audienceId
			it.source = embedSource ?: DEFAULT_EMBED_SOURCE
		}
		val fieldAnswerResponseInJson = APIUtility.getFullJsonFormat(fieldAnswerResponse)
		VmLog.i(TAG, "registerForSession :: $fieldAnswerResponseInJson")
		Observable
				.fromCallable(
						Callable<RegisterResponse> {
							// The connectivity check runs on the io thread inside the callable, so
							// being offline ends in the error consumer with its toast.
							if (!ViewMoteUtil.isNetworkConnected()) {
								throw Throwable(getString(R.string.no_connection_no_punc))
							}
							else {
								APIUtility.registerSession(fieldAnswerResponseInJson)
							}
						}
				)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe {
					// The progress indicator is dismissed on both the success and the error path.
					showProgress(R.string.add_email_progress)
				}
				.doOnNext {
					dismissProgress()
				}
				.doOnError {
					dismissProgress()
				}
				.subscribe(
						{
							VmLog.i(TAG, "RegisterResponse :: $it")
							handleRegistrationResponse(it)
						},
						{
							VmLog.e(TAG, it.message)
							VmToast.makeActionBarText(this, R.string.pex_error, Toast.LENGTH_SHORT).show()
						})
	}

	private fun handleRegistrationResponse(registerResponse: RegisterResponse?) {
		if (registerResponse == null) {
			VmToast.makeActionBarText(this, R.string.pex_error, Toast.LENGTH_SHORT).show()
		}
		else {
			// A 200 keeps the new session member id as the audience id, saves the talk as
			// registered and sets RESULT_OK. A 500 is read as an ErrorResponse, and any non-null
			// response then calls onDoneBackPress.
			if (registerResponse.responseCode == 200) {
				registrationTalkDetailsResponse?.audienceId = registerResponse.sessionMember?.sessionMemberId
				registrationTalkDetailsResponse?.zaid = zaid
				registrationTalkDetailsResponse?.sessionMembers = listOf(registerResponse.sessionMember)
				ViewMoteUtil.saveRegisteredTalk(registrationTalkDetailsResponse, true)
				setResult(Activity.RESULT_OK)
			}
			else if (registerResponse.responseCode == 500) {
				handleErrorResponse(registerResponse as ErrorResponse)
			}
			onDoneBackPress()
		}
	}

	private fun handleErrorResponse(errorResponse: ErrorResponse?) {
		// Hands a result back to the caller. The listed error codes also delete the stored
		// registration for this session and pass the code with REGISTRATION_DAMNED, while any
		// other error passes its message with REGISTRATION_FAILED.
		this@SessionRegistrationActivity.runOnUiThread {
			dismissProgress()
			// If the response has no error details, the generic error string is passed on as the
			// message.
			var errorMessage = getString(R.string.pex_error)
			val error = errorResponse?.error
			if (error != null) {
				errorMessage = error.message
				when (error.code) {
					"ST_103", "ST_105", "ST_165", "ST_166", "ST_168", "ST_169", "ST_401", "ST_79" -> {
						ViewmoteDBContractAsync.deleteRegisteredTalk(sessionId, false)
						setResultIntent(error.code, REGISTRATION_DAMNED)
					}
					else -> {
						setResultIntent(errorMessage, REGISTRATION_FAILED)
					}
				}
			}
			else {
				setResultIntent(errorMessage, REGISTRATION_FAILED)
			}
		}
	}

	private fun showChromeTab(url: String) {
		val intentBuilder = CustomTabsIntent.Builder()
		val customTabsIntent = intentBuilder.build()
		customTabsIntent.launchUrl(this, Uri.parse(url))
		// The flag makes onResume call onDoneBackPress when the user comes back from the tab.
		closeOnResume = true
	}

	private fun showBrowserTab(url: String?) {
		if (url != null) {
			val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
			startActivity(intent)
		}
		// The flag is set even when the url is null and no browser was started.
		closeOnResume = true
	}

	private var closeOnResume: Boolean = false

	override fun onResume() {
		super.onResume()
		if (closeOnResume) {
			onDoneBackPress()
		}
	}

	override fun onHomePressed() {
		onBackPressed()
	}

	private fun validateName(textInputLayout: TextInputLayout): Boolean {
		val userNameEntered: String = textInputLayout.editText?.text.toString().trim()
		VmLog.i(TAG, "userNameEntered ::$userNameEntered")
		return when {
			// The first rule that fails decides the message: a name that fails validateUserName
			// gets the invalid text, and a name matching the start pattern gets the empty-name
			// text.
			!ViewMoteUtil.validateUserName(userNameEntered) -> {
				textInputLayout.setTextBoxError(R.string.join_by_user_name_invalid)
				false
			}
			ViewMoteUtil.validateUserNameNotStartPattern(userNameEntered) -> {
				textInputLayout.setTextBoxError(R.string.join_by_user_name_empty)
				false
			}
			else -> {
				// A valid name that differs from the stored one is saved, the anonymous details
				// are marked changed, and analytics receives the event and the name.
				if (ViewMoteUtil.getVmUserNameWithPresenter() != userNameEntered) {
					ViewMoteUtil.saveVmUserName(userNameEntered)
					ViewMoteUtil.annonUserDetailsChanged(true)
					JAnalyticsUtility.trackEvent(JAnalyticsViewerEvent.DISPLAY_NAME_GIVEN)
					JAnalyticsUtility.registerUserName()
				}
				true
			}
		}
	}

	private fun validateEmail(textInputLayout: TextInputLayout): Boolean {
		val emailEntered: String = textInputLayout.editText?.text.toString().trim()
		return if (!ViewMoteUtil.validateEmail(emailEntered)) {
			textInputLayout.setTextBoxError(R.string.join_by_user_email_invalid)
			false
		}
		else {
			// As with the name, only a changed email is saved and reported to analytics.
			if (ViewMoteUtil.getUserEmailWithPresenter() != emailEntered) {
				ViewMoteUtil.saveUserEmailId(emailEntered)
				ViewMoteUtil.annonUserDetailsChanged(true)
				JAnalyticsUtility.trackEvent(JAnalyticsViewerEvent.EMAIL_ID_GIVEN)
				JAnalyticsUtility.registerUserEmail()
			}
			true
		}
	}

	private fun getHtmlFormattedString(value: String?): Spanned {
		// API 24 and above take the mode flag, and older versions use the deprecated
		// single-argument form.
		val html = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
			Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY)
		}
		else {
			@Suppress("DEPRECATION")
			Html.fromHtml(value)
		}
		return html
	}

	private fun TextInputLayout.setTextBoxError(resourceId: Int) {
		val errorString = getString(resourceId)
		setTextBoxError(errorString)
	}

	/**
	 * A text-field error focuses the layout and opens the keyboard so the user can type the fix
	 * straight away.
	 */
	private fun TextInputLayout.setTextBoxError(errorString: String) {
		requestFocus()
		error = errorString
		showKeyboard()
	}

	private fun TextInputLayout.setListTypeError(errorString: String) {
		requestFocus()
		error = errorString
		// The keyboard is hidden for list errors because list values are only picked through the
		// dialog.
		hideKeyboard()
	}

	internal fun setTimeZone(valueSelectedInDialog: String?) {
		if (valueSelectedInDialog != null) {
			preferredTimeZone = valueSelectedInDialog
			timeZoneTextView.text = getString(R.string.registration_timezone, valueSelectedInDialog)
			// Saving runs in a coroutine, so the preference write stays off the caller's thread
			// while the label updates at once.
			GlobalScope.launch {
				ViewMoteUtil.savePrefTimeZone(valueSelectedInDialog)
			}
			// The zone name in the label becomes a link to the GMT picker, and the picked zone
			// comes back through setTimeZone, which stores and relinks it.
			timeZoneTextView.addSpanLink(valueSelectedInDialog) { _, _ ->
				MTimeZonePickerDialogClass(
						this,
						object : DismissInterface() {
							override fun dialogDismissed(timeZoneString: String) {
								setTimeZone(timeZoneString)
							}
						})
						.onNewDialogInvoke(MTimeZonePickerDialogClass.OffsetBase.GMT, MTimeZonePickerDialogClass.LayoutStyle.DOUBLE)
			}
		}
	}

	internal fun getLabelWithMandatoryMark(label: String?, isMandatory: Boolean): Spanned {
		// Mandatory labels go through the mandatory_hint format string, and the result is parsed
		// as HTML in both cases.
		val htmlFormattedText = getHtmlFormattedString(if (isMandatory) getString(R.string.mandatory_hint, label) else label)
		VmLog.e(TAG, "TextView LabelMandatoryMark = $htmlFormattedText")
		return htmlFormattedText
	}

	internal fun TextInputLayout.addHintWithMandatoryMark(label: String?, isMandatory: Boolean) {
		hint = if (isMandatory) getHtmlFormattedString(getString(R.string.mandatory_hint, label))
		else label
		VmLog.e(TAG, "TextInputLayout HintMandatoryMark = $hint")
	}

	internal fun TextInputLayout.setMultipleChoiceText(selectedList: List<String>) {
		// The regex strips the list's surrounding brackets: selecting A and B turns "[A, B]" into
		// "A, B". The list itself goes into the tag for validateField.
		val selectedText = selectedList.toString().replace(Regex("\\[(.*)]"), "$1")
		editText?.setText(selectedText)
		editText?.tag = selectedList
	}

	fun setVmTitle(resId: Int) {
		supportActionBar?.title = ViewMoteUtil.getActionBarTitleWithCustomFont(this, resId)
	}

	fun setVmSubTitle(message: String) {
		supportActionBar?.subtitle = ViewMoteUtil.getActionBarSubTitleWithCustomFont(this, message)
	}

	private fun addTextInputLayoutView(): TextInputLayout {
		// Inflated without a parent and appended at the end of the form, so views appear in the
		// order they are added.
		val inflate = LayoutInflater.from(this).inflate(R.layout.session_registration_item_layout, null) as TextInputLayout
		registrationLayout.addView(inflate)
		return inflate
	}

	private fun addMultipleChoiceSelectionLayoutView(): TextInputLayout {
		val inflate = LayoutInflater.from(this).inflate(R.layout.session_registration_multiple_choice_item_layout, null) as TextInputLayout
		registrationLayout.addView(inflate)
		return inflate
	}

	private fun confirmRegistration() {
		// The confirmation only appears when online; offline shows a toast and sends nothing.
		if (ViewMoteUtil.isNetworkConnected()) {
			(ViewMoteUtil
					.getVmAlertDialogBuilder(this, R.style.AlertDialogTheme)
					.setTitle(R.string.registration_confirmation_alert_title)
					.setMessage(R.string.registration_confirmation_alert_message)
					.setPositiveButton(R.string.registration_confirmation_yes, registrationDialogClickListener)
					.setNegativeButton(R.string.registration_confirmation_no, registrationDialogClickListener)
					.show()
					.findViewById(android.R.id.message) as TextView).apply {
						// The terms and privacy phrases inside the dialog message become links
						// that open their screens, while the dialog stays open.
						addSpanLink(getString(R.string.registration_confirmation_alert_message_terms_of_service)) { view, action ->
							val intent = Intent(this@SessionRegistrationActivity, TermsOfServiceActivity::class.java)
							ThemeUtils.startActivity(this@SessionRegistrationActivity, intent)
						}
						addSpanLink(getString(R.string.registration_confirmation_alert_message_privacy_policy)) { view, action ->
							val intent = Intent(this@SessionRegistrationActivity, PrivacyPolicyActivity::class.java)
							ThemeUtils.startActivity(this@SessionRegistrationActivity, intent)
						}
					}
		}
		else {
			VmToast.makeText(applicationContext, R.string.no_connection, Toast.LENGTH_SHORT).show()
		}
	}

	private val registrationDialogClickListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, which ->
		if (which == DialogInterface.BUTTON_POSITIVE) {
			registerForSession()
		}
	}

	companion object {
		private val TAG = "SessionRegistrationActivity"

		/**
		 * Sent as the source whenever the intent carries no embed source.
		 */
		val DEFAULT_EMBED_SOURCE = "Viewer Android App"
		/**
		 * Result codes passed to setResultIntent: FAILED for an ordinary error, DAMNED for the
		 * listed codes that also delete the stored registration.
		 */
		val REGISTRATION_FAILED: Int = -5
		val REGISTRATION_DAMNED: Int = -6
	}
}
