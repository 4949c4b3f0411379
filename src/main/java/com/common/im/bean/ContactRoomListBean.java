package com.common.im.bean;

/**
 * A chat group the teacher's fans can join (the answer of {@code api-teacher/imGroup/queryAll}): its
 * chat id, name, introduction and picture.
 */
public class ContactRoomListBean {
    private String id;
    private String name;
    private String introduce;
    private String img;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getImg() {
        return img;
    }
}
