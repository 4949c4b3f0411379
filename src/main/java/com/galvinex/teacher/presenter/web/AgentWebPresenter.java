/*
 * Ties the AgentWeb view type to the base presenter, with no methods of its own.
 */
package com.galvinex.teacher.presenter.web;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.teacher.contract.AgentWebContract;

public class AgentWebPresenter extends BasePresenter<AgentWebContract.AgentWebView> implements AgentWebContract.Presenter {

}
