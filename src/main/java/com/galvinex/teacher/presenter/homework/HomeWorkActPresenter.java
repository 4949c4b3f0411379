/*
 * Binds the homework activity view contract to BasePresenter and adds no requests or behavior of
 * its own.
 */
package com.galvinex.teacher.presenter.homework;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.teacher.contract.HomeWorkActContract;

public class HomeWorkActPresenter extends BasePresenter<HomeWorkActContract.HomeWorkActView> implements HomeWorkActContract.Presenter {

}
