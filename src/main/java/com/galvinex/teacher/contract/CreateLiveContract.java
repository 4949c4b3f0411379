/*
 * The view receives an uploaded image string, an upload failure and the live creation result. The
 * presenter only creates a temporary live from a name, host id and start and end times.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;

public interface CreateLiveContract {

    interface CreateLiveView extends BaseView {

        void upLoadImageSuccess(String content);
        void onCreateLiveSuccess(String content);
        void upLoadImageFailure();
    }

    interface Presenter {

        void createTempLive(String liveName, String liveHostId, String liveStartTime, String liveEndTime);
    }
}
