/*
 * Presenter bound to the settings view; it adds nothing to BasePresenter.
 */
package com.galvinex.teacher.presenter.mine;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.teacher.contract.SettingContract;

public class SettingPresenter extends BasePresenter<SettingContract.SettingView> implements SettingContract.Presenter {
}
