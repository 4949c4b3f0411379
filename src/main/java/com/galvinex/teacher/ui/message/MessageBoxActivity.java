/*
 * The screen loads page 1 of the system messages and the unread count together, then appends
 * further pages as the list scrolls to its end. Each successful read, single or batch, updates the
 * rows in place and asks the server for the count again rather than adjusting it locally. The
 * presenter reports back through the MessageBoxView callbacks below.
 */
package com.galvinex.teacher.ui.message;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.teacher.adapter.MessageBoxAdapter;
import com.galvinex.teacher.bean.CountOfUnreadBean;
import com.galvinex.teacher.bean.SystemMessageBean;
import com.galvinex.teacher.contract.MessageBoxContract;
import com.galvinex.teacher.databinding.ActivityMessageBoxBinding;
import com.galvinex.teacher.presenter.message.MessageBoxPresenter;

import java.util.List;

/**
 * 消息盒子: the system messages, ten a page. Tapping an unread one marks it read; "全部已读" marks them
 * all; the unread count above the list follows.
 */
@Route(path = "/teacher/ui/message/MessageBoxActivity")
public class MessageBoxActivity extends BaseMVPActivity<ActivityMessageBoxBinding, MessageBoxPresenter>
        implements MessageBoxContract.MessageBoxView {
    /**
     * The presenter's page size.
     */
    private static final int PAGE_SIZE = 10;
    private MessageBoxAdapter adapter;
    /**
     * The 1-based page last requested: load-more raises it before asking, and a failed later page
     * lowers it again.
     */
    private int currentPage = 1;

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "消息盒子");
        adapter = new MessageBoxAdapter();
        viewBinding.rvMessage.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvMessage.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            SystemMessageBean.RowsBean item = adapter.getItem(position);
            // Only rows with readStatus 0 are sent to be marked read; a tap on any other row does
            // nothing.
            if (item.readStatus == 0) {
                presenter.setCurrentRead(item.id);
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            currentPage++;
            presenter.sysMessageList(false, currentPage, null);
        });
        viewBinding.tvReadAll.setOnClickListener(v -> presenter.batchSetRead());
    }

    @Override
    public void initData() {
        presenter.sysMessageList(true, currentPage, null);
        presenter.queryCountOfUnread();
    }

    @Override
    public void queryCountOfUnreadSuccess(List<CountOfUnreadBean> beans) {
        // Sums value over every bean the server returns; a null list shows zero and hides "全部已读".
        int count = 0;
        if (beans != null) {
            for (CountOfUnreadBean bean : beans) {
                count += bean.value;
            }
        }
        viewBinding.tvUnreadCount.setText(String.format("未读消息 %d 条", count));
        viewBinding.tvReadAll.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void sysMessageListSuccess(int curPage, SystemMessageBean bean) {
        if (bean == null || bean.rows == null) {
            return;
        }
        // Page 1 replaces the whole list, and any later page is appended.
        if (curPage == 1) {
            adapter.setNewInstance(bean.rows);
        } else {
            adapter.addData(bean.rows);
        }
        // Compares rows requested so far with the total: with a total of 25, page 2 gives 20 < 25,
        // so more can load; page 3 gives 30 ≥ 25, so loading ends. With a total of exactly 20,
        // page 2 already ends.
        if (curPage * PAGE_SIZE < bean.total) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void sysMessageListError(int curPage) {
        // The failed page is asked for again on the next load.
        if (curPage > 1) {
            // A first-page failure is left alone, since no load-more is pending then.
            currentPage = curPage - 1;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void setCurrentReadSuccess(long systemMessageRecordId) {
        List<SystemMessageBean.RowsBean> rows = adapter.getData();
        for (int i = 0; i < rows.size(); i++) {
            // The loop does not stop at the first match, so every row carrying this id is marked
            // read.
            if (rows.get(i).id == systemMessageRecordId) {
                rows.get(i).readStatus = 1;
                adapter.notifyItemChanged(i);
            }
        }
        presenter.queryCountOfUnread();
    }

    @Override
    public void batchSetReadSuccess() {
        for (SystemMessageBean.RowsBean row : adapter.getData()) {
            row.readStatus = 1;
        }
        // Every row may have changed, so the whole list is redrawn rather than single items.
        adapter.notifyDataSetChanged();
        presenter.queryCountOfUnread();
    }

    @Override
    protected ActivityMessageBoxBinding getLayoutView() {
        return ActivityMessageBoxBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MessageBoxPresenter createPresenter() {
        return new MessageBoxPresenter();
    }
}
