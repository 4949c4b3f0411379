/*
 * Loads contacts in two requests run one after the other: the friends request starts first, and
 * only its success starts the groups request, which carries the friends along. The view is told
 * once, with both lists, after the groups arrive.
 */
package com.common.im.presenter;

import com.common.im.api.IMApi;
import com.common.im.bean.ContactRoomListBean;
import com.common.im.bean.RongIMUserInfo;
import com.common.im.contract.SelectContactContract;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Loads the friends and the groups a conversation can be chosen from.
 */
public class SelectContactPresenter extends BasePresenter<SelectContactContract.SelectContactView> {

    /** The friends, then the groups; the view gets both once the second answer is in. */
    public void getContacts() {
        getView().showLoading();
        addSubscribe(create(IMApi.class).queryFriendList(), new BaseObserver<List<RongIMUserInfo>>(getView()) {
            @Override
            protected void onSuccess(List<RongIMUserInfo> friends) {
                // A null friend list becomes empty, so the view can always iterate it.
                getGroups(friends == null ? new ArrayList<>() : friends);
            }

            // Left empty, so finishing the friends request runs none of the base observer's
            // completion handling while the groups are still loading.
            @Override
            public void onComplete() {
            }
        });
    }

    private void getGroups(List<RongIMUserInfo> friends) {
        // An empty body sets neither type nor search, so the server is asked for the groups
        // without those filters.
        addSubscribe(create(IMApi.class).queryGroupList(new HashMap<>()), new BaseObserver<List<ContactRoomListBean>>(getView()) {
            @Override
            protected void onSuccess(List<ContactRoomListBean> groups) {
                // The view is checked because it may be detached before the second answer arrives;
                // a null group list is replaced by an empty one.
                if (getView() != null) {
                    getView().getContactsSuccess(friends, groups == null ? new ArrayList<>() : groups);
                }
            }
        });
    }
}
