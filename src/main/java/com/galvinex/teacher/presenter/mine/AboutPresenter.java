package com.galvinex.teacher.presenter.mine;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.teacher.contract.AboutContract;

/**
 * <p>描述：关于我们</p>
 */
public class AboutPresenter extends BasePresenter<AboutContract.AboutView> implements AboutContract.Presenter {
}
