/*
 * The view gets the suggestion submission result as an Object, and the presenter declares nothing.
 */
package com.galvinex.teacher.contract;

import com.galvinex.base.presenter.view.BaseView;

public interface FeedBackContract {

    interface FeedBackView extends BaseView {

        void addSuggestionSuccess(Object result);

    }

    interface Presenter {

    }
}
