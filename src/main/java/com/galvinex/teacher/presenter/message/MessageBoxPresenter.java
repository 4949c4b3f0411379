package com.galvinex.teacher.presenter.message;

import android.text.TextUtils;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.CountOfUnreadBean;
import com.galvinex.teacher.bean.SystemMessageBean;
import com.galvinex.teacher.contract.MessageBoxContract;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>描述：消息盒子presenter </p>
 */
public class MessageBoxPresenter extends BasePresenter<MessageBoxContract.MessageBoxView> implements MessageBoxContract.Presenter {
    /**
     * Loads one page of system messages. The loading indicator appears only when isLoading is true
     * and a view is attached, so a silent refresh can call this without showing it.
     */
    public void sysMessageList(final boolean isLoading,final int page, String group) {

        if (isLoading && getView() != null) {
            getView().showLoading();
        }

        JSONObject object = new JSONObject();
        try {
            // TextUtils.isEmpty covers both null and "", so in either case the group key is left
            // out of the request entirely.
            if (!TextUtils.isEmpty(group)) {
                object.put("group", group);
            }
            // type is always 3 for this list, whatever group is passed.
            object.put("type", 3);
            object.putOpt("page", page);
            // Page size is fixed at 10 rows. Any caller that works out whether more pages remain
            // must use the same number.
            object.putOpt("rows", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        APIService proxy = create(APIService.class);
        addSubscribe(proxy.sysMessageList(RequestBodyUtil.convertToRequestBodyJson(object.toString())),
                new BaseObserver<SystemMessageBean>(getView()) {
                    @Override
                    protected void onSuccess(SystemMessageBean data) {
                        if (getView() != null) {
                            // page is handed back with the result so the view knows which request
                            // this data answers.
                            getView().sysMessageListSuccess(page,data);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Rx delivers either onComplete or onError, not both, so this hide belongs
                        // to the success path.
                        super.onComplete();
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView()!=null){
                            // The failed page number is reported too, so the view knows which page
                            // did not load.
                            getView().sysMessageListError(page);
                        }
                    }
                });
    }

    public void batchSetRead() {
        getView().showLoading();
        APIService proxy = create(APIService.class);
        addSubscribe(proxy.batchSetRead(),
                new BaseObserver<Object>(getView()) {
                    @Override
                    protected void onSuccess(Object data) {
                        if (getView() != null) {
                            getView().batchSetReadSuccess();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * The id is echoed back on success so the view can update just that one message.
     */
    public void setCurrentRead(long id) {
        getView().showLoading();
        APIService proxy = create(APIService.class);
        addSubscribe(proxy.setCurrentRead(id),
                new BaseObserver<Object>(getView()) {
                    @Override
                    protected void onSuccess(Object data) {
                        if (getView() != null) {
                            getView().setCurrentReadSuccess(id);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * The unread counts go to the view unchanged. An empty list is passed on like any other.
     */
    public void queryCountOfUnread() {
        getView().showLoading();
        APIService proxy = create(APIService.class);
        addSubscribe(proxy.queryCountOfUnread(),
                new BaseObserver<List<CountOfUnreadBean>>(getView()) {
                    @Override
                    protected void onSuccess(List<CountOfUnreadBean> data) {
                        if (getView() != null) {
                            getView().queryCountOfUnreadSuccess(data);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
