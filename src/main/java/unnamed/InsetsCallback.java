/*
 * One class with four constructors. Each constructor fixes kind and fills only its own fields,
 * leaving the others null. Calling a method meant for another kind therefore fails; for example,
 * getColorStateList on a parameters holder casts a null typedArray and throws
 * NullPointerException. For parameters, setParameters and onFilterChanged both end in rebind,
 * which releases every binding and walks each tree depth-first. The styled-attributes form is made
 * only through obtain.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;

import java.util.ArrayList;
import java.util.List;

/**
 * A holder whose role is chosen by the constructor used (kind):
 * KIND_PARAMETERS - the controller of a parameters screen: for each game parameter in effect it
 * asks the screen for a binding of its editor and keeps the bindings, building them again when a
 * parameter with dependent parameters changes;
 * KIND_STYLED_ATTRIBUTES - the styled attributes of a view being inflated, read through
 * typedArray and given back with recycle;
 * KIND_ARRAY_PAIR - two arrays of the same length, first and second.
 */
public final class InsetsCallback implements ParamListener {
    public static final int KIND_PARAMETERS = 0;
    public static final int KIND_STYLED_ATTRIBUTES = 1;
    public static final int KIND_ARRAY_PAIR = 2;

    public final int kind;

    // KIND_PARAMETERS
    public final ParameterViewFactory factory;
    /** The screen's parameter trees (IGeneralizedParameters). */
    public List parameters;
    public final List<BaseBinding> bindings = new ArrayList<>();

    // KIND_STYLED_ATTRIBUTES
    public final Context context;
    public Object typedArray;

    // KIND_ARRAY_PAIR
    public final Object first;
    public final Object second;

    // KIND_GRADIENT: a background gradient (GradientType, GradientDirection, ARGB colours).
    public static final int KIND_GRADIENT = 3;
    public Object type;
    public Object direction;
    public Object colors;

    /**
     * Fields of the other kinds stay null; type, direction and colors are not final, unlike the
     * fields of the other kinds.
     */
    public InsetsCallback(GradientType type, GradientDirection direction, java.util.List<Integer> colors) {
        this.kind = KIND_GRADIENT;
        this.factory = null;
        this.context = null;
        this.first = null;
        this.second = null;
        this.type = type;
        this.direction = direction;
        this.colors = colors;
    }

    public InsetsCallback(ParameterViewFactory factory) {
        this.kind = KIND_PARAMETERS;
        this.factory = factory;
        this.context = null;
        this.first = null;
        this.second = null;
    }

    /**
     * Private so that the TypedArray always comes from obtain.
     */
    private InsetsCallback(Context context, TypedArray typedArray) {
        this.kind = KIND_STYLED_ATTRIBUTES;
        this.factory = null;
        this.context = context;
        this.typedArray = typedArray;
        this.first = null;
        this.second = null;
    }

    /**
     * No length check is made here; keeping equal lengths is up to the caller.
     */
    public InsetsCallback(Object first, Object second) {
        this.kind = KIND_ARRAY_PAIR;
        this.factory = null;
        this.context = null;
        this.first = first;
        this.second = second;
    }

    // ---- KIND_PARAMETERS

    /** Shows the given parameters; the bindings of the earlier ones are released. */
    public final void setParameters(List parameters) {
        this.parameters = parameters;
        rebind();
    }

    /**
     * Unbinds every previous binding before clearing the list, so no editor stays bound to the old
     * parameters. With parameters null, the screen ends with no bindings at all.
     */
    public final void rebind() {
        for (BaseBinding binding : bindings) {
            binding.unbind();
        }
        bindings.clear();
        if (parameters == null) {
            return;
        }
        // Items that are not IGeneralizedParameters are skipped without notice.
        for (Object item : parameters) {
            if (item instanceof IGeneralizedParameters) {
                bindTree(((IGeneralizedParameters) item).root);
            }
        }
    }

    /**
     * Depth-first: a holder's binding is added before its children's, so bindings follows the tree
     * in pre-order. Only the children for the holder's current value are visited, so changing that
     * value switches which subtree gets editors.
     */
    private void bindTree(ParameterHolder holder) {
        if (holder == null) {
            return;
        }
        // A change of this parameter may change which parameters depend on it.
        if (holder.hasChildren()) {
            holder.listener = this;
        }
        // The factory may return null for a holder with no editor; its children are still visited.
        BaseBinding binding = factory.createBinding(holder);
        if (binding != null) {
            binding.bind();
            bindings.add(binding);
        }
        if (holder.hasChildren()) {
            for (Object child : holder.getChildrenFor(holder.value)) {
                bindTree((ParameterHolder) child);
            }
        }
    }

    @Override
    public final void onFilterChanged(ParameterHolder param, Object oldValue, Object newValue) {
        // Rebinds the whole screen, not just the subtree, and only when the parameter has children
        // and AppUtils.objectsEqual reports a real change. For example, old 3 and new 3 cause no
        // rebind.
        if (param.hasChildren() && !AppUtils.objectsEqual(oldValue, newValue)) {
            rebind();
        }
    }

    // ---- KIND_STYLED_ATTRIBUTES

    public static InsetsCallback obtain(Context context, AttributeSet attributes, int[] styleable, int defStyleAttr) {
        // Passes 0 as defStyleRes, so only the theme attribute defStyleAttr supplies defaults.
        return new InsetsCallback(context, context.obtainStyledAttributes(attributes, styleable, defStyleAttr, 0));
    }

    /** The colors of the attribute, from a color state list resource when it names one. */
    public final ColorStateList getColorStateList(int index) {
        TypedArray array = (TypedArray) typedArray;
        if (array.hasValue(index)) {
            // A literal colour holds no resource id, so getResourceId returns the default 0 and
            // the fallback below is used.
            int resId = array.getResourceId(index, 0);
            if (resId != 0) {
                // Resolving through the context applies its theme to the colour state list.
                ColorStateList colors = context.getColorStateList(resId);
                if (colors != null) {
                    return colors;
                }
            }
        }
        // Used when the attribute is absent, holds no resource id, or the context yields null.
        return array.getColorStateList(index);
    }

    /**
     * Call once after reading; the TypedArray must not be used afterwards.
     */
    public final void recycle() {
        ((TypedArray) typedArray).recycle();
    }
}
