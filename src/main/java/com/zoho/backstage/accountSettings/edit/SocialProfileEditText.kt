package com.zoho.backstage.accountSettings.edit

import android.content.Context
import android.support.design.chip.Chip
import android.support.design.widget.TextInputLayout
import android.text.TextUtils
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.Spinner
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.databinding.SocialProfileEditTextBinding
import com.zoho.backstage.util.KeyboardHelper
import com.zoho.backstage.util.StringResultListener
import com.zoho.backstage.util.getPixelOffset
import com.zoho.backstage.util.goneView
import com.zoho.backstage.util.hideView
import com.zoho.backstage.util.openCustomTab
import com.zoho.backstage.util.sendNamedEvent
import com.zoho.backstage.util.setRightDrawableClickListener
import com.zoho.backstage.util.showView
import com.zoho.backstage.util.binding.setSpinnerItemClickListener
import com.zoho.backstage.util.helpers.getEndDrawable
import com.zoho.backstage.util.helpers.getLayoutInflater
import com.zoho.backstage.util.theme.getMessage
import com.zoho.backstage.view.ZTextInputEditText
import com.zoho.showtime.viewer_aar.util.common.onTextChanged

/**
 * This View contains an editText that corresponds to a social profile. It accepts
 * Facebook, Twitter, LinkedIn and Showtime profile URLs. Once a URL is added as a Chip with the
 * socialProfile type and URL as the label, the type is removed from the spinner's list.<br></br>
 * Also note: Only profile URLs of the same type are valid for saving. Multiple profiles of the same type
 * cannot be saved.
 */
class SocialProfileEditText : LinearLayout {

    var onFacebookUrlChangedCallback: StringResultListener? = null
    var onTwitterUrlChangedCallback: StringResultListener? = null
    var onShowtimeUrlChangedCallback: StringResultListener? = null
    var onLinkedInUrlChangedCallback: StringResultListener? = null
    private var facebookUrl: String? = null
    private var twitterUrl: String? = null
    private var showtimeUrl: String? = null
    private var linkedInUrl: String? = null

    private val binding by lazy { SocialProfileEditTextBinding.inflate(this.getLayoutInflater(), this, true) }
    private val spinner by lazy { findViewById<Spinner>(R.id.spinner) }
    private val textInputLayout by lazy { findViewById<TextInputLayout>(R.id.text_input_layout) }
    private val editText by lazy { findViewById<ZTextInputEditText>(R.id.social_profiles) }
    private val spinnerAdapter by lazy {
        SocialProfilesSpinnerAdapter(context) { pos ->
            with(spinner) {
                if (pos == 0) this.hideView() else this.showView()
            }
            // When the adapter callback reports 0, the keyboard is dismissed along with hiding the
            // spinner and the chip container.
            if (pos == 0)
                KeyboardHelper.hideSoftInput(editText)
            with(binding.container) {
                if (pos == 0)
                    this.goneView()
                else
                    this.showView()
            }
        }
    }
    private val chipMargin by lazy { getPixelOffset(com.zoho.showtime.viewer_aar.R.dimen.activity_horizontal_margin) }
    /**
     * Until the spinner reports a selection, input is validated against the first profile.
     */
    private var selectedProfile: SocialProfile = SocialProfile.profiles.first()

    @Suppress("UNUSED")
    constructor(context: Context) : super(context)

