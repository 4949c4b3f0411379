/*
 * Binds the guide view to the base presenter and adds no behaviour of its own.
 */
package com.galvinex.teacher.presenter.splash;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.teacher.contract.GuideContract;

public class GuidePresenter extends BasePresenter<GuideContract.GuideView> implements GuideContract.Presenter {

}
