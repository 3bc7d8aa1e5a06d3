/*
 * Connects GeneralizedParameter values to Android input widgets and turns them into outgoing
 * parameter messages. bindView chooses how to handle a widget from the parameter's type and
 * cardinality, in the same order getEditorType reports, and installs listeners that write every
 * user change straight back through setValue. toParameters, getParametersByGroup and
 * getMessagesByGroup flatten those parameters, one child level deep, into IParameter wrappers and
 * their GameParameter messages. saveParameters and restoreParameters persist editable top-level
 * values in SharedPreferences as a JSON map of ParamValueDesc. The static time field is scratch
 * state shared by every bound date and time picker.
 */
package com.renlano.client.android.helpers.parametermodel;

import android.content.SharedPreferences;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import antistatic.spinnerwheel.AbstractWheel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.views.TimePicker;
import unnamed.ParamMode;
import unnamed.ConstraintType;
import unnamed.GameParameter;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;
import unnamed.ParameterValue;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ChoiceWheelAdapter;
import unnamed.GeneralizedParameter;
import unnamed.StringUtils;
import unnamed.WheelAdapter;

/**
 * Helper methods.
 */
public class ParameterModelHelper {
    /**
     * Log tag used when restoring saved parameters fails.
     */
    public static final String TAG = "ParameterModelHelper";

    /**
     * The saved form of one value: its type plus its value as text. Gson writes an INT 42 as
     * {"type":"INT","value":"42"}, and getValue parses that text back into the boxed class the
     * type implies.
     */
    public static class ParamValueDesc {
        public ParameterMessagesContainer.ParamType type;
        private String value;

        public ParamValueDesc(ParameterMessagesContainer.ParamType type, Object value) {
            super();
            this.type = type;

            // String.valueOf gives every type one textual form, and a null value stays null rather
            // than becoming the text "null".
            this.value = (value != null) ? String.valueOf(value) : null;
        }

        /**
         * A null value makes the INT and LONG branches throw NumberFormatException. BOOLEAN
         * turns null into false, and DATE and STRING return null. restoreParameters catches such failures
         * and clears the stored preference.
         */
        public Object getValue() {
            switch (type) {
                case INT:
                    return Integer.valueOf(value);
                case LONG:
                    return Long.valueOf(value);
                case BOOLEAN:
                    return Boolean.valueOf(value);
                case DATE:
                    return (value != null) ? Long.valueOf(value) : null;
                case STRING:
                default:
                    return value;
            }
        }
    }

    /**
     * Pairs a discrete value with its display label. toString returns the label because
     * ArrayAdapter shows each item's toString in the spinner rows, while the selection listener
     * reads value.
     */
    public static class ChoiceItem {
        public final Object value;
        public final String label;

        public ChoiceItem(Object value, String label) {
            this.value = value;
            this.label = label;
        }
        @Override
        public String toString() {
            return label;
        }
    }

    /**
     * The editor kinds getEditorType picks, following the same branch order as bindView.
     */
    public enum EditorType {
        CHECKBOX,
        SPINNER,
        TEXT_EDITOR,
        DATE_EDITOR
    }

    /**
     * Shared by every date editor. bindView replaces it whenever it binds a DATE parameter, and
     * both update methods overwrite all its date and time fields before converting, so each update
     * computes only from the current picker values.
     */
    public static Time time = new Time();

