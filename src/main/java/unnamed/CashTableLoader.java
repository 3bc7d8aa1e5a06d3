/*
 * Background loader with two fixed modes, chosen by the constructor and kept in kind. The Context
 * constructor makes kind 0: it sorts a parameter list by ConstraintType into the three item lists
 * of an ItemsMessage, adds an optional game-type header, wraps the message in an ITableProfile and
 * asks the GameModule in service to create the table under tableId. The Activity constructor makes
 * kind 1: it fetches the user profile service up front and later submits a review through it. On
 * both paths a RemoteException is swallowed and the result is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.CreateCashTableActivity;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.gameservice.ITableProfile;

import java.util.ArrayList;
import java.util.Iterator;

public final class CashTableLoader extends AsyncLoader {
    // 0: create a table from the parameter list in source; otherwise query the profile service in source
    public final int kind;
    /**
     * First argument of the service call in either kind.
     */
    public int tableId;
    /**
     * Cast according to kind: a GameModule in kind 0 and a String in kind 1.
     */
    public Object service;
    public Object source;

    public CashTableLoader(Activity activity, IAppService appService, int tableId, String argument) {
        super(activity);
        this.kind = 1;
        this.tableId = tableId;
        this.service = argument;
        // A RemoteException leaves source null, and loadInBackground then returns a null result.
        try {
            this.source = appService.getUserProfileService();
        } catch (RemoteException e) {
        }
    }

    @Override
    public final Object loadInBackground() {
        ProtoParcelable result = null;
        switch (this.kind) {
            case 0:
                ArrayList parameters = (ArrayList) this.source;
                // Any of the three filtered lists may be null, in which case its loop is skipped.
                ArrayList constraints = DateTimePickerHelper.filterByType(ConstraintType.CONSTRAINT, parameters);
                ArrayList conventions = DateTimePickerHelper.filterByType(ConstraintType.CONVENTION, parameters);
                ArrayList gtConstraints = DateTimePickerHelper.filterByType(ConstraintType.GT_CONSTRAINT, parameters);
                ItemsMessage tableProfile = new ItemsMessage();
                if (constraints != null) {
                    Iterator iterator = constraints.iterator();
                    while (iterator.hasNext()) {
                        GameParameter parameter = (GameParameter) iterator.next();
                        if (parameter != null) {
                            // A new message starts with an empty list, which is replaced by a new
                            // ArrayList before the first add; later adds see a non-empty list and
                            // reuse it.
                            if (tableProfile.firstItems.isEmpty()) {
                                tableProfile.firstItems = new ArrayList();
                            }
                            tableProfile.firstItems.add(parameter);
                        } else {
                            // throw null raises NullPointerException, so a single null parameter
                            // aborts the whole load instead of being skipped.
                            throw null;
                        }
                    }
                }
                if (conventions != null) {
                    Iterator iterator = conventions.iterator();
                    while (iterator.hasNext()) {
                        GameParameter parameter = (GameParameter) iterator.next();
                        if (parameter != null) {
                            if (tableProfile.secondItems.isEmpty()) {
                                tableProfile.secondItems = new ArrayList();
                            }
                            tableProfile.secondItems.add(parameter);
                        } else {
                            throw null;
                        }
                    }
                }
                if (gtConstraints != null) {
                    Iterator iterator = gtConstraints.iterator();
                    while (iterator.hasNext()) {
                        GameParameter parameter = (GameParameter) iterator.next();
                        if (parameter != null) {
                            if (tableProfile.thirdItems.isEmpty()) {
                                tableProfile.thirdItems = new ArrayList();
                            }
                            tableProfile.thirdItems.add(parameter);
                        } else {
                            throw null;
                        }
                    }
                }
                // A parameter named "gametype" is optional; when it is present, its resolved
                // message becomes the header and hasHeader is set.
                ParameterHolder gameTypeHolder = DateTimePickerHelper.findByName("gametype", parameters);
                if (gameTypeHolder != null) {
                    GameParameter gameType = DateTimePickerHelper.resolve(gameTypeHolder).message;
                    if (gameType != null) {
                        tableProfile.hasHeader = true;
                        tableProfile.header = gameType;
                    } else {
                        throw null;
                    }
                }
                ITableProfile iTableProfile = new ITableProfile(tableProfile);
                try {
                    // A RemoteException leaves result null, so callers cannot tell a remote
                    // failure from a null reply.
                    result = ((GameModule) this.service).createTable(this.tableId, iTableProfile);
                } catch (RemoteException e) {
                }
                return result;
            // Covers every kind other than 0, which with these constructors means kind 1.
            default:
                if (this.source == null) {
                    return null;
                }
                try {
                    // Here tableId holds the rating and service the review text given to the
                    // Activity constructor: the user's review of the app is sent.
                    result = ((UserProfileService) this.source).sendApplicationReview(this.tableId, (String) this.service);
                } catch (RemoteException e) {
                }
                return result;
        }
    }

    /**
     * Runs the load once on a pool thread, without a loader manager or progress dialog (the
     * rate-after-win dialog sends its review this way and moves on); a non-null consumer gets the
     * result on the main thread.
     */
    public final void load(final ReadyConsumer consumer) {
        // Uses the shared parallel pool, so several loads may run at once; the consumer is called
        // through the main Handler and never on the worker thread.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            final Object result = loadInBackground();
            if (consumer != null) {
                ViewUtilities.mainHandler.post(() -> consumer.submit(result));
            }
        });
    }

    /**
     * Leaves tableId at 0 and service and source null; they must be assigned before
     * loadInBackground runs.
     */
    public CashTableLoader(Context context) {
        super(context);
        this.kind = 0;
    }
}
