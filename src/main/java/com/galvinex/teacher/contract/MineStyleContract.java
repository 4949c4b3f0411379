/*
 * The presenter requests the teacher style info, and the view receives it along with a contact
 * room list. The MineStylePageView here is a separate type from the one in MineStylePageContract.
 */
package com.galvinex.teacher.contract;

import com.common.im.bean.ContactRoomListBean;
import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.TeacherSelfStyleInfoBean;

import java.util.List;

public interface MineStyleContract {

    interface Presenter {

        void getTeacherSelfStyle();
    }

    interface MineStylePageView extends BaseView {
        void getSelfStyleSuccess(TeacherSelfStyleInfoBean bean);

        void getFunGroupList(List<ContactRoomListBean> beans);

    }
}
