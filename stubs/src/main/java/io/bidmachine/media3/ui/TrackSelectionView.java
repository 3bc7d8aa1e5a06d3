// Stand-in for BidMachine's media player UI (a renamed media3): the track list, a plain LinearLayout whose
// selection the app's own click code keeps in the public fields.
package io.bidmachine.media3.ui;

import android.content.Context;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TrackSelectionView extends LinearLayout {

    // The "none" and "auto" rows.
    public final CheckedTextView d;
    public final CheckedTextView e;
    // The track groups shown.
    @SuppressWarnings("rawtypes")
    public final List g = new ArrayList();
    // Track overrides by track group.
    @SuppressWarnings("rawtypes")
    public final HashMap h = new HashMap();
    // Whether adaptive (several tracks of one group) selections are allowed.
    public boolean i;
    // Whether several groups may be overridden at once.
    public boolean j;
    // Whether the "none" row is selected.
    public boolean m;

    /**
     * Adds only the none and auto rows, with no texts or click handling; media3 also lists a row
     * per track.
     */
    public TrackSelectionView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.d = new CheckedTextView(context);
        this.e = new CheckedTextView(context);
        addView(d);
        addView(e);
    }

    /** Brings the check marks of the "none" and "auto" rows in line with the selection fields. */
    public void a() {
        d.setChecked(m);
        e.setChecked(!m && h.isEmpty());
    }
}
