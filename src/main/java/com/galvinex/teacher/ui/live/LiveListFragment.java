/*
 * Shows a paged list of live rooms for the status tag given in its arguments. It asks
 * LiveListPresenter for data and receives results through the LiveListView callbacks.
 * Pull-to-refresh, load-more and the delayed refresh posted on every resume all share currentPage
 * and hasNext. A page numbered 1 replaces the list, and later pages are appended. Tapping an
 * item's playback view asks for that room's playback list and then either shows it in a dialog or
 * shows a toast when there is none.
 */
package com.galvinex.teacher.ui.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.widgets.EmptyViewLayout;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.LiveListAdapter;
import com.galvinex.teacher.bean.LiveListBean;
import com.galvinex.teacher.bean.LivePlayBackDataBean;
import com.galvinex.teacher.contract.LiveListContract;
import com.galvinex.teacher.databinding.FragmentLiveListOnLayoutBinding;
import com.galvinex.teacher.presenter.live.LiveListPresenter;
import com.galvinex.teacher.widgets.dialog.LivePlaybackDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * @description 直播列表fragment
 */
public class LiveListFragment extends BaseMVPFragment<FragmentLiveListOnLayoutBinding, LiveListPresenter>
        implements LiveListContract.LiveListView {

    private LiveListAdapter mLiveListAdapter;
    private EmptyViewLayout mEmptyView;
    private LivePlaybackDialog mLivePlaybackDialog;

    /**
     * The status tag passed to newInstance ("1" or "2" from LiveListActivity). It stays null if no
     * arguments were set.
     */
    private String mLiveTag;
    /**
     * A 1-based page number. Refresh resets it to 1 and load-more raises it before each request.
     */
    private int currentPage = 1;
    /**
     * Whether another page is worth asking for. checkHasNext updates it from the size of the
     * latest non-empty page.
     */
    private boolean hasNext = true;
    public static final String LIVE_STATUS_TAG_KEY = "live_status_tag_key";

    /**
     * Kept in a field so that onDestroy can remove the same instance that onResume posted.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            currentPage = 1;
            getData(true);
        }
    };

    /**
     * The status travels in the arguments bundle, so initView can read it back.
     */
    public static LiveListFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        LiveListFragment fragment = new LiveListFragment();
        bundle.putString(LIVE_STATUS_TAG_KEY, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FragmentLiveListOnLayoutBinding getLayoutView() {
        return FragmentLiveListOnLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected LiveListPresenter createPresenter() {
        return new LiveListPresenter();
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            mLiveTag = getArguments().getString(LIVE_STATUS_TAG_KEY);
        }
    }

    @Override
    protected void initData() {
        mLiveListAdapter = new LiveListAdapter();
        setEmptyView();
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.recyclerView.setAdapter(mLiveListAdapter);
        mLiveListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                                         @NonNull View view, int position) {
                // Guards against a click position outside the current data, for example after the
                // list was cleared.
                if(position<mLiveListAdapter.getData().size()){
                    LiveListBean.RowsBean rowsBean = mLiveListAdapter.getData().get(position);
                if (view.getId() == R.id.ll_enter_live) {
                        TeacherLiveRoomActivity.start(getContext(), rowsBean.roomUid);
                } else if (view.getId() == R.id.tv_look_playback) {
                        getLivePlaybackData(rowsBean.roomUid);
                    } }

            }
        });

        mViewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                getData(true);
            }
        });

        // Each load-more either asks for the next page or ends loading at once. For example, a
        // first page of 10 rows leaves hasNext true, so this requests page 2; if page 2 returns 7
        // rows, hasNext turns false and the next load-more calls loadMoreEnd without a request.
        mLiveListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (hasNext) {
                    currentPage++;
                    getData(false);
                } else {
                    mLiveListAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mViewBinding.recyclerView != null) {
            // Every resume reloads from page 1, posted 100 ms later on the
            // list view.
            mViewBinding.recyclerView.postDelayed(refreshRunnable, 100);
        }
    }

    /**
     * The dialog is created once and reused. While it is showing, a new list is ignored; otherwise
     * it is shown first and then given the data.
     */
    private void showPlayBackDialog(ArrayList<LivePlayBackDataBean> playbackUrlList) {
        if (mLivePlaybackDialog == null) {
            mLivePlaybackDialog = new LivePlaybackDialog(getContext());
        }
        if (!mLivePlaybackDialog.isShowing()) {
            mLivePlaybackDialog.show();
            mLivePlaybackDialog.setData(playbackUrlList);
        }

    }

    /**
     * The page number comes from currentPage, so callers set it before calling this.
     */
    private void getData(boolean isShowLoading) {
        if (presenter != null) {
            presenter.getLiveListData(isShowLoading, mLiveTag, currentPage);
        }
    }

    /**
     * An empty room id makes no request.
     */
    private void getLivePlaybackData(String roomId) {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        if (presenter != null) {
            presenter.getLivePlaybackData(roomId);
        }
    }

    @Override
    public void getListDataSuccess(int pageNo, LiveListBean data) {
        // Skips results that arrive after the fragment has been detached.
        if (isDetached()) {
            return;
        }
        if (data != null) {
            // Page 1 stops the refresh spinner, empties the list, and then sets the new rows. If
            // page 1 has no rows, the list stays empty and shows the empty view, and hasNext keeps
            // its old value.
            if (pageNo == 1) {
                mViewBinding.refreshLayout.finishRefresh();
                if (mLiveListAdapter != null) {
                    mLiveListAdapter.getData().clear();
                    mLiveListAdapter.notifyDataSetChanged();
                    if (data.rows != null && data.rows.size() > 0) {
                        checkHasNext(data.rows.size());
                        mLiveListAdapter.setNewInstance(data.rows);
                    }
                }
            } else {
                if (mLiveListAdapter != null) {
                    if (data.rows != null && data.rows.size() > 0) {
                        // Marks this load as done before appending, so the adapter can trigger the
                        // next load-more.
                        mLiveListAdapter.getLoadMoreModule().loadMoreComplete();
                        checkHasNext(data.rows.size());
                        mLiveListAdapter.addData(data.rows);
                    } else {
                        // An empty later page ends paging.
                        mLiveListAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }
        }
    }

    @Override
    public void getPlaybackDataSuccess(ArrayList<LivePlayBackDataBean> playbackUrlList) {
        if (isDetached()) {
            return;
        }
        // A null or empty list shows the "暂无回放" toast instead of the dialog.
        if (playbackUrlList != null && playbackUrlList.size() > 0) {
            showPlayBackDialog(playbackUrlList);
        } else {
            ToastUtil.getInstance().showShort("暂无回放");
        }

    }

    /**
     * Requires mLiveListAdapter to exist, which is why initData calls this right after creating
     * the adapter.
     */
    private void setEmptyView() {
        if (mEmptyView == null) {
            mEmptyView = new EmptyViewLayout(getContext());
        }
        mEmptyView.setContent(R.drawable.icon_empty_content, "暂无内容~");
        mLiveListAdapter.setEmptyView(mEmptyView);
    }

    /**
     * A page of 10 or more rows counts as full. For example, 10 rows sets hasNext to true and 9
     * rows sets it to false.
     */
    private void checkHasNext(int size) {
        hasNext = (size >= 10);
    }

    @Override
    public void onDestroy() {
        // Drops a refresh still pending from onResume, so getData does not run after the fragment
        // is destroyed.
        if (mViewBinding.recyclerView != null && refreshRunnable != null) {
            mViewBinding.recyclerView.removeCallbacks(refreshRunnable);
        }
        super.onDestroy();
    }

}
