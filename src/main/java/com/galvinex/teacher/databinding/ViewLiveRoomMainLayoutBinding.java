/*
 * Maps the live room layout, which has a ConstraintLayout root, onto 29 public final view fields
 * of frame, linear, image, text, recycler and custom widget types. inflate builds the tree and
 * passes its root to bind. bind looks up every ID in a fixed sequence, stops at the first one not
 * found and throws with that ID's resource name. The constructor is private and bind calls it only
 * after all 29 lookups succeed, so every field of a returned binding is non-null and belongs to
 * the tree that getRoot returns. The binding holds only views and no other state.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;
import com.rong.io.live.widget.LiveRoomMicIconView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewLiveRoomMainLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its declared type is what the cast in bind must
   * satisfy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bgAvatar;

  /**
   * A nested ConstraintLayout, separate from rootView, looked up by ID like the other children.
   */
  @NonNull
  public final ConstraintLayout csHeaderInfo;

  @NonNull
  public final FrameLayout flJoinBarrage;

  @NonNull
  public final FrameLayout flRecyclerContainer;

  @NonNull
  public final FrameLayout flSnapUpBarrage;

  @NonNull
  public final FrameLayout flTimeCount;

  @NonNull
  public final ImageView iconFinishLive;

  /**
   * Typed as CircleImageView, so the view with ID iv_avatar must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivChatSpeak;

  @NonNull
  public final ImageView ivLiveDelay;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivMicMode;

  @NonNull
  public final ImageView ivNumberPeople;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llLiveDelay;

  @NonNull
  public final LinearLayout llMemberNumBg;

  /**
   * Declared as LiveRoomMicIconView, so the view found under ll_mic_container must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final LiveRoomMicIconView llMicContainer;

  @NonNull
  public final ImageView mainIvReverseCamera;

  /**
   * Exposed as a RecyclerView only; bind just finds the view and sets no adapter or layout
   * manager, so callers must set both.
   */
  @NonNull
  public final RecyclerView recyclerMsg;

  @NonNull
  public final TextView tvAddLikeCount;

  /**
   * Declared as AppCompatTextView rather than TextView, so a plain TextView under tv_input fails
   * the implicit cast in bind.
   */
  @NonNull
  public final AppCompatTextView tvInput;

  @NonNull
  public final TextView tvJoinBarrage;

  @NonNull
  public final TextView tvLiveDelay;

  @NonNull
  public final TextView tvNumPeople;

  @NonNull
  public final TextView tvOnMicNumTip;

  @NonNull
  public final TextView tvRoomAuthorName;

  @NonNull
  public final TextView tvSnapUpBarrage;

  @NonNull
  public final TextView tvTimeCount;

  @NonNull
  public final TextView tvTimeCountEndTip;

  /**
   * Private, with bind as its only caller, which is how the non-null annotations on all 30
   * parameters hold. Arguments are positional and several share a type, so the order here must
   * match the call in bind exactly, or views land in the wrong fields without any error.
   */
  private ViewLiveRoomMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bgAvatar, @NonNull ConstraintLayout csHeaderInfo,
      @NonNull FrameLayout flJoinBarrage, @NonNull FrameLayout flRecyclerContainer,
      @NonNull FrameLayout flSnapUpBarrage, @NonNull FrameLayout flTimeCount,
      @NonNull ImageView iconFinishLive, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivChatSpeak, @NonNull ImageView ivLiveDelay, @NonNull ImageView ivMic,
      @NonNull ImageView ivMicMode, @NonNull ImageView ivNumberPeople, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llLiveDelay, @NonNull LinearLayout llMemberNumBg,
      @NonNull LiveRoomMicIconView llMicContainer, @NonNull ImageView mainIvReverseCamera,
      @NonNull RecyclerView recyclerMsg, @NonNull TextView tvAddLikeCount,
      @NonNull AppCompatTextView tvInput, @NonNull TextView tvJoinBarrage,
      @NonNull TextView tvLiveDelay, @NonNull TextView tvNumPeople, @NonNull TextView tvOnMicNumTip,
      @NonNull TextView tvRoomAuthorName, @NonNull TextView tvSnapUpBarrage,
      @NonNull TextView tvTimeCount, @NonNull TextView tvTimeCountEndTip) {
    this.rootView = rootView;
    this.bgAvatar = bgAvatar;
    this.csHeaderInfo = csHeaderInfo;
    this.flJoinBarrage = flJoinBarrage;
    this.flRecyclerContainer = flRecyclerContainer;
    this.flSnapUpBarrage = flSnapUpBarrage;
    this.flTimeCount = flTimeCount;
    this.iconFinishLive = iconFinishLive;
    this.ivAvatar = ivAvatar;
    this.ivChatSpeak = ivChatSpeak;
    this.ivLiveDelay = ivLiveDelay;
    this.ivMic = ivMic;
    this.ivMicMode = ivMicMode;
    this.ivNumberPeople = ivNumberPeople;
    this.llLike = llLike;
    this.llLiveDelay = llLiveDelay;
    this.llMemberNumBg = llMemberNumBg;
    this.llMicContainer = llMicContainer;
    this.mainIvReverseCamera = mainIvReverseCamera;
    this.recyclerMsg = recyclerMsg;
    this.tvAddLikeCount = tvAddLikeCount;
    this.tvInput = tvInput;
    this.tvJoinBarrage = tvJoinBarrage;
    this.tvLiveDelay = tvLiveDelay;
    this.tvNumPeople = tvNumPeople;
    this.tvOnMicNumTip = tvOnMicNumTip;
    this.tvRoomAuthorName = tvRoomAuthorName;
    this.tvSnapUpBarrage = tvSnapUpBarrage;
    this.tvTimeCount = tvTimeCount;
    this.tvTimeCountEndTip = tvTimeCountEndTip;
  }

  /**
   * Returns the ConstraintLayout itself through a covariant return type of ViewBinding.getRoot, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveRoomMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, so the caller supplies
    // layout params when adding the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveRoomMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that matching layout params are built. attachToRoot false keeps the
    // returned view as the inflated root instead of the parent. attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_live_room_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root rather than the parent keeps every lookup inside this layout's own
    // tree.
    return bind(root);
  }

  @NonNull
  public static ViewLiveRoomMainLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step records the ID before looking it up, so when a lookup returns null the break
      // leaves id pointing at the missing view. For example, if bg_avatar is found but
      // cs_header_info is not, id equals R.id.cs_header_info at the throw.
      id = R.id.bg_avatar;
      // findViewById is generic, so the cast to each declared type happens at this assignment. A
      // view of the wrong type throws ClassCastException before the null check is reached.
      FrameLayout bgAvatar = rootView.findViewById(id);
      if (bgAvatar == null) {
        break missingId;
      }

      id = R.id.cs_header_info;
      ConstraintLayout csHeaderInfo = rootView.findViewById(id);
      if (csHeaderInfo == null) {
        break missingId;
      }

      id = R.id.fl_join_barrage;
      FrameLayout flJoinBarrage = rootView.findViewById(id);
      if (flJoinBarrage == null) {
        break missingId;
      }

      id = R.id.fl_recycler_container;
      FrameLayout flRecyclerContainer = rootView.findViewById(id);
      if (flRecyclerContainer == null) {
        break missingId;
      }

      id = R.id.fl_snap_up_barrage;
      FrameLayout flSnapUpBarrage = rootView.findViewById(id);
      if (flSnapUpBarrage == null) {
        break missingId;
      }

      id = R.id.fl_time_count;
      FrameLayout flTimeCount = rootView.findViewById(id);
      if (flTimeCount == null) {
        break missingId;
      }

      id = R.id.icon_finish_live;
      ImageView iconFinishLive = rootView.findViewById(id);
      if (iconFinishLive == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_chat_speak;
      ImageView ivChatSpeak = rootView.findViewById(id);
      if (ivChatSpeak == null) {
        break missingId;
      }

      id = R.id.iv_live_delay;
      ImageView ivLiveDelay = rootView.findViewById(id);
      if (ivLiveDelay == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = rootView.findViewById(id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_mic_mode;
      ImageView ivMicMode = rootView.findViewById(id);
      if (ivMicMode == null) {
        break missingId;
      }

      id = R.id.iv_number_people;
      ImageView ivNumberPeople = rootView.findViewById(id);
      if (ivNumberPeople == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_live_delay;
      LinearLayout llLiveDelay = rootView.findViewById(id);
      if (llLiveDelay == null) {
        break missingId;
      }

      id = R.id.ll_member_num_bg;
      LinearLayout llMemberNumBg = rootView.findViewById(id);
      if (llMemberNumBg == null) {
        break missingId;
      }

      id = R.id.ll_mic_container;
      LiveRoomMicIconView llMicContainer = rootView.findViewById(id);
      if (llMicContainer == null) {
        break missingId;
      }

      id = R.id.main_iv_reverse_camera;
      ImageView mainIvReverseCamera = rootView.findViewById(id);
      if (mainIvReverseCamera == null) {
        break missingId;
      }

      id = R.id.recycler_msg;
      RecyclerView recyclerMsg = rootView.findViewById(id);
      if (recyclerMsg == null) {
        break missingId;
      }

      id = R.id.tv_add_like_count;
      TextView tvAddLikeCount = rootView.findViewById(id);
      if (tvAddLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_input;
      AppCompatTextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_join_barrage;
      TextView tvJoinBarrage = rootView.findViewById(id);
      if (tvJoinBarrage == null) {
        break missingId;
      }

      id = R.id.tv_live_delay;
      TextView tvLiveDelay = rootView.findViewById(id);
      if (tvLiveDelay == null) {
        break missingId;
      }

      id = R.id.tv_num_people;
      TextView tvNumPeople = rootView.findViewById(id);
      if (tvNumPeople == null) {
        break missingId;
      }

      id = R.id.tv_on_mic_num_tip;
      TextView tvOnMicNumTip = rootView.findViewById(id);
      if (tvOnMicNumTip == null) {
        break missingId;
      }

      id = R.id.tv_room_author_name;
      TextView tvRoomAuthorName = rootView.findViewById(id);
      if (tvRoomAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_snap_up_barrage;
      TextView tvSnapUpBarrage = rootView.findViewById(id);
      if (tvSnapUpBarrage == null) {
        break missingId;
      }

      id = R.id.tv_time_count;
      TextView tvTimeCount = rootView.findViewById(id);
      if (tvTimeCount == null) {
        break missingId;
      }

      id = R.id.tv_time_count_end_tip;
      TextView tvTimeCountEndTip = rootView.findViewById(id);
      if (tvTimeCountEndTip == null) {
        break missingId;
      }

      // Reached only after all 29 checks pass. Casting rootView requires the layout's root element
      // to be a ConstraintLayout.
      return new ViewLiveRoomMainLayoutBinding((ConstraintLayout) rootView, bgAvatar, csHeaderInfo,
          flJoinBarrage, flRecyclerContainer, flSnapUpBarrage, flTimeCount, iconFinishLive, ivAvatar,
          ivChatSpeak, ivLiveDelay, ivMic, ivMicMode, ivNumberPeople, llLike, llLiveDelay,
          llMemberNumBg, llMicContainer, mainIvReverseCamera, recyclerMsg, tvAddLikeCount, tvInput,
          tvJoinBarrage, tvLiveDelay, tvNumPeople, tvOnMicNumTip, tvRoomAuthorName,
          tvSnapUpBarrage, tvTimeCount, tvTimeCountEndTip);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:type/name
    // form for the message, and throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name; for example, it ends with id/tv_input when that view
    // is absent, so the failing ID can be read without looking up integers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
