/*
 * Presenter for the live course arrangement view, with no methods of its own beyond what
 * BasePresenter provides.
 */
package com.galvinex.teacher.presenter.course;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.teacher.contract.CreateLiveCourseArrangementContract;

public class CreateLiveCourseArrangementPresenter extends BasePresenter<CreateLiveCourseArrangementContract.CreateLiveCourseArrangementView> implements CreateLiveCourseArrangementContract.Presenter {

}
