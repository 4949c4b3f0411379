/*
 * Loads the sheet-music list for the home page, one page of ten at a time. The list can be
 * filtered by a search string and by a subject, and only entries whose audit status is PASS are
 * requested. querySubjectItem fetches the subject list for the view, and getUserInfo issues the
 * user-info request. Results are forwarded to the view after a null check. Only the list query
 * reports failures, passing back the page that failed.
 */
package com.galvinex.teacher.presenter.homePage;

import android.text.TextUtils;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.HomePageSheetMusicListBean;
import com.galvinex.teacher.bean.QuerySubjectBean;
import com.galvinex.teacher.bean.request.SheetMusicEntry;
import com.galvinex.teacher.contract.SheetMusicPageContract;
import com.galvinex.usercenter.bean.UserInfo;

import java.util.List;

public class SheetMusicPagePresenter extends BasePresenter<SheetMusicPageContract.SheetMusicPageView> implements SheetMusicPageContract.Presenter {
    /**
     * Sent as auditStatus with every list query.
     */
    public static final String SHEET_MUSIC_STATUS_PASS = "PASS";

    public void getUserInfo() {
        APIService apiService = create(APIService.class);
        addSubscribe(apiService.getUserInfo(), new BaseObserver<UserInfo>(getView()) {
            @Override
            protected void onSuccess(UserInfo data) {

            }
        });
    }

    public void getSheetMusicList(boolean isLoading, final int page, String sheetMusicName, String subjectId) {
        if (isLoading) {
            if (getView() != null) {
                getView().showLoading();
            }
        }
        SheetMusicEntry entry = new SheetMusicEntry();
        // sheetMusicName goes into idAndName unchanged; this method does no trimming or emptiness
        // check.
        entry.idAndName = sheetMusicName;
        // subjectId arrives as a string, and "0" means no filter. TextUtils.equals is null-safe,
        // so a null subjectId does not equal "0" and is assigned as null.
        if (!TextUtils.equals(subjectId, "0")){
            entry.subjectIds = subjectId;
        }
        entry.auditStatus = SHEET_MUSIC_STATUS_PASS;
        entry.page = page;
        entry.rows = 10;
        APIService apiService = create(APIService.class);
        addSubscribe(apiService.getSheetMusicList(entry), new BaseObserver<HomePageSheetMusicListBean>(getView()) {
            @Override
            protected void onSuccess(HomePageSheetMusicListBean homePageSheetMusicListBean) {
                if (getView() != null) {
                    getView().getSheetMusicListSuccess(page, homePageSheetMusicListBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getView() != null) {
                    getView().getSheetMusicListError(page);
                }
            }
        });
    }

    public void querySubjectItem() {
        APIService apiService = create(APIService.class);
        addSubscribe(apiService.querySubjectItem(), new BaseObserver<List<QuerySubjectBean>>(getView()) {
            @Override
            protected void onSuccess(List<QuerySubjectBean> data) {
                if (getView() != null) {
                    getView().querySubjectItemSuccess(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures to load subjects are not reported to the view; querySubjectItemSuccess
                // simply never fires.
                super.onError(e);
            }
        });
    }
}
