// Stand-in for the DateTimePicker widget (com.loper7 date_time_picker, not served on Maven Central):
// a LinearLayout of NumberPickers for the hour, minute and second of a time in milliseconds.
// The fields are read and written in UTC+8, as the callers expect (they shift by 8 hours): after
// setDefaultMillisecond(d - 8 h) the pickers show the duration d as hh:mm:ss, and getMillisecond()
// + 8 h gives back the picked duration. The other fields (date, milliseconds) keep the default's.
package com.loper7.date_time_picker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DateTimePicker extends LinearLayout {
    /** Field codes of setDisplayType and getPicker(). */
    public static final int HOUR = 3, MIN = 4, SECOND = 5;
    private static final String[] TAGS = {"hour", "minute", "second"};
    private static final int[] FIELDS = {Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
    private final NumberPicker[] pickers = new NumberPicker[3];
    private int[] displayType = {HOUR, MIN, SECOND};
    private boolean wrap = true;
    private boolean bold;
    private int themeColor;
    private Function1<? super Long, Unit> listener;

    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setLayout(0);
    }

    /** Shows the layout, whose NumberPickers are tagged "hour", "minute" and "second" (a field
     * without one has no picker); 0 shows three plain pickers. */
    public void setLayout(int layoutId) {
        removeAllViews();
        if (layoutId != 0) LayoutInflater.from(getContext()).inflate(layoutId, this);
        for (int i = 0; i < 3; i++) {
            NumberPicker p = findViewWithTag(TAGS[i]);
            if (p == null && layoutId == 0) addView(p = new NumberPicker(getContext()));
            pickers[i] = p;
            if (p == null) continue;
            p.setMinValue(0);
            p.setMaxValue(i == 0 ? 23 : 59);
            p.setFormatter(v -> String.format(Locale.ROOT, "%02d", v));
            p.setOnValueChangedListener((picker, oldValue, newValue) -> changed());
        }
        apply();
    }

    /** The fields shown, as codes HOUR, MIN, SECOND. */
    public void setDisplayType(int[] types) {
        displayType = types;
        apply();
    }

    /** Shows this time (and tells the listener). */
    public void setDefaultMillisecond(long millisecond) {
        calendar.setTimeInMillis(millisecond);
        apply();
        changed();
    }

    public void setSelectedTextBold(boolean bold) {
        this.bold = bold;
        apply();
    }

    /** The colour of the selected values. */
    public void setThemeColor(int color) {
        themeColor = color;
        apply();
    }

    /** Whether the wheels wrap around (59 to 00). */
    public void setWrapSelectorWheel(boolean wrap) {
        this.wrap = wrap;
        apply();
    }

    /** Called with getMillisecond() when a value is picked or set. */
    public void setOnDateTimeChangedListener(Function1<? super Long, Unit> listener) {
        this.listener = listener;
    }

    /** The time shown: the default's date with the picked hour, minute and second. */
    public long getMillisecond() {
        for (int i = 0; i < 3; i++) if (pickers[i] != null) calendar.set(FIELDS[i], pickers[i].getValue());
        return calendar.getTimeInMillis();
    }

    /** The picker of a field (HOUR, MIN or SECOND), or null. */
    public NumberPicker getPicker(int type) {
        return type >= HOUR && type <= SECOND ? pickers[type - HOUR] : null;
    }

    private void changed() {
        long millisecond = getMillisecond();
        if (listener != null) listener.invoke(millisecond);
    }

    private void apply() {
        for (int i = 0; i < 3; i++) {
            NumberPicker p = pickers[i];
            if (p == null) continue;
            boolean shown = false;
            for (int type : displayType) shown |= type == HOUR + i;
            p.setVisibility(shown ? VISIBLE : GONE);
            p.setValue(calendar.get(FIELDS[i]));
            p.setWrapSelectorWheel(wrap);
            for (int j = 0; j < p.getChildCount(); j++) {
                if (!(p.getChildAt(j) instanceof EditText)) continue;
                EditText text = (EditText) p.getChildAt(j);
                text.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                if (themeColor != 0) text.setTextColor(themeColor);
            }
        }
    }
}
