/*
 * Lists one status of the teacher's live courses in a paged list with pull-to-refresh and
 * load-more, or shows a gate screen when the teacher is not yet certified or has not opened live
 * streaming. On each resume it asks the presenter for teacher info, and getTeacherInfoSuccess
 * picks the gate screen or resets to page 1 and queries. Pages come back through
 * queryPageCourseGroupSuccess or queryPageCourseGroupError, which share currentPage and hasNext
 * with the refresh and load-more listeners. The live flag it saves through UserHelper is what
 * MineLiveCourseActivity checks before opening course creation.
 */
package com.galvinex.teacher.ui.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.common.WebConstants;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.MineLiveCourseAdapter;
import com.galvinex.teacher.bean.MineLiveCourseListBean;
import com.galvinex.teacher.bean.TeacherUserInfo;
import com.galvinex.teacher.contract.MineLiveCourseContract;
import com.galvinex.teacher.databinding.FragmentMineLiveCourseBinding;
import com.galvinex.teacher.presenter.course.MineLiveCoursePresenter;
import com.galvinex.usercenter.helper.UserHelper;

/**
 * FileName: MineLiveCourseFragment
 */
public class MineLiveCourseFragment
		extends BaseMVPFragment<FragmentMineLiveCourseBinding, MineLiveCoursePresenter>
		implements MineLiveCourseContract.MineLiveCourseView, View.OnClickListener {

	private MineLiveCourseAdapter mineLiveCourseAdapter;
	private int currentPage;
	/**
	 * Course status sent with every page query and used to pick the empty-list text and the
	 * item-click target, e.g. OUT_SALE opens the edit page.
	 */
	private String type = "";
	/**
	 * Starts true so the first load-more request is allowed; checkHasNext updates it after each
	 * page with rows.
	 */
	private boolean hasNext = true;

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.tv_create) {
			ARouter.getInstance()
					.build("/ui/activity/web/HtmlActivity")
					.withString("web_url", WebConstants.TEACHER_LIVE_CREATE)
					.navigation();
		} else if (id == R.id.tv_open) {
			// The action is chosen by the button's current text, which getTeacherInfoSuccess sets
			// to either the certify label or the open-live label.
			if (mViewBinding.tvOpen.getText().toString().equals("去认证")) {
				ARouter.getInstance()
						.build("/ui/activity/web/HtmlActivity")
						.withString("web_url", WebConstants.TEACHER_CERT)
						.navigation();
			} else if (mViewBinding.tvOpen.getText().toString().equals("立即开通")) {
				ARouter.getInstance()
						.build("/ui/activity/web/HtmlActivity")
						.withString("web_url", WebConstants.TEACHER_OPEN_LIVE)
						.navigation();
			}
		}
	}

	public static MineLiveCourseFragment newInstance(String type) {
		Bundle bundle = new Bundle();
		MineLiveCourseFragment fragment = new MineLiveCourseFragment();
		bundle.putString("type", type);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected FragmentMineLiveCourseBinding getLayoutView() {
		return FragmentMineLiveCourseBinding.inflate(getLayoutInflater());
	}

	@Override
	protected MineLiveCoursePresenter createPresenter() {
		return new MineLiveCoursePresenter();
	}

	@Override
	protected void initView(View rootView) {
		// The type argument is only set by newInstance, so the fragment is expected to be built
		// through it.
		type = getArguments().getString("type");
		RecyclerView recyclerView = mViewBinding.recyclerView;
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mineLiveCourseAdapter = new MineLiveCourseAdapter(type);
		// The empty view gets its own create button wired to onClick, so an empty list still
		// offers course creation.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_mine_live_course, null);
		TextView tvCreate = view.findViewById(R.id.tv_create);
		TextView tvEmptyHint = view.findViewById(R.id.tv_empty_hint);
		tvEmptyHint.setText(getEmptyText());
		tvCreate.setOnClickListener(this);
		mineLiveCourseAdapter.setEmptyView(view);
		recyclerView.setAdapter(mineLiveCourseAdapter);
		mViewBinding.tvOpen.setOnClickListener(this);

		mineLiveCourseAdapter.setOnItemClickListener((adapter, view2, i) -> {
			MineLiveCourseListBean.RowsBean item =
					(MineLiveCourseListBean.RowsBean) adapter.getItem(i);
			//课程下架要特殊处理，跳转到课程修改页面
			if(TextUtils.equals(type, MineLiveCourseActivity.TYPE_OUT_SALE)){
				ARouter.getInstance()
						.build("/ui/activity/web/HtmlActivity")
						.withString(
								"web_url",
								String.format(WebConstants.TEACHER_LIVE_EDIT, item.courseGroupId))
						.navigation();
			}else{
				//跳转直播课详情
				ARouter.getInstance()
						.build("/ui/activity/web/HtmlActivity")
						.withString(
								"web_url",
								WebConstants.TEACHER_LIVE_DETAIL + "?groupId=" + item.courseGroupId)
						.navigation();
			}
		});
	}

	@Override
	protected void initData() {
		mViewBinding.refreshLayout.setOnRefreshListener(layout -> {
			// Refresh always restarts at page 1, and passing true makes the query a loading
			// request.
			currentPage = 1;
			queryCourse(true);
		});

		mineLiveCourseAdapter
				.getLoadMoreModule()
				.setOnLoadMoreListener(
						() -> {
							// When the last page was short, load-more ends without sending a
							// request and leaves currentPage unchanged.
							if (hasNext) {
								currentPage++;
								queryCourse(false);
							} else {
								mineLiveCourseAdapter.getLoadMoreModule().loadMoreEnd();
							}
						});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Teacher info is fetched on every resume, and its success path reloads page 1, so
		// returning from the web pages refreshes the gate screen and the list.
		presenter.getTeacherUserInfo();
	}

	/**
	 * @Desc TODO(判断是否有下一页)
	 */
	private void checkHasNext(int dataSize) {
		// A page of 10 or more rows means another page may exist; e.g. a page of 7 rows sets
		// hasNext to false, so the next load-more only calls loadMoreEnd.
		if (dataSize >= 10) {
			hasNext = true;
		} else {
			hasNext = false;
		}
	}

	/**
	 * @Desc TODO(查询直播课程)
	 */
	private void queryCourse(boolean isLoading) {
		presenter.queryPageCourseGroup(isLoading, currentPage, type);
	}

	@Override
	public void queryPageCourseGroupSuccess(int page, MineLiveCourseListBean data) {
		// A result can arrive after the fragment has been detached; the views are then not
		// touched.
		if (isDetached()) {
			return;
		}
		if (data != null) {
			if (page == 1) {
				mViewBinding.refreshLayout.finishRefresh();
				// Page 1 clears the list first, so an empty page 1 leaves the empty view showing
				// and keeps hasNext at its previous value.
				mineLiveCourseAdapter.getData().clear();
				mineLiveCourseAdapter.notifyDataSetChanged();
				if (data.rows != null && data.rows.size() > 0) {
					checkHasNext(data.rows.size());
					mineLiveCourseAdapter.setNewInstance(data.rows);
				}
			} else {
				if (data.rows != null && data.rows.size() > 0) {
					mineLiveCourseAdapter.getLoadMoreModule().loadMoreComplete();
					mineLiveCourseAdapter.addData(data.rows);
					checkHasNext(data.rows.size());
				} else {
					mineLiveCourseAdapter.getLoadMoreModule().loadMoreEnd();
				}
			}
		} else {
			// A null body is handled the same as a failed request for that page.
			queryPageCourseGroupError(page);
		}
	}

	@Override
	public void queryPageCourseGroupError(int page) {
		if (isDetached()) {
			return;
		}
		if (page == 1) {
			mViewBinding.refreshLayout.finishRefresh();
		} else {
			if (mineLiveCourseAdapter != null) {
				// Rolls the page back so the next load-more asks for the same page again, e.g.
				// page 3 fails, currentPage returns to 2 and the retry requests 3.
				currentPage--;
				mineLiveCourseAdapter.getLoadMoreModule().loadMoreFail();
			}
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public void getTeacherInfoSuccess(TeacherUserInfo teacherUserInfo) {
		// DOING hides the list and shows an under-review message with no action button.
		if (TextUtils.equals(teacherUserInfo.entryStatus, "DOING")) {
			mViewBinding.refreshLayout.setVisibility(View.GONE);
			mViewBinding.clEmptyLiveFlag.setVisibility(View.VISIBLE);
			mViewBinding.tvEmptyHint.setText("达人认证审核中！");
			mViewBinding.tvOpen.setVisibility(View.GONE);
		} else if (TextUtils.equals(teacherUserInfo.entryStatus, "PASS")) {
			// The live flag is saved before it is checked, so the activity's create button reads
			// the latest value.
			UserHelper.saveTeacherOpenLiveFlag(teacherUserInfo.liveFlag);
			if (teacherUserInfo.liveFlag == 0) {
				mViewBinding.refreshLayout.setVisibility(View.GONE);
				mViewBinding.clEmptyLiveFlag.setVisibility(View.VISIBLE);
				mViewBinding.tvEmptyHint.setText("您尚未开通直播服务\n开通后即可创建直播课程");
				mViewBinding.tvOpen.setVisibility(View.VISIBLE);
				mViewBinding.tvOpen.setText("立即开通");
			} else {
				mViewBinding.refreshLayout.setVisibility(View.VISIBLE);
				mViewBinding.clEmptyLiveFlag.setVisibility(View.GONE);
				// Only a certified teacher with live streaming opened gets the list, starting from
				// page 1.
				currentPage = 1;
				queryCourse(true);
			}
		} else {
			// Any status other than DOING or PASS, including null, shows the certify prompt and
			// button.
			mViewBinding.refreshLayout.setVisibility(View.GONE);
			mViewBinding.clEmptyLiveFlag.setVisibility(View.VISIBLE);
			mViewBinding.tvEmptyHint.setText("您还没有完成达人认证\n认证后才可创建直播课哦~");
			mViewBinding.tvOpen.setVisibility(View.VISIBLE);
			mViewBinding.tvOpen.setText("去认证");
		}
	}

	private String getEmptyText() {
		String emptyText = "暂无内容";
		// OUT_SALE and any unmatched type fall back to the generic no-content text.
		if (TextUtils.equals(type, MineLiveCourseActivity.TYPE_ING)) {
			emptyText = "暂无进行中直播课程";
		} else if (TextUtils.equals(type, MineLiveCourseActivity.TYPE_NOT_SALE)) {
			emptyText = "暂无未上架直播课程";
		} else if (TextUtils.equals(type, MineLiveCourseActivity.TYPE_APPLY)) {
			emptyText = "暂无销售中直播课程";
		} else if (TextUtils.equals(type, MineLiveCourseActivity.TYPE_COMPLETE)) {
			emptyText = "暂无已完成直播课程";
		} else if (TextUtils.equals(type, MineLiveCourseActivity.TYPE_CANCEL)) {
			emptyText = "暂无已取消直播课程";
		}
		return emptyText;
	}
}
