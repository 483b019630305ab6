/*
 * Stand-in for the option picker of the Android-PickerView library (com.bigkoo.pickerview), which no
 * registry serves. Only what this app calls: a Builder with its setters, setPicker(List) and show().
 * show() opens a dialog with cancel and submit texts above a single-choice list of the options, the row
 * given to setSelectOptions picked at first; a tapped row becomes the picked one and submit reports its
 * index to the listener (one column only, so options2 and options3 are 0). The list does not wrap round
 * and has no labels, so setCyclic and isCenterLabel change nothing here.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private static final int VISIBLE_ROWS = 5;
    private static final float OPTION_TEXT_SP = 18;

    private final Builder builder;
    private List<T> options;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> options) {
        this.options = options;
    }

    public void show() {
        Context context = builder.context;
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = barText(context, builder.cancelText, builder.cancelColor);
        TextView submit = barText(context, builder.submitText, builder.submitColor);
        View space = new View(context);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        root.addView(bar);

        // If setLineSpacingMultiplier is never called, the multiplier stays 0, so the rows and the
        // list are 0 high; the library's picker uses 1.6 when it is not set.
        int rowHeight = (int) (px(context, TypedValue.COMPLEX_UNIT_SP, OPTION_TEXT_SP) * builder.lineSpacingMultiplier);
        ListView list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<T>(context, 0, options) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
                row.setLayoutParams(new ListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
                row.setGravity(Gravity.CENTER);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, OPTION_TEXT_SP);
                row.setText(String.valueOf(getItem(position)));
                row.setTextColor(list.isItemChecked(position) ? builder.textColorCenter : Color.GRAY);
                return row;
            }
        });
        if (builder.selectOption >= 0 && builder.selectOption < options.size()) {
            list.setItemChecked(builder.selectOption, true);
            list.setSelection(builder.selectOption);
        }
        list.setOnItemClickListener((parent, view, position, id) -> list.invalidateViews());
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                rowHeight * Math.min(VISIBLE_ROWS, Math.max(1, options.size()))));

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            int picked = list.getCheckedItemPosition();
            dialog.dismiss();
            // Nothing is reported when no row is checked, which happens when setSelectOptions is
            // out of range and no row was tapped; the library's wheel always has a current item
            // and reports it.
            if (picked != ListView.INVALID_POSITION && builder.listener != null) {
                builder.listener.onOptionsSelect(picked, 0, 0, v);
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private TextView barText(Context context, String text, int color) {
        TextView view = new TextView(context);
        int padding = (int) px(context, TypedValue.COMPLEX_UNIT_DIP, 15);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        view.setTextColor(color);
        // If setSubCalSize is never called, subCalSize stays 0, so the bar texts get size 0; the
        // library uses 17 sp when it is not set.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.subCalSize);
        return view;
    }

    private static float px(Context context, int unit, float value) {
        return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String submitText;
        private String cancelText;
        private int subCalSize;
        private boolean outSideCancelable;
        private int submitColor;
        private int cancelColor;
        private int textColorCenter;
        private float lineSpacingMultiplier;
        private int selectOption;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        /** Text size (sp) of the submit and cancel texts. */
        public Builder setSubCalSize(int subCalSize) {
            this.subCalSize = subCalSize;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        /** A colour int (not a resource id). */
        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        /** A colour int (not a resource id). */
        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        /** The colour int of the picked row. */
        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        /** Row height as a multiple of the option text size. */
        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            return this;
        }

        /** The row picked when the picker opens. */
        public Builder setSelectOptions(int option1) {
            this.selectOption = option1;
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
