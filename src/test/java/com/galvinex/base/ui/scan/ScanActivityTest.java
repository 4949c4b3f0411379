/*
 * Opens the scanner from the home screen, grants its permissions, and then holds three pictures in
 * front of its camera through the driver: one with no QR code, one with plain text and one with an
 * H5 link. An image without a code leaves the scanner in place, and plain text is shown as a
 * toast. A link opens WebActivity with that address while the scanner finishes. qrCode renders
 * each text to a PNG in a temporary folder so the camera has a real image file to decode.
 */
package com.galvinex.base.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galvinex.base.common.WebConstants;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;
import com.galvinex.teacher.ui.web.WebActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

/** The home tab's scan icon; the scanner reads the QR code held in front of the camera. */
@RunWith(AppTestRunner.class)
public class ScanActivityTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    private final AppDriver driver = new AppDriver();

    /** A PNG of a QR code of this text. */
    private String qrCode(String text) throws Exception {
        // The UTF-8 hint keeps non-ASCII text intact in the code.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240, Map.of(EncodeHintType.CHARACTER_SET, "utf-8"));
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) {
            // A set module becomes black (0) and an empty one white, giving dark modules on a
            // light background.
            for (int x = 0; x < 240; x++) image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
        }
        // Named by the text's hash so that the calls in one test write different files; newFile
        // fails if the name already exists.
        File file = folder.newFile(text.hashCode() + ".png");
        ImageIO.write(image, "png", file);
        return file.getPath();
    }

    @Test
    public void readsTheCodeInFrontOfTheCamera() throws Exception {
        Session.signIn(Session.TEACHER_PHONE);
        driver.open("/appCenter/home");
        driver.tap("iv_scan");
        Activity scanner = driver.current();
        assertTrue(scanner instanceof ScanActivity);
        driver.answerPermissions(true);

        driver.choosePicture("src/main/res/drawable-xxhdpi/icon_album_badge_new_able.png");
        assertEquals(scanner, driver.current());

        driver.choosePicture(qrCode("琴房 A-3"));
        assertEquals("琴房 A-3", ShadowToast.getTextOfLatestToast());
        assertEquals(scanner, driver.current());

        String link = WebConstants.H5_HOST + "/#/x";
        driver.choosePicture(qrCode(link));
        assertTrue(driver.current() instanceof WebActivity);
        assertEquals(link, driver.current().getIntent().getStringExtra("web_url"));
        assertTrue(scanner.isFinishing());
    }
}
