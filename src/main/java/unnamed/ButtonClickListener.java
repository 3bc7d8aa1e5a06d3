/*
 * Uses one listener instance per button, told apart by the button code. The invite buttons start
 * an activity from a packaged intent. Other codes are forwarded to the hosting context only when
 * that context itself implements View.OnClickListener; otherwise the click is ignored.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renlano.client.android.views.TournamentInfoView;

/**
 * Click listener of the buttons of a TournamentInfoView. The invite buttons (0 and 3) open the
 * friends invite screen; the rebuy (1) and addon (2) buttons are passed on to the screen that
 * hosts the view, which owns the tournament service connection.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final TournamentInfoView view;
    public final int button;

    public ButtonClickListener(TournamentInfoView view, int button) {
        this.view = view;
        this.button = button;
    }

    @Override
    public void onClick(View clicked) {
        Context context = view.getContext();
        if (button == 0 || button == 3) {
            context.startActivity(ApiCompatKt.createPackageIntent("ACTION_SHOW_FRIENDS_INVITE"));
        } else if (context instanceof View.OnClickListener) {
            ((View.OnClickListener) context).onClick(clicked);
        }
    }
}
