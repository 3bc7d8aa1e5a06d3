/*
 * A text view that shows a user's career level supplied by a CareerService. setUserId creates a
 * CareerLevelPresenter for a positive id and registers it through setTournamentListener.
 * setUserCareerService moves the current presenter onto a newly assigned service. In both paths
 * needsRefresh is passed along and cleared after a successful registration. The presenter reaches
 * back to this view's fields through its view reference, and updateLabel turns a response into the
 * label text.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.util.AttributeSet;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.usercareer.IUserCareerResponse;

import unnamed.CareerLevelPresenter;
import unnamed.UserCareerInfo;
import unnamed.CareerService;

public class UserCareerLevelView extends SizeAdjustingTextView {

    /**
     * Starts at 0. setUserId with 0 or a negative id drops the presenter.
     */
    public long userId;
    public CareerService userCareerService;
    public CareerLevelPresenter userCareerSubscription;
    /**
     * Passed as the second argument of setTournamentListener and reset to false only when that
     * call does not throw.
     */
    public boolean needsRefresh;

    /**
     * Bound to the Looper of the thread that constructs the view; thread records that same thread.
     */
    public final Handler handler = new Handler();

    public final Thread thread = Thread.currentThread();

    public UserCareerLevelView(Context context) {
        this(context, null);
    }

    public UserCareerLevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserCareerLevelView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        updateLabel(null);
    }

    /**
     * Formats message.level into the user_career_level_view_label string. A null response clears
     * the text, except in edit mode, where the layout preview keeps its XML text. The constructor
     * calls this with null.
     */
    public final void updateLabel(IUserCareerResponse tournamentResponse) {
        if (tournamentResponse != null) {
            String labelText = getResources().getString(R.string.user_career_level_view_label,
                    tournamentResponse.message.level);
            setText(labelText);
        } else {
            if (!isInEditMode()) {
                setText(null);
            }
        }
    }

    /**
     * Passing the current service again returns at once. A RemoteException is printed and the
     * switch still goes ahead.
     */
    public void setUserCareerService(CareerService tournamentService) {
        if (userCareerService == tournamentService) {
            return;
        }

        // 1st remove listener from old service
        if (userCareerSubscription != null) {
            // The service is read through the presenter's view, which setUserId sets to this view.
            CareerService userCareerService = userCareerSubscription.view.userCareerService;
            if (userCareerService != null) {
                try {
                    userCareerService.addTournamentListener(userCareerSubscription);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        // 2nd attach to new service
        this.userCareerService = tournamentService;
        // set subscription to new service
        if (userCareerSubscription != null) {
            // This runs after the field is assigned, so the lookup through the presenter now
            // yields the new service.
            CareerService userCareerService = userCareerSubscription.view.userCareerService;
            if (userCareerService != null) {
                try {
                    userCareerService.setTournamentListener(userCareerSubscription,
                            userCareerSubscription.view.needsRefresh);
                    userCareerSubscription.view.needsRefresh = false;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Example: setUserId(42) with a service set builds presenter(this, 42), registers it with the
     * current needsRefresh, then clears the flag. setUserId(0) blanks the label and sets the
     * presenter to null.
     */
    public void setUserId(long userId) {
        if (this.userId == userId) {
            return;
        }

        if (userCareerSubscription != null) {
            CareerService userCareerService = userCareerSubscription.view.userCareerService;
            if (userCareerService != null) {
                try {
                    userCareerService.addTournamentListener(userCareerSubscription);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        this.userId = userId;
        if (this.userId == userId) {
            // The label is blanked before the new presenter attaches, so the previous user's level
            // is not left on screen.
            updateLabel(null);
        }
        if (userId > 0) {
            this.userCareerSubscription = new CareerLevelPresenter(this, userId);
            if (this.userCareerService != null) {
                try {
                    userCareerService.setTournamentListener(userCareerSubscription,
                            needsRefresh);
                    needsRefresh = false;
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } else {
            userCareerSubscription = null;
        }
    }

}
