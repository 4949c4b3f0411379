/*
 * An MVP contract whose view and presenter add no methods of their own.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;

public interface AgentWebContract {

    interface AgentWebView extends BaseView {

    }

    interface Presenter {

    }
}
