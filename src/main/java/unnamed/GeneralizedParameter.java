package unnamed;

import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * A game parameter as ParameterModelHelper edits, saves and sends it: a view of one ParameterHolder
 * node that reads the definition's flags and hands value changes to the holder, so its range and
 * type checks and its listener apply.
 */
public final class GeneralizedParameter {
    public final ParameterHolder holder;

    public GeneralizedParameter(ParameterHolder holder) {
        this.holder = holder;
    }

    public String getName() {
        return holder.getName();
    }

    public ParameterMessagesContainer.ParamType getType() {
        return holder.getType();
    }

    /** Null when the definition carries no description. */
    public String getDescription() {
        ParameterMessage definition = holder.definition;
        return definition.hasDescription ? definition.description : null;
    }

    public boolean isHidden() {
        return holder.definition.hidden;
    }

    public boolean isEditable() {
        return holder.isEditable();
    }

    /** Discrete (a choice among values) or continuous (a range); null when the definition has no kind. */
    public ParamMode getCardinality() {
        ParameterMessage definition = holder.definition;
        return definition.hasKind ? definition.kind : null;
    }

    /** What the parameter restricts, by which the helper groups parameters; null when not set. */
    public ConstraintType getGroup() {
        ParameterMessage definition = holder.definition;
        return definition.hasConstraint ? definition.constraint : null;
    }

    public Object getValue() {
        return holder.value;
    }

    /** Throws IllegalArgumentException for a value of another type or out of range (ParameterHolder.setValue). */
    public void setValue(Object value) {
        holder.setValue(value);
    }

    /** The allowed values, boxed by the parameter's type. */
    public List<?> getDiscreteValues() {
        return holder.getValues();
    }

    /** One label per allowed value; a value without a label is labelled with its text. */
    public List<String> getDiscreteLabels() {
        return (List<String>) holder.getOptionLabels();
    }

    public boolean hasChildren() {
        return holder.hasChildren();
    }

    /** The parameters that depend on this one's current value; empty when that value has none. */
    public List<GeneralizedParameter> getChildren() {
        List<GeneralizedParameter> children = new ArrayList<>();
        for (Object child : holder.getChildrenFor(holder.value)) {
            children.add(new GeneralizedParameter((ParameterHolder) child));
        }
        return children;
    }
}
