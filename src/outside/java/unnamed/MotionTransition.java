/*
 * Describes one transition between a start and an end constraint set owned by a TransitionScene,
 * with its duration, interpolator, stagger, auto-transition mode, flags and keyframe list. A
 * transition can be built by copying another's timing settings, from explicit start and end ids,
 * or from a Transition XML element. The XML path also registers the constraint sets it references
 * in the owner's constraintSetMap, or lets the owner parse them. Duration always starts from the
 * owner's default.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.util.TypedValue;
import android.util.Xml;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.R;

import java.util.ArrayList;

public final class MotionTransition {
    public int autoTransition;
    public int duration;
    public int interpolatorId;
    public String interpolatorString;
    /**
     * -2 means a resource in interpolatorId, and -1 means a string in interpolatorString;
     * otherwise the XML constructor stores the attribute's integer.
     */
    public int interpolatorType;
    public int pathMotionArc;
    public int id = -1;
    public boolean defaultStart = false;
    public int endSetId = -1;
    public int startSetId = -1;
    public KeyCycleData keyCycle = null;
    public final ArrayList keyPositions = new ArrayList();
    public ArrayList keyFrameList;
    public int layoutDuringTransition;
    public final TransitionScene owner;
    public boolean transitionDisabled;
    public float staggered;
    public int transitionFlags;

    /**
     * Copies only timing and path settings, so start and end ids, id, flags and auto-transition
     * keep their defaults. keyFrameList is assigned by reference, so both transitions share one
     * list. With no copy, layoutDuringTransition stays 0.
     */
    public MotionTransition(TransitionScene owner, MotionTransition copy) {
        keyFrameList = new ArrayList();
        duration = 400;
        this.interpolatorType = 0;
        this.interpolatorString = null;
        this.interpolatorId = -1;
        this.staggered = 0.0f;
        this.autoTransition = 0;
        this.transitionDisabled = false;
        this.pathMotionArc = -1;
        this.layoutDuringTransition = 0;
        this.transitionFlags = 0;
        this.owner = owner;
        this.duration = owner.defaultDuration;
        if (copy != null) {
            this.pathMotionArc = copy.pathMotionArc;
            this.interpolatorType = copy.interpolatorType;
            this.interpolatorString = copy.interpolatorString;
            this.interpolatorId = copy.interpolatorId;
            this.duration = copy.duration;
            this.keyFrameList = copy.keyFrameList;
            this.staggered = copy.staggered;
            this.layoutDuringTransition = copy.layoutDuringTransition;
        }
    }

    /**
     * Duration and layoutDuringTransition come from the owner.
     */
    public MotionTransition(TransitionScene owner, int sourceId, int destinationId) {
        keyFrameList = new ArrayList();
        duration = 400;
        this.interpolatorType = 0;
        this.interpolatorString = null;
        this.interpolatorId = -1;
        this.staggered = 0.0f;
        this.autoTransition = 0;
        this.transitionDisabled = false;
        this.pathMotionArc = -1;
        this.layoutDuringTransition = 0;
        this.transitionFlags = 0;
        this.id = -1;
        this.owner = owner;
        this.startSetId = sourceId;
        this.endSetId = destinationId;
        this.duration = owner.defaultDuration;
        this.layoutDuringTransition = owner.layoutDuringTransition;
    }

    public MotionTransition(TransitionScene owner, Context context, XmlResourceParser confFile) {
        keyFrameList = new ArrayList();
        duration = 400;
        interpolatorType = 0;
        interpolatorString = null;
        interpolatorId = -1;
        staggered = 0.0f;
        autoTransition = 0;
        transitionDisabled = false;
        pathMotionArc = -1;
        transitionFlags = 0;
        // This is the owner's own map, so sets appended below are reachable through the owner.
        SparseArray<ConstraintSet> confs = owner.constraintSetMap;
        duration = owner.defaultDuration;
        layoutDuringTransition = owner.layoutDuringTransition;
        this.owner = owner;
        // getIndexCount and getIndex visit only the attributes that are present, so absent ones
        // keep the defaults set above.
        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(confFile), R.styleable.Transition);
        int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.Transition_constraintSetEnd) {
                // A layout resource is loaded into a new ConstraintSet stored under its id; an xml
                // resource goes to the owner, and the id it returns replaces endSetId.
                endSetId = a.getResourceId(attr, -1);
                String type = context.getResources().getResourceTypeName(endSetId);
                if ("layout".equals(type)) {
                    ConstraintSet user = new ConstraintSet();
                    user.j(context, endSetId);
                    confs.append(endSetId, user);
                } else if ("xml".equals(type)) {
                    endSetId = owner.parseConstraintSet(context, endSetId);
                }
            } else if (attr == R.styleable.Transition_constraintSetStart) {
                // Resolved like the end set, except that the current startSetId of -1 is the
                // fallback.
                startSetId = a.getResourceId(attr, startSetId);
                String type = context.getResources().getResourceTypeName(startSetId);
                if ("layout".equals(type)) {
                    ConstraintSet user = new ConstraintSet();
                    user.j(context, startSetId);
                    confs.append(startSetId, user);
                } else if ("xml".equals(type)) {
                    startSetId = owner.parseConstraintSet(context, startSetId);
                }
            } else if (attr == R.styleable.Transition_motionInterpolator) {
                // A reference is taken as a resource. A string with '/' after its first character
                // is also read as a resource, while any other string is kept with type -1. Every
                // other value type is read as an integer.
                TypedValue value = a.peekValue(attr);
                if (value.type == TypedValue.TYPE_REFERENCE) {
                    interpolatorId = a.getResourceId(attr, -1);
                    if (interpolatorId != -1) {
                        interpolatorType = -2;
                    }
                } else if (value.type == TypedValue.TYPE_STRING) {
                    interpolatorString = a.getString(attr);
                    if (interpolatorString != null) {
                        if (interpolatorString.indexOf("/") > 0) {
                            interpolatorId = a.getResourceId(attr, -1);
                            interpolatorType = -2;
                        } else {
                            interpolatorType = -1;
                        }
                    }
                } else {
                    interpolatorType = a.getInteger(attr, interpolatorType);
                }
            } else if (attr == R.styleable.Transition_duration) {
                duration = a.getInt(attr, duration);
                // Durations below 8 are raised to 8, so an attribute of 0 gives 8.
                if (duration < 8) {
                    duration = 8;
                }
            } else if (attr == R.styleable.Transition_staggered) {
                staggered = a.getFloat(attr, staggered);
            } else if (attr == R.styleable.Transition_autoTransition) {
                autoTransition = a.getInteger(attr, autoTransition);
            } else if (attr == R.styleable.Transition_android_id) {
                id = a.getResourceId(attr, id);
            } else if (attr == R.styleable.Transition_transitionDisable) {
                transitionDisabled = a.getBoolean(attr, transitionDisabled);
            } else if (attr == R.styleable.Transition_pathMotionArc) {
                pathMotionArc = a.getInteger(attr, -1);
            } else if (attr == R.styleable.Transition_layoutDuringTransition) {
                layoutDuringTransition = a.getInteger(attr, 0);
            } else if (attr == R.styleable.Transition_transitionFlags) {
                transitionFlags = a.getInteger(attr, 0);
            }
        }
        // A missing start attribute leaves startSetId at -1 and marks this transition as using the
        // default start.
        if (startSetId == -1) {
            defaultStart = true;
        }
        // Released only after every attribute has been read; the TypedArray must not be used after
        // this.
        a.recycle();
    }
}
