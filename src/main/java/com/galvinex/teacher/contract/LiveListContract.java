/*
 * The view receives a page of live list data and, separately, playback entries as an ArrayList of
 * LivePlayBackDataBean. The presenter declares nothing.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.LiveListBean;
import com.galvinex.teacher.bean.LivePlayBackDataBean;

import java.util.ArrayList;

public interface LiveListContract {

    interface LiveListView extends BaseView {


        void getListDataSuccess(int page, LiveListBean bean);
        void getPlaybackDataSuccess(ArrayList<LivePlayBackDataBean> bean);

    }

    interface Presenter {

    }
}
