/*
 * Builds a settings screen that shows the user's profile picture, name and email, and lets the
 * user pick a light or dark theme or switch automatic theme changes on and off. onCreate sets the
 * layout, then loadDefaultUserDetails fills the header views, then initViews reads the stored
 * theme and auto-theme state into the controls and only afterwards attaches the listeners. A theme
 * button click stores the chosen theme through ViewMoteUtil, applies it with
 * ThemeUtils.changeToTheme and refreshes the description text through initSchemeText, which reads
 * the stored theme again.
 */
package com.zoho.showtime.viewer_aar.activity.settings;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.util.common.ProfilePic;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

public class OldSettingsActivity extends BaseActivity {

    private ImageView thumbnailImgView;
    private TextView userFullName;
    private TextView userEmailId;
    private ToggleButton autoThemeToggle;
    private Button lightThemeBtn;
    private Button darkThemeBtn;
    private TextView autoThemeText;
    private ImageView lightThemeCheck;
    private ImageView darkThemeCheck;
    /**
     * Stores the new toggle state through ViewMoteUtil, then refreshes the description;
     * initSchemeText reads the toggle's checked state from the view itself, not from the stored
     * setting.
     */
    private CompoundButton.OnCheckedChangeListener toggleChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            ViewMoteUtil.INSTANCE.setAutoThemeChange(isChecked);
            initSchemeText();
        }
    };
    /**
     * Both theme buttons share this listener and are told apart by view id. The stored theme is
     * read first so that tapping the button of the theme already in use does nothing: with
     * THEME_DARK stored, tapping dark saves nothing and skips changeToTheme, while tapping light
     * stores and applies THEME_LIGHT.
     */
    private View.OnClickListener themeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ThemeUtils.VmTheme theme = ThemeUtils.VmTheme.fromInteger(ViewMoteUtil.INSTANCE.getVmTheme(OldSettingsActivity.this));
            if (view.getId() == R.id.btn_light_theme) {
                if (theme != ThemeUtils.VmTheme.THEME_LIGHT) {
                    // Both the permanent and the current theme are written before changeToTheme
                    // and initSchemeText run, so the later getVmTheme read in initSchemeText sees
                    // the new choice.
                    ViewMoteUtil.INSTANCE.saveVmPermTheme(getApplicationContext(),
                            ThemeUtils.VmTheme.THEME_LIGHT);
                    ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(),
                            ThemeUtils.VmTheme.THEME_LIGHT);
                    ThemeUtils.changeToTheme(OldSettingsActivity.this);
                    initSchemeText();
                }
            } else if (view.getId() == R.id.btn_dark_theme) {
                if (theme != ThemeUtils.VmTheme.THEME_DARK) {
                    ViewMoteUtil.INSTANCE.saveVmPermTheme(getApplicationContext(),
                            ThemeUtils.VmTheme.THEME_DARK);
                    ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(),
                            ThemeUtils.VmTheme.THEME_DARK);
                    ThemeUtils.changeToTheme(OldSettingsActivity.this);
                    initSchemeText();
                }
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_layout);
        // Must follow setContentView, because both init methods look up views in settings_layout.
        loadDefaultUserDetails();
        initViews();
        getActionBar().setDisplayHomeAsUpEnabled(true);

    }


    private void loadDefaultUserDetails() {
        thumbnailImgView = findViewById(R.id.thumbnail_user_Img);
        userFullName = findViewById(R.id.text_user_name);
        ProfilePic defaultLetter = ViewMoteUtil.INSTANCE.getDefaultProfilePicResId();
        String zuid = ViewMoteUtil.INSTANCE.getUserZuid();
        // An empty zuid selects the default-letter bitmap; otherwise the stored base64 profile
        // picture is decoded. Either bitmap is then rounded, and the default-letter background is
        // applied in both cases.
        Bitmap profilePictureBitmap = zuid.length() > 0 ? ViewMoteUtil.INSTANCE.decodeBase64(ViewMoteUtil.INSTANCE
                .getUserProfilePic()) : defaultLetter.profilePicBitmap;
        profilePictureBitmap = ViewMoteUtil.getRoundedCornerBitmap(profilePictureBitmap);
        thumbnailImgView.setImageBitmap(profilePictureBitmap);
        thumbnailImgView.setBackgroundResource(defaultLetter.profilePicBg);
        String fullName = ViewMoteUtil.INSTANCE.getVmUserName();
        // With no stored user name, the part of the email before the first "@" is shown, e.g.
        // "name@host" gives "name"; an email with no "@" is shown whole.
        if (fullName.length() == 0) {
            fullName = ViewMoteUtil.INSTANCE.getUserEmailId().split("@")[0];
        }
        userFullName.setText(fullName);
    }

    private void initViews() {
        String emailId = ViewMoteUtil.INSTANCE.getUserEmailId();
        userEmailId = findViewById(R.id.text_user_email);
        userEmailId.setText(emailId);
        autoThemeToggle = findViewById(R.id.auto_theme_toggle);
        // The initial state is set before the listener is attached, so restoring it does not call
        // setAutoThemeChange or initSchemeText.
        autoThemeToggle.setChecked(ViewMoteUtil.INSTANCE.getAutoThemeChange());
        lightThemeBtn = findViewById(R.id.btn_light_theme);
        darkThemeBtn = findViewById(R.id.btn_dark_theme);
        lightThemeCheck = findViewById(R.id.light_theme_checked);
        darkThemeCheck = findViewById(R.id.dark_theme_checked);
        autoThemeText = findViewById(R.id.auto_theme_desc_text);
        ThemeUtils.VmTheme theme =
                ThemeUtils.VmTheme.fromInteger(ViewMoteUtil.INSTANCE.getVmTheme(this));
        // Styling is chosen once here from the stored theme: the inactive option's check mark is
        // hidden and the button colours mark the active one. Any value other than THEME_DARK falls
        // through to the light styling.
        switch (theme) {
            case THEME_DARK:
                lightThemeCheck.setVisibility(View.INVISIBLE);
                lightThemeBtn.setTextColor(getResources().getColor(R.color.vm_gray_light));
                darkThemeBtn.setTextColor(getResources().getColor(R.color.vm_lines));
                break;
            case THEME_LIGHT:
            default:
                darkThemeCheck.setVisibility(View.INVISIBLE);
                lightThemeBtn.setTextColor(getResources().getColor(R.color.vm_header));
                darkThemeBtn.setTextColor(getResources().getColor(R.color.vm_gray_light));
                break;
        }
        lightThemeBtn.setOnClickListener(themeClickListener);
        darkThemeBtn.setOnClickListener(themeClickListener);
        autoThemeToggle.setOnCheckedChangeListener(toggleChangeListener);
        initSchemeText();
    }

    /**
     * Sets the auto-theme description from the stored theme and the toggle state; every branch
     * currently uses the settings_auto_theme_desc string.
     */
    private void initSchemeText() {
        ThemeUtils.VmTheme theme =
                ThemeUtils.VmTheme.fromInteger(ViewMoteUtil.INSTANCE.getVmTheme(this));
        switch (theme) {
            case THEME_DARK:
                if (autoThemeToggle.isChecked()) {
                    autoThemeText.setText(R.string.settings_auto_theme_desc);
                } else {
                    autoThemeText.setText(R.string.settings_auto_theme_desc);
                }
                break;
            case THEME_LIGHT:
            default:
                if (autoThemeToggle.isChecked()) {
                    autoThemeText.setText(R.string.settings_auto_theme_desc);
                } else {
                    autoThemeText.setText(R.string.settings_auto_theme_desc);
                }
                break;
        }
    }
}
