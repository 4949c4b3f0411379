/*
 * Ties the accompany view type to the base presenter; it defines no methods itself.
 */
package com.galvinex.teacher.presenter.web;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.teacher.contract.AccompanyContract;

public class AccompanyPresenter extends BasePresenter<AccompanyContract.AccompanyView> implements AccompanyContract.Presenter {

}
