package com.common.im.contract;

import com.common.im.bean.ContactRoomListBean;
import com.common.im.bean.RongIMUserInfo;
import com.galvinex.base.presenter.view.BaseView;

import java.util.List;

public interface SelectContactContract {

    interface SelectContactView extends BaseView {

        /** The friends and groups to choose from, each list possibly empty. */
        void getContactsSuccess(List<RongIMUserInfo> friends, List<ContactRoomListBean> groups);
    }
}
