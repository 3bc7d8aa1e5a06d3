package unnamed;

import android.util.Log;

import com.renlano.client.android.app.activities.CashTablesListActivity;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/** Оболочка над описанием параметра. Хранит текущее значение параметра, ссылку на слушатель изменений
* и таблицу дочерних параметров, которые зависят от значения текущего */
public final class ParameterHolder {

    /** Описание параметра */
    public final ParameterMessage definition;

    /** Текущее значение параметра. Новое значение проверяется на совместимость типа с текущим,
    * а для непрерывных параметров - на попадание в диапазон */
    public Object value;

    /** Таблица вида значение параметра - список дочерних параметров */
    public Hashtable children;

    /** слушатель изменений параметров */
    public ParamListener listener;

    /**
     * The value starts from the range default when one is given. A discrete parameter without one
     * falls back to its first allowed value.
     */
    public ParameterHolder(final ParameterMessage def, List childParameters) {
        definition = def;
        Object v = null;
        if (definition.hasRange) {
            v = extractValue(getType(), definition.range);
        }
        value = v;
        if (childParameters != null && !childParameters.isEmpty()) {
            children = new Hashtable(childParameters.size());
            // The i-th child item is keyed by the i-th allowed value. This assumes childParameters
            // is no longer than the value list, otherwise get(i) throws.
            for (int i = 0; i < childParameters.size(); i++) {
                ItemMessage item = (ItemMessage)childParameters.get(i);
                List list = new ArrayList();
                for (ParameterMessage cd: (List<ParameterMessage>) item.items) {
                    // Child holders are built without further children, so the tree is only two
                    // levels deep.
                    list.add(new ParameterHolder(cd, null));
                }
                children.put(getValues().get(i), list);
            }
        }
        // A kind that is absent is read as null, so only an explicitly discrete parameter gets the
        // first-value default.
        if (value == null && (definition.hasKind?definition.kind:null) == ParamMode.DISCRETE && !getValues().isEmpty()) {
        	value =  getValues().get(0);
        }
    }
    
    public boolean hasChildren() {
        return children != null;
    }

    /** Позволяет получить дочерние параметры для указанного значения текущего параметра, если такой
    * зависимости не имеется, возвращает пустой список */
    public List getChildrenFor(Object value) {
        // Throws NullPointerException when the parameter has no children; check hasChildren()
        // first.
        final List list = (List)children.get(value);
        if (list == null) {
            return Collections.EMPTY_LIST;
        } else {
            // Returns a copy, so the caller cannot change the stored child list.
            return new ArrayList(list);
        }
    }

    /** Подписывает слушателя на изменения значения этого параметра и всех дочерних параметров */
    public void attach(CashTablesListActivity list) {
        listener = list;
        if (hasChildren()) {
            // The listener is attached recursively, so the children of every value report to the
            // same activity.
            Collection childHolders = children.values();
            for (Iterator it = childHolders.iterator(); it.hasNext(); ) {
                List holders = (List)it.next();
                for (Iterator iholders = holders.iterator(); iholders.hasNext(); ) {
                    ParameterHolder h = (ParameterHolder)iholders.next();
                    h.attach(list);
                }
            }
        }
    }

    /** Позволяет изменить значение параметра. Тип нового значения должен быть совместим с текущим,
    * а для непрерывных параметров значение должно попадать в диапазон, иначе IllegalArgumentException */
    public void setValue(Object newValue) {
    	Object oldValue = value;
        if (newValue != null) {
        	// Checks only against the current value's class. When the current value is null, any
        	// type is accepted.
        	if (value != null && !newValue.getClass().isAssignableFrom(value.getClass()) ) {
	            throw new IllegalArgumentException("Wrong type of value, MUST be " + value.getClass());
	        } 
	        ParameterMessagesContainer.ParamType type = getType();
	        if(definition.kind == ParamMode.CONTINUOUS) {
	        	if (type == ParameterMessagesContainer.ParamType.INT) {
	        		int intValue = ((Integer)newValue).intValue();
	        		// Each bound is checked only when present. For example, min 10 and no max
	        		// rejects 9 but accepts any larger int.
	        		if ((definition.minValue.hasIntValue && intValue < definition.minValue.intValue) || (definition.maxValue.hasIntValue && intValue > definition.maxValue.intValue)) {
	        			throw new IllegalArgumentException("Value is not in range! value=" + newValue + " min=" + definition.minValue + " max=" + definition.maxValue);
	        		}
	        	} else if (type == ParameterMessagesContainer.ParamType.LONG) {
	        		long longValue = ((Long)newValue).longValue();
	        		// The LONG range uses the hasLongValue flags as presence markers.
	        		if ((definition.minValue.hasLongValue && longValue < definition.minValue.longValue) || (definition.maxValue.hasLongValue && longValue > definition.maxValue.longValue)) {
	        			throw new IllegalArgumentException("Value is not in range! value=" + newValue + " min=" + definition.minValue + " max=" + definition.maxValue);
	        		}
	        	}
	        }
        }
        // Null is always accepted. The listener is notified even when the value does not change.
        this.value = newValue;
        if (listener != null) {
            listener.onFilterChanged(this, oldValue, newValue);
        }
    }

    public String getName() {
        return definition.hasName ? definition.name:null;
    }

    public ParameterMessagesContainer.ParamType getType() {
        return definition.hasParamType?definition.paramType:null;
    }

    /** Возвращает список меток значений. Недостающие метки заполняются строковым представлением
    * соответствующих значений */
    public List getOptionLabels() {
        List labels = definition.labels;
        List values = definition.values;
        ParameterMessagesContainer.ParamType type = getType();
        // Missing labels are filled with the value's text. For example, 2 labels and 3 int values
        // 1,5,10 gives the labels plus "10".
        if (labels.size() < values.size()) {
        	List<String> labelsWithDefaults = new ArrayList<String>(labels);
            for (int j = labelsWithDefaults.size(); j < values.size(); j++) {
                labelsWithDefaults.add(String.valueOf(extractValue(type, (ParameterValue)values.get(j) )));
            }
            return labelsWithDefaults;
        } else {
            return labels;
        }
    }

    /** Возвращает список из значений для выбора */
    public ArrayList getValues() {
        ArrayList result = new ArrayList();
        for (ParameterValue v : definition.values) {
        	Object value = extractValue(getType(), v);
            result.add(value);
            
        }
        return result;
    }
    
    /**
     * Returns null for a null value or an unknown type. DATE is held as a Long.
     */
    public static Object extractValue(ParameterMessagesContainer.ParamType type, ParameterValue v) {
    	Object value = null;
    	if (v != null) {
    		if (type == ParameterMessagesContainer.ParamType.BOOLEAN) {
        		value = Boolean.valueOf(v.booleanValue);
        	} else if (type == ParameterMessagesContainer.ParamType.INT) {
        		value  = Integer.valueOf(v.intValue);
        	} else if (type == ParameterMessagesContainer.ParamType.LONG || type == ParameterMessagesContainer.ParamType.DATE) {
        		value  = Long.valueOf(v.longValue);
        	} else if (type == ParameterMessagesContainer.ParamType.STRING) {
        		value  = v.stringValue;
        	} else {
        		Log.e("r85", "unknown data type");
        	}
    	}
    	return value;
    }

    /** Признак, дабы узнать можно ли его редактировать */
    public boolean isEditable() {
        // Editable unless the definition says otherwise; a missing flag counts as editable.
        return definition.hasRequired?definition.required:true;
    }
}
