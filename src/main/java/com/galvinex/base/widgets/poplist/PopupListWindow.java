/*
 * Builds its rows afresh on every showListPop call. Each entry gets one inflated TextView,
 * labelled with its action name, in a new LinearLayout that becomes the content. The window is
 * then shown below the anchor. A row tap dismisses the window and passes that row's index in the
 * given list to the listener. The window is focusable and outside-touchable, so a tap outside it
 * closes it.
 */
package com.galvinex.base.widgets.poplist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvinex.teacher.R;

import java.util.List;

/** A drop-down list under an anchor; tapping an entry closes it and reports the entry's position. */
public class PopupListWindow extends PopupWindow {
    private final Context context;

    public interface PopupListListener {
        void onPopupListClick(int position);
    }

    public PopupListWindow(Context context) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The transparent drawable leaves all visible drawing to the inflated layout.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void showListPop(View anchor, List<PopMenuBean> items, PopupListListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent because it becomes the popup's content view.
        LinearLayout list = (LinearLayout) inflater.inflate(R.layout.base_popup_list, null, false);
        // An empty list still shows a popup, with no rows.
        for (int i = 0; i < items.size(); i++) {
            // Passing the list as parent with attach false gives the row the list's layout params;
            // addView attaches it below.
            TextView item = (TextView) inflater.inflate(R.layout.base_item_popup_list, list, false);
            item.setText(items.get(i).getActionName());
            // The loop index is copied because a lambda needs an effectively final value; the
            // third row reports 2.
            int position = i;
            item.setOnClickListener(v -> {
                dismiss();
                if (listener != null) listener.onPopupListClick(position);
            });
            list.addView(item);
        }
        setContentView(list);
        showAsDropDown(anchor);
    }
}
