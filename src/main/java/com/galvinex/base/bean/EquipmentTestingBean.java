package com.galvinex.base.bean;

/** One step of the equipment check: its title, hint, icon and state. */
public class EquipmentTestingBean {
    private String name;
    private String content;
    private int icon;
    /** 1 passed, 2 failed (closed), 3 in progress (waiting), 4 not reached yet. */
    private int state;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
