package com.galvinex.teacher.presenter.mine;

import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.teacher.contract.EquipmentTestContract;

/**
 * <p>描述：设备检测 </p>
 */
public class EquipmentTestPresenter extends BasePresenter<EquipmentTestContract.EquipmentTestView> implements EquipmentTestContract.Presenter {


}
