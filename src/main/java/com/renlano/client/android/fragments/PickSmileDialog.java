/*
 * Shows a frameless 5 by 5 grid of smiley buttons and inserts the chosen smiley into a chat input
 * as text covered by an image span. Each button's id is its position in the grid, and onClick uses
 * that id as an index into the shared smiles table. Each table entry gives a code and the text to
 * insert. The code is looked up in the target's map to find the drawable for the span. Any button
 * tap closes the dialog; with no target it only closes.
 */
package com.renlano.client.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.renlano.client.android.app.activities.ImmersiveDialogFragment;
import com.renlano.client.android.app.base.R;

import java.util.HashMap;

import unnamed.ActivityHolder;
import unnamed.ChatInputController;
import unnamed.CoroutineLauncher;
import unnamed.DrawableSpan;

public class PickSmileDialog extends ImmersiveDialogFragment implements View.OnClickListener {
    
    public ChatInputController smileTarget;
    /**
     * Must be set before buttons are added, since addSmileButton uses it for both width and
     * height.
     */
    public int buttonSize;
    
    public PickSmileDialog() {
    }

    public PickSmileDialog(ChatInputController smileTarget) {
        this.smileTarget = smileTarget;
        // The no-argument constructor skips this style and leaves smileTarget null.
        setStyle(STYLE_NO_FRAME, 0);
    }
    
    public final void addSmileButton(GridLayout layout, int resId) {
        ImageView button = new ImageView(layout.getContext());
        button.setImageResource(resId);
        button.setOnClickListener(this);
        // The id is the child count before adding, so buttons get 0, 1, 2 and so on in the order
        // they are added.
        button.setId(layout.getChildCount());
        button.setScaleType(ImageView.ScaleType.CENTER);
        button.setBackgroundResource(R.drawable.btn_menu);
        layout.addView(button, buttonSize, buttonSize);
    }
    
    @Override
    public void onClick(View v) {
        if (smileTarget != null) {
            // button ids are indexes into the smiles table
            int smileIndex = (char)(v.getId() + (char)0xf020);
            String[] smile = CoroutineLauncher.smiles[smileIndex - 0xf020];
            String code = smile[0];
            String text = smile[1];
            ActivityHolder holder = (ActivityHolder) smileTarget.secondary;
            int resId = (Integer) ((HashMap) holder.map).get(code);
            DrawableSpan span = new DrawableSpan((Context) holder.context, resId, 1);
            Editable editable = ((EditText) smileTarget.primary).getEditableText();
            // Both offsets are -1 when the field has no selection.
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // Without a cursor the smiley goes at the end: for the text "hi" both offsets become
            // 2.
            if (selectionStart < 0) {
                selectionStart = editable.length();
                selectionEnd = selectionStart;
            }
            // A selected range is replaced by the smiley text; a bare cursor simply inserts it.
            editable.replace(selectionStart, selectionEnd, text);
            // The span covers exactly the inserted text: text of length 3 inserted at 2 spans 2 to
            // 5.
            editable.setSpan(span, selectionStart, text.length() + selectionStart, 33);
        }
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.pick_smile, new FrameLayout(getActivity()), false);
        GridLayout layout = (GridLayout) view.findViewById(R.id.smilesGrid);
        layout.setColumnCount(5);
        layout.setRowCount(5);
        
        // Read before the first addSmileButton call, which sizes each button with it.
        buttonSize = getResources().getDimensionPixelOffset(R.dimen.image_button_min_width);
        // Twenty-five buttons fill five rows of five in order, so row 2, column 1 gets id 5.
        addSmileButton(layout, R.drawable.smiles_r1_c1);
        addSmileButton(layout, R.drawable.smiles_r1_c2);
        addSmileButton(layout, R.drawable.smiles_r1_c3);
        addSmileButton(layout, R.drawable.smiles_r1_c4);
        addSmileButton(layout, R.drawable.smiles_r1_c5);
        
        addSmileButton(layout, R.drawable.smiles_r2_c1);
        addSmileButton(layout, R.drawable.smiles_r2_c2);
        addSmileButton(layout, R.drawable.smiles_r2_c3);
        addSmileButton(layout, R.drawable.smiles_r2_c4);
        addSmileButton(layout, R.drawable.smiles_r2_c5);
        
        addSmileButton(layout, R.drawable.smiles_r3_c1);
        addSmileButton(layout, R.drawable.smiles_r3_c2);
        addSmileButton(layout, R.drawable.smiles_r3_c3);
        addSmileButton(layout, R.drawable.smiles_r3_c4);
        addSmileButton(layout, R.drawable.smiles_r3_c5);
        
        addSmileButton(layout, R.drawable.smiles_r4_c1);
        addSmileButton(layout, R.drawable.smiles_r4_c2);
        addSmileButton(layout, R.drawable.smiles_r4_c3);
        addSmileButton(layout, R.drawable.smiles_r4_c4);
        addSmileButton(layout, R.drawable.smiles_r4_c5);
        
        // The last row gets ids 20 to 24, the highest indexes used in the smiles table.
        addSmileButton(layout, R.drawable.smiles_r5_c1);
        addSmileButton(layout, R.drawable.smiles_r5_c2);
        addSmileButton(layout, R.drawable.smiles_r5_c3);
        addSmileButton(layout, R.drawable.smiles_r5_c4);
        addSmileButton(layout, R.drawable.smiles_r5_c5);
        
        return view;
    }
}
