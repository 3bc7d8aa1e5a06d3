/*
 * Invite-list adapter whose behaviour depends on a mode that is fixed by the constructor used.
 * Mode 0 has four row types chosen by online state and place, and a row layout for each type. It
 * binds user, avatar, divider, offline status, call-up button and career level, and shares a
 * career service with every row. Mode 1 binds section rows and mode 2 binds contact rows, and any
 * override without a mode-specific branch defers to the base class. setCallback moves a roster
 * listener between friendship services, and setFriendsList swaps the career service.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.views.AvatarView;

public final class PickPlayerToInviteAdapter extends StatusBinderBase {
   /**
    * Friendship service currently holding the roster listener; replaced only through setCallback.
    */
   public Object service;
   /**
    * 2 for the Activity constructor, 0 for the BaseActivity constructor, 1 for the Context
    * constructor.
    */
   public final int mode;
   /**
    * Holds different objects by mode: the ServiceListener made in the mode-2 constructor, which
    * setCallback casts and registers, or the CareerService set by setFriendsList.
    */
   public IInterface friendsList;

   public PickPlayerToInviteAdapter(Activity activity, long ownerId, ItemFactory factory, int layoutId) {
      super(activity, layoutId, ownerId, factory);
      this.mode = 2;
      this.friendsList = new ServiceListener(this, 2);
   }

   public PickPlayerToInviteAdapter(BaseActivity activity, long ownerId, ItemFactory factory) {
      super(activity, R.layout.pick_player_to_invite_list_row_offline, ownerId, factory);
      this.mode = 0;
      this.setRowComparator(FriendsListAdapter.sentinelRowSpec);
   }

   public PickPlayerToInviteAdapter(Context context, int layoutId, long ownerId, ItemFactory factory) {
      super(context, layoutId, ownerId, factory);
      this.mode = 1;
   }

   @Override
   public void release() {
      switch(this.mode) {
      case 0:
         // Clearing the career service first strips it from every row before the base release
         // runs.
         this.setFriendsList((CareerService)null);
         super.release();
         return;
      default:
         super.release();
         return;
      }
   }

   // Row types in mode 0: 0 lobby, 1 in game, 2 in tournament, 3 offline
   @Override
   public int getItemViewType(int position) {
      switch(this.mode) {
      case 0: {
         CareerViewHolder row = (CareerViewHolder)this.items.get(position);
         boolean online = row.online;
         // An offline row is type 3 whatever its placeType; an online row with placeType 5 falls
         // through to 0.
         int viewType = 3;
         if(online) {
            int placeType = row.placeType;
            viewType = placeType == 2 ? 1 : placeType == 3 ? 2 : 0;
         }
         return viewType;
      }
      default:
         return super.getItemViewType(position);
      }
   }

   @Override
   public int getViewTypeCount() {
      switch(this.mode) {
      case 0:
         // Must cover the values 0 to 3 that getItemViewType returns in this mode.
         return 4;
      default:
         return super.getViewTypeCount();
      }
   }

   @Override
   public final void bindView(View view, int position, Object item) {
      switch(this.mode) {
      case 0: {
         CareerViewHolder row = (CareerViewHolder)item;
         this.bindUser(view, row);
         ((AvatarView)view.findViewById(R.id.avatar)).setUserProfileService(this.userProfileService);
         int divider = R.id.divider;
         int size = this.items.size();
         boolean called = false;
         // Divider is shown on every row but the last: with 5 rows, position 4 gives hasNext
         // false.
         boolean hasNext = position + 1 < size;
         View dividerView = view.findViewById(divider);
         if(dividerView != null) {
            ViewUtilities.setVisible(dividerView, hasNext);
         }
         if(this.getItemViewType(position) == 3) {
            ViewUtilities.setText(view, R.id.offline_status, row.owner.context.getString(com.renlano.client.android.app.base.R.string.friend_status_offline));
            View callupButton = view.findViewById(R.id.btn_callup);
            if(callupButton != null) {
               long userId = row.userId;
               // The button is disabled when the user's id is already in the activity's call-up
               // tracker; since called stays false, it is enabled otherwise.
               callupButton.setEnabled(!(((BaseActivity)this.activity).appService.callupTracker.indexOf(userId) >= 0 ? true : called));
            }
         }
         // Each bind gives the row the current career service, which may be null.
         row.setCareerService((CareerService)this.friendsList);
         int careerLevel = R.id.careerLevel;
         ProtoParcelable careerInfo = row.careerInfo;
         // Rows without career info show an empty string instead of a level.
         ViewUtilities.setTextValue(view, careerLevel, careerInfo == null ? "" : Integer.valueOf(((CareerInfoMessage)careerInfo.message).level));
         // Stores the row on the view so later handlers can find the bound item.
         view.setTag(R.id.tag_value, row);
         return;
      }
      case 1:
         this.bindSectionRow(view, (SectionItem)item, position);
         return;
      default:
         this.bindContactRow(view, (RosterContact)item, position);
         return;
      }
   }

   @Override
   public View createView(LayoutInflater inflater, int layoutId, ViewGroup parent, int position) {
      switch(this.mode) {
      case 0: {
         int itemViewType = this.getItemViewType(position);
         // In mode 0 the layout comes from the row type and the layoutId argument is ignored.
         return inflater.inflate(itemViewType == 1 ? R.layout.pick_player_to_invite_list_row_in_game
               : itemViewType == 2 ? R.layout.pick_player_to_invite_list_row_in_tournament
               : itemViewType == 0 ? R.layout.pick_player_to_invite_list_row_in_lobby
               : R.layout.pick_player_to_invite_list_row_offline, parent, false);
      }
      default:
         return super.createView(inflater, layoutId, parent, position);
      }
   }

   public void setCallback(FriendshipService friendshipService) {
      ServiceListener listener = (ServiceListener)this.friendsList;
      FriendshipService current = (FriendshipService)this.service;
      // Passing the current service again does nothing; otherwise the listener is removed from the
      // old service before being added to the new one, and RemoteException is ignored on both
      // calls.
      if(current != friendshipService) {
         if(current != null) {
            try {
               current.removeRosterListener(listener);
            } catch (RemoteException e) {
               ;
            }
         }

         // The field is updated even if removal from the old service threw.
         this.service = friendshipService;
         if(friendshipService != null) {
            try {
               friendshipService.addRosterListener(listener);
            } catch (RemoteException e) {
               ;
            }
         }

      }
   }

   public void setFriendsList(CareerService careerService) {
      if((CareerService)this.friendsList != careerService) {
         this.friendsList = careerService;
         // On null, every row has its career service cleared at once; a non-null service only
         // triggers a refresh, and rows pick it up when rebound.
         if(careerService == null) {
            int count = this.getRowCount();

            for(int index = 0; index < count; ++index) {
               ((CareerViewHolder)this.getRow(index)).setCareerService(careerService);
            }

         } else {
            this.notifyDataSetChanged();
         }
      }
   }

   @Override
   public void refresh() {
      switch(this.mode) {
      case 0:
         // Mode 0 re-runs the filter with a null constraint; other modes do nothing.
         this.getFilter().filter((CharSequence)null);
         return;
      default:
         return;
      }
   }
}
