package com.evvoria.scaner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TableLayout;

/**
 * A TableLayout whose RadioButtons, nested in its TableRows, act as one group: checking one
 * unchecks the others. Click listeners stay free for the screen, because the group follows the
 * checked state instead.
 */
public class ToggleButtonGroupTableLayout extends TableLayout implements CompoundButton.OnCheckedChangeListener {
    private RadioButton activeRadioButton;

    public ToggleButtonGroupTableLayout(Context context) {
        super(context);
    }

    public ToggleButtonGroupTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A TableRow arrives here with its buttons already inside it, as the inflater fills a row
     * before adding it.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        joinGroup(child);
    }

    private void joinGroup(View view) {
        if (view instanceof RadioButton) {
            RadioButton radioButton = (RadioButton) view;
            radioButton.setOnCheckedChangeListener(this);
            if (radioButton.isChecked()) {
                onCheckedChanged(radioButton, true);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                joinGroup(group.getChildAt(i));
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            RadioButton previous = activeRadioButton;
            activeRadioButton = (RadioButton) buttonView;
            if (previous != null && previous != buttonView) {
                previous.setChecked(false);
            }
        } else if (buttonView == activeRadioButton) {
            activeRadioButton = null;
        }
    }

    /**
     * The id of the checked RadioButton, or View.NO_ID when none is checked.
     */
    public int getCheckedRadioButtonId() {
        return activeRadioButton != null ? activeRadioButton.getId() : View.NO_ID;
    }
}
