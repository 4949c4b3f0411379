/*
 * The presenter requests a page of received comments and takes comment type and status strings.
 * The view gets the page or an error, tagged with the page number.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.ReceivedCommentListBean;

public interface ReceivedCommentContract {

    interface Presenter {

        void queryReceivedComment(boolean showDialog, String commentType, String commentStatus, int pageNo);
    }

    interface ReceivedCommentView extends BaseView {

        void queryCommentSuccess(int curPage, ReceivedCommentListBean bean);

        void queryCommentError(int curPage);
    }
}