    /**
     * Binds a view to a generalized parameter.
     *
     * @return {@code true} if the view is not null
     */
    public static boolean bindView(final GeneralizedParameter parameter, View view, TextView descriptionLabelView) {
        // A missing view binds nothing, and this is the only false result.
        if (view == null) {
            return false;
        }
        // Hidden parameters get no listeners, but the editable check at the end still runs for
        // them.
        if (parameter.isHidden()) {
            view.setVisibility(View.GONE);
        } else {
            ParameterMessagesContainer.ParamType type = parameter.getType();
            if (type == ParameterMessagesContainer.ParamType.BOOLEAN) {
                // BOOLEAN is tested before cardinality, so a boolean with discrete values still
                // gets a checkbox. Here the view must be a CheckBox and the value a Boolean.
                final CheckBox checkBox = (CheckBox)view;
                checkBox.setChecked((Boolean)parameter.getValue());
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        parameter.setValue(isChecked);
                    }
                });
            } else {
                // The description is set only for non-boolean parameters and only when it is
                // non-empty; otherwise the label keeps its existing text.
                if (descriptionLabelView != null && !StringUtils.isEmpty(parameter.getDescription())) {
                    descriptionLabelView.setText(parameter.getDescription());
                }
                if (parameter.getCardinality() == ParamMode.DISCRETE) {
                    List<ChoiceItem> itemsList = new ArrayList<ChoiceItem>();
                    List<?> values = parameter.getDiscreteValues();
                    List<String> labels = parameter.getDiscreteLabels();
                    // Values and labels are paired by index, so labels needs at least as many
                    // entries as values.
                    for (int i = 0; i < values.size(); i++) {
                        itemsList.add(new ChoiceItem(values.get(i), labels.get(i)));
                    }
                    if (view instanceof AbstractWheel) {
                        AbstractWheel wheel = (AbstractWheel)view;
                        ChoiceItem[] items = itemsList.toArray(new ChoiceItem[] {});
                        ChoiceWheelAdapter<Object> adapter = new ChoiceWheelAdapter<Object>(view.getContext(), items);
                        adapter.setItemResource(R.layout.wheel_text_centered);
                        adapter.setItemTextResourceId(R.id.text);
                        wheel.setViewAdapter(adapter);
                    } else {
                        ArrayAdapter<ChoiceItem> adapter = new ArrayAdapter<ChoiceItem>(view.getContext(), android.R.layout.simple_spinner_item, itemsList);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        final Spinner spinner = (Spinner)view;
                        spinner.setAdapter(adapter);
                        // indexOf uses equals, so the current value must equal a discrete value of
                        // the same class. With values [1, 2, 3] and value 2, position 1 is
                        // selected; a value not in the list gives -1 and INVALID_POSITION.
                        int selectedItem = parameter.getDiscreteValues().indexOf(parameter.getValue());
                        if (selectedItem != -1) {
                            spinner.setSelection(selectedItem);
                        } else {
                            spinner.setSelection(Spinner.INVALID_POSITION);
                        }
                        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            // The first onItemSelected call is skipped so that the selection made
                            // while binding is not written back as if it were a user change.
                            private boolean ignoreFirst = true;
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                if (ignoreFirst) {
                                    ignoreFirst = false;
                                } else {
                                    ChoiceItem item = (ChoiceItem)parent.getItemAtPosition(position);
                                    parameter.setValue(item.value);
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {}
                        });
                    }
                } else if (type == ParameterMessagesContainer.ParamType.DATE) {
                    // A new Time takes the default time zone. A null value starts the pickers at
                    // the current moment without changing the parameter until the user edits.
                    time = new Time();
                    Long millis = (Long)parameter.getValue();
                    if (millis == null) {
                        time.setToNow();
                    } else {
                        time.set(millis);
                    }
                    // For DATE the view is a container that holds both pickers by id, not a picker
                    // itself.
                    final DatePicker datePicker = (DatePicker)view.findViewById(R.id.datePicker);
                    // HONEYCOMB and later use the app's own TimePicker, and older releases use the
                    // platform one. Both branches do the same steps with their matching update
                    // method.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        final TimePicker timePicker = (TimePicker)view.findViewById(R.id.timePicker);
                        timePicker.setIs24HourView(true);
                        // Each picker's listener rebuilds the full date and time from both
                        // pickers, so a change to either picker writes a complete timestamp.
                        datePicker.init(time.year, time.month, time.monthDay, new DatePicker.OnDateChangedListener() {
                            @Override
                            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                updateFromPicker(parameter, datePicker, timePicker);
                            }
                        });
                        // Hour and minute are set before the time listener is attached, so there
                        // is no listener yet for this initial set to fire.
                        timePicker.setCurrentHour(time.hour);
                        timePicker.setCurrentMinute(time.minute);
                        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                            @Override
                            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                                updateFromPicker(parameter, datePicker, timePicker);
                            }
                        });
                    } else {
                        final android.widget.TimePicker timePicker = (android.widget.TimePicker)view.findViewById(R.id.timePicker);
                        timePicker.setIs24HourView(true);
                        datePicker.init(time.year, time.month, time.monthDay, new DatePicker.OnDateChangedListener() {
                            @Override
                            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                updateFromLegacyPicker(parameter, datePicker, timePicker);
                            }
                        });
                        timePicker.setCurrentHour(time.hour);
                        timePicker.setCurrentMinute(time.minute);
                        timePicker.setOnTimeChangedListener(new android.widget.TimePicker.OnTimeChangedListener() {
                            @Override
                            public void onTimeChanged(android.widget.TimePicker view, int hourOfDay, int minute) {
                                updateFromLegacyPicker(parameter, datePicker, timePicker);
                            }
                        });
                    }
                } else {
                    // Every other type gets an EditText, and the parameter is updated each time
                    // its text changes.
                    EditText editor = (EditText)view;
                    if (type == ParameterMessagesContainer.ParamType.INT) {
                        editor.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        addNumberWatcher(editor, parameter, false);
                    } else if (type == ParameterMessagesContainer.ParamType.LONG) {
                        editor.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        addNumberWatcher(editor, parameter, true);
                    } else if (type == ParameterMessagesContainer.ParamType.STRING) {
                        editor.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {}
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                            @Override
                            public void afterTextChanged(Editable s) {
                                // Every change, including an emptied field, is stored as the raw
                                // text.
                                parameter.setValue(s.toString());
                            }
                        });
                    }
                }
            }
        }
        // This also applies to hidden views, so a non-editable parameter is disabled even when it
        // is not shown.
        if (!parameter.isEditable()) {
            view.setEnabled(false);
        }
        return view != null;
    }

    /**
     * Operation that combines {@link #bindView(GeneralizedParameter, View, TextView)} and
     * {@link View#findViewById(int)}
     *
     * @return {@code true} if the found view is not null.
     */
    public static boolean bindViewById(View view, GeneralizedParameter parameter, int parameterViewId, int parameterDescriptionViewId) {
        // Both ids are looked up under the given root. A missing description view is tolerated,
        // while a missing value view makes the result false.
        View valueView = view.findViewById(parameterViewId);
        TextView descriptionView = (TextView)view.findViewById(parameterDescriptionViewId);
        return bindView(parameter, valueView, descriptionView);
    }

    /**
     * Creates {@link IParameter} from {@link GeneralizedParameter}
     */
    public static IParameter toParameter(GeneralizedParameter parameter) {
        // A null parameter gives null, which toParameters skips.
        if (parameter != null) {
            return createParameter(parameter.getName(), parameter.getType(), parameter.getValue());
        }
        return null;
    }

    /**
     * Creates {@link IParameter} from supplied parameters
     */
    public static IParameter createParameter(String name, ParameterMessagesContainer.ParamType type, Object value) {
        // The value is cast according to the type, so it must already be the matching boxed class:
        // Boolean, Integer, Long or String. DATE shares the long field with LONG and holds
        // milliseconds. Any other type leaves the ParameterValue unset.
        GameParameter parameter = new GameParameter();
        parameter.setName(name);
        parameter.setType(type);
        ParameterValue paramValue = new ParameterValue();
        if (type == ParameterMessagesContainer.ParamType.BOOLEAN) {
            paramValue.setBooleanValue((Boolean)value);
        } else if (type == ParameterMessagesContainer.ParamType.INT) {
            paramValue.setIntValue((Integer)value);
        } else if (type == ParameterMessagesContainer.ParamType.LONG) {
            paramValue.setLongValue((Long)value);
        } else if (type == ParameterMessagesContainer.ParamType.DATE) {
            paramValue.setLongValue((Long)value);
        } else if (type == ParameterMessagesContainer.ParamType.STRING) {
            paramValue.setStringValue((String)value);
        }
        parameter.setValue(paramValue);
        return new IParameter(parameter);
    }

    /**
     * Converts list of {@link IGeneralizedParameters} to list of {@link IParameter}
     */
    public static List<IParameter> toParameters(List<IGeneralizedParameters> parameters) {
        // A null input gives null rather than an empty list.
        List<IParameter> targetParameters = null;
        if (parameters != null) {
            targetParameters = new ArrayList<IParameter>();
            for (int i = 0; i < parameters.size(); i++) {
                // Entries whose parameter is null are skipped.
                GeneralizedParameter parameter = parameters.get(i).getParameter();
                if (parameter != null) {
                    IParameter param = toParameter(parameter);
                    if (param != null) {
                        targetParameters.add(param);
                    }
                    // Only direct children are added, each after its parent. toParameter does not
                    // descend further, so a parameter A with child B and grandchild C yields [A,
                    // B].
                    if (parameter.hasChildren()) {
                        for (GeneralizedParameter child : parameter.getChildren()) {
                            param = toParameter(child);
                            if (param != null) {
                                targetParameters.add(param);
                            }
                        }
                    }
                }
            }
        }
        return targetParameters;
    }

    /**
     * Method that filters {@link IGeneralizedParameters} array by {@link ParameterGroup} and
     * creates array of {@link IParameter}
     */
    public static List<IParameter> getParametersByGroup(ConstraintType group, List<IGeneralizedParameters> parameters) {
        // Stays null when nothing matches, including for an empty input list. The list and every
        // entry's parameter must be non-null.
        List<IParameter> targetParaMeters = null;
        for (IGeneralizedParameters p : parameters) {
            if (p.getParameter().getGroup() == group) {
                // Each match is wrapped on its own so that toParameters adds it together with its
                // direct children, keeping input order.
                List<IGeneralizedParameters> groupParam = new ArrayList<IGeneralizedParameters>();
                groupParam.add(p);
                List<IParameter> group1 = toParameters(groupParam);
                if (targetParaMeters == null) {
                    targetParaMeters = new ArrayList<IParameter>();
                }
                targetParaMeters.addAll(group1);
            }
        }
        return targetParaMeters;
    }

    /**
     * Method that filters {@link IGeneralizedParameters} array by {@link ParameterGroup} and
     * creates array of {@link ParameterMessage}
     */
    public static List<GameParameter> getMessagesByGroup(ConstraintType group, List<IGeneralizedParameters> parameters) {
        List<GameParameter> targetParaMeters = null;
        // Maps each wrapper to its GameParameter message in the same order. The result is null
        // when no parameter is in the group.
        List<IParameter> paramsByGroup = getParametersByGroup(group, parameters);
        if (paramsByGroup != null) {
            targetParaMeters = new ArrayList<GameParameter>(paramsByGroup.size());
            for (IParameter p : paramsByGroup) {
                targetParaMeters.add(p.message);
            }
        }
        return targetParaMeters;
    }

    /**
     * Depth-first search over the parameter and all its descendants, checking each node before its
     * children and returning the first match. The name must be non-null. Unlike toParameters, this
     * search reaches every depth.
     */
    public static GeneralizedParameter findParameter(GeneralizedParameter parameter, String name) {
        if (parameter != null) {
            if (name.equals(parameter.getName())) {
                return parameter;
            }
            if (parameter.hasChildren()) {
                for (GeneralizedParameter child : parameter.getChildren()) {
                    GeneralizedParameter result = findParameter(child, name);
                    if (result != null) {
                        return result;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Searches each top-level tree in list order and returns the first match. It returns null for
     * a null list or when nothing matches.
     */
    public static GeneralizedParameter findParameterInList(List<IGeneralizedParameters> parameters, String name) {
        if (parameters != null) {
            for (int i = 0; i < parameters.size(); i++) {
                IGeneralizedParameters param = parameters.get(i);
                GeneralizedParameter result = findParameter(param.getParameter(), name);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    /**
     * Branch order matches bindView: BOOLEAN wins over DISCRETE, and DISCRETE wins over DATE, so a
     * discrete date parameter gets a spinner.
     */
    public static EditorType getEditorType(GeneralizedParameter parameter) {
        ParameterMessagesContainer.ParamType type = parameter.getType();
        EditorType editorType;
        if (type == ParameterMessagesContainer.ParamType.BOOLEAN) {
            editorType = EditorType.CHECKBOX;
        } else if (parameter.getCardinality() == ParamMode.DISCRETE) {
            editorType = EditorType.SPINNER;
        } else if (type == ParameterMessagesContainer.ParamType.DATE) {
            editorType = EditorType.DATE_EDITOR;
        } else {
            editorType = EditorType.TEXT_EDITOR;
        }
        return editorType;
    }

    /**
     * Restores parameters from {@link SharedPreferences}
     */
    public static void restoreParameters(SharedPreferences prefs, List<IGeneralizedParameters> parameters, String prefName) {
        // With no stored string nothing was saved, and parameters keep their current values.
        String params = prefs.getString(prefName, null);
        if (params != null) {
            try {
                Gson gson = new Gson();
                @SuppressWarnings("serial")
                Type stringStringMap = new TypeToken<HashMap<String, ParamValueDesc>>() {}.getType();
                Map<String, ParamValueDesc> values = gson.fromJson(params, stringStringMap);
                // Only top-level, editable parameters whose names are keys in the map are
                // restored. Children and unknown keys are ignored.
                for (int i = 0; i < parameters.size(); i++) {
                    GeneralizedParameter parameter = parameters.get(i).getParameter();
                    if (parameter != null && parameter.isEditable() && values.containsKey(parameter.getName())) {
                        ParamValueDesc valueDesc = values.get(parameter.getName());
                        // getValue rebuilds the boxed class from the stored type, so
                        // {"type":"LONG","value":"7"} gives Long 7.
                        parameter.setValue(valueDesc.getValue());
                    }
                }
            } catch (Throwable e) {
                // Any failure, such as bad JSON, a null map or an unparsable value, removes the
                // whole stored entry so that the next restore does not fail the same way. Values
                // set before the failure stay set.
                Log.w(TAG, "Can't restore generalized parameters from settings. Clearing them: " + params, e);
                prefs.edit().remove(prefName).commit();
            }
        }
    }

    /**
     * Stores parameters to {@link SharedPreferences}
     */
    public static void saveParameters(SharedPreferences prefs, List<IGeneralizedParameters> parameters, String prefName) {
        // Keys are parameter names, so when two parameters share a name the later one overwrites
        // the earlier. As in restore, only top-level editable parameters are saved.
        Map<String, ParamValueDesc> values = new HashMap<String, ParamValueDesc>();
        for (int i = 0; i < parameters.size(); i++) {
            GeneralizedParameter parameter = parameters.get(i).getParameter();
            if (parameter != null && parameter.isEditable()) {
                values.put(parameter.getName(), new ParamValueDesc(parameter.getType(), parameter.getValue()));
            }
        }
        Gson gson = new Gson();
        // commit writes synchronously and replaces any set previously saved under prefName.
        prefs.edit().putString(prefName, gson.toJson(values)).commit();
    }

    /**
     * Sets the last discrete value that is less than the given one, or the first discrete value if there is none.
     */
    public static <T> void setValueBelow(GeneralizedParameter generalizedParameter, T value) {
        // The list must hold values that can be compared with the given value.
        @SuppressWarnings("unchecked")
        List<T> discreteValues = (List<T>)generalizedParameter.getDiscreteValues();
        // An empty list leaves the parameter's value unchanged.
        if (!discreteValues.isEmpty()) {
            // The scan keeps the last element after the first that is less than the value, so the
            // list need not be sorted. For [10, 20, 30], a value of 25 gives 20, 5 gives 10 and 35
            // gives 30.
            T closestValue = discreteValues.get(0);
            for (int i = 1; i < discreteValues.size(); i++) {
                T tmp = discreteValues.get(i);
                if (((Comparable) tmp).compareTo(value) < 0) {
                    closestValue = tmp;
                }
            }
            generalizedParameter.setValue(closestValue);
        }
    }

    /**
     * Parses the whole text on every change, as Long or Integer depending on isLong. Empty text, a
     * lone sign, or a number too big for the type such as 2147483648 for Integer raises
     * NumberFormatException, which is an IllegalArgumentException.
     */
    private static void addNumberWatcher(EditText editor, final GeneralizedParameter parameter, final boolean isLong) {
        editor.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    parameter.setValue(isLong ? (Object)Long.valueOf(s.toString()) : (Object)Integer.valueOf(s.toString()));
                } catch (IllegalArgumentException e) {
                    // Text that is not a whole number, or a number out of the parameter's range,
                    // keeps the last valid value.
                }
            }
        });
    }

    public static void updateFromLegacyPicker(GeneralizedParameter parameter, DatePicker datePicker, android.widget.TimePicker timePicker) {
        // Time.set takes second, minute, hour, day, month and year in that order. Seconds become
        // 0, and the month stays zero-based as both pickers report it. The resulting milliseconds
        // are the form bindView reads back for DATE.
        time.set(0, timePicker.getCurrentMinute(), timePicker.getCurrentHour(), datePicker.getDayOfMonth(), datePicker.getMonth(), datePicker.getYear());
        parameter.setValue(time.toMillis(false));
    }

    public static void updateFromPicker(GeneralizedParameter parameter, DatePicker datePicker, TimePicker timePicker) {
        // Works like the legacy version, but reads hour and minute through the app TimePicker's
        // getHour and getMinute.
        time.set(0, timePicker.getMinute(), timePicker.getHour(), datePicker.getDayOfMonth(), datePicker.getMonth(), datePicker.getYear());
        parameter.setValue(time.toMillis(false));
    }
}
