/*
 * Binds the views of fragment_sheet_music_page_layout to typed fields: a ConstraintLayout Group,
 * the list inside a refresh container, a CourseSearchView, an upload text view, a plain top
 * background view and a ViewStub. inflate builds the tree and calls bind. bind checks the seven
 * ids in field order and throws on the first that is absent, so a returned binding always holds
 * every view.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.teacher.R;
import com.galvinex.teacher.widgets.CourseSearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSheetMusicPageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CourseSearchView searchView;

  @NonNull
  public final TextView tvUploadSheetMusic;

  @NonNull
  public final View viewTopBg;

  /**
   * A ViewStub is replaced in the tree once it is inflated, so this reference stays the stub
   * itself; the view it inflates is not held by this binding.
   */
  @NonNull
  public final ViewStub vsNoCert;

  private FragmentSheetMusicPageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupContent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CourseSearchView searchView,
      @NonNull TextView tvUploadSheetMusic, @NonNull View viewTopBg, @NonNull ViewStub vsNoCert) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.tvUploadSheetMusic = tvUploadSheetMusic;
    this.viewTopBg = viewTopBg;
    this.vsNoCert = vsNoCert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSheetMusicPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSheetMusicPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give root layout params. Attachment is left to the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sheet_music_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSheetMusicPageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_content;
      Group groupContent = (Group) rootView.findViewById(id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_view;
      CourseSearchView searchView = (CourseSearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_upload_sheet_music;
      TextView tvUploadSheetMusic = (TextView) rootView.findViewById(id);
      if (tvUploadSheetMusic == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      // There is no cast here, so the view_top_bg id may belong to any View subclass.
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      id = R.id.vs_no_cert;
      // This lookup runs last, and a stub that was already inflated is gone from the tree. bind
      // must therefore see the tree before vsNoCert is inflated, or it throws for vs_no_cert.
      ViewStub vsNoCert = (ViewStub) rootView.findViewById(id);
      if (vsNoCert == null) {
        break missingId;
      }

      return new FragmentSheetMusicPageLayoutBinding((ConstraintLayout) rootView, groupContent,
          recyclerView, refreshLayout, searchView, tvUploadSheetMusic, viewTopBg, vsNoCert);
    }
    // getResourceName turns the int id left by the break into its package:type/entry name for the
    // message. A missing view throws NullPointerException, while a view of the wrong type would
    // already have failed with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
