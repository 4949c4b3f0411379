/*
 * Binds a LinearLayout-rooted view tree from dialog_live_beauty_layout to four typed children: an
 * AppCompatSeekBar, a TabLayout, the TextView tvReset and a ViewPager2. inflate loads the layout
 * and hands it to bind. bind either returns a complete instance or throws, naming the first absent
 * id.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galvinex.teacher.R;
import com.google.android.material.tabs.TabLayout;

public final class DialogLiveBeautyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives views already checked as non-null by bind, its only caller.
   */
  private DialogLiveBeautyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSeekBar seekBar, @NonNull TabLayout tabLayout, @NonNull TextView tvReset,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tabLayout = tabLayout;
    this.tvReset = tvReset;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveBeautyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveBeautyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView does the attaching, and it needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_live_beauty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at construction requires the root itself to be a LinearLayout, not merely a view that
   * contains these ids.
   */
  @NonNull
  public static DialogLiveBeautyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // This id is spelled viewPager, unlike the snake_case ids above, so the layout must use that
      // exact name or bind throws.
      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogLiveBeautyLayoutBinding((LinearLayout) rootView, seekBar, tabLayout, tvReset,
          viewPager);
    }
    // Converts the id that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
