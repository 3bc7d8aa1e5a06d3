/*
 * Adapts the presenter's menu items for a list and leaves out the menu's current item.
 * updateSelectedPosition finds that item by identity, and getCount and getItem shift positions
 * around it. notifyDataSetChanged recomputes the index before the list refreshes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class PickerAdapter extends BaseAdapter {
   public int selectedPosition = -1;
   public final MenuPopupPresenter this$0;

   public PickerAdapter(MenuPopupPresenter presenter) {
      this.this$0 = presenter;
      this.updateSelectedPosition();
   }

   public final void updateSelectedPosition() {
      MenuModel menu = this.this$0.menu;
      ValueData current = menu.currentItem;
      if (current != null) {
         menu.prepareItems();
         ArrayList items = menu.items;
         int size = items.size();

         // Compares references, not equals, so an equal but distinct object is not treated as the
         // current item.
         for(int index = 0; index < size; ++index) {
            if ((ValueData)items.get(index) == current) {
               this.selectedPosition = index;
               return;
            }
         }
      }

      // Reached when there is no current item or it is not in the list; nothing is hidden then.
      this.selectedPosition = -1;
   }

   @Override
   public final ValueData getItem(int position) {
      MenuModel menu = this.this$0.menu;
      menu.prepareItems();
      ArrayList items = menu.items;
      this.this$0.getClass();
      int selected = this.selectedPosition;
      // the selected item is hidden from the list, so later positions shift by one
      if (selected >= 0) {
         // Example: five items with the current one at index 2; positions 0 and 1 map to
         // themselves, 2 maps to 3 and 3 maps to 4.
         position += position < selected ? 0 : 1;
      }

      return (ValueData)items.get(position);
   }

   @Override
   public final int getCount() {
      MenuModel menu = this.this$0.menu;
      menu.prepareItems();
      int size = menu.items.size();
      this.this$0.getClass();
      // Example: with five items and one hidden, the list shows four rows.
      return this.selectedPosition < 0 ? size : size - 1;
   }

   @Override
   public final long getItemId(int position) {
      return (long)position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      View itemView = convertView;
      if (convertView == null) {
         MenuPopupPresenter presenter = this.this$0;
         // A new row is inflated from the presenter's layout; the cast below requires that row to
         // implement ValueHolder.
         itemView = presenter.inflater.inflate(presenter.layoutRes, parent, false);
      }

      ((ValueHolder)itemView).setValue(this.getItem(position));
      return itemView;
   }

   @Override
   public final void notifyDataSetChanged() {
      // Recomputed first so that getCount and getItem use the new index when the list queries them
      // during the refresh.
      this.updateSelectedPosition();
      super.notifyDataSetChanged();
   }
}
