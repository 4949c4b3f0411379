package com.galvinex.base.ui.scan;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvinex.teacher.R;

/**
 * 扫一扫: the camera's preview with the scan tip. The camera is a device, and CameraView stands in for
 * it here, so no picture reaches the screen.
 */
@Route(path = "/base/ui/scan/ScanActivity")
public class ScanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        Toolbar toolbar = findViewById(R.id.toolbar_include);
        ((TextView) toolbar.findViewById(R.id.tv_title)).setText("扫一扫");
        toolbar.setNavigationOnClickListener(v -> finish());
    }
}
