package com.galvinex.base.widgets;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentManager;

/** Shows a layout as a centred dialog and lets the caller fill it in. */
public class DialogUtil {
    public interface ShowListener {
        /** Called once the layout's views exist; set texts and click listeners here. */
        void onShow(ViewHolder holder, BaseDialog dialog);
    }

    public static BaseDialog showInCenter(FragmentManager fragmentManager, @LayoutRes int layout, ShowListener listener) {
        BaseDialog dialog = BaseDialog.newInstance(layout, listener);
        dialog.show(fragmentManager, "DialogUtil");
        return dialog;
    }
}
