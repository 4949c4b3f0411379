/*
 * Loads one page of temporary live rooms filtered by state, and the playback entries for a given
 * room, and forwards the results to LiveListView. getLiveListData sends a JSON body with a fixed
 * page size and room type TEMP. getLivePlaybackData passes the room uid straight to the API call
 * without a body. In both, success is delivered only while a view is attached, and errors go to
 * BaseObserver's handling.
 */
package com.galvinex.teacher.presenter.live;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.LiveListBean;
import com.galvinex.teacher.bean.LivePlayBackDataBean;
import com.galvinex.teacher.contract.LiveListContract;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveListPresenter extends BasePresenter<LiveListContract.LiveListView> implements LiveListContract.Presenter {
    /**
     * When showLoading is false, the request is sent without the loading indicator. page is final
     * so that the anonymous observer can return it with the data, and the view learns which page
     * the items belong to.
     */
    public void getLiveListData(boolean showLoading, String liveState,final int page){
        if(showLoading){
            if(getView() != null){
                getView().showLoading();
            }
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("liveState",liveState);
            jsonObject.putOpt("page",page);
            jsonObject.putOpt("roomType","TEMP");
            // Each page holds at most 10 rows. The page number is sent exactly as the caller gives
            // it, with no check that it is positive.
            jsonObject.putOpt("rows",10);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        addSubscribe(create(APIService.class).getLiveListData(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<LiveListBean>(getView()) {
            @Override
            protected void onSuccess(LiveListBean data) {
                if (getView() != null) {
                    getView().getListDataSuccess(page,data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    public void getLivePlaybackData(String liveRoomUid) {
        if(getView() != null) {
            getView().showLoading();
        }
        // Unlike the list call, this one shows loading every time, and it hands the whole
        // ArrayList to the view.
        addSubscribe(create(APIService.class).getLivePlaybackData(liveRoomUid), new BaseObserver<ArrayList<LivePlayBackDataBean>>(getView()) {
            @Override
            protected void onSuccess(ArrayList<LivePlayBackDataBean> data) {
                if(getView()!=null){
                    getView().getPlaybackDataSuccess(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
