/*
 * Asks for the camera through RxPermissions and, once it is granted, starts the camera and a
 * capture task that reposts itself on the CameraView. Each captured frame goes to read, which
 * decodes it with ZXing's QRCodeReader and acts on the text. onResume restarts the camera only
 * after permission was granted, and onPause stops both the task and the camera.
 */
package com.galvinex.base.ui.scan;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.teacher.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.wonderkiln.camerakit.CameraView;

/**
 * 扫一扫: once the camera is allowed, a frame is captured every half second while the screen is in
 * front and read for a QR code.
 * A link opens in the web screen and the scanner closes; any other text shows as a toast (not again
 * while the same code is read); a frame with no code leaves the scanner waiting.
 */
@Route(path = "/base/ui/scan/ScanActivity")
public class ScanActivity extends AppCompatActivity {

    private CameraView cameraView;
    /**
     * Set by the permission result; until then onResume does not start the camera.
     */
    private boolean allowed;
    /**
     * The last decoded text, used to stop repeat toasts; it is set after links as well.
     */
    private String lastText;

    private final Runnable capture = new Runnable() {
        @Override
        public void run() {
            cameraView.captureImage(image -> read(image.getBitmap()));
            // The task reposts itself every 500 ms until startCamera or onPause removes it.
            cameraView.postDelayed(this, 500);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        Toolbar toolbar = findViewById(R.id.toolbar_include);
        ((TextView) toolbar.findViewById(R.id.tv_title)).setText("扫一扫");
        toolbar.setNavigationOnClickListener(v -> finish());
        cameraView = findViewById(R.id.camera_view);
        new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(granted -> {
            allowed = granted;
            if (granted) {
                startCamera();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (allowed) {
            startCamera();
        }
    }

    private void startCamera() {
        // Removing the task first keeps a single capture loop when both the permission callback
        // and onResume start the camera.
        cameraView.removeCallbacks(capture);
        cameraView.start();
        cameraView.post(capture);
    }

    private void read(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        // One ARGB int per pixel, read row by row with a stride of width, which is the layout
        // RGBLuminanceSource takes.
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        String text;
        try {
            text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (ReaderException e) {
            return;
        }
        if (text.matches("(?i)https?://\\S+")) {
            ARouter.getInstance().build("/ui/activity/web/HtmlActivity").withString("web_url", text).navigation();
            finish();
        } else if (!text.equals(lastText)) {
            ToastUtil.getInstance().showShort(text);
        }
        lastText = text;
    }

    @Override
    protected void onPause() {
        cameraView.removeCallbacks(capture);
        cameraView.stop();
        super.onPause();
    }
}
