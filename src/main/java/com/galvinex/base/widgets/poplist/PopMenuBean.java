package com.galvinex.base.widgets.poplist;

/** One entry of a {@link PopupListWindow}. */
public class PopMenuBean {
    private String actionName;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }
}
