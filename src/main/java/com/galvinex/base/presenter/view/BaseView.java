/*
 * What presenters and BaseObserver need from a screen: turning its loading state on and off.
 */
package com.galvinex.base.presenter.view;

public interface BaseView {
    void showLoading();

    void hideLoading();
}
