/*
 * Builds and shows a share card for a teacher's sheets: a QR code for the share link, the
 * teacher's name and avatar, an upload count and a list of sheets. When the user taps save or
 * share, the card's ConstraintLayout is drawn into a bitmap. Save writes that bitmap to storage
 * and reports the result in a toast; share passes it to the caller's ActionShareCallback. Each
 * button, and a tap on the outer layout, closes the dialog.
 */
package com.galvinex.teacher.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinex.base.common.BaseApplication;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.ScoreShareListAdapter;
import com.galvinex.teacher.bean.MusicSheetShareBean;
import com.galvinex.usercenter.utils.SavePicUtil;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class DialogUtils {
    /**
     * Every view is created per call and captured by the click listeners, and nothing is kept in
     * fields, so each call builds an independent dialog.
     */
    public static void showScoreShare(Context mContext, MusicSheetShareBean data, ActionShareCallback callback) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.Dialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_score_share, null);
        TextView tvTeacherName = view.findViewById(R.id.tv_teacher_name);
        String url = data.url;
        // With an empty url no QR code is made and the image view keeps what its layout defines.
        // Otherwise the code is 400 by 400 pixels with the launcher icon as its logo.
        if (!TextUtils.isEmpty(url)) {
            Bitmap logo = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher);
            Bitmap bitmap = CodeUtils.createImage(url, 400, 400, logo);
            ImageView ivQrCode = view.findViewById(R.id.im_qr_code);
            if (bitmap != null) {
                ivQrCode.setImageBitmap(bitmap);
            }
        }
        tvTeacherName.setText(data.name);
        ImageView ivHeader = view.findViewById(R.id.im_header);
        GlideUtils.INSTANCE.loadImage(mContext, data.avatar, ivHeader, R.drawable.icon_teacher_default_head);
        TextView tvUpdateCount = view.findViewById(R.id.tv_update_count);
        tvUpdateCount.setText("我在示例平台上传了" + data.musicSheetCount + "支乐谱");
        TextView tvSave = view.findViewById(R.id.tv_save);
        TextView tvShare = view.findViewById(R.id.tv_share);
        ConstraintLayout cl_content = view.findViewById(R.id.cl_content);
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        RelativeLayout rlAll = view.findViewById(R.id.rl_all);
        // A count of 0 hides the list and sets no adapter; any other count shows musicSheetVoList
        // in a vertical list.
        if (data.musicSheetCount == 0) {
            rvList.setVisibility(View.GONE);
        } else {
            rvList.setVisibility(View.VISIBLE);
            rvList.setLayoutManager(new LinearLayoutManager(mContext));
            rvList.setAdapter(new ScoreShareListAdapter(data.musicSheetVoList));
        }

        AlertDialog mAlertDialog = builder.create();
        //弹出对话框
        mAlertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.setCancelable(true);
        mAlertDialog.show();
        // Cleared only after show(), once the dialog has installed its window content, so the
        // dialog's own setup does not override the change.
        mAlertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The card replaces the window's content after show and fills it in both directions; the
        // transparent window background set above leaves only the card's own shape visible.
        mAlertDialog.getWindow().setContentView(view, params);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time a button can be tapped, the card has been laid out, so these are its
                // on-screen size in pixels.
                int width = cl_content.getWidth();
                int height = cl_content.getHeight();
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Laying the card out at the origin makes draw() paint it from the bitmap's
                // top-left corner instead of at its offset in the parent.
                cl_content.layout(0, 0, width, height);
                cl_content.draw(canvas);
                Matrix matrix = new Matrix();
                float sx = 1f;
                float sy = 1f;
                // A scale of 1 in both directions makes the second createBitmap a same-size copy,
                // for example a 600 by 900 card stays 600 by 900.
                matrix.postScale(sx, sy);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // The file name is the current time in milliseconds. The dialog closes whether
                // saving succeeded or failed.
                boolean isSave = SavePicUtil.saveBitmap(BaseApplication.Companion.getContext(), bitmap, System.currentTimeMillis() + "");
                if (isSave) {
                    ToastUtil.getInstance().showShort("保存成功");
                } else {
                    ToastUtil.getInstance().showShort("保存失败");
                }
                mAlertDialog.dismiss();
            }
        });
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share closes the dialog first and renders the card afterwards; with no callback
                // it only closes.
                mAlertDialog.dismiss();
                if (callback != null) {
                    int width = cl_content.getWidth();
                    int height = cl_content.getHeight();
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    cl_content.layout(0, 0, width, height);
                    cl_content.draw(canvas);
                    Matrix matrix = new Matrix();
                    float sx = 1f;
                    float sy = 1f;
                    matrix.postScale(sx, sy);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    callback.onShareClick(bitmap);
                }
            }
        });
        // A tap on the outer layout dismisses the dialog, in addition to the
        // cancel-on-touch-outside set above.
        rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
    }

    public interface ActionDialogCallback {
        void onConfirmClick();

        void onCancelClick();
    }

    public interface ActionShareCallback {
        void onShareClick(Bitmap bitmap);
    }
}
