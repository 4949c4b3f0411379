/* Stand-in for Android-PickerView's OptionsPickerView (the library is not served on Maven Central). */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;
import com.galvinex.teacher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker of one list: the wheel options1 of the app's layout shows the items (their
 * {@link IPickerViewData} text, else their string); {@link #returnData()} hands the picked position on.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel = root.findViewById(R.id.options1);
        if (wheel != null) style(wheel, options.labels[0]);
        // one level only: the second and third wheels have nothing to show
        for (int id : new int[]{R.id.options2, R.id.options3}) {
            View other = root.findViewById(id);
            if (other != null) other.setVisibility(View.GONE);
        }
        customize();
    }

    public void setPicker(List<T> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                        : String.valueOf(item));
            }
        }
        if (wheel != null) wheel.setItems(texts);
    }

    public void setSelectOptions(int option1) {
        if (wheel != null) wheel.setCurrentItem(option1);
    }

    /** Hands the picked position to the listener (the unused second and third levels are 0). */
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel == null ? 0 : wheel.getCurrentItem(), 0, 0, root);
        }
    }
}
