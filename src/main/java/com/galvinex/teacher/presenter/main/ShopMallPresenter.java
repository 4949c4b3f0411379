package com.galvinex.teacher.presenter.main;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.teacher.contract.ShopMallContract;

/**
 * description:商城
 */
public class ShopMallPresenter extends BasePresenter<ShopMallContract.ShopMallView> implements ShopMallContract.Presenter {

}
