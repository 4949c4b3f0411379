package com.galvinex.teacher.presenter.mine;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.teacher.contract.BindCardSuccessContract;

/**
 * <p>描述：绑卡成功 </p>
 */
public class BindCardSuccessPresenter extends BasePresenter<BindCardSuccessContract.BindCardSuccessView> implements BindCardSuccessContract.Presenter {


}
