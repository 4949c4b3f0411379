/* Stand-in for Android-PickerView's TimePickerView (the library is not served on Maven Central). */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import com.galvinex.teacher.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A date/time picker: the wheels year, month, day, hour, min, second of the app's layout offer the
 * values inside the range; {@link #returnData()} hands the picked date to the listener.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[6];
    /** The value of item 0 of each wheel (month zero-based, as Calendar keeps it). */
    private final int[] first = new int[6];
    private final Calendar start;
    private final Calendar end;
    private Calendar selected;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = copy(options.startDate);
        end = copy(options.endDate);
        if (options.startDate == null) start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        if (options.endDate == null) end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        selected = copy(options.date);
        for (int i = 0; i < 6; i++) {
            WheelView wheel = root.findViewById(IDS[i]);
            if (wheel == null) continue;
            wheels[i] = wheel;
            style(wheel, i < options.labels.length ? options.labels[i] : null);
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            final int column = i;
            wheel.setOnItemSelectedListener(index -> onWheel(column, index));
        }
        fill();
        customize();
    }

    private static Calendar copy(Calendar calendar) {
        Calendar c = Calendar.getInstance();
        if (calendar != null) c.setTimeInMillis(calendar.getTimeInMillis());
        return c;
    }

    /** Shows {@code date} on the wheels. */
    public void setDate(Calendar date) {
        selected = copy(date);
        fill();
    }

    /** Hands the date on the wheels to the listener. */
    public void returnData() {
        // the wheel positions are what counts, however they were moved: all are read before any is
        // applied, as applying one refills the others
        int[] picked = new int[6];
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) picked[i] = first[i] + wheels[i].getCurrentItem();
        }
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null && picked[i] != selected.get(FIELDS[i])) onWheel(i, picked[i] - first[i]);
        }
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(selected.getTime(), root);
    }

    private void onWheel(int column, int index) {
        int value = first[column] + index;
        if (column <= 1) {
            // a new year or month can have fewer days: keep the day inside it
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(FIELDS[column], value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            selected.set(FIELDS[column], value);
        }
        fill();
    }

    /** Keeps the selection inside the range and gives each wheel the values that stay inside it. */
    private void fill() {
        if (selected.before(start)) selected.setTimeInMillis(start.getTimeInMillis());
        if (selected.after(end)) selected.setTimeInMillis(end.getTimeInMillis());
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min = atStart ? start.get(FIELDS[i]) : selected.getActualMinimum(FIELDS[i]);
            int max = atEnd ? end.get(FIELDS[i]) : selected.getActualMaximum(FIELDS[i]);
            if (i == 0) {
                min = start.get(Calendar.YEAR);
                max = end.get(Calendar.YEAR);
            }
            int value = selected.get(FIELDS[i]);
            atStart = atStart && value == start.get(FIELDS[i]);
            atEnd = atEnd && value == end.get(FIELDS[i]);
            first[i] = min;
            WheelView wheel = wheels[i];
            if (wheel == null) continue;
            List<String> items = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                int shown = i == 1 ? v + 1 : v;
                items.add(i >= 3 ? String.format(Locale.ROOT, "%02d", shown) : String.valueOf(shown));
            }
            wheel.setItems(items);
            wheel.setCurrentItem(value - min);
        }
    }
}
