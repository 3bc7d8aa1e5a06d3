/*
 * Walks trees of ParameterHolder nodes, each with values and with children per value, reached
 * through rootOf from an IGeneralizedParameters or a bare holder. find searches every branch,
 * while effective keeps only visible nodes under the current values. resolve turns a node into a
 * GameParameter wrapped as an IParameter for the list builders, and saveParameters and restore
 * round-trip the chosen values through a JSON string in SharedPreferences. The bind methods
 * connect holders to check boxes, spinners, wheels and text views and write choices back with
 * setValue.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.OnWheelChangedListener;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the game parameter trees (IGeneralizedParameters whose root is a ParameterHolder):
 * finding a parameter, turning the chosen values into the parameters the game service takes,
 * keeping the user's choices in the preferences, and binding parameters to their editors.
 */
public final class DateTimePickerHelper {
    /**
     * Log tag for the preference save and restore warnings.
     */
    private static final String TAG = "DateTimePickerHelper";

    /** Shared calendar of the date editors; used on the UI thread only. */
    public static final Time time = new Time();

    /**
     * Static helpers only; never instantiated.
     */
    private DateTimePickerHelper() {
    }

    // ---- finding

    private static ParameterHolder rootOf(Object item) {
        // An IGeneralizedParameters gives its root. Any other item that is not a ParameterHolder,
        // null included, yields null, which find and collect treat as an empty tree.
        if (item instanceof IGeneralizedParameters) {
            return ((IGeneralizedParameters) item).root;
        }
        return item instanceof ParameterHolder ? (ParameterHolder) item : null;
    }

