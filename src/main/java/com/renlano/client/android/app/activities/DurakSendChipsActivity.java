/*
 * Shows the chip balance on the send-chips screen as a formatted label and keeps the raw count as
 * the label's tag. Each chips event animates a coin from the event view's chipsPack child toward
 * that label.
 */
package com.renlano.client.android.app.activities;

import android.view.View;

import com.calsatix.client.android.app.durak.R;

import unnamed.BonusAnimator;
import unnamed.PatternUtils;
import unnamed.SendChipsAnimationCallback;
import unnamed.StringUtils;

public class DurakSendChipsActivity extends SendChipsActivity {

    @Override
    public final void updateChips(long chips) {
        chipsText.setText(PatternUtils.parse(this, getString(R.string.lobby_chips_amount_label,
        		StringUtils.NUMBER_FORMAT.format(chips))));
        // The tag keeps the unformatted Long next to the formatted text.
        chipsText.setTag(Long.valueOf(chips));
    }

    @Override
    public final void onChipsEvent(View chipsIconView, long chipsDelta) {
        BonusAnimator.animateChips(this, chipsIconView.findViewById(R.id.chipsPack),
            chipsText, chipsDelta, R.drawable.coin, 0, new SendChipsAnimationCallback(this));
    }
}
