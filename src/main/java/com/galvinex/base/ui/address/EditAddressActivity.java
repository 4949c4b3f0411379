/*
 * Fills the form from the address JSON extra, or starts from a new AddressBean when there is none,
 * and saves through the presenter. save copies each field back into that same bean, which keeps
 * its id. It checks the required fields in order and calls the presenter only when all of them
 * pass. The presenter's success callback shows a toast and closes the screen.
 */
package com.galvinex.base.ui.address;

import android.text.TextUtils;

import com.galvinex.base.bean.AddressBean;
import com.galvinex.base.databinding.ActivityEditAddressBinding;
import com.galvinex.base.presenter.address.EditAddressPresenter;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.GsonUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.teacher.contract.EditAddressContract;

/**
 * Adds an address, or changes the one given as {@code address} (JSON); opened from the address list.
 */
public class EditAddressActivity extends BaseMVPActivity<ActivityEditAddressBinding, EditAddressPresenter>
        implements EditAddressContract.EditAddressView {

    private AddressBean address;

    @Override
    protected void initView() {
        String json = getIntent().getStringExtra("address");
        address = json == null ? new AddressBean() : GsonUtils.fromJson(json, AddressBean.class);
        // The edit title is used only when the id is above 0; any other id gets the new-address
        // title.
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, address.id > 0 ? "编辑收货地址" : "新增收货地址");
        viewBinding.etName.setText(address.name);
        viewBinding.etPhone.setText(address.phone);
        viewBinding.etArea.setText(address.area);
        viewBinding.etDetailAddress.setText(address.detailAddress);
        viewBinding.cbDefault.setChecked(address.defaultStatus == 1);
        viewBinding.tvSave.setOnClickListener(v -> save());
    }

    private void save() {
        address.name = viewBinding.etName.getText().toString().trim();
        address.phone = viewBinding.etPhone.getText().toString().trim();
        address.area = viewBinding.etArea.getText().toString().trim();
        address.detailAddress = viewBinding.etDetailAddress.getText().toString().trim();
        // Fields are written before validation, so a failed check leaves the typed values in the
        // bean; the next save reads them from the form again.
        address.defaultStatus = viewBinding.cbDefault.isChecked() ? 1 : 0;
        // Checks run in order and only the first failure is shown; for example, an empty name and
        // an empty phone show only the name prompt.
        if (TextUtils.isEmpty(address.name)) {
            ToastUtil.getInstance().showShort("请输入收货人");
        } else if (TextUtils.isEmpty(address.phone)) {
            ToastUtil.getInstance().showShort("请输入手机号码");
        } else if (TextUtils.isEmpty(address.area) || TextUtils.isEmpty(address.detailAddress)) {
            ToastUtil.getInstance().showShort("请输入完整的地址");
        } else {
            presenter.createNewAddress(address);
        }
    }

    @Override
    public void createNewAddressSuccess(Object result) {
        ToastUtil.getInstance().showShort("保存成功");
        finish();
    }

    @Override
    protected ActivityEditAddressBinding getLayoutView() {
        return ActivityEditAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected EditAddressPresenter createPresenter() {
        return new EditAddressPresenter();
    }
}