    @Suppress("UNUSED")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // initView runs only when attributes are given, so the one-argument constructor neither
        // sets the orientation nor inflates the layout.
        attrs?.let { initView(it) }
    }

    @Suppress("UNUSED")
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        attrs?.let { initView(it) }
    }

    /**
     * Initializes all the necessary components.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun initView(attrs: AttributeSet?) {
        orientation = VERTICAL
        // Touching the lazy binding inflates the layout into this view, so the children exist when
        // onFinishInflate looks them up.
        binding
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs only when this view is inflated from XML.
        setUpViews()
    }

    /**
     * The error property of this view. This is passed to the TextInputLayout of the editText.
     */
    var error: CharSequence?
        get() = errorText
        set(value) {
            errorText = value
            // The TextInputLayout is only assigned when the value differs from what it already
            // shows.
            if (textInputLayout.error != value)
                textInputLayout.error = value
        }
    private var errorText: CharSequence? = null

    /**
     * Initializes the spinner and editText
     */
    private fun setUpViews() {
        spinner.adapter = spinnerAdapter
        spinner.setSpinnerItemClickListener { _, _, i, _ ->
            setSocialProfileSelectedItem(spinnerAdapter.getProfileAt(i))
            editText.setZHint(selectedProfile.samplePlaceholder)
        }
        editText.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                handleDone()
                true
            } else false
        }
        textInputLayout.hint = "lbl.social.profiles".getMessage()
        editText.setRightDrawableClickListener {
            handleDone()
        }
        // The end drawable, which also triggers handleDone, stays invisible until the text is
        // non-blank.
        editText.getEndDrawable()?.alpha = 0
        editText.onTextChanged {
            error = null
            val alpha = if (it.isBlank()) 0 else 255
            editText.getEndDrawable()?.alpha = alpha
        }
    }

    /**
     * Sets the selectedProfile type. Sets the editText hint to the profile's sample placeholder.
     * @param socialProfile - the profile to be set
     */
    private fun setSocialProfileSelectedItem(socialProfile: SocialProfile) {
        selectedProfile = socialProfile
        editText.setZHint(selectedProfile.samplePlaceholder)
    }

    /**
     * The facebook url. After a null or valid facebook URL is set,
     * the appropriate chip is added or removed and the
     * [onFacebookUrlChangedCallback] is notified.
     */
    @Suppress("UNUSED")
    var facebook: String?
        get() = facebookUrl
        set(value) {
            // The normalized value, not the raw one, is stored, shown on the chip and passed to
            // the callback.
            facebookUrl = FacebookProfile.normalizeUrl(value)
            updateChip(FacebookProfile, facebookUrl)
            onFacebookUrlChangedCallback?.onResult(facebookUrl)
        }

    /**
     * The twitter url. After a null or valid twitter URL is set,
     * the appropriate chip is added or removed and the
     * [onTwitterUrlChangedCallback] is notified.
     */
    @Suppress("UNUSED")
    var twitter: String?
        get() = twitterUrl
        set(value) {
            twitterUrl = TwitterProfile.normalizeUrl(value)
            updateChip(TwitterProfile, twitterUrl)
            onTwitterUrlChangedCallback?.onResult(twitterUrl)
        }

    /**
     * The showtime url. After a null or valid showtime URL is set,
     * the appropriate chip is added or removed and the
     * [onShowtimeUrlChangedCallback] is notified.
     */
    @Suppress("UNUSED")
    var showtime: String?
        get() = showtimeUrl
        set(value) {
            showtimeUrl = ShowtimeProfile.normalizeUrl(value)
            updateChip(ShowtimeProfile, showtimeUrl)
            onShowtimeUrlChangedCallback?.onResult(showtimeUrl)
        }

    /**
     * The linkedIn url. After a null or valid linkedIn URL is set,
     * the appropriate chip is added or removed and the
     * [onLinkedInUrlChangedCallback] is notified.
     */
    @Suppress("UNUSED")
    var linkedIn: String?
        get() = linkedInUrl
        set(value) {
            linkedInUrl = LinkedinProfile.normalizeUrl(value)
            updateChip(LinkedinProfile, linkedInUrl)
            onLinkedInUrlChangedCallback?.onResult(linkedInUrl)
        }

    /**
     * Adds the URL in the editText as a Profile Chip if it is valid (prefixed with http:// when it has
     * no scheme), or sets a suitable error.
     */
    private fun handleDone() {
        "SOCIAL PROFILE EDIT".sendNamedEvent("ACTION DONE")
        // Null, empty or blank input returns without tracking a result, setting an error or
        // touching the chips.
        val url = editText.text?.toString()?.trim()?.takeUnless { it.isNullOrBlank() } ?: return
        val validUrl = if (url.startsWith("https://") || url.startsWith("http://")) url else "http://$url"
        if (selectedProfile.isValidUrl(validUrl)) {
            "SOCIAL PROFILE EDIT".sendNamedEvent("SUCCESS")
            when (selectedProfile) {
                FacebookProfile -> facebook = validUrl
                TwitterProfile -> twitter = validUrl
                LinkedinProfile -> linkedIn = validUrl
                ShowtimeProfile -> showtime = validUrl
            }
            // Clearing the text fires onTextChanged, which clears the error and hides the end
            // drawable again.
            editText.setText(null)
            // The setter above has already removed this profile from the adapter through
            // updateChip, so the spinner selection may now point past the end or at a different
            // profile.
            clampSpinnerSelection()
        } else {
            "SOCIAL PROFILE EDIT".sendNamedEvent("ERROR")
            error = selectedProfile.errorMessage
        }
    }

    /**
     * Updates the UI chip element based on the data present. If a chip pre-exists, it is not added.
     * And if it has to be removed, it is removed. Also if a url is present for a profile of a certain
     * type, that type is removed from the spinner. When the chip is closed, the type is again added to
     * the spinner.
     * @param profile - the [SocialProfile] that the url corresponds to
     * @param url - the url to be added or removed
     */
    private fun updateChip(profile: SocialProfile, url: String?) {
        // A null URL, or one the profile rejects, removes any existing chip and gives the profile
        // back to the adapter.
        if (url != null && profile.isValidUrl(url)) {
            val chip = findViewById<Chip?>(profile.chipId)
            // At most one chip exists per profile, found by chipId. If one is already there, only
            // its text, which the click listener opens, is updated and the adapter is left alone.
            if (chip == null) {
                val newChip = Chip(context)
                newChip.ellipsize = TextUtils.TruncateAt.END
                LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).also {
                    it.setMargins(chipMargin, chipMargin, chipMargin, 0)
                    newChip.layoutParams = it
                }
                newChip.id = profile.chipId
                newChip.text = url
                newChip.isCloseIconVisible = true
                newChip.setChipIconResource(profile.iconRes)
                // The profile is kept on the chip so the close listener knows which URL to clear.
                newChip.setTag(R.id.social_profile, profile)
                newChip.setOnCloseIconClickListener {
                    "SOCIAL PROFILE EDIT".sendNamedEvent("CLOSE")
                    // The chip is removed before the setter runs, so the setter's own updateChip
                    // call finds no chip and does nothing.
                    removeView(it)
                    val tag = it.getTag(R.id.social_profile) as SocialProfile
                    when (tag) {
                        FacebookProfile -> facebook = null
                        TwitterProfile -> twitter = null
                        LinkedinProfile -> linkedIn = null
                        ShowtimeProfile -> showtime = null
                    }
                    // Closing a chip puts its profile back in the spinner, the reverse of
                    // removeProfile below.
                    spinnerAdapter.addProfile(tag)
                    clampSpinnerSelection()
                }
                newChip.setOnClickListener {
                    "SOCIAL PROFILE EDIT".sendNamedEvent("URL OPENED")
                    // Opens the URL currently shown on the chip.
                    openCustomTab(newChip.context, newChip.text.toString())
                }
                addView(newChip)
                spinnerAdapter.removeProfile(profile)
            } else {
                chip.text = url
            }
        } else {
            findViewById<Chip?>(profile.chipId)?.also {
                removeView(it)
                spinnerAdapter.addProfile(profile)
                clampSpinnerSelection()
            }
        }
    }

    /**
     * Makes sure that the selected profile of the spinner is not out of bounds.
     * It also sets the selectedProfile after passing the int to the appropriate index of the spinner's adapter.
     */
    private fun clampSpinnerSelection() {
        var selectedProfilePosition = spinner.selectedItemPosition
        val spinnerCount = spinnerAdapter.count
        // An invalid position or an empty adapter leaves selectedProfile unchanged. Otherwise a
        // selection past the end is moved to the last item. For example, with 4 profiles listed
        // and index 3 selected, adding one as a chip drops the count to 3 and the selection moves
        // to index 2.
        if (selectedProfilePosition != Spinner.INVALID_POSITION && spinnerCount != 0) {
            if (selectedProfilePosition >= spinnerCount) {
                spinner.setSelection(spinnerCount - 1)
                selectedProfilePosition = spinnerCount - 1
            }
            setSocialProfileSelectedItem(spinnerAdapter.getProfileAt(selectedProfilePosition))
        }
    }
}
