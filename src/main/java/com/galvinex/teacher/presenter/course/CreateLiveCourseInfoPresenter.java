/*
 * Presenter for the live course info view, adding nothing to what BasePresenter provides.
 */
package com.galvinex.teacher.presenter.course;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.teacher.contract.CreateLiveCourseInfoContract;

public class CreateLiveCourseInfoPresenter extends BasePresenter<CreateLiveCourseInfoContract.CreateLiveCourseInfoView> implements CreateLiveCourseInfoContract.Presenter {

}
