/*
 * Runs the entry animation for barrage views in a live room and tracks the ones still playing so
 * they can be stopped together. A single lazily created instance owns two parallel lists.
 * startBarrageViewAnimation adds a view and its AnimatorSet, the set's end listener removes both,
 * and releaseAnimator cancels whatever is still listed.
 */
package com.galvinex.teacher.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

public class LiveRoomAnimatorHelper {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed instance to
     * other threads.
     */
    private static volatile LiveRoomAnimatorHelper mHelper;

    private LiveRoomAnimatorHelper() {
    }
 
    public static LiveRoomAnimatorHelper getInstance() {
        if (mHelper == null) {
            synchronized (LiveRoomAnimatorHelper.class) {
                if (mHelper == null) {
                    mHelper = new LiveRoomAnimatorHelper();
                }
            }
        }

        return mHelper;
    }


    private ArrayList<View> animaViews = new ArrayList<>();
    private ArrayList<AnimatorSet> animations = new ArrayList<>();


    /**
     * 播放弹幕动画
     *
     * @param targetView
     */
    public void startBarrageViewAnimation(Context context, View targetView) {
        targetView.setVisibility(View.VISIBLE);
        // Slides the view from 300 pixels left of its laid-out position back to that position
        // while alpha rises from 0.2 to 1, both on the same 1000 ms linear timing.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(targetView, "translationX", -300f, 0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(targetView, "alpha", 0.2f, 1f);
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.play(translationX).with(alpha);
        animatorSet.setDuration(1000);
        animatorSet.start();
        animaViews.add(targetView);
        animations.add(animatorSet);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Runs both on a normal end and after cancel, so each tracked entry is dropped
                // once its animation stops.
                if (animaViews != null) {
                    animaViews.remove(targetView);
                }
                if (animations != null) {
                    animations.remove(animatorSet);
                }
            }
        });
    }


    /**
     * 释放动画
     */
    public void releaseAnimator() {
        if (animaViews != null) {
            for (int i = 0; i < animaViews.size(); i++) {
                animaViews.get(i).clearAnimation();
            }
        }
        if (animations != null) {
            // cancel() ends the set and its listener removes it from the list, so iterate over a copy
            ArrayList<AnimatorSet> runningAnimations = new ArrayList<>(animations);
            for (int i = 0; i < runningAnimations.size(); i++) {
                runningAnimations.get(i).cancel();
            }
        }
    }
}
