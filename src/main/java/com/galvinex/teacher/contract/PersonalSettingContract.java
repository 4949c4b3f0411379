/*
 * The presenter requests the setting details, and the view receives them as TeacherUserInfo. The
 * view also receives image upload success or failure and the result of submitting details.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.TeacherUserInfo;
import com.galvinex.usercenter.bean.SetDetailBean;

public interface PersonalSettingContract {

    interface Presenter {

        void getSetDetail();
    }

    interface PersonalSettingView extends BaseView {

        void upLoadImageSuccess(String url);

        void upLoadImageFailure();

        void submitSetDetailSuccess(SetDetailBean baseJson);

        void getSetDetailSuccess(TeacherUserInfo data);
    }
}
