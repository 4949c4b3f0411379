package com.galvinex.base.recorder;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/** The app's one audio recorder: records from a source into a file until stopped. */
public class AudioRecorder {
    private static final AudioRecorder INSTANCE = new AudioRecorder();
    private MediaRecorder recorder;
    private File outputFile;

    public static AudioRecorder getInstance() {
        return INSTANCE;
    }

    /** Sets up a recording into {@code outputFile}, replacing any earlier one. */
    public void prepareRecord(int audioSource, int outputFormat, int audioEncoder, File outputFile) {
        release();
        recorder = new MediaRecorder();
        recorder.setAudioSource(audioSource);
        recorder.setOutputFormat(outputFormat);
        recorder.setAudioEncoder(audioEncoder);
        recorder.setOutputFile(outputFile.getAbsolutePath());
        this.outputFile = outputFile;
        try {
            recorder.prepare();
        } catch (IOException e) {
            release();
        }
    }

    public void startRecord() {
        if (recorder != null) {
            recorder.start();
        }
    }

    /** Stops and saves the recording; a recording too short to hold any audio is dropped. */
    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Thrown when nothing was recorded yet.
            outputFile.delete();
        }
        release();
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
