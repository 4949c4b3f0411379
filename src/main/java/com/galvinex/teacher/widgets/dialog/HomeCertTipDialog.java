/*
 * Presents a certification progress dialog with two certification rows and a progress bar.
 * onCreate inflates the layout, caches the views and wires a close button plus a button that opens
 * a web page through ARouter and then dismisses. setData then fills the rows from two flags and
 * derives a percentage. setProgress uses that percentage to set the button label, the bar, the
 * percentage text and the horizontal position of a helper view. setData relies on views found in
 * onCreate, so it must be called after the dialog has been created.
 */
package com.galvinex.teacher.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.common.WebConstants;
import com.galvinex.teacher.R;

/**
 * 首页认证提醒弹窗
 */

public class HomeCertTipDialog extends Dialog {

    private ProgressBar mProgress;
    private TextView mTvProgress;
    private ConstraintLayout mCsContent;
    private ImageView mIvEducationCertStatus;
    private TextView mTvEducationCertStatus;
    private ImageView mIvTeachersCertStatus;
    private TextView mTvTeachersCertStatus;
    private TextView mTvGoCert;

    public HomeCertTipDialog(@NonNull Context context) {
        super(context,R.style.BaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_cert_tip_layout);
        mProgress = findViewById(R.id.progress);
        mCsContent = findViewById(R.id.cs_content);
        mIvEducationCertStatus = findViewById(R.id.iv_education_cert_status);
        mTvEducationCertStatus = findViewById(R.id.tv_education_cert_status);
        mIvTeachersCertStatus = findViewById(R.id.iv_teachers_cert_status);
        mTvTeachersCertStatus = findViewById(R.id.tv_teachers_cert_status);
        mTvProgress = findViewById(R.id.tv_progress);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTvGoCert = findViewById(R.id.tv_go_cert);
        mTvGoCert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the web activity by its route path with the certification URL as an extra,
                // then closes the dialog.
                ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                        .withString("web_url", WebConstants.TEACHER_OTHER_CERT)
                        .navigation();
                dismiss();
            }
        });

    }

    /**
     * Only a flag equal to 1 counts as certified; any other value shows the uncertified icon, text
     * and colour.
     */
    public void setData(int degreeFlag, int teacherFlag) {
        int certCount = 0;
        if (degreeFlag == 1){
            certCount = certCount + 1;
            mIvEducationCertStatus.setImageResource(R.drawable.icon_check_select);
            mTvEducationCertStatus.setText("已认证");
            mTvEducationCertStatus.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        }else {
            mIvEducationCertStatus.setImageResource(R.drawable.shape_2dc7aa_ring_border_1dp);
            mTvEducationCertStatus.setText("未认证");
            mTvEducationCertStatus.setTextColor(getContext().getResources().getColor(R.color.color_ff0000));
        }
        if (teacherFlag == 1){
            certCount = certCount + 1;
            mIvTeachersCertStatus.setImageResource(R.drawable.icon_check_select);
            mTvTeachersCertStatus.setText("已认证");
            mTvTeachersCertStatus.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        }else{
            mIvTeachersCertStatus.setImageResource(R.drawable.shape_2dc7aa_ring_border_1dp);
            mTvTeachersCertStatus.setText("未认证");
            mTvTeachersCertStatus.setTextColor(getContext().getResources().getColor(R.color.color_ff0000));
        }
        // Certified count maps to a percentage: 0 gives 80, 1 gives 90, 2 gives 100. The base is
        // therefore never below 80.
        int progress = 0;
        if (certCount == 0){
            progress = 80;
        }else if (certCount == 2){
            progress = 100;
        }else {
            progress = 90;
        }
        setProgress(progress);


    }

    private void setProgress(int progress) {
        // Any value other than 100 asks the user to certify; only full completion shows the
        // acknowledge label.
        if (progress != 100){
            mTvGoCert.setText("去认证");
        }else{
            mTvGoCert.setText("我知道了");
        }

        if (mProgress!=null){
            mProgress.setProgress(progress);
            mTvProgress.setText(progress +"%");
            // The constraints are cloned, edited and reapplied so the helper view's horizontal
            // bias follows the percentage. Example: 90 becomes a bias of 0.9, placing it 90
            // percent along its constrained span.
            ConstraintSet constraintSet=new ConstraintSet();
            constraintSet.clone(mCsContent);
            constraintSet.setHorizontalBias(R.id.view_help,progress/100f);
            constraintSet.applyTo(mCsContent);
        }
    }
}
