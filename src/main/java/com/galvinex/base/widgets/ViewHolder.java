/*
 * Caches views by id, so findViewById runs once for each id found; later getView calls return the
 * view stored in the SparseArray.
 */
package com.galvinex.base.widgets;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;

/** Finds, and remembers, the views of a {@link DialogUtil} dialog's layout. */
public class ViewHolder {
    private final View root;
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View root) {
        this.root = root;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int id) {
        View view = views.get(id);
        // A null lookup is stored too, so an id missing from the layout is searched again on every
        // call.
        if (view == null) {
            view = root.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }
}
