/*
 * Holds the signed-in user's profile and account state in one mutable object and tells registered
 * AppDataListener objects when parts of it change. Setters pass a property key such as "nick",
 * "userid", "careerInfo" or "premiumAccountInfo" to dispatchUserProperty. setNick, setStatsEnabled
 * and updateFromAccount first compare with the stored value, while setCareerInfo and setUserId
 * dispatch on every call. Add, remove and dispatch all synchronize on the listener list, so
 * listeners are called while that lock is held. The language code is looked up once and then
 * cached.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Locale;

public final class AppSettings {
    /**
     * Registered listeners in the order added; addListener skips null and any listener already
     * present.
     */
    public final ArrayList listeners = new ArrayList();
    public LeagueType accountInfo;
    public int careerLosses;
    public int careerWins;
    public boolean statsEnabled;
    public long blockedChips;
    public String nick = "";
    public long premiumExpiry;
    public int level;
    public String languageCode;
    public int prevCareerLosses;
    /**
     * userId and chips start at -1 before any value is stored.
     */
    public long userId = -1;
    public int premiumLevel;
    public boolean premiumActive;
    public long chips = -1;
    public long lastUpdateTime;
    public boolean trialAccount;
    public boolean premiumTrial;
    public Uri avatarUri;
    /** The token of the last successful login, sent first on the next one; null when none. */
    public byte[] authToken;
    public long careerXp;
    public long levelXp;
    public int prevCareerWins;
    /** The user's place in the current league (-1 when not listed), when it was read, and the ms left. */
    public int leaguePlace = -1;
    public long leagueUpdateTime;
    public long leagueTimeLeft;
    /** Chips granted on top when premium is unlocked; 0 (no hint shown) until the server names a bonus. */
    public int premiumBonus;

    public AppSettings() {
        this.statsEnabled = true;
    }

    public final void addListener(AppDataListener listener) {
        synchronized (this.listeners) {
            Objects.toString(listener);
            if (listener != null && !this.listeners.contains(listener)) {
                this.listeners.add(listener);
            }
        }
    }

    public final String getLanguageCode() {
        // Resolved only once: after the first call the cached code is returned even if the app or
        // device locale changes later.
        if (this.languageCode == null) {
            LocaleListWrapper locales;
            // On API 33 and later the application locales come from the platform locale manager; a
            // null manager yields an empty list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Object localeManager = LocaleStore.getLocaleManager();
                if (localeManager != null) {
                    LocaleList list = LocaleManagerWrapper.getApplicationLocales(localeManager);
                    locales = new LocaleListWrapper(new PlatformLocaleList(list));
                } else {
                    locales = LocaleListWrapper.EMPTY;
                }
            } else {
                // Older releases copy the locales kept in LocaleStore by round-tripping their
                // language tags; when none are stored the list is empty.
                locales = LocaleStore.currentLocales == null ? null
                        : new LocaleListWrapper(new PlatformLocaleList(LocaleConverter.forLanguageTags(LocaleStore.currentLocales.impl.toLanguageTags())));
                if (locales == null) {
                    locales = LocaleListWrapper.EMPTY;
                }
            }
            // first application locale, otherwise the device default
            this.languageCode = !locales.impl.isEmpty() ? locales.impl.get(0).getLanguage() : Locale.getDefault().getLanguage();
        }
        return this.languageCode;
    }

    public final boolean isRecentlyUpdated() {
        // True for 10 seconds after lastUpdateTime, which setCareerInfo sets; updated at t=1000 ms
        // it is still true at 10999 and false at 11000.
        return System.currentTimeMillis() - this.lastUpdateTime < 10000;
    }

    public final void dispatchUserProperty(Object value, String property) {
        synchronized (this.listeners) {
            ArrayList arrayList = this.listeners;
            int size = arrayList.size();
            // A listener that throws is logged and skipped, so the remaining listeners still get
            // the change.
            for (int i = 0; i < size; i++) {
                AppDataListener dataListener2 = (AppDataListener) arrayList.get(i);
                try {
                    dataListener2.onDataChanged(value, property);
                } catch (Exception e) {
                    Log.e("x57", "dispatch onUserPropertyChanged(" + property + "," + value + ") to " + dataListener2, e);
                }
            }
        }
    }

    public final void removeListener(AppDataListener listener) {
        synchronized (this.listeners) {
            Objects.toString(listener);
            this.listeners.remove(listener);
        }
    }

    public final void setCareerInfo(int wins, int losses, long xp) {
        // Previous wins and losses are saved only when careerWins is already above 0, so the first
        // fill neither records a zero baseline nor moves lastUpdateTime.
        if (this.careerWins > 0) {
            this.prevCareerWins = this.careerWins;
            this.prevCareerLosses = this.careerLosses;
            this.lastUpdateTime = System.currentTimeMillis();
        }
        this.careerWins = wins;
        // The career level, read as level by the special offers, the tournament rows and the game.
        this.level = wins;
        this.careerLosses = losses;
        dispatchUserProperty(null, "careerInfo");
    }

    public final void setStatsEnabled(boolean enabled) {
        // Only a real change does anything; switching on re-sends the current chips and blocked
        // chips to listeners, switching off sends nothing.
        if (this.statsEnabled != enabled) {
            this.statsEnabled = enabled;
            if (enabled) {
                this.chips = this.chips;
                if (this.statsEnabled) {
                    dispatchUserProperty(Long.valueOf(this.chips), "totalchips");
                }
                this.blockedChips = this.blockedChips;
                if (this.statsEnabled) {
                    dispatchUserProperty(Long.valueOf(this.blockedChips), "blockedchips");
                }
            }
        }
    }

    public final void setNick(String nick) {
        if (!AppUtils.objectsEqual(this.nick, nick)) {
            this.nick = nick;
            dispatchUserProperty(nick, "nick");
        }
    }

    public final void updateFromAccount(ItemPayload account) {
        // changed tracks the active flag, trial type and expiry; a premium level change alone also
        // dispatches, while premiumTrial is recomputed but never counts as a change.
        boolean changed = this.premiumActive != account.active;
        this.premiumActive = account.active;
        boolean trial = "trial".equals(account.type);
        if (this.trialAccount != trial) {
            this.trialAccount = trial;
            changed = true;
        }
        // Level 2 with active false makes premiumTrial true; level 0 always makes it false.
        this.premiumTrial = account.level > 0 && !this.premiumActive;
        long expiry = account.expiry;
        if (this.premiumExpiry != expiry) {
            this.premiumExpiry = expiry;
            changed = true;
        }
        int level = account.level;
        if (this.premiumLevel != level) {
            this.premiumLevel = level;
        } else if (!changed) {
            return;
        }
        dispatchUserProperty(null, "premiumAccountInfo");
    }

    public final void setUserId(long id) {
        // Stores and dispatches even when the id is unchanged.
        this.userId = id;
        dispatchUserProperty(Long.valueOf(this.userId), "userid");
    }
}
