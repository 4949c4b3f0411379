/*
 * Presenter bound to the network monitoring view that adds no requests or state beyond
 * BasePresenter.
 */
package com.galvinex.teacher.presenter.mine;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.teacher.contract.NetworkMonitoringContract;

public class NetworkMonitoringPresenter extends BasePresenter<NetworkMonitoringContract.NetworkMonitoringView> implements NetworkMonitoringContract.Presenter {
}
