/*
 * Builds a ParameterHolder tree from an ItemListEnvelope's header and items, and parcels it as the
 * envelope's bytes followed by a flat list of the tree's current values. collect and assignValues
 * walk the tree in the same depth-first order. Both skip a hidden node along with its whole
 * subtree, and both follow only the children that getChildrenFor returns for a node's current
 * value. A list from collect therefore lines up with assignValues over a tree of the same
 * structure.
 */
package com.renlano.client.android.helpers.parametermodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.GeneralizedParameter;
import unnamed.IndexedParcelableCreator;
import unnamed.ItemListEnvelope;
import unnamed.ParameterHolder;

public class IGeneralizedParameters implements Parcelable {
    public static final Creator<IGeneralizedParameters> CREATOR = new IndexedParcelableCreator(19);

    public final ItemListEnvelope source;
    public final ParameterHolder root;

    public IGeneralizedParameters(ItemListEnvelope input) {
        this.source = input;
        this.root = new ParameterHolder(input.header, input.items);
    }

    /**
     * Example: a visible editable root whose value selects two visible editable leaf children
     * yields out = [root.value, first.value, second.value]; a hidden root yields an empty list.
     */
    public static void collect(ParameterHolder node, ArrayList<Object> out) {
        if (!node.definition.hidden) {
            if (node.isEditable()) {
                out.add(node.value);
            }
            if (node.hasChildren()) {
                for (ParameterHolder child : (List<ParameterHolder>) node.getChildrenFor(node.value)) {
                    collect(child, out);
                }
            }
        }
    }

    /**
     * Mirrors collect in the same depth-first order. idx is passed by value, so after each child
     * call it is advanced by the number of values that child's subtree took.
     */
    public static void assignValues(ParameterHolder node, ArrayList<Object> values, int idx) {
        if (!node.definition.hidden) {
            if (node.isEditable()) {
                // The value is set before children are fetched, so the branch followed below is
                // the one chosen by the newly assigned value.
                node.setValue(values.get(idx));
                idx++;
            }
            if (node.hasChildren()) {
                for (ParameterHolder child : (List<ParameterHolder>) node.getChildrenFor(node.value)) {
                    assignValues(child, values, idx);
                    // The child's share is recounted with collect after assignment; a hidden child
                    // counts zero, so idx stays where it was.
                    ArrayList<Object> consumed = new ArrayList<>();
                    collect(child, consumed);
                    idx += consumed.size();
                }
            }
        }
    }

    /** The root parameter, as ParameterModelHelper edits it; the value lives in root. */
    public GeneralizedParameter getParameter() {
        return new GeneralizedParameter(root);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The envelope bytes go first and the value list second, and reading must follow that
        // order.
        dest.writeByteArray(this.source.toByteArray());
        ArrayList<Object> state = new ArrayList<>();
        collect(this.root, state);
        dest.writeList(state);
    }
}
