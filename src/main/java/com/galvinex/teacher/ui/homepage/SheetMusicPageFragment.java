/*
 * Shows a paginated list of sheet music that can be filtered by search text and by subject, but
 * only while the user's teacher certification status is PASS. checkCertStatus runs on every
 * resume. When certified, it shows the content, wires the search bar and reloads page 1. Otherwise
 * it shows a certification prompt from a ViewStub. queryList sends the current page, keyword and
 * subject id to the presenter. The presenter replies through getSheetMusicListSuccess or
 * getSheetMusicListError, which replace the list or append to it. They also keep currentPage and
 * hasNext consistent for load-more.
 */
package com.galvinex.teacher.ui.homepage;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.base.utils.KeyboardUtils;
import com.galvinex.base.utils.helper.WebStartHelper;
import com.galvinex.base.widgets.EmptyViewLayout;
import com.galvinex.base.widgets.poplist.PopMenuBean;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.HomePageSheetMusicAdapter;
import com.galvinex.teacher.bean.HomePageSheetMusicListBean;
import com.galvinex.teacher.bean.QuerySubjectBean;
import com.galvinex.teacher.contract.SheetMusicPageContract;
import com.galvinex.teacher.databinding.FragmentSheetMusicPageLayoutBinding;
import com.galvinex.teacher.presenter.homePage.SheetMusicPagePresenter;
import com.galvinex.usercenter.helper.UserHelper;

import java.util.ArrayList;
import java.util.List;

