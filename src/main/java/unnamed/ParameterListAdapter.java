/*
 * Turns a tree of ParameterHolder objects into list rows. Each visible, editable parameter gets
 * one row, tagged with view type 1 to 4, which selects a checkbox, spinner, text or date layout.
 * addParameter inserts a parameter and then, recursively, the children that match its current
 * value. It also registers this adapter as the listener on each parent. When a parent's value
 * changes, onFilterChanged removes the rows for the old value's children and their descendants,
 * then inserts rows for the new value's children after the parent row.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.util.List;

public final class ParameterListAdapter extends ThreadSafeListAdapter implements CompoundButton.OnCheckedChangeListener, ParamListener {
    @Override
    public int getItemViewType(int position) {
        return ViewType.ordinal(((ParameterItem)items.get(position)).viewType);
    }

    @Override
    public int getViewTypeCount() {
        // Android requires every value returned by getItemViewType to fall in the range from 0 to
        // this count minus one.
        return ViewType.values(4).length;
    }

    @Override
    public void bindView(View view, int dataPosition, Object _item) {
        ParameterItem item = (ParameterItem)_item;
        // view type 1 is the checkbox, which carries its own label
        int parameterLabelId = item.viewType == 1 ? R.id.parameter : R.id.parameterLabel;
        // Connects the row's holder to its editor view and its label view.
        DateTimePickerHelper.bindParameter(item.holder, view.findViewById(R.id.parameter), (TextView)view.findViewById(parameterLabelId));
    }

    @Override
    public View inflateView(LayoutInflater inflater, int resource, ViewGroup parent, int dataPosition) {
        // ordinals of view types 1..4: checkbox, spinner, text editor, date editor
        switch (ViewType.ordinal(((ParameterItem)items.get(dataPosition)).viewType)) {
            case 0:
                resource = R.layout.parameter_model_view_type_checkbox;
                break;
            case 1:
                resource = R.layout.parameter_model_view_type_spinner;
                break;
            case 2:
                resource = R.layout.parameter_model_view_type_text_editor;
                break;
            case 3:
                resource = R.layout.parameter_model_view_type_date_editor;
                break;
        }
        // If the ordinal matches no case, the resource passed in is inflated unchanged.
        // attachToRoot is false because the list view attaches the row itself.
        return inflater.inflate(resource, parent, false);
    }

    public ParameterListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    @Override
    public void onFilterChanged(ParameterHolder param, Object oldValue, Object newValue) {
        // Only a parameter with children has dependent rows to swap, so a change to a leaf needs
        // no work.
        if (!param.hasChildren()) {
            return;
        }
        ParameterItem parentItem = null;
        for (Object element : items) {
           ParameterItem item = (ParameterItem) element;
           if (item.holder == param) {
               parentItem = item;
               break;
           }
        }
        // The parent is found by identity. If it has no row of its own, for example because it is
        // not editable, nothing is changed.
        if (parentItem == null) {
            return;
        }

        // Removes the rows that the old value produced, including each child's own dependent rows,
        // which are taken from that child's current value.
        for (ParameterHolder holder : (List<ParameterHolder>) param.getChildrenFor(oldValue)) {
            ParameterItem item = null;
            for (Object element : items) {
               ParameterItem i = (ParameterItem) element;
               if (i.holder == holder) {
                   item = i;
                   break;
               }
            }
            if (item != null) {
                removeItem(item);
            }
            if (holder.hasChildren()) {
                removeChildRows(holder);
            }
        }

        // Looked up after the removals. The removed rows sat below the parent, so its index stays
        // the same.
        int parameterIndex = items.indexOf(parentItem);

        for (ParameterHolder holder : (List<ParameterHolder>) param.getChildrenFor(param.value)) {
            // Every child is inserted at the same position, so each later child ends up above the
            // earlier ones. For children A and B, the rows read parent, B, A.
            addParameter(holder, parameterIndex + 1);
        }
    }

    public void addParameter(ParameterHolder param, int listIndex) {
        // Returns before the children are visited, so a hidden parameter hides its whole subtree.
        if (param.definition.hidden) {
            return;
        }
        // A visible parameter that is not editable gets no row, but its children are still added
        // at listIndex.
        if (param.isEditable()) {
            ParameterItem item = new ParameterItem();
            item.holder = param;
            ParameterMessagesContainer.ParamType type = param.getType();
            // view types: 1 checkbox, 2 spinner, 3 text editor, 4 date editor
            int viewType;
            if (type == ParameterMessagesContainer.ParamType.BOOLEAN) {
                viewType = 1;
            } else {
                ParameterMessage descriptor = param.definition;
                // DISCRETE takes priority over DATE, so a discrete date gets a spinner (2). When
                // hasKind is false the kind counts as null, so the choice falls through to date
                // (4) or text (3).
                viewType = (descriptor.hasKind ? descriptor.kind : null) == ParamMode.DISCRETE ? 2
                        : type == ParameterMessagesContainer.ParamType.DATE ? 4 : 3;
            }
            item.viewType = viewType;
            // Moving listIndex past the new row places the children below it.
            insertItem(listIndex++, item);
        }
        if (param.hasChildren()) {
            // Registering the listener is what makes onFilterChanged run when this parameter's
            // value changes.
            param.listener = this;
            for (ParameterHolder p : (List<ParameterHolder>) param.getChildrenFor(param.value)) {
                // Children are inserted right after the parent's row, at listIndex.
                addParameter(p, listIndex);
            }
        }
    }

    /**
     * Walks the children for the current value depth-first and removes the first row found for
     * each. A child with no row is skipped, but its descendants are still visited.
     */
    private void removeChildRows(ParameterHolder param) {
        for (ParameterHolder holder : (List<ParameterHolder>) param.getChildrenFor(param.value)) {
            for (Object element : items) {
                ParameterItem i = (ParameterItem) element;
                if (i.holder == holder) {
                    removeItem(i);
                    break;
                }
            }
            if (holder.hasChildren()) {
                removeChildRows(holder);
            }
        }
    }
}
