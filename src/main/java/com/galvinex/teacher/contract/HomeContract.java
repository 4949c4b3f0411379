/*
 * Declares the home screen contract. The view has eight callbacks, each delivering one bean: help
 * center content, hot sheet music, hot albums, home counts, award status, live and video, the home
 * menu, and a list of unread counts. None of the eight reports a failure. The presenter declares
 * no methods.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.AwardStatusBean;
import com.galvinex.teacher.bean.CountOfUnreadBean;
import com.galvinex.teacher.bean.HelpCenterContentBean;
import com.galvinex.teacher.bean.HomeCountBean;
import com.galvinex.teacher.bean.HomeHotAlbumListBean;
import com.galvinex.teacher.bean.HomeHotMusicSheetBean;
import com.galvinex.teacher.bean.HomeLiveAndVideoBean;
import com.galvinex.teacher.bean.HomeMenuBean;

import java.util.List;

public interface HomeContract {

    interface HomeView extends BaseView {
        void helpCenterContentListSuccess(HelpCenterContentBean bean);

        void getHotMusicSheetListSuccess(HomeHotMusicSheetBean bean);

        void getHotAlbumListSuccess(HomeHotAlbumListBean bean);

        void getHomeCountSuccess(HomeCountBean bean);

        void getAwardStatus(AwardStatusBean bean);

        void queryLiveAndVideoSuccess(HomeLiveAndVideoBean bean);

        void appHomeSuccess(HomeMenuBean bean);

        void queryCountOfUnreadSuccess(List<CountOfUnreadBean> bean);
    }

    interface Presenter {

    }
}