public class SheetMusicPageFragment extends BaseMVPFragment<FragmentSheetMusicPageLayoutBinding, SheetMusicPagePresenter>
        implements SheetMusicPageContract.SheetMusicPageView, View.OnClickListener {

    /**
     * Paging state, shared by refresh, search, subject change and load-more: currentPage is the
     * last requested page (starting at 1), and hasNext decides whether load-more asks for another
     * page.
     */
    private int currentPage = 1;
    private HomePageSheetMusicAdapter mAdapter;
    private boolean hasNext = true;
    private String mIdNames;
    private EmptyViewLayout mEmptyView;

    private List<QuerySubjectBean> subjectBeanList = new ArrayList<>();
    private OptionsPickerView<QuerySubjectBean> pvOptions;

    /**
     * Subject id sent with every query; 0 is the id of the default first picker entry.
     */
    private int currentSubjectId = 0;
    private String teacherCertStatus = "UNPAALY";
    private View mCertTipView;
    private int currentSelectSubjectPosition = 0;

    @Override
    protected FragmentSheetMusicPageLayoutBinding getLayoutView() {
        return FragmentSheetMusicPageLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View rootView) {
        mViewBinding.tvUploadSheetMusic.setOnClickListener(this);

        // The subject list is fetched once when the view is created; the picker falls back to a
        // single default entry if it is opened before the reply arrives.
        presenter.querySubjectItem();
    }

    @Override
    protected void initData() {
        mAdapter = new HomePageSheetMusicAdapter();
        // Pull-to-refresh always restarts from page 1 with the current keyword and subject.
        mViewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            queryList(true);
        });

        // When the last page held fewer rows than a full page, load-more ends right away instead
        // of sending another request.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (hasNext) {
                currentPage++;
                queryList(false);
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HomePageSheetMusicListBean.RowsBean bean = mAdapter.getData().get(position);
                if (bean != null) {
                    WebStartHelper.startMusicSheetDetail(String.valueOf(bean.id));
                }
            }
        });

        KeyboardUtils.registerSoftInputChangedListener(getActivity(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A height of 0 means the soft keyboard was hidden, so the search box loses focus
                // along with it.
                if (height == 0) {
                    mViewBinding.searchView.clearEditFocus();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        checkCertStatus();
    }

    private void checkCertStatus() {
        // The view binding can be null when setMusicPersonCertStatus is called before the view
        // exists, so the check is skipped then.
        if (mViewBinding == null) {
            return;
        }
        if (TextUtils.equals(UserHelper.getTeacherCertificationStatus(), "PASS")) {
            mViewBinding.groupContent.setVisibility(View.VISIBLE);

            mViewBinding.searchView.setOnLeftClickListener(view -> selectVocalPart());

            mViewBinding.searchView.setOnSearchListener(view -> {
                mViewBinding.searchView.clearEditFocus();
                musicSearch();
            });

            currentPage = 1;
            // Certified users get a fresh first page on every resume.
            queryList(true);
            if (mCertTipView != null) {
                mCertTipView.setVisibility(View.GONE);
            }
        } else {
            mViewBinding.groupContent.setVisibility(View.GONE);
            // A ViewStub can only be inflated once, so the inflated view is kept and later calls
            // only change its visibility.
            if (mCertTipView == null) {
                mCertTipView = mViewBinding.vsNoCert.inflate();
                mCertTipView.findViewById(R.id.tv_go_cert).setOnClickListener(this);
            } else {
                mCertTipView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void musicSearch() {
        // The keyword is stored and reused by every later query, including refresh and load-more,
        // until the next search replaces it.
        mIdNames = mViewBinding.searchView.getSearchEdit().getText().toString();
        currentPage = 1;
        queryList(true);
    }

    private void selectVocalPart() {
        if (subjectBeanList.size() == 0) {
            // add default vocal part
            subjectBeanList.add(new QuerySubjectBean("声部", 0));
        }

        List<PopMenuBean> actionBeans = new ArrayList<>();
        for (QuerySubjectBean tmp : subjectBeanList) {
            PopMenuBean menuBean = new PopMenuBean();
            menuBean.setActionName(tmp.name);
            actionBeans.add(menuBean);
        }
        selectSubject();
    }

    private void selectSubject() {
        if (subjectBeanList.size() == 0) {
            // add default vocal part
            subjectBeanList.add(new QuerySubjectBean("声部", 0));
        }
        //条件选择器初始化
        pvOptions = new OptionsPickerBuilder(getContext(), (currentSelectSubjectPosition, i, i1, view) -> {
            // The lambda parameter hides the field of the same name, so the field is set
            // explicitly. This lets the next opening of the picker preselect the same row.
            SheetMusicPageFragment.this.currentSelectSubjectPosition = currentSelectSubjectPosition;
            //返回的分别是三个级别的选中位置
            QuerySubjectBean bean = subjectBeanList.get(currentSelectSubjectPosition);
            currentSubjectId = bean.id;
            currentPage = 1;
            mViewBinding.searchView.getLeftText().setText(bean.name);
            queryList(true);
        })
                .setLayoutRes(R.layout.pickerview_address_layout, view -> {
                    //自定义布局中的控件初始化及事件处理
                    final TextView tvFinish = view.findViewById(R.id.tv_finish);
                    final TextView tvCancel = view.findViewById(R.id.tv_cancel);

                    tvFinish.setOnClickListener(v -> {
                        // returnData makes the picker call the select callback above with the
                        // highlighted row, which applies the subject and reloads page 1.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    });

                    tvCancel.setOnClickListener(v -> pvOptions.dismiss());
                })
                .isDialog(false)
                .build();
        // The picker is rebuilt on each call, so it always shows the current subject list.
        pvOptions.setPicker(subjectBeanList);
        // The saved position is only restored when it still falls inside the list, which can
        // shrink after querySubjectItemSuccess replaces it.
        if (currentSelectSubjectPosition < subjectBeanList.size()) {
            pvOptions.setSelectOptions(currentSelectSubjectPosition);
        }
        pvOptions.show();
    }

    private void queryList(boolean isShowLoading) {

        // The subject id is sent as a string, for example "0" while the default entry is selected.
        presenter.getSheetMusicList(isShowLoading, currentPage, mIdNames, String.valueOf(currentSubjectId));
    }

    @Override
    protected SheetMusicPagePresenter createPresenter() {
        return new SheetMusicPagePresenter();
    }


    @Override
    public void getSheetMusicListSuccess(int page, HomePageSheetMusicListBean sheetMusicListBean) {
        if (isDetached()) {
            return;
        }
        if (sheetMusicListBean == null) {
            getSheetMusicListError(page);
            return;
        }
        // Page 1 replaces the whole list. Any other page is appended, but only if it is still the
        // page most recently asked for.
        if (page == 1) {
            //noinspection ConstantConditions
            mViewBinding.refreshLayout.finishRefresh();
            if (mAdapter != null) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                if (sheetMusicListBean.rows != null && sheetMusicListBean.rows.size() > 0) {
                    checkHasNext(sheetMusicListBean.rows.size());
                    mAdapter.setNewInstance(sheetMusicListBean.rows);
                } else {
                    showEmptyView();
                }
            }
        } else {
            // Drops a stale reply, for example a late page 3 that arrives after a refresh has
            // reset currentPage to 1.
            if (page != currentPage) {
                return;
            }
            if (mAdapter != null) {
                if (sheetMusicListBean.rows != null && sheetMusicListBean.rows.size() > 0) {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                    //继续检查下一页
                    checkHasNext(sheetMusicListBean.rows.size());
                    //目前数据源最后一项的位置
                    int index = mAdapter.getData().size() - 1;
                    mAdapter.addData(sheetMusicListBean.rows);
                    //刷新列表
                    mAdapter.notifyItemChanged(index);
                } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        }

    }

    private void showEmptyView() {
        if (mEmptyView == null) {
            mEmptyView = new EmptyViewLayout(getContext());
        }
        // A single EmptyViewLayout is created lazily and reused for every empty first page.
        String emptyStr = "暂无曲谱~";
        mEmptyView.setContent(R.drawable.icon_empty_content, emptyStr);
        mAdapter.setEmptyView(mEmptyView);
    }

    private void checkHasNext(int dataSize) {
        // A full page is 10 rows. For example, 10 rows leaves hasNext true and the next load-more
        // asks for page currentPage+1, while 7 rows sets it false and load-more ends.
        hasNext = dataSize >= 10;
    }

    @Override
    public void getSheetMusicListError(int page) {
        if (isDetached()) {
            return;
        }
        if (page == 1) {
            //noinspection ConstantConditions
            mViewBinding.refreshLayout.finishRefresh();
        } else {
            if (page != currentPage) {
                return;
            }
            if (mAdapter != null) {
                // Undoing the increment from the load-more listener makes a retry ask for the same
                // page. For example, if page 3 fails, currentPage goes back to 2 and the next
                // load-more requests 3 again.
                currentPage--;
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    @Override
    public void querySubjectItemSuccess(List<QuerySubjectBean> data) {
        // The list is rebuilt with the default entry (id 0) at position 0, so the picker's "no
        // subject" choice always comes first.
        subjectBeanList.clear();
        // add default vocal part
        subjectBeanList.add(new QuerySubjectBean("声部", 0));
        subjectBeanList.addAll(data);
    }

    public void setMusicPersonCertStatus(String entryStatus) {
        // A repeated status is ignored, so checkCertStatus and its page reload only run when the
        // status changes.
        if (!TextUtils.equals(teacherCertStatus, entryStatus)) {
            teacherCertStatus = entryStatus;
            checkCertStatus();
        }
    }

    @Override
    public void onClick(View v) {
        // Handles both the upload button and the "go certify" button inside the inflated
        // certification prompt.
        if (v.getId() == R.id.tv_go_cert) {
            WebStartHelper.startCertPage();
        } else if (v.getId() == R.id.tv_upload_sheet_music) {
            WebStartHelper.startUploadSheetMusicPage();
        }
    }

    @Override
    public void onDestroy() {
        // Removes the keyboard listener registered in initData. The activity can already be null
        // here, so it is checked first.
        if (getActivity() != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        }
        super.onDestroy();
    }
}
