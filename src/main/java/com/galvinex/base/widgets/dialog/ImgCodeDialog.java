package com.galvinex.base.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvinex.base.data.net.BaseResponse;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.teacher.R;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Asks for the image code the server draws for a phone before an SMS code is sent to it. Tapping the
 * picture draws a new one; confirm hands the typed code to the caller, which has the server check it.
 */
public class ImgCodeDialog extends Dialog implements BaseView {

    public interface OnConfirmListener {
        void onConfirm(String imgCode);
    }

    /** Once the SMS code is sent: the button waits 60 s, counting down, before it asks again; cancel it when the screen goes. */
    public static CountDownTimer countDown(TextView button) {
        button.setEnabled(false);
        return new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText("重新获取");
            }
        }.start();
    }

    /** The server's image-code picture for a phone, as a {@code data:image/png;base64,} address. */
    interface CodeApi {
        @GET("api-teacher/code/getImageCode")
        Observable<BaseResponse<String>> getImageCode(@Query("phone") String phone);
    }

    /** Loads the picture for the dialog. */
    private static class ImgCodeLoader extends BasePresenter<ImgCodeDialog> {
        void load(String phone) {
            addSubscribe(create(CodeApi.class).getImageCode(phone), new BaseObserver<String>(getView()) {
                @Override
                protected void onSuccess(String data) {
                    if (getView() != null) getView().showImage(data);
                }
            });
        }
    }

    private final String phone;
    private final ImageView ivImgCode;
    private final EditText etImgCode;
    private final ImgCodeLoader loader = new ImgCodeLoader();

    public ImgCodeDialog(Context context, String phone, OnConfirmListener listener) {
        super(context, R.style.BaseDialogTheme);
        this.phone = phone;
        setContentView(R.layout.base_dialog_img_code);
        ivImgCode = findViewById(R.id.iv_img_code);
        etImgCode = findViewById(R.id.et_img_code);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(v -> dismiss());
        ivImgCode.setOnClickListener(v -> refresh());
        tvConfirm.setOnClickListener(v -> {
            String code = etImgCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.getInstance().showShort("请输入图形验证码");
                return;
            }
            listener.onConfirm(code);
        });
        setOnDismissListener(d -> loader.detachView());
    }

    @Override
    public void show() {
        super.show();
        loader.attachView(this);
        refresh();
    }

    /** Draws a new code (the one shown before no longer counts) and clears what was typed. */
    public void refresh() {
        etImgCode.setText("");
        loader.load(phone);
    }

    private void showImage(String dataAddress) {
        byte[] png = Base64.decode(dataAddress.substring(dataAddress.indexOf(',') + 1), Base64.DEFAULT);
        ivImgCode.setImageBitmap(BitmapFactory.decodeByteArray(png, 0, png.length));
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