    /** Depth first: a parameter before its children, and the children of every value. */
    private static ParameterHolder find(ParameterHolder node, String name) {
        if (node == null) {
            return null;
        }
        // name is the receiver here, so it must not be null, while a null node name simply never
        // matches.
        if (name.equals(node.getName())) {
            return node;
        }
        if (node.hasChildren()) {
            // All values are searched, not only the current one, so a parameter under an unchosen
            // branch is still found.
            for (Object value : node.getValues()) {
                for (Object child : node.getChildrenFor(value)) {
                    // Children are cast to ParameterHolder, and anything else throws
                    // ClassCastException.
                    ParameterHolder found = find((ParameterHolder) child, name);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    /** The first parameter of the name in list order, or null. */
    public static ParameterHolder findParameter(String name, List parameters) {
        if (parameters == null) {
            return null;
        }
        for (Object item : parameters) {
            // The first list item whose tree contains the name wins, even when a later item holds
            // a shallower match.
            ParameterHolder found = find(rootOf(item), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Runs the same search; only the declared list type differs.
     */
    public static ParameterHolder findByName(String name, ArrayList parameters) {
        return findParameter(name, parameters);
    }

    /** The parameters in effect: every visible editable node, with the children of its current value. */
    private static void collect(ParameterHolder node, List<ParameterHolder> out) {
        // A hidden node drops its whole subtree, visible children included.
        if (node == null || node.definition.hidden) {
            return;
        }
        out.add(node);
        if (node.hasChildren()) {
            // Only the branch of the current value counts. For example, a node whose value is B
            // contributes B's children and none of A's.
            for (Object child : node.getChildrenFor(node.value)) {
                collect((ParameterHolder) child, out);
            }
        }
    }

    private static List<ParameterHolder> effective(List parameters) {
        // The list is in pre-order, with each node before its children, and keeps the input order.
        List<ParameterHolder> out = new ArrayList<>();
        if (parameters != null) {
            for (Object item : parameters) {
                // Items with no ParameterHolder root add nothing.
                collect(rootOf(item), out);
            }
        }
        return out;
    }

    // ---- values for the game service

    /** The parameter with its current value, as the game service takes it. */
    public static IParameter resolve(ParameterHolder holder) {
        // A new message is built on every call; the holder is only read.
        GameParameter parameter = new GameParameter();
        parameter.hasName = true;
        parameter.name = holder.getName();
        ParameterMessagesContainer.ParamType type = holder.getType();
        // A null type leaves hasType false, so no type is sent.
        if (type != null) {
            parameter.hasType = true;
            parameter.type = type;
        }
        ParameterValue value = new ParameterValue();
        Object v = holder.value;
        // Only four boxed types map to a value. A null or any other value leaves every value field
        // unset, though the detail is still attached.
        if (v instanceof Boolean) {
            value.hasBooleanValue = true;
            value.booleanValue = (Boolean) v;
        } else if (v instanceof Integer) {
            value.hasIntValue = true;
            value.intValue = (Integer) v;
        } else if (v instanceof Long) {
            value.hasLongValue = true;
            value.longValue = (Long) v;
        } else if (v instanceof String) {
            value.hasStringValue = true;
            value.stringValue = (String) v;
        }
        parameter.hasDetail = true;
        parameter.detail = value;
        return new IParameter(parameter);
    }

    /** Every parameter in effect with its chosen value. */
    public static ArrayList toParameterList(List parameters) {
        ArrayList result = new ArrayList();
        for (ParameterHolder holder : effective(parameters)) {
            // Nodes with no chosen value are left out instead of being sent empty.
            if (holder.value != null) {
                result.add(resolve(holder));
            }
        }
        return result;
    }

    /** The table list filters chosen by the user. */
    public static ArrayList toCustomFilters(List parameters) {
        // Identical to toParameterList, kept as its own entry point.
        return toParameterList(parameters);
    }

    /** The chosen simple game parameters, as the registration takes them. */
    public static ArrayList normalize(ArrayList parameters) {
        // Also identical to toParameterList, here on an ArrayList.
        return toParameterList(parameters);
    }

    /** The game parameters of the given constraint kind, e.g. the table's conventions. */
    public static ArrayList filterByType(ConstraintType type, ArrayList parameters) {
        ArrayList result = new ArrayList();
        for (ParameterHolder holder : effective(parameters)) {
            // The constraint is compared by identity. Unlike toParameterList, this adds the
            // resolved IParameter's message, not the IParameter.
            if (holder.definition.hasConstraint && holder.definition.constraint == type && holder.value != null) {
                result.add(resolve(holder).message);
            }
        }
        return result;
    }

    /**
     * Limits a stake choice to what the player can afford: a chosen stake above the balance
     * falls back to the highest one below it, or to the lowest stake when none is.
     */
    public static void limitStake(ParameterHolder param, int balance) {
        // Nothing changes for a non-Integer value or a stake within the balance, for example 50
        // with a balance of 60.
        if (!(param.value instanceof Integer) || (Integer) param.value <= balance) {
            return;
        }
        Object best = null;
        for (Object v : param.getValues()) {
            // For example, with values [10, 50, 100], chosen 100 and balance 60, 10 and then 50
            // become best and 100 is skipped, so 50 is set.
            if (v instanceof Integer && (Integer) v <= balance && (best == null || (Integer) v > (Integer) best)) {
                best = v;
            }
        }
        // With a balance of 5 no value qualifies, so the first listed value is taken whatever its
        // size. An empty list leaves the value as it is.
        if (best == null && !param.getValues().isEmpty()) {
            best = param.getValues().get(0);
        }
        if (best != null) {
            param.setValue(best);
        }
    }

    // ---- keeping choices

    /** Stores the chosen value of each editable parameter in effect, by name, as JSON. */
    public static void saveParameters(SharedPreferences preferences, List parameters, String key) {
        JSONObject json = new JSONObject();
        for (ParameterHolder holder : effective(parameters)) {
            // Only editable nodes with a name and a value are stored, and nodes under unchosen
            // branches are never visited.
            if (holder.isEditable() && holder.value != null && holder.getName() != null) {
                try {
                    // A later node with the same name overwrites an earlier one in the JSON.
                    json.put(holder.getName(), holder.value);
                } catch (JSONException e) {
                    // For example, put refuses a Double that is NaN or infinite; that node is
                    // skipped and the others are still saved.
                    Log.w(TAG, "Can't store parameter " + holder.getName(), e);
                }
            }
        }
        // The whole key is replaced, so choices no longer in effect are dropped, and apply writes
        // in the background.
        preferences.edit().putString(key, json.toString()).apply();
    }

    /**
     * save, saveFilters and saveFilterValues all do exactly what saveParameters does.
     */
    public static void save(SharedPreferences preferences, List parameters, String key) {
        saveParameters(preferences, parameters, key);
    }

    public static void saveFilters(SharedPreferences preferences, List parameters, String key) {
        saveParameters(preferences, parameters, key);
    }

    public static void saveFilterValues(SharedPreferences preferences, List parameters, String key) {
        saveParameters(preferences, parameters, key);
    }

    /**
     * Gives back the stored choices. A stored value the parameter no longer offers, or of another
     * type, is skipped; unreadable data is dropped.
     */
    public static void restore(SharedPreferences preferences, List parameters, String key) {
        String stored = preferences.getString(key, null);
        // A missing stored string or a null list leaves every parameter untouched.
        if (stored == null || parameters == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(stored);
            for (Object item : parameters) {
                // Each item is restored from the same JSON, so one name sets every matching node
                // across the items.
                restoreNode(rootOf(item), json);
            }
        } catch (JSONException e) {
            Log.w(TAG, "Can't restore parameters, dropping them: " + stored, e);
            // Corrupt data is removed so the next restore does not fail on it again.
            preferences.edit().remove(key).apply();
        }
    }

    private static void restoreNode(ParameterHolder node, JSONObject json) {
        // Null roots from rootOf are skipped.
        if (node == null) {
            return;
        }
        String name = node.getName();
        if (name != null && node.isEditable() && json.has(name)) {
            Object stored = json.opt(name);
            for (Object v : node.getValues()) {
                // Values are matched by their string form: a stored 5 matches Integer 5, Long 5 or
                // "5". The first match in list order wins, and a name with no match keeps its
                // current value.
                if (v != null && String.valueOf(v).equals(String.valueOf(stored))) {
                    node.setValue(v);
                    break;
                }
            }
        }
        // Runs after setValue, so the walk follows the children of the restored value, not those
        // of the old one. A non-editable node's children are still visited.
        if (node.hasChildren()) {
            for (Object child : node.getChildrenFor(node.value)) {
                restoreNode((ParameterHolder) child, json);
            }
        }
    }

    // ---- editors

    /** Takes the date and time of the pickers (seconds 0, local time) as the parameter's value. */
    public static void onPickerChanged(ParameterHolder holder, DatePicker datePicker, TimePicker timePicker) {
        // The arguments are second, minute, hour, day, month and year. DatePicker's month is
        // 0-based like Time's, so it passes unchanged.
        time.set(0, timePicker.getMinute(), timePicker.getHour(), datePicker.getDayOfMonth(), datePicker.getMonth(),
                datePicker.getYear());
        // The millis stand for the set fields in local time, boxed as a Long. The TextView branch
        // of bindParameter formats such a Long as a date and time when the type is DATE.
        holder.setValue(Long.valueOf(time.toMillis(false)));
    }

    /** Fills a wheel with the parameter's choices; label, when given, shows its description. */
    public static void bindWheel(final ParameterHolder holder, AbstractWheel wheel, TextView label) {
        // Item i of the wheel shows labels.get(i), so wheel positions line up with the indices of
        // the option labels.
        final List labels = holder.getOptionLabels();
        wheel.setViewAdapter(new BaseWheelTextAdapter(wheel.getContext(), R.layout.wheel_text_centered, R.id.text) {
            @Override
            public CharSequence getItemText(int index) {
                return String.valueOf(labels.get(index));
            }

            @Override
            public int getItemsCount() {
                return labels.size();
            }
        });
        // bindParameter passes null here, since it sets the label itself.
        if (label != null) {
            label.setText(holder.definition.description);
        }
    }

    /**
     * Binds an editor view to the parameter: a check box to a yes/no value, a spinner or wheel to
     * a choice, a text view shows the value. A hidden parameter hides its editor.
     */
    public static void bindParameter(final ParameterHolder holder, View view, TextView label) {
        // A null editor is ignored.
        if (view == null) {
            return;
        }
        if (holder.definition.hidden) {
            // GONE also frees the layout space of the hidden editor and its label.
            view.setVisibility(View.GONE);
            if (label != null) {
                label.setVisibility(View.GONE);
            }
            return;
        }
        // Set back to VISIBLE because a reused view may have been hidden for an earlier parameter.
        view.setVisibility(View.VISIBLE);
        // A read-only or non-editable parameter shows its editor disabled.
        view.setEnabled(holder.isEditable() && !holder.definition.readOnly);
        if (label != null) {
            label.setVisibility(View.VISIBLE);
            label.setText(holder.definition.description);
        }
        if (view instanceof CompoundButton) {
            CompoundButton box = (CompoundButton) view;
            // The old listener is removed first so that setChecked below does not write back into
            // this holder or an earlier one.
            box.setOnCheckedChangeListener(null);
            // A null or non-Boolean value shows as unchecked.
            box.setChecked(Boolean.TRUE.equals(holder.value));
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    holder.setValue(Boolean.valueOf(checked));
                }
            });
        } else if (view instanceof Spinner) {
            Spinner spinner = (Spinner) view;
            // Spinner positions index into this values list, so it must line up with
            // getOptionLabels.
            final ArrayList values = holder.getValues();
            ArrayAdapter adapter = new ArrayAdapter(view.getContext(), android.R.layout.simple_spinner_item, holder.getOptionLabels());
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // Removed before setAdapter and setSelection so the binding itself does not reach the
            // old holder.
            spinner.setOnItemSelectedListener(null);
            spinner.setAdapter(adapter);
            // A value not among the choices gives -1, and the selection is left as the adapter
            // sets it.
            int selected = values.indexOf(holder.value);
            if (selected >= 0) {
                spinner.setSelection(selected);
            }
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                    // position comes from the adapter built on the option labels and picks the
                    // value at the same index.
                    Object value = values.get(position);
                    // Setting the spinner's own selection reports it once more; that is no change.
                    if (!AppUtils.objectsEqual(value, holder.value)) {
                        holder.setValue(value);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } else if (view instanceof AbstractWheel) {
            AbstractWheel wheel = (AbstractWheel) view;
            bindWheel(holder, wheel, null);
            // A value not among the choices shows the first item without changing the holder's
            // value.
            wheel.setCurrentItem(Math.max(holder.getValues().indexOf(holder.value), 0));
            // A reused wheel drops the listener of the parameter it showed before.
            wheel.o.clear();
            wheel.o.add(new OnWheelChangedListener() {
                @Override
                public void onChanged(AbstractWheel w, int oldValue, int newValue) {
                    // newValue is the wheel index and picks the value at that index, read afresh
                    // from getValues on each change.
                    holder.setValue(holder.getValues().get(newValue));
                }
            });
        } else if (view instanceof TextView) {
            Object value = holder.value;
            // Only a Long of type DATE is shown as a date and time; every other value, null
            // included, goes through toDisplayString.
            if (value instanceof Long && holder.getType() == ParameterMessagesContainer.ParamType.DATE) {
                ((TextView) view).setText(StringUtils.formatDateTime((Long) value));
            } else {
                ((TextView) view).setText(StringUtils.toDisplayString(value));
            }
        }
    }
}
