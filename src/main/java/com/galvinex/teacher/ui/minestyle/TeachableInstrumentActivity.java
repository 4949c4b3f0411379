/*
 * Shows the subject groups loaded by the presenter and returns the subjects marked on them.
 * initView reads the mode flag and any earlier selection and wires confirm. initData then asks for
 * the groups, and subjectSelectSuccess marks each subject whose id is in the earlier selection,
 * counts the marks and gives groups, count and mode to the adapter. The marks live in the isSelect
 * fields of the subject objects in groups, the same list the adapter gets, and confirm collects
 * them through pickedSubjects as the result under RESULT_KEY.
 */
package com.galvinex.teacher.ui.minestyle;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.teacher.adapter.TeachableInstrumentAdapter;
import com.galvinex.teacher.bean.TeachableInstrumentBean;
import com.galvinex.teacher.contract.TeachableInstrumentContract;
import com.galvinex.teacher.databinding.ActivityTeachableInstrumentBinding;
import com.galvinex.teacher.presenter.minestyle.TeachableInstrumentPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 可教授乐器: the subjects by group. From home one subject is picked ({@code isSingleSelect}); from the
 * style page up to 5, starting from the selection it brings in the bundle {@code bundle}. Confirm hands
 * the picked subjects back as {@code selectTeachableInstrument}.
 */
@Route(path = "/teacher/ui/minestyle/TeachableInstrumentActivity")
public class TeachableInstrumentActivity extends BaseMVPActivity<ActivityTeachableInstrumentBinding, TeachableInstrumentPresenter>
        implements TeachableInstrumentContract.TeachableInstrumentView {
    /**
     * Serves both as the key of the earlier selection inside the bundle extra and as the key of
     * the result list.
     */
    public static final String RESULT_KEY = "selectTeachableInstrument";

    /**
     * From the intent extra isSingleSelect, false when absent; it changes the tip text and is
     * passed on to the adapter.
     */
    private boolean isSingleSelect;
    /**
     * The subjects chosen before this screen opened; empty from home.
     */
    private List<TeachableInstrumentBean> selected = new ArrayList<>();
    /**
     * Starts empty and is replaced by the loaded groups; each group's subjects list holds the
     * beans whose isSelect fields confirm reads.
     */
    private List<TeachableInstrumentBean> groups = new ArrayList<>();

    @Override
    protected void initView() {
        isSingleSelect = getIntent().getBooleanExtra("isSingleSelect", false);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null && bundle.getSerializable(RESULT_KEY) != null) {
            // The bundle value is cast to a list of beans; later matching is by id only, so these
            // objects need not be the ones that get loaded.
            selected = (List<TeachableInstrumentBean>) bundle.getSerializable(RESULT_KEY);
        }
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "可教授乐器");
        if (isSingleSelect) {
            viewBinding.tvTips.setText("请选择声部");
        }
        viewBinding.rvInstrument.setLayoutManager(new LinearLayoutManager(this));
        // A confirm before the groups arrive returns an empty list, since groups is still the
        // empty starting list.
        viewBinding.tvConfirm.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra(RESULT_KEY, pickedSubjects());
            setResult(RESULT_OK, data);
            finish();
        });
    }

    @Override
    public void initData() {
        presenter.subjectSelect();
    }

    @Override
    public void subjectSelectSuccess(List<TeachableInstrumentBean> beans) {
        // A null answer leaves the list without an adapter and groups empty, so confirm then
        // returns an empty list.
        if (beans == null) {
            return;
        }
        groups = beans;
        // The marks follow the selection brought in, which counts toward the cap of 5.
        int selectCount = 0;
        for (TeachableInstrumentBean group : groups) {
            // Groups with no subjects list are skipped here and in pickedSubjects alike.
            if (group.subjects == null) {
                continue;
            }
            for (TeachableInstrumentBean subject : group.subjects) {
                // Each subject's mark is reset from the earlier selection on every load. For
                // example, ids 3 and 7 brought in and both present in the groups give selectCount
                // 2, which the adapter gets as the starting count.
                subject.isSelect = isSelected(subject.id);
                if (subject.isSelect) {
                    selectCount++;
                }
            }
        }
        viewBinding.rvInstrument.setAdapter(new TeachableInstrumentAdapter(groups, selectCount, isSingleSelect));
    }

    /**
     * A linear scan by id over the earlier selection; with nothing brought in it returns false for
     * every subject.
     */
    private boolean isSelected(int id) {
        for (TeachableInstrumentBean bean : selected) {
            if (bean.id == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects the marked subjects in group order, then in subject order within each group.
     */
    private ArrayList<TeachableInstrumentBean> pickedSubjects() {
        ArrayList<TeachableInstrumentBean> picked = new ArrayList<>();
        for (TeachableInstrumentBean group : groups) {
            if (group.subjects == null) {
                continue;
            }
            for (TeachableInstrumentBean subject : group.subjects) {
                if (subject.isSelect) {
                    picked.add(subject);
                }
            }
        }
        return picked;
    }

    @Override
    protected ActivityTeachableInstrumentBinding getLayoutView() {
        return ActivityTeachableInstrumentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected TeachableInstrumentPresenter createPresenter() {
        return new TeachableInstrumentPresenter();
    }
}
