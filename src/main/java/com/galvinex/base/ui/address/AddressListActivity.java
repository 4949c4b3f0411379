/*
 * Lists the user's addresses, reloading them through the presenter each time the screen resumes,
 * and sends each tap to pick, edit or delete. The mode comes from the check_address extra, which
 * initView reads once. Edits and new addresses open EditAddressActivity, and their changes appear
 * here when onResume reloads the list. A delete is confirmed in a CommonDialog before the
 * presenter is called, and companyAddressListSuccess switches between the list and the empty text.
 */
package com.galvinex.base.ui.address;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.bean.AddressBean;
import com.galvinex.base.databinding.ActivityAddressListBinding;
import com.galvinex.base.presenter.address.AddressListPresenter;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.GsonUtils;
import com.galvinex.base.widgets.dialog.CommonDialog;
import com.galvinex.teacher.R;
import com.galvinex.teacher.contract.AddressListContract;

import java.util.List;

/**
 * The user's delivery addresses: add, edit and delete them. With {@code check_address} a tapped address
 * is picked: it is handed back as {@code address} (JSON) with RESULT_OK and the screen closes; without,
 * a tapped address opens for editing.
 */
@Route(path = "/base/ui/AddressListActivity")
public class AddressListActivity extends BaseMVPActivity<ActivityAddressListBinding, AddressListPresenter>
        implements AddressListContract.AddressListView {

    /**
     * Each row joins area and detail with a space, and hides the default badge unless
     * defaultStatus is exactly 1, so 0 or any other value shows no badge.
     */
    private final BaseQuickAdapter<AddressBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_address_layout) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, AddressBean item) {
                    holder.setText(R.id.tv_name, item.name)
                            .setText(R.id.tv_phone, item.phone)
                            .setText(R.id.tv_address, item.area + " " + item.detailAddress)
                            .setGone(R.id.tv_default, item.defaultStatus != 1);
                }
            };

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "收货地址");
        // The click listener below captures this value, so the mode stays fixed for the life of
        // the screen.
        boolean checkAddress = getIntent().getBooleanExtra("check_address", false);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter);
        // Only these two child views report to the child-click listener; a tap anywhere else in
        // the row goes to the item listener.
        adapter.addChildClickViewIds(R.id.tv_edit, R.id.tv_delete);
        adapter.setOnItemClickListener((a, view, position) -> {
            AddressBean address = adapter.getData().get(position);
            if (checkAddress) {
                setResult(Activity.RESULT_OK, new Intent().putExtra("address", GsonUtils.toJson(address)));
                finish();
            } else {
                edit(address);
            }
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            AddressBean address = adapter.getData().get(position);
            if (view.getId() == R.id.tv_edit) {
                edit(address);
            } else {
                CommonDialog dialog = new CommonDialog(this);
                dialog.setTitle("提示");
                dialog.setContent("确定删除该收货地址吗？");
                dialog.setOnConfirmClickListener(v -> {
                    // The dialog closes before the request is sent, and the id comes from the
                    // address captured from the tapped row.
                    dialog.dismiss();
                    presenter.deleteAddress(address.id);
                });
                dialog.show();
            }
        });
        viewBinding.tvAdd.setOnClickListener(v -> edit(null));
    }

    private void edit(@Nullable AddressBean address) {
        Intent intent = new Intent(this, EditAddressActivity.class);
        // With no address, the editor gets no extra and starts with a blank new address.
        if (address != null) intent.putExtra("address", GsonUtils.toJson(address));
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // also after an address was added or changed
        presenter.companyAddressList();
    }

    @Override
    public void companyAddressListSuccess(List<AddressBean> result) {
        adapter.setList(result);
        // A null result and an empty list both count as empty: tvEmpty shows and the list is
        // hidden.
        boolean empty = result == null || result.isEmpty();
        viewBinding.tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        viewBinding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    protected ActivityAddressListBinding getLayoutView() {
        return ActivityAddressListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected AddressListPresenter createPresenter() {
        return new AddressListPresenter();
    }
}
