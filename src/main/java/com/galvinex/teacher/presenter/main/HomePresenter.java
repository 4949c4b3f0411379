/*
 * Drives the teacher home screen: counts, help-center entries, unread counts, live and video
 * items, the home menu, hot albums and music sheets filtered by subject, award status and the
 * subject list. Each method makes one API call through addSubscribe with a BaseObserver. Several
 * pass the result to a matching HomeView callback after a null check on the view. Some first show
 * loading, and some build a JSON body while others send none or a map. The current subject id
 * links getHotAlbumList, getHotMusicSheetList and syncSubjectFilter: an empty id removes the
 * filter from both list requests and makes the sync return early.
 */
package com.galvinex.teacher.presenter.main;

import android.text.TextUtils;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.AwardStatusBean;
import com.galvinex.teacher.bean.CountOfUnreadBean;
import com.galvinex.teacher.bean.HelpCenterContentBean;
import com.galvinex.teacher.bean.HomeCountBean;
import com.galvinex.teacher.bean.HomeHotAlbumListBean;
import com.galvinex.teacher.bean.HomeHotMusicSheetBean;
import com.galvinex.teacher.bean.HomeLiveAndVideoBean;
import com.galvinex.teacher.bean.HomeMenuBean;
import com.galvinex.teacher.bean.TeachableInstrumentBean;
import com.galvinex.teacher.bean.TeacherUserInfo;
import com.galvinex.teacher.contract.HomeContract;
import com.galvinex.usercenter.bean.UserInfo;
import com.galvinex.usercenter.helper.UserHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePresenter extends BasePresenter<HomeContract.HomeView> implements HomeContract.Presenter {

    /**
     * The request is sent, but the success handler passes nothing on, so only BaseObserver's own
     * handling applies to the response.
     */
    public void getUserInfo(){
        addSubscribe(create(APIService.class).getUserInfo(), new BaseObserver<UserInfo>(getView()) {
            @Override
            protected void onSuccess(UserInfo data) {

            }

        });
    }

    /**
     * Like getUserInfo above, the teacher info arrives but is not forwarded to the view.
     */
    public void getTeacherUserInfo(){
        addSubscribe(create(APIService.class).getTeacherUserInfo(), new BaseObserver<TeacherUserInfo>(getView()) {
            @Override
            protected void onSuccess(TeacherUserInfo data) {

            }

        });

    }

    /**
     * No body and no loading indicator. The counts go straight to getHomeCountSuccess.
     */
    public void getHomeCount(){
        addSubscribe(create(APIService.class).getHomeCount(), new BaseObserver<HomeCountBean>(getView()) {
            @Override
            protected void onSuccess(HomeCountBean data) {
                if (getView() != null) {
                    getView().getHomeCountSuccess(data);
                }
            }

            // onComplete and onError only delegate to BaseObserver. The same holds for the
            // matching overrides in the methods below.
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }



    /**
     * Every field is fixed: catalog id string "2", type TEACHER, status 1, and the first page of
     * at most 10 rows. Each call therefore makes the same request.
     */
    public void helpCenterContentList(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("catalogIds", "2");
            jsonObject.putOpt("catalogType","TEACHER");
            jsonObject.putOpt("page", 1);
            jsonObject.putOpt("status",1);
            jsonObject.putOpt("rows",10);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        addSubscribe(create(APIService.class).helpCenterContentList(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<HelpCenterContentBean>(getView()) {
            @Override
            protected void onSuccess(HelpCenterContentBean data) {
                if (getView() != null) {
                    getView().helpCenterContentListSuccess(data);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    /**
     * The server's list of unread counts is passed to the view whole, with no filtering or summing
     * here.
     */
    public void queryCountOfUnread(){

        addSubscribe(create(APIService.class).queryCountOfUnread(), new BaseObserver<List<CountOfUnreadBean>>(getView()) {
            @Override
            protected void onSuccess(List<CountOfUnreadBean> data) {
                if (getView() != null) {
                    getView().queryCountOfUnreadSuccess(data);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    public void queryLiveAndVideo() {
        addSubscribe(create(APIService.class).queryLiveAndVideo(), new BaseObserver<HomeLiveAndVideoBean>(getView()) {
            @Override
            protected void onSuccess(HomeLiveAndVideoBean data) {
                if (getView() != null) {
                    getView().queryLiveAndVideoSuccess(data);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    /**
     * Unlike the other loaders, this calls showLoading without a null check. The body always
     * carries platform android, version "1" and client type TEACHER.
     */
    public void appHome() {
        getView().showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("platform", "android");
            jsonObject.putOpt("version", "1");
            jsonObject.putOpt("clientType","TEACHER");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        addSubscribe(create(APIService.class).appHome(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<HomeMenuBean>(getView()) {
            @Override
            protected void onSuccess(HomeMenuBean data) {
                if (getView() != null) {
                    getView().appHomeSuccess(data);
                }
            }

        });
    }

    /**
     * albumStatus YES is always sent. subjectIds is added only when the id is non-empty, so a null
     * or "" id produces a request with no subject filter.
     */
    public void getHotAlbumList(String currentSubjectId) {
        if (getView() != null) {
            getView().showLoading();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("albumStatus", "YES");
            if (!TextUtils.isEmpty(currentSubjectId)) {
                jsonObject.putOpt("subjectIds", currentSubjectId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        addSubscribe(create(APIService.class).getHotAlbumList(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<HomeHotAlbumListBean>(getView()) {
            @Override
            protected void onSuccess(HomeHotAlbumListBean data) {
                if (getView() != null) {
                    getView().getHotAlbumListSuccess(data);
                }
            }
        });
    }

    public void getHotMusicSheetList(String currentSubjectId) {
        if (getView() != null) {
            getView().showLoading();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // myself is always false. subjectIds follows the same empty-id rule as
            // getHotAlbumList.
            jsonObject.putOpt("myself", false);
            if (!TextUtils.isEmpty(currentSubjectId)) {
                jsonObject.putOpt("subjectIds", currentSubjectId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        addSubscribe(create(APIService.class).getHotMusicSheetList(RequestBodyUtil.convertToRequestBodyJson(jsonObject.toString())), new BaseObserver<HomeHotMusicSheetBean>(getView()) {
            @Override
            protected void onSuccess(HomeHotMusicSheetBean data) {
                if (getView() != null) {
                    getView().getHotMusicSheetListSuccess(data);
                }
            }
        });
    }

    /**
     * Once UserHelper reports the award dialog tip as completed, the method returns without any
     * request, so getAwardStatus on the view is never called on that path.
     */
    public void getAwardStatus(){
        if (UserHelper.getShowAwardDialogTipIsCompleted()) {
            return;
        }
        addSubscribe(create(APIService.class).getAwardStatus(), new BaseObserver<AwardStatusBean>(getView()) {
            @Override
            protected void onSuccess(AwardStatusBean data) {
                if (getView() != null) {
                    getView().getAwardStatus(data);
                }
            }

        });
    }

    /**
     * A null or empty id returns before any request. Otherwise the id is sent in a map under
     * subjectId, and the success result is ignored.
     */
    public void syncSubjectFilter(String currentSubjectId) {
        if (TextUtils.isEmpty(currentSubjectId)) {
            return;
        }
        Map<String,String> map = new HashMap<>();
        map.put("subjectId", currentSubjectId);
        addSubscribe(create(APIService.class).syncSubjectFilter(map), new BaseObserver<Object>(getView()) {
            @Override
            protected void onSuccess(Object data) {
            }
        });
    }

    /**
     * Loading is shown and the subject list is fetched, but the success branch checks the view and
     * calls nothing on it, so the list goes no further than BaseObserver.
     */
    public void queryAllSubjects() {
        if (getView() != null) {
            getView().showLoading();
        }
        addSubscribe(create(APIService.class).subjectSelect(), new BaseObserver<List<TeachableInstrumentBean>>(getView()) {
            @Override
            protected void onSuccess(List<TeachableInstrumentBean> data) {

                if (getView() != null) {
                }
            }
        });
    }
}
