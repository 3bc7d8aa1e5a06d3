/*
 * Routes clicks from many unrelated views through a single listener class. The mode fixed at
 * construction picks a branch, and that branch casts target to the type it expects and acts on it.
 * The branches handle account linking, dialog buttons, a blackjack choice, buddy search,
 * tournament registration, track selection and user-id copying, among other actions. Modes 0 to 15
 * each have their own branch, and every other mode treats target as a VideoPlayerActivity. A
 * target of the wrong type for its mode therefore fails with ClassCastException on the first
 * click. The listener keeps no state between clicks beyond what the targets themselves hold.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;

import com.facebook.login.LoginManager;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.BaseLoginActivity;
import com.renlano.client.android.app.activities.BlackjackMiniGameFragment;
import com.renlano.client.android.app.activities.MiniGameFragment;
import com.renlano.client.android.app.activities.PendingHomeAdsDialogFragment;
import com.renlano.client.android.app.activities.TournamentInfoActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.AccountLinkingFragment;
import com.renlano.client.android.fragments.BuddiesFragment;
import com.renlano.client.android.fragments.UserProfileInfoFragment;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.userprofile.IUserProfile;
import com.renlano.client.android.views.TimePicker;
import com.vk.api.sdk.VK;

import io.bidmachine.iab.view.CloseableLayout;
import io.bidmachine.media3.ui.TrackSelectionView;
import io.bidmachine.nativead.view.VideoPlayerActivity;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch taken in onClick and stays fixed for the life of the listener.
     */
    public final int mode;
    /**
     * Must be an instance of the type the chosen branch casts to, or the click throws
     * ClassCastException.
     */
    public final Object target;

    public ClickHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        ValueData valueData = null;
        Message message = null;
        Object target = this.target;
        switch (mode) {
            case 0: {
                final LinkingAdapter linkBinder = (LinkingAdapter) this.target;
                final AccountLinkingFragment fragment = linkBinder.fragment;
                // getChildAdapterPosition gives -1 (RecyclerView.NO_POSITION) when the view has no
                // adapter position, for example while it is being removed, so the click is ignored
                // rather than indexing items with -1.
                int itemPosition = fragment.itemsView.getChildAdapterPosition(v);
                if (itemPosition == -1) {
                    return;
                }
                // The adapter position indexes the adapter's items array directly, so that array
                // must stay in step with what the RecyclerView shows.
                final AccountLinkingItem item = fragment.adapter.items[itemPosition];
                // A linked item is only reset after the user confirms; the positive button hands
                // fragment and item to LinkResetDialogListener, and the negative button just
                // closes the dialog.
                if (item.linked) {
                    AlertBuilder confirmDialog = new AlertBuilder(fragment.getActivity(), R.style.Theme_Dialog_Alert);
                    confirmDialog.setTitle(R.string.account_linking_link_reset_confirm_dialog_title);
                    confirmDialog.message = fragment.getString(R.string.account_linking_link_reset_confirm_dialog_msg, item.getPlatformName());
                    confirmDialog.messageGravity = 17;
                    confirmDialog.messageTextAppearance = R.style.TextAppearance_Large;
                    confirmDialog.setPositiveButton(R.string.account_linking_link_reset_confirm_dialog_ok, new LinkResetDialogListener(0, fragment, item));
                    confirmDialog.setNegativeButton(R.string.account_linking_link_reset_confirm_dialog_cancel, null);
                    confirmDialog.create().show();
                } else {
                    Objects.toString(item);
                    PlatformType platform = item.linkPlatform;
                    // Dispatch is on the enum ordinal, so the cases follow PlatformType's
                    // declaration order: ordinals 0, 1, 3 and 4 start a flow, and every other
                    // ordinal, 2 included, only logs a warning.
                    switch (platform.ordinal()) {
                        case 0:
                            // The callback is registered before login starts so that the result,
                            // routed through fragment.callbackManager, reaches a
                            // FacebookLinkCallback bound to this item.
                            LoginManager.getInstance().registerCallback(fragment.callbackManager, new FacebookLinkCallback(fragment, item));
                            LoginManager.getInstance().logInWithReadPermissions(fragment, Arrays.asList(BaseLoginActivity.FACEBOOK_PERMISSIONS));
                            return;
                        case 1:
                            // Not signed in: the callback is stored on the shared helper before
                            // signIn is called, so the sign-in result reaches a LinkResultCallback
                            // bound to this item.
                            if (!fragment.getBaseApplication().googleAuthHelper.signedIn) {
                                GoogleAuthHelper gpsAuthHelper = fragment.getBaseApplication().googleAuthHelper;
                                gpsAuthHelper.callback = new LinkResultCallback(fragment, item, 5);
                                gpsAuthHelper.signIn(BaseApplication.AuthStrategy.GP, (BaseActivity) fragment.getActivity());
                            } else {
                                // Already signed in: refresh, then read the helper's token; the
                                // item is linked only when a token is present, and with a null
                                // token nothing more happens, although item.token has been set to
                                // null.
                                fragment.getBaseApplication().googleAuthHelper.refresh();
                                GoogleAuthHelper gpsAuthHelper2 = fragment.getBaseApplication().googleAuthHelper;
                                if ((item.token = gpsAuthHelper2.accountToken) != null) {
                                    item.accountId = gpsAuthHelper2.accountId;
                                    item.accountNickname = gpsAuthHelper2.accountName;
                                    fragment.linkItem(item);
                                }
                            }
                            return;
                        case 3:
                            // With a VK session, a VkTokenTask runs under a ProgressTask whose
                            // listener links the item; without one, only the VK login opens, and
                            // this click does not link the item.
                            if (VK.isLoggedIn()) {
                                VkTokenTask tokenTask = new VkTokenTask(fragment.getActivity(), 1);
                                ProgressTask tokenProgress = new ProgressTask(fragment.getFragmentManager(), tokenTask, null);
                                tokenProgress.taskListener = new LinkResultCallback(fragment, item, 6);
                                tokenProgress.show();
                            } else {
                                VK.login(fragment.getActivity(), Arrays.asList(VkInviteHelper.SCOPES));
                            }
                            return;
                        case 4:
                            // The application context, not the activity, is passed both to the
                            // IabErrorMapper singleton and to the queued
                            // ReflectiveInstanceCreator, along with the fragment and item.
                            Context appContext = fragment.getActivity().getApplicationContext();
                            IabErrorMapper.getInstance(appContext).enqueue(new ReflectiveInstanceCreator(fragment, appContext, item, 6));
                            return;
                        default:
                            Log.w("AccountLinkingFragment", "Unsupported platform to create link: " + platform);
                            return;
                    }
                }
                return;
            }
            case 1: {
                ((ClickableItem) this.target).performClick();
                return;
            }
            case 2: {
                // The clicked view is compared with the three stored buttons by identity; a button
                // with no stored message sends nothing of its own.
                DialogController eventsHandler = (DialogController) target;
                Message messageToSend = null;
                if (v == eventsHandler.buttonPositive && (message = eventsHandler.buttonPositiveMessage) != null) {
                    // Message.obtain sends a copy because a sent Message is recycled, so the
                    // stored message stays usable for later clicks.
                    messageToSend = Message.obtain(message);
                } else if (v == eventsHandler.buttonNegative && (message = eventsHandler.buttonNegativeMessage) != null) {
                    messageToSend = Message.obtain(message);
                } else if (v == eventsHandler.buttonNeutral && (message = eventsHandler.buttonNeutralMessage) != null) {
                    messageToSend = Message.obtain(message);
                }
                if (messageToSend != null) {
                    messageToSend.sendToTarget();
                }
                // After any button message, a message with what 1 carrying the dialog interface is
                // always sent, even when the clicked view matched no button.
                Message eventMessage = eventsHandler.handler.obtainMessage(1, eventsHandler.dialogInterface);
                eventMessage.sendToTarget();
                return;
            }
            case 3: {
                CardsDealAnimation cardsAnim = (CardsDealAnimation) target;
                // Only the accept button finishes the selection; any other view id sends
                // SELECT_CONTINUE.
                boolean accepted = v.getId() == com.calsatix.client.android.addon.minigames.R.id.btn_accept;
                BlackjackMiniGameFragment fragmentForCard = cardsAnim.fragment;
                if (accepted) {
                    fragmentForCard.sendAction(MiniGameEventType.SELECT_FINISH);
                } else {
                    fragmentForCard.sendAction(MiniGameEventType.SELECT_CONTINUE);
                }
                // Both insurance flags on the fragment's game state are cleared after the action
                // is sent and before the deal animation finishes.
                GameMessage toBlock = fragmentForCard.gameState;
                toBlock.hasInsured = false;
                toBlock.insured = false;
                cardsAnim.finish();
                return;
            }
            case 4: {
                BuddiesFragment fragment2 = (BuddiesFragment) target;
                IAppService service = fragment2.service;
                // Before the service is bound, a search click does nothing.
                if (service == null) {
                    return;
                }
                // The filter is trimmed, so "  bob " searches for "bob"; an empty filter is sent
                // as it is.
                String filter = fragment2.filterInput.getText().toString().trim();
                try {
                    // The remote call runs inside the click itself, with 50 and 0 as its first two
                    // arguments.
                    ProtoParcelable searchParcelable = service.getUserProfileService().findUsersByNick(50, 0, filter);
                    // The list is emptied before the results arrive, so each search replaces the
                    // last one; a null result leaves the list empty.
                    fragment2.usersAdapter.removeAllItems();
                    if (searchParcelable != null) {
                        Iterator<MessageRecord> iter = ((List<MessageRecord>) ((ItemListMessage) searchParcelable.message).items).iterator();
                        while (iter.hasNext()) {
                            MessageRecord msg = iter.next();
                            // Each record's offset_ is looked up through the messaging service,
                            // and the returned string goes into the item alongside a profile built
                            // from the same record.
                            String muteInfo = service.getMessagingService().getJidById(msg.offset_);
                            UsersAdapter usersAdapterInner = fragment2.usersAdapter;
                            Objects.requireNonNull(usersAdapterInner);
                            IUserProfile userProfile = new IUserProfile(msg);
                            UsersAdapter usersAdapter2 = fragment2.usersAdapter;
                            SearchUserItem searchUserProfile = new SearchUserItem(usersAdapterInner, userProfile, usersAdapter2, muteInfo);
                            fragment2.usersAdapter.addItem(searchUserProfile);
                        }
                    }
                    fragment2.usersAdapter.notifyDataSetChanged();
                    // The global search view shows only when at least one user was added.
                    ViewUtilities.setVisibleOrGone(fragment2.globalSearchView, !fragment2.usersAdapter.isEmpty());
                } catch (RemoteException e) {
                }
                return;
            }
            case 5: {
                CloseableLayout closeableLayout = (CloseableLayout) target;
                // f may be null, in which case the close click does nothing.
                CloseClickListener expansionView = closeableLayout.f;
                if (expansionView != null) {
                    expansionView.onCloseClicked();
                }
                return;
            }
            case 6: {
                ViewUtilities.setTextEnabled(((CardHandController) target).emptyHint, false);
                return;
            }
            case 7: {
                ((MiniGameFragment) target).startActivity(ApiCompatKt.createPackageIntent("ACTION_SHOW_CASHIER"));
                return;
            }
            case 8: {
                ((PendingHomeAdsDialogFragment) target).dismissAllowingStateLoss();
                return;
            }
            case 9: {
                ((SmilePopupWindow) target).dismiss();
                return;
            }
            case 10: {
                // Focus moves to the toggle first; then the AM/PM flag flips, the indicator view
                // updates, and time-changed listeners are told, in that order.
                v.requestFocus();
                TimePicker timePicker = (TimePicker) target;
                timePicker.isAm = !timePicker.isAm;
                timePicker.updateAmPmView();
                timePicker.dispatchTimeChanged();
                return;
            }
            case 11: {
                Toolbar toolbar = (Toolbar) this.target;
                // Only an expanded action view is collapsed; otherwise the click changes nothing.
                boolean expanded = toolbar.hasExpandedActionView();
                if (expanded) {
                    toolbar.collapseActionView();
                }
                if (valueData != null) {
                    valueData.collapseActionView();
                    return;
                }
                return;
            }
            case 12: {
                TournamentInfoActivity tournamentActivity = (TournamentInfoActivity) target;
                // A button state of 0 means there is no registration action to take.
                int regOpType = tournamentActivity.registrationButton.state;
                if (regOpType == 0) {
                    return;
                }
                // indexOf maps the button state to a step: 0 calls changeRegistration(true), 1
                // calls changeRegistration(false), 2 schedules an update, and any other step is
                // ignored.
                int step = JsonUtils.indexOf(regOpType);
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            return;
                        }
                        // Step 2 needs a presenter with loaded tournament info; if either is
                        // missing, or the tournament has no target, the click is a no-op.
                        TournamentInfoListener infoPresenter = tournamentActivity.tournamentInfoPresenter;
                        if (infoPresenter == null) {
                            return;
                        }
                        ProtoParcelable infoParcelable = infoPresenter.tournamentInfo;
                        if (infoParcelable == null) {
                            return;
                        }
                        TournamentData tournamentData = (TournamentData) infoParcelable.message;
                        // target is the member's own table; its first field is the table id.
                        if (tournamentData.hasTarget) {
                            // The update is posted to the UI handler rather than run inline, with
                            // the target's timestamp and 3 passed to DeferredUpdateTask.
                            tournamentActivity.uiHandler.post(new DeferredUpdateTask(tournamentActivity, tournamentData.target.timestamp, 3));
                            return;
                        }
                        return;
                    }
                    tournamentActivity.changeRegistration(false);
                    return;
                }
                tournamentActivity.changeRegistration(true);
                return;
            }
            case 13: {
                TrackSelectionView trackSelectionView = (TrackSelectionView) this.target;
                // h maps each track group to its TrackOverride; every branch below edits this map
                // itself, and a() runs after each branch.
                HashMap trackOverridesCopy = trackSelectionView.h;
                // Views d and e both clear every override; d sets flag m and e clears it.
                if (v == trackSelectionView.d) {
                    trackSelectionView.m = true;
                    trackOverridesCopy.clear();
                } else if (v == trackSelectionView.e) {
                    trackSelectionView.m = false;
                    trackOverridesCopy.clear();
                } else {
                    // Any other view is a track row; getClass() throws NullPointerException when
                    // the row has no tag, and a tag of another type fails the cast.
                    trackSelectionView.m = false;
                    Object tag = v.getTag();
                    tag.getClass();
                    TrackItemTag trackInfo = (TrackItemTag) tag;
                    TrackGroupInfo trackGroup = trackInfo.groupInfo;
                    SelectableTrackGroup trackGroupRef = trackGroup.group;
                    int trackIndex = trackInfo.trackIndex;
                    TrackOverride existingOverride = (TrackOverride) trackOverridesCopy.get(trackGroupRef);
                    if (existingOverride == null) {
                        // First pick in a group: unless j is set, overrides in other groups are
                        // dropped, so at most one group is overridden; this group then gets just
                        // the clicked track.
                        if (!trackSelectionView.j && trackOverridesCopy.size() > 0) {
                            trackOverridesCopy.clear();
                        }
                        trackOverridesCopy.put(trackGroupRef, new TrackOverride(trackGroupRef, SimpleReadOnlyList.of(trackIndex)));
                    } else {
                        SimpleReadOnlyList trackIndicesList = existingOverride.trackIndices;
                        ArrayList<Integer> modifiedList = new ArrayList(trackIndicesList);
                        boolean isChecked = ((CheckedTextView) v).isChecked();
                        // Multi-select needs i plus adaptive support in the group; removing a
                        // track is also allowed when j is set and g holds more than one entry.
                        boolean isMultiSelectMode = trackSelectionView.i && trackGroup.adaptiveSupported;
                        boolean shouldAllowMultipleSelection = (isMultiSelectMode || (trackSelectionView.j && trackSelectionView.g.size() > 1)) ? true : false;
                        // Example: with override [0, 2] and multiple selection allowed, clicking
                        // checked track 2 leaves [0], and clicking checked 0 then drops the
                        // group's override; a checked track without multiple selection changes
                        // nothing.
                        if (isChecked && shouldAllowMultipleSelection) {
                            modifiedList.remove(Integer.valueOf(trackIndex));
                            if (modifiedList.isEmpty()) {
                                trackOverridesCopy.remove(trackGroupRef);
                            } else {
                                trackOverridesCopy.put(trackGroupRef, new TrackOverride(trackGroupRef, modifiedList));
                            }
                        } else if (!isChecked) {
                            // Unchecked track: multi-select appends it, so [0] becomes [0, 2];
                            // otherwise the group's override becomes this track alone.
                            if (isMultiSelectMode) {
                                modifiedList.add(Integer.valueOf(trackIndex));
                                trackOverridesCopy.put(trackGroupRef, new TrackOverride(trackGroupRef, modifiedList));
                            } else {
                                trackOverridesCopy.put(trackGroupRef, new TrackOverride(trackGroupRef, SimpleReadOnlyList.of(trackIndex)));
                            }
                        }
                    }
                }
                trackSelectionView.a();
                return;
            }
            case 14: {
                Context viewContext = v.getContext();
                int labelResId = R.string.copy_to_clipboard_user_id_label;
                // String.valueOf turns a missing tag into the text "null", which is what then gets
                // copied.
                String copiedText = String.valueOf(((UserProfileInfoFragment) this.target).userIdView.getTag());
                // The same label serves as the clip label and as the argument of the toast text.
                String formatArg = viewContext.getString(labelResId);
                ((ClipboardManager) viewContext.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(formatArg, copiedText));
                AppUtils.makeStyledToast(viewContext, viewContext.getString(R.string.copy_to_clipboard_toast, new Object[]{formatArg}), 1).show();
                return;
            }
            case 15: {
                AppUtils.sendSupportEmail((BaseActivity) this.target);
                return;
            }
            default: {
                // Reached by any mode outside 0 to 15.
                VideoPlayerActivity videoPlayer = (VideoPlayerActivity) this.target;
                videoPlayer.a();
                return;
            }
        }
    }
}
