/*
 * Builds a tabbed settings screen. readArguments adds five tabs: general settings, privacy
 * settings, two help-text tabs that take their layout and text resource from arguments, and an
 * about tab. It then switches to the tab named by the intent's "tabTag" extra. SettingsFragment
 * loads stored preferences into toggle views and writes each toggle back, cycles the table
 * orientation mode, and handles ad-consent revocation, account deletion and logout dialogs, policy
 * links, and a language selector that changes the application locale. HelpFragment inflates a
 * layout given by its arguments and styles its text. AboutFragment shows version and build time
 * and replaces the links in the support text with click-handled spans.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.TextAppearanceSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.utils.CustomURLSpan;
import com.renlano.client.android.views.CheckableCellLayout;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import unnamed.AlertBuilder;
import unnamed.AnalyticsLogger;
import unnamed.AppLocaleList;
import unnamed.AppSettings;
import unnamed.AppUtils;
import unnamed.CornerProperties;
import unnamed.LocaleConverter;
import unnamed.LocaleManagerWrapper;
import unnamed.LocaleStore;
import unnamed.MiscHelpers;
import unnamed.PatternUtils;
import unnamed.RewardedAdHolder;
import unnamed.RewardedAdManager;
import unnamed.SettingsCallback;
import unnamed.SettingsDialogListener;
import unnamed.StringUtils;
import unnamed.ViewUtilities;
import unnamed.ClickHandler;

public class SettingsActivity extends BaseAppServiceTabFragmentActivity {

    public static final int DEFAULT_TAB = 0;

    @Override
    public final TabHost.TabSpec createTabSpec(CharSequence text, String tag) {
        // Every tab indicator uses the vertical indicator layout, with its label placed in
        // tab_indicator_label.
        return createIndicatorTabSpec(R.layout.tab_indicator_vert,
            R.id.tab_indicator_label, text, tag);
    }

    @Override
    public final void readArguments(Bundle args) {
        // A null argument bundle becomes an empty one, so the tabs and copyBundle always receive a
        // non-null bundle.
        if (args == null) {
            args = new Bundle();
        }
        // The settings, privacy and about tabs all share this same args bundle.
        addTabByResource(
            R.string.settings_tab_settings,
            "tab_settings",
            SettingsFragment.class,
            args
        );
        addTabByResource(
            R.string.settings_tab_privacy_settings,
            "tab_privacy_settings",
            UserPrivacyPropertiesActivity.UserPrivacyPropertiesFragment.class,
            args
        );
        copyBundle(args);
        // Each help tab gets its own copy, so its layoutId and textResourceId do not leak into the
        // shared bundle or the other help tab.
        Bundle aboutTournamentsArgs = copyBundle(args);
        aboutTournamentsArgs.putInt("layoutId", R.layout.help_fragment_simple_text);
        aboutTournamentsArgs.putInt("textResourceId", R.string.help_about_tournaments);
        addTabByResource(
            R.string.settings_tab_about_tournaments,
            "tab_about_tournaments",
            HelpFragment.class,
            aboutTournamentsArgs
        );
        Bundle termsOfUseArgs = copyBundle(args);
        termsOfUseArgs.putInt("layoutId", R.layout.help_fragment_simple_text);
        termsOfUseArgs.putInt("textResourceId", R.string.help_terms_of_use);
        addTabByResource(
            R.string.settings_tab_terms_of_use,
            "tab_terms_of_use",
            HelpFragment.class,
            termsOfUseArgs
        );
        addTabByResource(
            R.string.settings_tab_about,
            "tab_about",
            AboutFragment.class,
            args
        );

        Intent intent = getIntent();
        // This runs after every tab is added, because the tag lookup can only find tabs that
        // already exist.
        if (intent.hasExtra("tabTag")) {
            String tabTag = intent.getStringExtra("tabTag");
            tabHost.setCurrentTabByTag(tabTag);
        }
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.settings, parent, false);
    }

    public static class SettingsFragment extends Fragment implements
            CompoundButton.OnCheckedChangeListener, SettingsCallback, View.OnClickListener,
            AdapterView.OnItemSelectedListener {

        public static final int DEFAULT_VALUE = 0;

        public Button orientationButton;

        /**
         * The state is set before this fragment is attached as the listener, so loading the stored
         * value does not call applySetting and rewrite the preference. Views that are neither
         * CompoundButton nor CheckableCellLayout, including a missing id, are ignored.
         */
        public final void setCheckedById(View root, int viewId, boolean checked) {
            Object button = root.findViewById(viewId);
            if (button instanceof CompoundButton) {
                CompoundButton cb = (CompoundButton) button;
                cb.setChecked(checked);
                cb.setOnCheckedChangeListener(this);
            } else if (button instanceof CheckableCellLayout) {
                CheckableCellLayout cb = (CheckableCellLayout) button;
                cb.setChecked(checked);
                cb.setOnCheckedChangeListener(this);
            }
        }

        /**
         * Returns null when the fragment is detached (getActivity is null) or the host is not a
         * BaseActivity.
         */
        public BaseApplication getApp() {
            Activity activity = getActivity();
            if (activity instanceof BaseActivity) {
                return ((BaseActivity) activity).application;
            }
            return null;
        }

        /**
         * Maps the toggle's view id to its preference key and stores the new state. Ids with no
         * match are ignored. Music also starts playback when turned on, or stops the player and
         * drops its reference when turned off. Auto-switch is also copied into the app's field.
         */
        public void applySetting(View button, boolean state) {
            final int id = button.getId();
            BaseApplication app = getApp();
            if (id == R.id.btnSound) {
                MiscHelpers.putBooleanPreference(app.preferences, "settings_sound_enabled", state);
            } else if (id == R.id.btnMusic) {
                MiscHelpers.putBooleanPreference(app.preferences, "settings_music_enabled", state);
                if (state) {
                    app.startMusic();
                } else {
                    AnalyticsLogger.stopPlayer(app.musicPlayer);
                    app.musicPlayer = null;
                }
            } else if (id == R.id.btnDealer) {
                MiscHelpers.putBooleanPreference(app.preferences,
                    "settings_dealer_chat_enabled", state);
            } else if (id == R.id.btnAutoSwitchTables) {
                app.autoSwitchTables = state;
                MiscHelpers.putBooleanPreference(app.preferences,
                    "auto_switch_tables_enabled_global", state);
            } else if (id == R.id.btnShowPlayersMessages) {
                MiscHelpers.putBooleanPreference(app.preferences,
                    "key_settings_show_players_messages", state);
            } else if (id == R.id.btnVibrateOnMove) {
                MiscHelpers.putBooleanPreference(app.preferences,
                    "key_settings_vibrate_on_move", state);
            } else if (id == R.id.btnVibrateOnIncomingMessage) {
                MiscHelpers.putBooleanPreference(app.preferences,
                    "key_settings_vibrate_on_incoming_message", state);
            }
        }

        @Override
        public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
            applySetting(view, isChecked);
        }

        @Override
        public final void onClick(View view) {
            final int id = view.getId();
            Context context = view.getContext();
            BaseApplication app = getApp();
            if (id == R.id.btnTableOrientation) {
                // Orientation modes: 1 = auto, 2 = landscape, 3 = portrait
                int mode = app.getOrientationMode();
                int newMode;
                // Cycles 1→2→3→1, and any other stored value also goes to 1. Example: mode 3 gives
                // newMode 1, so "AUTO" is stored and the background level is 0.
                if (mode == 1) {
                    newMode = 2;
                } else if (mode == 2) {
                    newMode = 3;
                } else {
                    newMode = 1;
                }

                // The new mode is stored as a name string; commit writes it synchronously.
                app.preferences.edit()
                        .putString("key_settings_table_orientation_mode",
                            newMode == 1 ? "AUTO"
                                : newMode == 2
                                    ? "LANDSCAPE" : "PORTRAIT")
                .commit();

                View button = orientationButton;
                if (button != null) {
                    // Background level for each mode: landscape 1, portrait 2, auto 0. This is the
                    // same mapping onCreateView uses.
                    int buttonImage;
                    if (newMode == 2) {
                        buttonImage = 1;
                    } else if (newMode == 3) {
                        buttonImage = 2;
                    } else {
                        buttonImage = 0;
                    }
                    button.getBackground().setLevel(buttonImage);
                }
            } else if (id == R.id.btn_revoke_ads_consent) {
                RewardedAdManager rewardedAdManager = RewardedAdManager.getInstance(getApp());
                // Clears user consent for the context of every rewarded-ad holder. The button is
                // then disabled, which matches onCreateView, where it is enabled only if some
                // holder still has consent.
                for (Object o : rewardedAdManager.rewardedAds) {
                    RewardedAdHolder p = (RewardedAdHolder) o;
                    AppLovinPrivacySettings.setHasUserConsent(false, p.context);
                }
                view.setEnabled(false);
                AppUtils.makeToast(context, R.string.settings_revoke_ads_consent_toast, Toast.LENGTH_LONG).show();
            } else if (id == R.id.btnDeleteAccount) {
                String profileName = getApp().getSettings().nick;
                AlertBuilder builder = new AlertBuilder(getActivity(), R.style.Theme_Dialog_Alert);
                // The profile nick is inserted into the message.
                builder.message = getString(R.string.settings_delete_account_msg, profileName);
                // In this dialog cancel is the positive button and confirm is the negative one.
                // The logout dialog swaps the two. The SettingsDialogListener action is 0 here and
                // 1 for logout.
                builder.setPositiveButton(R.string.settings_btn_account_delete_cancel, null);
                builder.setNegativeButton(R.string.settings_btn_account_delete_confirm, new SettingsDialogListener(this, 0));
                builder.create().show();
            } else if (id == R.id.btn_logout) {
                Activity activity = getActivity();
                // Returns early without a dialog when the fragment is detached.
                if (activity == null) {
                    return;
                }
                CharSequence label = AppUtils.getAuthStrategyLabel(activity, getApp().getAuthStrategy());
                // A non-empty label gets a leading space so it reads as a suffix inside the logout
                // message. Null or empty labels are passed through as they are.
                if (!StringUtils.isNullOrEmpty(label)) {
                    label = " " + label;
                }
                AlertBuilder builder = new AlertBuilder(activity, R.style.Theme_Dialog_Alert);
                builder.message = activity.getString(R.string.settings_logout_msg, label);
                builder.setNegativeButton(R.string.settings_btn_account_delete_cancel, null);
                builder.setPositiveButton(R.string.settings_btn_account_delete_confirm, new SettingsDialogListener(this, 1));
                builder.create().show();
            } else if (id == R.id.btn_terms_and_conditions) {
                // Both link buttons open URLs read from string resources.
                AppUtils.openUri(context, context.getResources().getString(R.string.terms_and_conditions_url));
            } else if (id == R.id.btn_privacy_policy) {
                AppUtils.openUri(context, context.getResources().getString(R.string.privacy_policy_url));
            }
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View root = inflater.inflate(R.layout.help_fragment_settings, container, false);

            BaseApplication app = getApp();
            // Stored toggles default to true when the key is absent, except dealer chat, which
            // defaults to false.
            setCheckedById(root, R.id.btnAutoSwitchTables,
                app.preferences.getBoolean("auto_switch_tables_enabled_global", true));
            setCheckedById(root, R.id.btnSound,
                app.preferences.getBoolean("settings_sound_enabled", true));
            setCheckedById(root, R.id.btnMusic,
                app.preferences.getBoolean("settings_music_enabled", true));
            setCheckedById(root, R.id.btnDealer,
                app.preferences.getBoolean("settings_dealer_chat_enabled", false));
            setCheckedById(root, R.id.btnShowPlayersMessages, app.isShowPlayersMessages());

            View orientationView = root.findViewById(R.id.btnTableOrientation);
            if (orientationView != null) {
                orientationView.setOnClickListener(this);
            }
            // The cast happens after the listener check; if the layout has no such view,
            // orientationButton is null and level setup is skipped.
            orientationButton = (Button) orientationView;
            int screenOrientation = app.getOrientationMode();
            if (orientationButton != null) {
                int buttonImage;
                if (screenOrientation == 2) {
                    buttonImage = 1;
                } else if (screenOrientation == 3) {
                    buttonImage = 2;
                } else {
                    buttonImage = 0;
                }
                orientationButton.getBackground().setLevel(buttonImage);
            }

            setCheckedById(root, R.id.btnVibrateOnMove,
                app.preferences.getBoolean("key_settings_vibrate_on_move", true));
            setCheckedById(root, R.id.btnVibrateOnIncomingMessage,
                app.preferences.getBoolean("key_settings_vibrate_on_incoming_message", true));

            // The revoke button is visible only if some holder's SDK configuration reports GDPR
            // consent-flow geography. It is enabled only if some holder still has consent. It gets
            // the click listener either way.
            View button = root.findViewById(R.id.btn_revoke_ads_consent);
            if (button != null) {
                boolean visible = false;

                RewardedAdManager rewardedAdManager = RewardedAdManager.getInstance(getApp());

                for (Object o : rewardedAdManager.rewardedAds) {
                    RewardedAdHolder p = (RewardedAdHolder) o;
                    AppLovinSdkConfiguration p2 = p.sdkConfiguration;
                    if (p2 != null && p2.getConsentFlowUserGeography() == AppLovinSdkConfiguration.ConsentFlowUserGeography.GDPR) {
                        visible = true;
                        break;
                    }
                }
                ViewUtilities.setVisibleOrGone(button, visible);

                // check for consent
                boolean enabled = false;
                for (Object o : rewardedAdManager.rewardedAds) {
                    RewardedAdHolder p = (RewardedAdHolder) o;
                    if (AppLovinPrivacySettings.hasUserConsent(p.context)) {
                        enabled = true;
                        break;
                    }
                }
                button.setEnabled(enabled);

                button.setOnClickListener(this);
            }
            button = root.findViewById(R.id.btn_privacy_policy);
            if (button != null) {
                button.setOnClickListener(this);
            }
            button = root.findViewById(R.id.btn_terms_and_conditions);
            if (button != null) {
                button.setOnClickListener(this);
            }
            button = root.findViewById(R.id.btnDeleteAccount);
            if (button != null) {
                button.setOnClickListener(this);
            }
            if (button != null) {
                button.setVisibility(View.VISIBLE);
            }

            // The language list is fixed to two entries, ru then en. If the stored code matches
            // neither (for example "de"), index 0 is selected.
            Spinner langSelector = (Spinner) root.findViewById(R.id.language_selector);
            if (langSelector != null) {
                List<LanguageItem> langs = new ArrayList<>();
                langs.add(new LanguageItem("ru", getString(R.string.settings_language_ru)));
                langs.add(new LanguageItem("en", getString(R.string.settings_language_en)));

                String selLang = getApp().getSettings().getLanguageCode();
                int selLangIdx = 0;
                for (int i = 0; i < langs.size(); i++) {
                    LanguageItem persistentValue = langs.get(i);
                    if (persistentValue.code.equals(selLang)) {
                        selLangIdx = i;
                        break;
                    }
                }

                LangSelectorAdapter adapter = new LangSelectorAdapter(getActivity(),
                        R.layout.help_fragment_settings_lang_selector_item, langs);
                langSelector.setAdapter(adapter);
                langSelector.setSelection(selLangIdx);
                // The listener is attached after setSelection. onItemSelected changes the locale
                // only when the code differs from the stored one, so an event for the language
                // already stored does nothing beyond marking the selection.
                langSelector.setOnItemSelectedListener(this);
            }

            BaseApplication.AuthStrategy as = app.getAuthStrategy();
            CharSequence authStrategyLabel = AppUtils.getAuthStrategyLabel(getActivity(), as);
            // The plain logout label is used when the auth strategy has no label. Otherwise the
            // external-auth label is shown with the strategy's label inserted.
            ViewUtilities.setTextViewText(root, R.id.btn_logout_label,
                    StringUtils.isEmpty(authStrategyLabel)
                            ? getString(R.string.settings_logout_label)
                            : getString(R.string.settings_logout_external_auth_label, authStrategyLabel));

            button = root.findViewById(R.id.btn_logout);
            if (button != null) {
                button.setOnClickListener(this);
            }
            // Logout stays clickable except under the GG auth strategy, where the button is
            // disabled.
            if (button != null && as == BaseApplication.AuthStrategy.GG) {
                button.setEnabled(false);
            }

            return root;
        }

        @Override
        public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // Only events from the language adapter are handled; other spinners fall through and
            // are ignored.
            Adapter adapter = adapterView.getAdapter();

            if (adapter instanceof LangSelectorAdapter) {
                LangSelectorAdapter adapter2 = (LangSelectorAdapter) adapter;

                LanguageItem ls = adapter2.getItem(position);
                if (ls == null) {
                    return;
                }

                // Marks exactly the chosen entry as selected and clears the rest, comparing with
                // LanguageItem.equals. Null entries are skipped.
                for (int i = 0; i < adapter2.getCount(); i++) {
                    LanguageItem item = adapter2.getItem(i);
                    if (item == null) {
                        continue;
                    }

                    item.selected = ls.equals(item);
                }

                AppSettings settings = getApp().getSettings();
                String code = ls.code;
                // The comparison ignores case, so reselecting the current language skips the
                // locale update and the user-property dispatch.
                if (!code.equalsIgnoreCase(settings.languageCode)) {
                    settings.languageCode = code;
                    // Apply the chosen language as the application-wide locale
                    AppLocaleList appLocale = AppLocaleList.forLanguageTags(code);
                    // Throws NullPointerException if no locale list is produced for the code.
                    Objects.requireNonNull(appLocale);
                    // On API 33 and above, the locales are set through the system locale manager
                    // when it is available; with no manager, nothing is applied on this path.
                    // Older versions store the list under LocaleStore.lock and apply it, skipped
                    // when it equals the current locales.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Object localeManager = LocaleStore.getLocaleManager();
                        if (localeManager != null) {
                            LocaleManagerWrapper.setApplicationLocales(localeManager,
                                LocaleConverter.forLanguageTags(appLocale.impl.toLanguageTags()));
                        }
                    } else if (!appLocale.equals(LocaleStore.currentLocales)) {
                        synchronized (LocaleStore.lock) {
                            LocaleStore.currentLocales = appLocale;
                            LocaleStore.applyLocales();
                        }
                    }
                    // The new code is reported as the "locale" user property after the locale is
                    // applied.
                    settings.dispatchUserProperty(code, "locale");
                }
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    public static class HelpFragment extends Fragment {

        public int layoutId;
        public String text;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            // getInt returns 0 when layoutId is absent. textResourceId defaults to -1, and only a
            // positive id is loaded; otherwise text stays null and onCreateView leaves the text
            // view as inflated.
            layoutId = getArguments().getInt("layoutId");
            int textResourceId = getArguments().getInt("textResourceId", -1);
            if (textResourceId > 0) {
                text = getString(textResourceId);
            }
            super.onCreate(savedInstanceState);
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View root = inflater.inflate(layoutId, container, false);

            if (text != null) {
                TextAppearanceSpan span = new TextAppearanceSpan(getActivity(), R.style.Help_TextAppearance_style1);
                // The text is passed with the "##" marker and the style span, and the result
                // becomes the content of R.id.text.
                CharSequence formattedText = StringUtils.formatStyledText(text, "##", true, span);
                ViewUtilities.setTextViewText(root, R.id.text, formattedText);
            }

            return root;
        }
    }

    public static class AboutFragment extends Fragment {

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Activity activity = getActivity();
            // Guest users get the small about layout, and every other auth strategy gets the full
            // one.
            BaseApplication app = activity instanceof BaseActivity ? ((BaseActivity) activity).application : null;
            View root = inflater.inflate(app.getAuthStrategy() == BaseApplication.AuthStrategy.GUEST
                    ? R.layout.help_fragment_about_small : R.layout.help_fragment_about, container, false);

            Format format = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
            // The fixed epoch-millisecond value is formatted as the build time, using the device's
            // default locale and time zone.
            String buildTime = format.format(Long.valueOf(1775553282860L));
            String version = AppUtils.getVersionName(getActivity());
            String text = getString(R.string.help_about, version, buildTime);
            ViewUtilities.setTextViewText(root, R.id.text, text);

            TextView textView = root.findViewById(R.id.btnSupport);
            Context context = (BaseActivity) getActivity();
            // The support email string is inserted into the support text before links are parsed.
            String links = context.getString(R.string.app_support_text, context.getString(R.string.app_support_email));

            // Auto-link is turned off so the TextView does not rescan the text. LinkMovementMethod
            // is what makes clicks on the spans work.
            textView.setAutoLinkMask(0);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableStringBuilder strBuilder = CornerProperties.linkify(PatternUtils.parse(context, links));
            URLSpan[] spans = strBuilder.getSpans(0, strBuilder.length(), URLSpan.class);
            // Each URLSpan is replaced by a CustomURLSpan with the same URL and range, whose
            // clicks go to a ClickHandler. The range is read before the new span is set, and the
            // old span is removed afterwards.
            for (URLSpan span : spans) {
                int start = strBuilder.getSpanStart(span);
                int end = strBuilder.getSpanEnd(span);
                CustomURLSpan customSpan = new CustomURLSpan(span.getURL());
                customSpan.listener = new ClickHandler(context, 15);
                strBuilder.setSpan(customSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                strBuilder.removeSpan(span);
            }
            // The text is stored as SPANNABLE so the custom spans stay attached.
            textView.setText(strBuilder, TextView.BufferType.SPANNABLE);

            return root;
        }
    }
}
