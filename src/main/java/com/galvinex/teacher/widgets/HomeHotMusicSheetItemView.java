/*
 * A list row for one popular music sheet. It shows the sheet's name, composer and uploader, a chip
 * for each subject, a featured badge, an album badge and an optional divider. setData fills the
 * row from a MusicSheetBean and keeps the bean, which the row's click handler later uses to open
 * that sheet's detail page.
 */
package com.galvinex.teacher.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvinex.base.utils.MusicSheetUtils;
import com.galvinex.base.utils.SizeUtils;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.base.utils.helper.WebStartHelper;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.HomeHotMusicSheetBean;

public class HomeHotMusicSheetItemView extends FrameLayout {
    private TextView mTvName;
    private TextView mTvAuthor;
    private TextView mTvUploadAuthor;
    private LinearLayout mLlMusicSubject;
    private View mViewLine;
    /**
     * Set by setData and read by the click handler; until it is set, a click does nothing.
     */
    private HomeHotMusicSheetBean.MusicSheetBean mBean;
    private ImageView mIvGoodTag;
    /**
     * Records the last setIsGood value. setData also sets the same badge, so whichever of the two
     * runs last decides whether it is visible.
     */
    private boolean isGood = false;
    private View mIvAlbumTag;
    private LinearLayout mTagContainer;

    public HomeHotMusicSheetItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public HomeHotMusicSheetItemView(@NonNull Context context) {
        this(context, null);
    }

    public HomeHotMusicSheetItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_hot_music_sheet_child_layout, this);
        mTagContainer = findViewById(R.id.ll_tag_container);
        mTvName = findViewById(R.id.tv_name);
        mTvAuthor = findViewById(R.id.tv_author);
        mTvUploadAuthor = findViewById(R.id.tv_upload_author);
        mLlMusicSubject = findViewById(R.id.ll_music_subject);
        mViewLine = findViewById(R.id.view_line);
        mIvGoodTag = findViewById(R.id.iv_good_tag);
        mIvAlbumTag = findViewById(R.id.iv_album_tag);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBean != null) {
                    // Taps that isFastClick flags are dropped before the detail page opens. The
                    // page is identified by the bean's id as a string.
                    if (UiUtils.isFastClick()) {
                        return;
                    }
                    WebStartHelper.startMusicSheetDetail(String.valueOf(mBean.id));
                }
            }
        });

    }

    public void setData(HomeHotMusicSheetBean.MusicSheetBean bean) {
        mBean = bean;
        if (mTvName != null) {
            mTvName.setText(bean.musicSheetName);
        }
        if (mTvAuthor != null) {
            mTvAuthor.setText(String.format("-%s", bean.composer));
        }
        if (mTvUploadAuthor != null) {
            mTvUploadAuthor.setText(String.format("上传者：%s", bean.addName));
        }
        // Cleared first because the row can be refilled with another bean; without this, chips
        // from earlier data would pile up.
        mLlMusicSubject.removeAllViews();
        if (!TextUtils.isEmpty(bean.subjectNames)) {
            // Splits on commas. For example "A,B" gives two chips, and a trailing comma adds no
            // empty chip because split drops trailing empty strings.
            String[] subjects = bean.subjectNames.split(",");
            if (subjects != null && subjects.length > 0) {
                for (int i = 0; i < subjects.length; i++) {
                    String subject = subjects[i];
                    createSubjectView(subject);
                }
            }
        }
        //精品标签
        mIvGoodTag.setVisibility(TextUtils.equals(bean.exquisiteFlag, "1") ? VISIBLE : GONE);
        //专辑（合辑）标签，显示
        MusicSheetUtils.addAlbumTag(bean.albumNums, mIvAlbumTag);
    }

    //声部标签
    private void createSubjectView(String subject) {
        // Inflated with the subject row as parent but not attached, so the layout's attributes
        // resolve. The LayoutParams built below replace the ones from the item layout when addView
        // attaches the chip.
        TextView textView = (TextView) LayoutInflater.from(getContext())
            .inflate(R.layout.view_subject_item_layout, mLlMusicSubject, false);
        textView.setText(subject);
        textView.setTextColor(getContext().getResources().getColor(R.color.color_2dc7aa));
        textView.setBackgroundResource(R.drawable.shape_effbf9_9dp);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // With three subjects, the first chip sits flush and each of the next two gets a 4dp left
        // margin from the chip before it.
        int childCount = mLlMusicSubject.getChildCount();
        if (childCount >= 1) {
            params.setMargins(SizeUtils.dp2px(4), 0, 0, 0);
        }
        mLlMusicSubject.addView(textView, params);
    }

    public void setIsGood(boolean isGood) {
        this.isGood = isGood;
        if (mIvGoodTag != null) {
            mIvGoodTag.setVisibility(isGood ? VISIBLE : GONE);
        }
    }

    /**
     * Hiding uses INVISIBLE, so the line keeps its space and the row height stays the same either
     * way.
     */
    public void setDividingLineIsShow(boolean isShow) {
        if (mViewLine != null) {
            mViewLine.setVisibility(isShow ? VISIBLE : INVISIBLE);
        }
    }

}
