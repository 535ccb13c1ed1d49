/*
 * Shows a settings dialog with a language picker and a list of setting items, then leads on
 * through location permissions to the next screen. On view creation it parses the HomeModel JSON
 * argument, creates the presenter, asks it for languages and local settings, and builds both
 * lists; the presenter answers through onLanguagesReady and onLocalSettingsReady. The confirm
 * button asks the presenter whether permission is needed, requests fine then background location
 * as required, and ends in continueToMainScreen, which applies a changed language and navigates
 * according to whether SettingsActivity or MainActivity hosts the fragment.
 */
package com.android.visitmures.home.fragments.settings;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.visitmures.R;
import com.android.visitmures.api.cache.ResponseCacheManager;
import com.android.visitmures.base.BaseActivity;
import com.android.visitmures.base.GlideApp;
import com.android.visitmures.home.MainActivity;
import com.android.visitmures.home.fragments.aboutus.BaseDialogFragment;
import com.android.visitmures.home.fragments.home.model.HomeModel;
import com.android.visitmures.home.jobmodule.JobModule;
import com.android.visitmures.navigation.ActivityNavigation;
import com.android.visitmures.navigation.Navigation;
import com.android.visitmures.settings.SettingsActivity;
import com.android.visitmures.settings.SettingsContract;
import com.android.visitmures.settings.SettingsPresenter;
import com.android.visitmures.settings.adapters.LanguageSelectorListener;
import com.android.visitmures.settings.adapters.LanguageSettingAdapter;
import com.android.visitmures.settings.adapters.SettingItemRecyclerAdapter;
import com.android.visitmures.settings.models.Language;
import com.android.visitmures.settings.models.SettingsListModel;
import com.android.visitmures.settings.util.LanguageUtils;
import com.android.visitmures.settings.util.PermissionRequestListener;
import com.android.visitmures.storage.LocalSettings;
import com.android.visitmures.utils.BlurHelper;
import com.android.visitmures.utils.ClickListenerSetUtil;
import com.android.visitmures.utils.GeneralDialogFactory;
import com.android.visitmures.utils.LocaleHelper;
import com.android.visitmures.utils.ResourceProvider;
import com.android.visitmures.utils.permission.PermissionHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SettingsFragment extends BaseDialogFragment<SettingsContract.Presenter> implements SettingsContract.View, LanguageSelectorListener {
    /**
     * Takes SettingsActivity's simple name, not this class's.
     */
    public static final String TAG = SettingsActivity.class.getSimpleName();
    /**
     * Key of the HomeModel JSON stored by newInstance and read by handleArguments.
     */
    public static final String EXTRA_SETTING_MODEL = "EXTRA_SETTING_MODEL";
    @BindView(R.id.languageRecyclerView)
    RecyclerView languageRecyclerView;
    @BindView(R.id.setupIcon)
    ImageView setupIcon;
    @BindView(R.id.setupHeader)
    TextView setupHeader;
    @BindView(R.id.settingItemsRecyclerView)
    RecyclerView settingItemsRecyclerView;
    @BindView(R.id.dividerUpper)
    View dividerUpper;
    @BindView(R.id.languageSelectorText)
    TextView languageSelectorText;
    @BindView(R.id.dividerBottom)
    View dividerBottom;
    @BindView(R.id.startApplication)
    TextView startApplication;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.settingsBackGround)
    ImageView settingsBackGround;

    private LanguageSettingAdapter languageSettingAdapter;
    private SettingItemRecyclerAdapter settingItemRecyclerAdapter;
    /**
     * Filled by onLanguagesReady; setUpLanguageSelector uses its size as the grid column count.
     */
    private ArrayList<Language> languages = new ArrayList<>();
    /**
     * Set only when a language is picked while attached to an activity; when non-null and
     * different from previousLanguage, continueToMainScreen asks for confirmation.
     */
    private String languageToBeSet;
    private HomeModel homeModel;

    /**
     * Language that changeLanguage applies; in SettingsActivity it falls back to the current
     * language when nothing was picked.
     */
    private String selectedLanguage;
    /**
     * Language in effect when the view was created, compared against the pick to tell whether
     * anything changes.
     */
    private String previousLanguage;
    private List<SettingsListModel> settingsList;

    /**
     * The JSON is only stored here; it is parsed when the view is created.
     */
    public static SettingsFragment newInstance(String model) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_SETTING_MODEL, model);
        SettingsFragment settingsFragment = new SettingsFragment();
        settingsFragment.setArguments(bundle);
        return settingsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_settings, container, false);
        ButterKnife.bind(this, view);
        // init touches the bound views, so binding must come first.
        init();
        return view;
    }

    private void init() {
        // Read before any selection can happen, so it holds the starting language.
        previousLanguage = LanguageUtils.getCurrentLanguage();
        handleArguments();
        // The presenter must exist before getLanguages and getSettings call into it.
        presenter = new SettingsPresenter(this);
        initBottomText();
        // Runs before setUpLanguageSelector because the grid's column count is languages.size() at
        // that moment, giving one column per language only if onLanguagesReady has already filled
        // the list.
        getLanguages();
        getSettings();
        setUpLanguageSelector();
        // When no blurring is required, the image stored under SETTINGS_BLURRED is loaded as the
        // background; otherwise the background is left as is.
        if (!BlurHelper.checkIfBlurringRequired("SETTINGS_BLURRED")) {
            GlideApp.with(settingsBackGround).load(BlurHelper.getImages().get("SETTINGS_BLURRED")).into(settingsBackGround);
        }
        setupSettings();
        Log.d("myapp", "onCreate() Language = [" + ResourceProvider.getInstance().getString(R.string.initial_setup) + "]"+getResources().getConfiguration().locale);
    }

    private void initBottomText() {
        // Only under MainActivity does the button read the uppercase OK text; under
        // SettingsActivity it keeps the layout's text.
        if (getActivity() instanceof MainActivity) {
            startApplication.setText(ResourceProvider.getInstance().getString(R.string.ok).toUpperCase());
        }
    }

    private void getSettings() {
        presenter.getLocalSettings();
    }

    private void handleArguments() {
        String json = getArguments().getString(EXTRA_SETTING_MODEL);
        Gson gson = new Gson();
        // Gson returns null for a null string, so homeModel may be null and is passed on
        // unchanged.
        homeModel = gson.fromJson(json, HomeModel.class);
    }

    private void setupSettings() {
        ClickListenerSetUtil.setItemClickListener(startApplication, this::validateSettings);
    }

    private void validateSettings() {
        // Reads the items from the adapter, so onLocalSettingsReady must have built it before the
        // button is pressed.
        presenter.validatePermission(settingItemRecyclerAdapter.getDataset(), new PermissionRequestListener() {

            @Override
            public void requestPermission(int requestCode) {
                // Fine location is checked first; the first callback goes on to background
                // location, the second goes straight to continueToMainScreen.
                PermissionHelper.permissionCheckAndRequest(((BaseActivity) SettingsFragment.this.getActivity()),
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        () -> requestBAckGroundPermission(),
                        () -> SettingsFragment.this.continueToMainScreen(homeModel));
            }

            @Override
            public void permissionNotNeccessary(int requestCode) {
                SettingsFragment.this.continueToMainScreen(homeModel);
            }
        });
    }

    private void requestBAckGroundPermission() {
        // Background location is a separate permission only from Android 10 (Q); on older versions
        // the job starts right after continuing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PermissionHelper.permissionCheckAndRequest(((BaseActivity)getActivity()),
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    () -> {
                        continueToMainScreen(homeModel);
                        // The job starts only on this path and the pre-Q one; the other callback
                        // continues without starting it.
                        JobModule.startJob();
                    },
                    () -> continueToMainScreen(homeModel));
        } else {
            continueToMainScreen(homeModel);
            JobModule.startJob();
        }
    }

    private void getLanguages() {
        presenter.getLanguages();
    }

    private void setUpLanguageSelector() {
        languageRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), languages.size()));
        languageSettingAdapter = new LanguageSettingAdapter(this, LanguageUtils.getCurrentLanguage());
        languageSettingAdapter.addNewList(languages);
        languageRecyclerView.setAdapter(languageSettingAdapter);
    }

    private void setUpSettingsList(List<SettingsListModel> settingsList) {
        settingItemsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // A new adapter is made each time settings are delivered, replacing the previous one.
        settingItemRecyclerAdapter = new SettingItemRecyclerAdapter();
        settingItemRecyclerAdapter.addNewList(settingsList);
        settingItemsRecyclerView.setAdapter(settingItemRecyclerAdapter);
    }

    @Override
    public void continueToMainScreen(HomeModel homeModel) {
        // SettingsActivity leads to the main screen or the splash; MainActivity restarts or
        // dismisses; any other host does nothing.
        if (getActivity() instanceof SettingsActivity) {
            // Falls back so changeLanguage re-applies the current language instead of returning
            // early.
            if (selectedLanguage == null || selectedLanguage.isEmpty()) {
                selectedLanguage = LanguageUtils.getCurrentLanguage();
            }

            // Only a real change asks for confirmation: previousLanguage "en" with pick "ro" shows
            // the dialog, while picking "en" again takes the else branch.
            if (languageToBeSet != null && !TextUtils.equals(languageToBeSet, previousLanguage)) {
                GeneralDialogFactory.createGeneralDialog(getContext(),
                        R.string.select_language,
                        R.string.select_language_description,
                        R.string.yes,
                        R.string.no,
                        () -> {
                            changeLanguage();
                            // Cached responses are dropped before returning to the splash screen.
                            ResponseCacheManager.getInstance().clear();
                            ActivityNavigation.navigateToSplash(getActivity());
                        });
            } else {
                // With no change, changeLanguage still saves the selected or current language
                // before the main screen opens with homeModel.
                changeLanguage();
                ActivityNavigation.navigateToMainScreen(getActivity(), homeModel, null);
            }

        } else if (getActivity() instanceof MainActivity) {
            if (languageToBeSet != null && !TextUtils.equals(languageToBeSet, previousLanguage)) {
                GeneralDialogFactory.createGeneralDialog(getContext(),
                        R.string.select_language,
                        R.string.select_language_description,
                        R.string.yes,
                        R.string.no,
                        () -> {
                            changeLanguage();
                            Navigation.getInstance().restart(getActivity());
                        });
            } else {
                // With no change the dialog just closes, and changeLanguage is not called.
                dismiss();
            }
        }
    }

    @Override
    public void onLocalSettingsReady(List<SettingsListModel> settingsList) {
        this.settingsList = settingsList;
        setUpSettingsList(settingsList);
    }

    @Override
    public void onLanguagesReady(List<Language> languages) {
        // Appends, so each delivery adds to what is already held.
        this.languages.addAll(languages);
    }

    @Override
    public void onLanguageSelected(String isoLangCode) {
        selectedLanguage = isoLangCode;
        // selectedLanguage is updated regardless, but languageToBeSet only while attached.
        if (getActivity() != null) {
            languageToBeSet = isoLangCode;
        }
    }

    private void changeLanguage() {
        // Null or empty means nothing to save or apply.
        if (selectedLanguage == null || selectedLanguage.isEmpty()) {
            return;
        }

        // Persisted first, then the activity locale and the in-memory current language are set,
        // and ResourceProvider is re-initialised with the application context after the locale
        // change.
        LocalSettings.getInstance().putString(LocalSettings.LOCALE, selectedLanguage);
        LocaleHelper.setLocale(getActivity(), selectedLanguage);
        LanguageUtils.setCurrentLanguage(selectedLanguage);
        if (getActivity() != null) {
            ResourceProvider.init(getActivity().getApplicationContext());
        }

    }
}
