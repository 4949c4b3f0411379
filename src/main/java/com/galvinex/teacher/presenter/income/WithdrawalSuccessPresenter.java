/*
 * Ties the withdrawal success view contract to BasePresenter and adds no requests or logic of its
 * own.
 */
package com.galvinex.teacher.presenter.income;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.teacher.contract.WithdrawalSuccessContract;

public class WithdrawalSuccessPresenter extends BasePresenter<WithdrawalSuccessContract.WithdrawalSuccessView> implements WithdrawalSuccessContract.Presenter {

}
