/*
 * Plays a video in a full-screen VideoView from the video_url extra, and playback begins as soon
 * as the screen is created. start is the entry point that puts the address into that extra.
 */
package com.galvinex.base.ui.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/** Plays the video at the address it is given, full screen, with the platform's playback controls. */
public class VideoPlayActivity extends AppCompatActivity {
    private static final String VIDEO_URL = "video_url";

    public static void start(Context context, String videoUrl) {
        Intent intent = new Intent(context, VideoPlayActivity.class).putExtra(VIDEO_URL, videoUrl);
        // A context that is not an activity, such as the application, needs FLAG_ACTIVITY_NEW_TASK
        // to start an activity.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        // The controller puts the platform's play, pause and seek controls over the view.
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra(VIDEO_URL)));
        videoView.start();
    }
}
