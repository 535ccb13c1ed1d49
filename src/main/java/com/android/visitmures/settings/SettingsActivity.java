/*
 * Onboarding screen that walks the user through the terms and conditions, then the privacy policy,
 * then the settings, each shown as a dialog fragment. onCreate reads a HomeModel from a JSON
 * intent extra and opens the terms dialog. The LegalFragment callbacks then move the user to the
 * next step, and the settings dialog receives the same model serialized back to JSON. The bound
 * views are filled by SettingsActivity_ViewBinding.
 */
package com.android.visitmures.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.base.BaseActivity;
import com.android.visitmures.home.fragments.home.model.HomeModel;
import com.android.visitmures.home.fragments.legal.LegalFragment;
import com.android.visitmures.home.fragments.settings.SettingsFragment;
import com.android.visitmures.navigation.NavigationTypes;
import com.google.gson.Gson;

public class SettingsActivity extends BaseActivity implements LegalFragment.AcceptTermsAndPrivacyListener {
    public static final String TAG = SettingsActivity.class.getSimpleName();
    public static final String EXTRA_SETTING_MODEL = "EXTRA_SETTING_MODEL";

    /**
     * Fields stay package-private so the binding class can assign them directly.
     */
    @BindView(R.id.settingsBackGround)
    ImageView settingsBackGround;
    @BindView(R.id.languageSelectorText)
    TextView languageSelectorText;
    @BindView(R.id.languageRecyclerView)
    RecyclerView languageRecyclerView;
    @BindView(R.id.settingItemsRecyclerView)
    RecyclerView settingItemsRecyclerView;
    @BindView(R.id.dividerBottom)
    View dividerBottom;
    @BindView(R.id.startApplication)
    TextView startApplication;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.setupIcon)
    ImageView setupIcon;
    @BindView(R.id.setupHeader)
    TextView setupHeader;
    @BindView(R.id.dividerUpper)
    View dividerUpper;

    private HomeModel homeModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // Must follow setContentView, since binding looks the views up in the layout just set.
        ButterKnife.bind(this);
        // Runs before the first dialog, so homeModel is set by the time onPrivacyAccepted uses it.
        handleIntent();
        showTermsAndConditions();
    }

    @Override
    public void onTermsAccepted() {
        showPrivacyPolicy();
    }

    @Override
    public void onPrivacyAccepted() {
        showSettings();
    }

    private void handleIntent() {
        final String modelAsString = getIntent().getStringExtra(EXTRA_SETTING_MODEL);
        Gson gson = new Gson();
        // An absent extra leaves homeModel null.
        homeModel = gson.fromJson(modelAsString, HomeModel.class);
    }

    private void showTermsAndConditions() {
        LegalFragment legalFragment = LegalFragment.newInstance(NavigationTypes.TERMS_AND_CONDITIONS, true);
        legalFragment.show(getSupportFragmentManager(), legalFragment.getTag());
    }

    private void showPrivacyPolicy() {
        LegalFragment legalFragment = LegalFragment.newInstance(NavigationTypes.PRIVACY_POLICY, true);
        legalFragment.show(getSupportFragmentManager(), legalFragment.getTag());
    }

    private void showSettings() {
        // show Settings Fragment
        final SettingsFragment fragment = SettingsFragment.newInstance(new Gson().toJson(homeModel));
        // Not cancelable, so the user cannot dismiss the last onboarding step by tapping outside
        // it or pressing back.
        fragment.setCancelable(false);
        fragment.show(getSupportFragmentManager(), SettingsFragment.class.getSimpleName());
    }
}
