package com.galvinex.teacher.launch;

import android.graphics.ImageDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * The host's image decoder (Robolectric's), with the SDK 35 entry it misses: decoding a file by its
 * descriptor and length (as MediaStore's insertImage of a file does), read here as a stream.
 */
@Implements(ImageDecoder.class)
public class HostImageDecoder extends ShadowImageDecoder {
    @Implementation(minSdk = 34)
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src)
            throws IOException {
        return ShadowImageDecoder.nCreate(new FileInputStream(fd), new byte[8192], preferAnimation, src);
    }
}
