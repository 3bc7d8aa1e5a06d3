// Stand-in for DivKit (com.yandex.div:div-core): the debug panel listing a layout's variables.
package com.yandex.div.core.view2.errors;

import android.content.Context;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

public class VariableMonitorView extends TextView {
    private final Map<String, Object> variables = new LinkedHashMap<>();

    public VariableMonitorView(Context context) {
        super(context);
    }

    public void setVariable(String name, Object value) {
        synchronized (variables) {
            variables.put(name, value);
        }
    }

    /** The panel's posted refresh: one "name = value" line for each variable. */
    public static void a(VariableMonitorView view) {
        StringBuilder text = new StringBuilder();
        synchronized (view.variables) {
            for (Map.Entry<String, Object> variable : view.variables.entrySet()) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(variable.getKey()).append(" = ").append(variable.getValue());
            }
        }
        view.setText(text);
    }
}
