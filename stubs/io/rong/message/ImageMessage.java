/*
 * Stand-in for RongCloud's io.rong.message.ImageMessage (the RongCloud SDK is not served): an image
 * message body. There is no file service here, so an image is known by its local address (or carried
 * as base64).
 */
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** An image: thumbnail and picture addresses, whether it is the full picture, or its base64 text. */
@MessageTag("RC:ImgMsg")
public class ImageMessage extends MessageContent {
    private Uri thumUri;
    private Uri localUri;
    private boolean full;
    private String base64;

    /** An empty image body, filled in with {@link #setBase64}. */
    public static ImageMessage obtain() {
        return new ImageMessage();
    }

    /** An image body from a thumbnail and the picture, sent full size or not. */
    public static ImageMessage obtain(Uri thumUri, Uri localUri, boolean isFull) {
        ImageMessage message = new ImageMessage();
        message.thumUri = thumUri;
        message.localUri = localUri;
        message.full = isFull;
        return message;
    }

    public Uri getThumUri() {
        return thumUri;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public boolean isFull() {
        return full;
    }

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    @Override
    public String summary() {
        return "[图片]";
    }
}
