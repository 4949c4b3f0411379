/*
 * The view side of group creation, told the created group once the server's answer arrives.
 */
package com.common.im.contract;

import com.common.im.bean.ContactRoomListBean;
import com.galvinex.base.presenter.view.BaseView;

public interface CreateGroupContract {

    interface CreateGroupView extends BaseView {

        void createGroupSuccess(ContactRoomListBean group);
    }
}
