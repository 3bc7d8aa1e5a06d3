/*
 * Hosts the mini games screen: both game fragments and the header views come from one layout, the
 * selector reports to this activity, and the game checked in the layout is shown at once. The
 * chips shown come from the app settings. The current value is shown on create when it is not
 * negative, and later changes arrive through onDataChanged, which posts them to the UI thread. The
 * activity registers as a settings listener in onCreate and removes itself in onDestroy, so the
 * two calls must stay paired.
 */
package com.renlano.client.android.app.activities;

import android.app.FragmentManager;
import android.os.Bundle;
import android.widget.TextView;

import com.calsatix.client.android.addon.minigames.R;
import com.renlano.client.android.views.RadioGroupExtended;

import unnamed.AppSettings;
import unnamed.CheckedChangeListener;
import unnamed.AppDataListener;
import unnamed.PostWordRunnable;
import unnamed.StringUtils;

/**
 * The mini games screen: a radio group picks the game (high-low or blackjack), whose fragment
 * shows while the other hides (RadioGroupExtended.updateCheckedState), under the game's name and
 * the player's chips, which follow the account.
 */
public class MiniGamesActivity extends BaseAppServiceActivity implements CheckedChangeListener, AppDataListener {

    public HighLowMiniGameFragment highLowFragment;
    public BlackjackMiniGameFragment blackjackFragment;
    public TextView miniGameNameView;
    public TextView cashChipsView;
    public RadioGroupExtended gameSelector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mini_games);
        FragmentManager fragments = getFragmentManager();
        highLowFragment = (HighLowMiniGameFragment) fragments.findFragmentById(R.id.highLowFragment);
        blackjackFragment = (BlackjackMiniGameFragment) fragments.findFragmentById(R.id.blackjackFragment);
        miniGameNameView = (TextView) findViewById(R.id.miniGameName);
        cashChipsView = (TextView) findViewById(com.renlano.client.android.app.base.R.id.cashChips);
        gameSelector = (RadioGroupExtended) findViewById(com.renlano.client.android.app.base.R.id.miniGames);
        gameSelector.setOnCheckedChangeListener(this);
        // The game checked in the layout shows at once.
        gameSelector.updateCheckedState(gameSelector.checkedId);

        AppSettings settings = application.getAppSettings();
        settings.addListener(this);
        // A negative value is not shown; the label keeps its layout text until a settings change
        // arrives.
        if (settings.chips >= 0) {
            setCashChips(settings.chips);
        }
    }

    @Override
    public void onDestroy() {
        application.getAppSettings().removeListener(this);
        super.onDestroy();
    }

    /** Account changes may come off the main thread; the chips are shown on it. */
    @Override
    public final void onDataChanged(Object value, String key) {
        runOnUiThread(new PostWordRunnable(this, key, value, 6));
    }

    /**
     * Shows the amount formatted by StringUtils.formatAmount and keeps the raw number in the
     * view's tag, so code that reads the view gets the value rather than the text. A null view or
     * a null amount is ignored, as before onCreate has found the view.
     */
    public final void setCashChips(Long cash) {
        if (cashChipsView != null && cash != null) {
            cashChipsView.setText(StringUtils.formatAmount(this, 3, cash));
            cashChipsView.setTag(cash);
        }
    }
}
