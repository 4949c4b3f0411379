/*
 * The presenter requests the teacher style info. The view receives it along with the user profile,
 * the image, video and video cover upload results, the detail submission result, the contact room
 * list and the saved style.
 */
package com.galvinex.teacher.contract;

import com.common.im.bean.ContactRoomListBean;
import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.TeacherSelfStyleInfoBean;
import com.galvinex.teacher.bean.TeacherUserInfo;
import com.galvinex.usercenter.bean.SetDetailBean;

import java.util.List;

/**
 * 老师风格设置
 */
public interface MineStylePageContract {

    interface Presenter {

        void getTeacherSelfStyle();
    }

    interface MineStylePageView extends BaseView {
        void getSelfStyleSuccess(TeacherSelfStyleInfoBean baseJson);

        void getUserInfoSuccess(TeacherUserInfo data);

        void upLoadImageSuccess(String url);

        void upLoadImageFailure();

        void submitSetDetailSuccess(SetDetailBean baseJson);

        /**
         * Video upload success delivers a StyleVideoBean rather than a plain String. The image and
         * cover upload callbacks pass a String.
         */
        void upLoadVideoSuccess(TeacherSelfStyleInfoBean.StyleVideoBean url);

        void upLoadVideoCoverSuccess(String url);

        void upLoadVideoCoverFail();

        void upLoadVideoFailure();

        void getFunGroupList(List<ContactRoomListBean> group);

        void saveTeacherStyleSuccess(TeacherSelfStyleInfoBean data);

    }
}
