/*
 * Loads paged score lists for the bound view and takes a score down. Both list queries build the
 * same JSON body: subject filter, search text, page and a fixed page size of 10. They differ in
 * endpoint, and only the first also sends auditStatus. Both report back through
 * queryMusicListSuccess or queryMusicListError with the requested page. takeDownMusicSheet sends
 * one id and signals success with no data.
 */
package com.galvinex.teacher.presenter.score;

import android.text.TextUtils;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.MusicSheetListBean;
import com.galvinex.teacher.contract.MineScoreContract;

import org.json.JSONException;
import org.json.JSONObject;

public class MineScorePresenter extends BasePresenter<MineScoreContract.MineScoreView> implements MineScoreContract.Presenter {

    public void queryPageCourseGroup(boolean showLoading, String subjectIds, String searchKey, int page, String auditStatus) {
        if(showLoading&&getView()!=null){
            getView().showLoading();
        }
        // subjectIds is left out when it is empty or "0", so "0" means no subject filter. Example:
        // subjectIds "0", searchKey "abc", page 2 and auditStatus "1" give a body with auditStatus
        // "1", idAndName "abc", page 2 and rows 10, and no subjectIds.
        JSONObject object = new JSONObject();
        try {
            if (!TextUtils.isEmpty(subjectIds)&&!TextUtils.equals(subjectIds,"0")){
                object.put("subjectIds", subjectIds);
            }
            // Android's org.json put removes the key when the value is null, so a null auditStatus
            // or searchKey is simply not sent.
            object.put("auditStatus", auditStatus);
            object.put("idAndName",searchKey);
            object.putOpt("page",page);
            object.putOpt("rows", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addSubscribe(create(APIService.class).queryMusicList(RequestBodyUtil.convertToRequestBodyJson(object.toString())), new BaseObserver<MusicSheetListBean>(getView()) {
            @Override
            protected void onSuccess(MusicSheetListBean data) {
                // The requested page is passed back with the data, and also with a failure.
                if(getView()!=null)
                    getView().queryMusicListSuccess(page,data);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // This runs whether or not showLoading was true.
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(getView()!=null){
                    getView().queryMusicListError(page);
                }
            }
        });
    }

    /**
     * Builds the same body as queryPageCourseGroup minus auditStatus and sends it to
     * queryBuyMusicList. Results arrive through the same view callbacks, so the view cannot tell
     * which query answered.
     */
    public void queryBuyMusicSheet(boolean showLoading, String subjectIds, String searchKey, int page, String auditStatus) {
        if(showLoading&&getView()!=null){
            getView().showLoading();
        }
        JSONObject object = new JSONObject();
        try {
            if (!TextUtils.isEmpty(subjectIds)&&!TextUtils.equals(subjectIds,"0")){
                object.put("subjectIds", subjectIds);
            }
            object.put("idAndName",searchKey);
            object.putOpt("page",page);
            object.putOpt("rows", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addSubscribe(create(APIService.class).queryBuyMusicList(RequestBodyUtil.convertToRequestBodyJson(object.toString())), new BaseObserver<MusicSheetListBean>(getView()) {
            @Override
            protected void onSuccess(MusicSheetListBean data) {
                if(getView()!=null)
                    getView().queryMusicListSuccess(page,data);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(getView()!=null){
                    getView().queryMusicListError(page);
                }
            }
        });
    }
    /**
     * 下架乐谱
     * @param id  乐谱id
     */
    public void takeDownMusicSheet(String id) {
        // The response body is ignored; only success is reported to the view.
        if(getView()!=null) getView().showLoading();
        addSubscribe(create(APIService.class).takeDownMusicSheet(id), new BaseObserver<Object>(getView()) {

            @Override
            protected void onSuccess(Object data) {
                if(getView()!=null){
                    getView().takeDownMusicSheetSuccess();
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
