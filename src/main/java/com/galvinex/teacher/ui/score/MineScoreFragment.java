/*
 * Shows one paged list of music sheets, either the purchased ones ("BUY") or the teacher's own
 * sheets filtered by an audit status, and lets the teacher open, edit or take sheets off sale.
 * initView builds the list and chooses which panel is visible, and initData wires pull-to-refresh
 * and load-more. Every fetch goes through queryScore to the presenter using the shared
 * currentPage, subject and search fields. The presenter answers through queryMusicListSuccess or
 * queryMusicListError with the page it was asked for, which is compared with currentPage to drop
 * stale load-more answers.
 */
package com.galvinex.teacher.ui.score;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.galvinex.base.common.WebConstants;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.base.utils.helper.WebStartHelper;
import com.galvinex.base.widgets.dialog.CommonDialog;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.MineScoreAdapter;
import com.galvinex.teacher.bean.MusicSheetListBean;
import com.galvinex.teacher.contract.MineScoreContract;
import com.galvinex.teacher.databinding.FragmentMineScoreBinding;
import com.galvinex.teacher.presenter.score.MineScorePresenter;
import com.galvinex.usercenter.helper.UserHelper;

public class MineScoreFragment extends BaseMVPFragment<FragmentMineScoreBinding, MineScorePresenter> implements
        MineScoreContract.MineScoreView, View.OnClickListener {
    private MineScoreAdapter mineScoreAdapter;
    private String auditStatus = "";
    private String currentSubjectId = "";
    private String currentSearchStr = "";
    /**
     * 1-based page number: reset to 1 before each fresh query, increased by load-more, and rolled
     * back when a load-more fails.
     */
    private int currentPage;

    /**
     * Whether the last received page was full (see checkHasNext); when false, load-more ends
     * without sending a request.
     */
    private boolean hasNext = true;

    /**
     * The audit status travels in the arguments bundle, which Android keeps when it recreates the
     * fragment; initView reads it back and falls back to "PASS" when it is missing or empty.
     */
    public static MineScoreFragment newInstance(String auditStatus) {
        Bundle bundle = new Bundle();
        MineScoreFragment mineScoreFragment = new MineScoreFragment();
        bundle.putString("auditStatus", auditStatus);
        mineScoreFragment.setArguments(bundle);
        return mineScoreFragment;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_upload_score) {
            WebStartHelper.startUploadSheetMusicPage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        currentPage = 1;
        queryScore(true);
    }

    @Override
    protected FragmentMineScoreBinding getLayoutView() {
        return FragmentMineScoreBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MineScorePresenter createPresenter() {
        return new MineScorePresenter();
    }



    @Override
    protected void initView(View rootView) {

        auditStatus = getArguments().getString("auditStatus");
        if(TextUtils.isEmpty(auditStatus)){
            auditStatus = "PASS";
        }

        mViewBinding.llUploadScore.setVisibility(View.GONE);
        RecyclerView recyclerView = mViewBinding.recyclerView;
        mViewBinding.llUploadScore.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mineScoreAdapter = new MineScoreAdapter(auditStatus);
        // The adapter shows this view whenever it has no rows, for example after a page-1 response
        // with zero rows has cleared the list.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_conent, null);
        ImageView  emptyImg = emptyView.findViewById(R.id.im_empty_logo);
        emptyImg.setBackgroundResource(R.drawable.icon_empty_content);
        TextView emptyTV = emptyView.findViewById(R.id.tv_empty_hint);
        emptyTV.setText("暂无曲谱~");
        mineScoreAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(mineScoreAdapter);
        // Purchased sheets are always shown. For the other lists, the teacher's certification
        // status picks either the content panel or the certification prompt, and a status matching
        // none of the four cases leaves both panels as the layout sets them.
        if(TextUtils.equals(auditStatus,"BUY")){
            mViewBinding.llContent.setVisibility(View.VISIBLE);
            mViewBinding.clEmpty.setVisibility(View.GONE);
        }else {
            // Non-purchased lists depend on the teacher's certification status
            switch (UserHelper.getTeacherCertificationStatus()) {
                case "DOING":
                    mViewBinding.llContent.setVisibility(View.GONE);
                    mViewBinding.clEmpty.setVisibility(View.VISIBLE);
                    mViewBinding.tvEmptyHint.setText("您已提交认证申请\n请耐心等待审核结果~");
                    mViewBinding.gotoVerifyBtn.setVisibility(View.GONE);
                    break;
                case "PASS":
                    mViewBinding.llContent.setVisibility(View.VISIBLE);
                    mViewBinding.clEmpty.setVisibility(View.GONE);
                    break;
                case "UNPASS":
                    mViewBinding.llContent.setVisibility(View.GONE);
                    mViewBinding.clEmpty.setVisibility(View.VISIBLE);
                    mViewBinding.tvEmptyHint.setText("您已提交认证申请未通过\n请重新提交~");
                    mViewBinding.gotoVerifyBtn.setVisibility(View.VISIBLE);
                    break;
                case "UNPAALY":
                    mViewBinding.llContent.setVisibility(View.GONE);
                    mViewBinding.clEmpty.setVisibility(View.VISIBLE);
                    mViewBinding.tvEmptyHint.setText(getString(R.string.go_cert_music_person_tip));
                    mViewBinding.gotoVerifyBtn.setVisibility(View.VISIBLE);
                    break;
            }
        }


        mViewBinding.gotoVerifyBtn.setOnClickListener(v -> WebStartHelper.startCertPage());
        mineScoreAdapter.setOnItemClickListener((adapter, view, position) -> {
            MusicSheetListBean.RowsBean rowsBean = mineScoreAdapter.getData().get(position);
            // Sheets in the "UNPASS" and "OUT_SALE" lists open the edit web page, with the sheet
            // id formatted into EDIT_SCORE_PAGE; every other list opens the sheet detail page.
            if(TextUtils.equals(auditStatus,"UNPASS")
                    || TextUtils.equals(auditStatus,"OUT_SALE")){
                ARouter.getInstance()
                        .build("/ui/activity/web/HtmlActivity")
                        .withString("web_url", String.format(WebConstants.EDIT_SCORE_PAGE, rowsBean.id))
                        .navigation();
            }else{
                String musicId = String.valueOf(rowsBean.id);
                WebStartHelper.startMusicSheetDetail(musicId);
            }
            
        });
        mineScoreAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                int viewId = view.getId();
                // Only the status tip in the "PASS" list acts on a tap: rapid repeated taps are
                // dropped, and the position is range-checked against the current data before the
                // take-down dialog opens.
                if (viewId == R.id.tv_status_tip) {
                    if(TextUtils.equals(auditStatus,"PASS")){
                        if (UiUtils.isFastClick()) return;
                       if(position < mineScoreAdapter.getData().size()){
                           MusicSheetListBean.RowsBean rowsBean = mineScoreAdapter.getData().get(position);
                           // Ask before taking the sheet off sale
                           showConfirmDialog(rowsBean.id);
                       }

                    }
                }
            }
        });

    }

    /**
     * The dialog is shown before its title and content are set. Confirming dismisses it and asks
     * the presenter to take the sheet down; takeDownMusicSheetSuccess then reloads page 1 so the
     * sheet leaves this list.
     */
    private void showConfirmDialog(final String musicSheetId) {
        CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.show();
        commonDialog.setTitle("提示");
        commonDialog.setContent("确认下架该曲谱吗?");
        commonDialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(commonDialog != null){
                    commonDialog.dismiss();
                }
                presenter.takeDownMusicSheet(musicSheetId);

            }
        });
        commonDialog.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(commonDialog != null){
                    commonDialog.dismiss();
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Pull-to-refresh starts over at page 1 with the current filters.
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            queryScore(true);
        });

        mineScoreAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Each load-more asks for the next page only while the last page was full;
                // otherwise load-more is ended at once.
                if (hasNext) {
                    currentPage++;
                    queryScore(false);
                } else {
                    mineScoreAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
        currentPage = 1;
    }

    /**
     * A full page of 10 rows means more may follow: 10 rows set hasNext to true, 7 rows set it to
     * false. When the total is an exact multiple of 10, the extra request returns no rows and the
     * success handler ends load-more.
     */
    private void checkHasNext(int size) {
        hasNext = size >= 10;
    }

    private void queryScore(boolean isFirstLoad) {
        // Purchased sheets use a separate presenter query; both queries pass the same page,
        // subject and search filters plus auditStatus.
        if(TextUtils.equals("BUY",auditStatus)){
            presenter.queryBuyMusicSheet(isFirstLoad, currentSubjectId, currentSearchStr, currentPage, auditStatus);
        }else {
            presenter.queryPageCourseGroup(isFirstLoad, currentSubjectId, currentSearchStr, currentPage, auditStatus);
        }
        

    }


    public void goSearch(String content,String subjectId){
        currentSubjectId = subjectId;
        currentSearchStr = content;
        currentPage = 1;
        queryScore(true);

    }

    /**
     * Stores the filter and resets paging without fetching, so the next resume, refresh or search
     * uses it; goSearch does the same and also fetches right away.
     */
    public void updateFilter(String content,String subjectId){
        currentPage = 1;
        currentSubjectId = subjectId;
        currentSearchStr = content;
    }



    @Override
    public void queryMusicListSuccess(int currentPage, MusicSheetListBean data) {
        // Responses can arrive after the fragment has been detached; they are ignored then.
        if (isDetached())
            return;
        if(data != null){
            if (currentPage == 1) {
                mViewBinding.refreshLayout.finishRefresh();
                // A first page always replaces the list. With no rows the list stays empty, the
                // empty view shows, and hasNext keeps its previous value.
                mineScoreAdapter.getData().clear();
                mineScoreAdapter.notifyDataSetChanged();
                if (data.rows != null && data.rows.size() > 0) {
                    checkHasNext(data.rows.size());
                    mineScoreAdapter.setNewInstance(data.rows);
                }
            } else {
                // A later page whose number no longer matches currentPage was overtaken by a
                // refresh or search, so it is dropped.
                if (currentPage != this.currentPage) {
                    return;
                }
                if (null != data.rows && data.rows.size() > 0) {
                    mineScoreAdapter.getLoadMoreModule().loadMoreComplete();
                    checkHasNext(data.rows.size());
                    // The old last row is re-notified after the new rows are appended.
                    int index = mineScoreAdapter.getData().size() - 1;
                    mineScoreAdapter.addData(data.rows);
                    mineScoreAdapter.notifyItemChanged(index);

                } else {
                    mineScoreAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        } else {
            // A null body is handled like a failed request for the same page.
            queryMusicListError(currentPage);
        }



    }

    @Override
    public void queryMusicListError(int currentPage) {
        if (isDetached())
            return;
        if (currentPage == 1) {
            mViewBinding.refreshLayout.finishRefresh();
        } else {
            if (currentPage != this.currentPage) {
                return;
            }
            if (null != mineScoreAdapter) {
                // Rolls currentPage back so the next load-more retries the same page: a failed
                // page 3 sets it back to 2, and the next load-more asks for page 3 again.
                this.currentPage--;
                mineScoreAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    @Override
    public void takeDownMusicSheetSuccess() {
        if (isDetached())
            return;
        // Reloads from page 1 so the taken-down sheet no longer appears in this list.
        currentPage = 1;
        queryScore(true);
    }
}
