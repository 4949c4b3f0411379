/*
 * Binds the main screen's layout to typed fields. inflate creates the tree and passes it to bind,
 * which looks up eighteen required views by id and returns a binding holding them all, or throws
 * naming the first id it could not find. The fields form name-matched sets, tab*, tv* and view*,
 * for chat, course, home, mall and mine, plus tvMsgCount, viewPager and viewSuspension. bind
 * checks them in the order the fields are declared. getRoot returns the RelativeLayout to use as
 * the activity's content.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galvinex.base.widgets.TabAnimationView;
import com.galvinex.teacher.R;

/**
 * Holds the views of activity_main: the tab pager, the five tab buttons with their icons and labels,
 * the unread count and the floating promotion image. Every field is non-null once built.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The top-level view, also returned by getRoot; private, unlike the view fields, which are
   * public and final.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabAnimationView tabChat;

  @NonNull
  public final TabAnimationView tabCourse;

  @NonNull
  public final TabAnimationView tabHome;

  @NonNull
  public final TabAnimationView tabMall;

  @NonNull
  public final TabAnimationView tabMine;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final LinearLayout viewChat;

  @NonNull
  public final LinearLayout viewCourse;

  @NonNull
  public final LinearLayout viewHome;

  @NonNull
  public final LinearLayout viewMall;

  @NonNull
  public final LinearLayout viewMine;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView viewSuspension;

  /**
   * Private: bind is its only caller, so every argument has already been found non-null; arguments
   * are assigned in field order.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TabAnimationView tabChat,
      @NonNull TabAnimationView tabCourse,
      @NonNull TabAnimationView tabHome,
      @NonNull TabAnimationView tabMall,
      @NonNull TabAnimationView tabMine,
      @NonNull TextView tvChat,
      @NonNull TextView tvCourse,
      @NonNull TextView tvHome,
      @NonNull TextView tvMall,
      @NonNull TextView tvMine,
      @NonNull TextView tvMsgCount,
      @NonNull LinearLayout viewChat,
      @NonNull LinearLayout viewCourse,
      @NonNull LinearLayout viewHome,
      @NonNull LinearLayout viewMall,
      @NonNull LinearLayout viewMine,
      @NonNull ViewPager2 viewPager,
      @NonNull ImageView viewSuspension) {
    this.rootView = rootView;
    this.tabChat = tabChat;
    this.tabCourse = tabCourse;
    this.tabHome = tabHome;
    this.tabMall = tabMall;
    this.tabMine = tabMine;
    this.tvChat = tvChat;
    this.tvCourse = tvCourse;
    this.tvHome = tvHome;
    this.tvMall = tvMall;
    this.tvMine = tvMine;
    this.tvMsgCount = tvMsgCount;
    this.viewChat = viewChat;
    this.viewCourse = viewCourse;
    this.viewHome = viewHome;
    this.viewMall = viewMall;
    this.viewMine = viewMine;
    this.viewPager = viewPager;
    this.viewSuspension = viewSuspension;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root detached, with no parent to apply its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the root view, not the parent, is returned and then bound; when
    // attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so on break it holds exactly the id that failed; this
    // lets one exception path serve all eighteen lookups.
    int id;
    // A labelled block: break missingId jumps past it to the exception, while full success leaves
    // through the return at its end.
    missingId: {
      id = R.id.tab_chat;
      TabAnimationView tabChat = rootView.findViewById(id);
      if (tabChat == null) {
        break missingId;
      }

      id = R.id.tab_course;
      TabAnimationView tabCourse = rootView.findViewById(id);
      if (tabCourse == null) {
        break missingId;
      }

      id = R.id.tab_home;
      TabAnimationView tabHome = rootView.findViewById(id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_mall;
      TabAnimationView tabMall = rootView.findViewById(id);
      if (tabMall == null) {
        break missingId;
      }

      id = R.id.tab_mine;
      TabAnimationView tabMine = rootView.findViewById(id);
      if (tabMine == null) {
        break missingId;
      }

      // findViewById searches the whole subtree from the root, so these labels may sit at any
      // depth; when an id repeats, the first match found is used.
      id = R.id.tv_chat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = rootView.findViewById(id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mall;
      TextView tvMall = rootView.findViewById(id);
      if (tvMall == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      // A missing unread badge stops the bind here, even though every tab view before it was
      // found.
      id = R.id.tv_msg_count;
      TextView tvMsgCount = rootView.findViewById(id);
      if (tvMsgCount == null) {
        break missingId;
      }

      id = R.id.view_chat;
      LinearLayout viewChat = rootView.findViewById(id);
      if (viewChat == null) {
        break missingId;
      }

      id = R.id.view_course;
      LinearLayout viewCourse = rootView.findViewById(id);
      if (viewCourse == null) {
        break missingId;
      }

      id = R.id.view_home;
      LinearLayout viewHome = rootView.findViewById(id);
      if (viewHome == null) {
        break missingId;
      }

      id = R.id.view_mall;
      LinearLayout viewMall = rootView.findViewById(id);
      if (viewMall == null) {
        break missingId;
      }

      id = R.id.view_mine;
      LinearLayout viewMine = rootView.findViewById(id);
      if (viewMine == null) {
        break missingId;
      }

      // If only view_pager were absent, every earlier lookup succeeds, id is left at
      // R.id.view_pager, and the exception names it; view_suspension is then never looked up.
      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_suspension;
      ImageView viewSuspension = rootView.findViewById(id);
      if (viewSuspension == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root throws
      // ClassCastException here, after all lookups succeeded.
      return new ActivityMainBinding((RelativeLayout) rootView, tabChat, tabCourse, tabHome, tabMall, tabMine, tvChat, tvCourse, tvHome, tvMall, tvMine, tvMsgCount, viewChat, viewCourse, viewHome, viewMall, viewMine, viewPager, viewSuspension);
    }
    // Resolves the failing id to its resource name, so the message names the view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
