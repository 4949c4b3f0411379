/*
 * Gives typed access to the views of the activity_mine_course_layout layout: a ConstraintLayout
 * root holding a RadioGroup of four RadioButtons, a ViewPager2, a divider View and an included
 * common toolbar. Callers either call inflate, which inflates the layout and hands its root to
 * bind, or pass an already inflated root to bind. bind finds each view by id in a fixed order and
 * builds the binding only when all of them are found; otherwise it throws, naming the first
 * missing id.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.teacher.R;

public final class ActivityMineCourseLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RadioGroup radioGroup;

    public final RadioButton rbLiveCourse;

    public final RadioButton rbPianoRoomCourse;

    public final RadioButton rbSparring;

    public final RadioButton rbVideoCourse;

    /**
     * Holds the binding that CommonToolbarLayoutBinding.bind built on the include's root, not the
     * root View itself.
     */
    public final CommonToolbarLayoutBinding toolbarInclude;

    public final View topLine;

    public final ViewPager2 viewPager;

    private ActivityMineCourseLayoutBinding(ConstraintLayout rootView, RadioGroup radioGroup,
                                            RadioButton rbLiveCourse, RadioButton rbPianoRoomCourse, RadioButton rbSparring,
                                            RadioButton rbVideoCourse, CommonToolbarLayoutBinding toolbarInclude, View topLine,
                                            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
        this.rbLiveCourse = rbLiveCourse;
        this.rbPianoRoomCourse = rbPianoRoomCourse;
        this.rbSparring = rbSparring;
        this.rbVideoCourse = rbVideoCourse;
        this.toolbarInclude = toolbarInclude;
        this.topLine = topLine;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMineCourseLayoutBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no LayoutParams from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    public static ActivityMineCourseLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                          boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater size the root by the
        // parent's LayoutParams, with attaching done by the explicit addView below; attachToParent
        // true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_mine_course_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMineCourseLayoutBinding bind(View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId:
        {
            id = R.id.radio_group;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rb_live_course;
            RadioButton rbLiveCourse = rootView.findViewById(id);
            if (rbLiveCourse == null) {
                break missingId;
            }

            id = R.id.rb_piano_room_course;
            RadioButton rbPianoRoomCourse = rootView.findViewById(id);
            if (rbPianoRoomCourse == null) {
                break missingId;
            }

            id = R.id.rb_sparring;
            RadioButton rbSparring = rootView.findViewById(id);
            if (rbSparring == null) {
                break missingId;
            }

            id = R.id.rb_video_course;
            RadioButton rbVideoCourse = rootView.findViewById(id);
            if (rbVideoCourse == null) {
                break missingId;
            }

            id = R.id.toolbar_include;
            View toolbarInclude = rootView.findViewById(id);
            if (toolbarInclude == null) {
                break missingId;
            }
            // The include is found by the id on its include tag, then wrapped, so a lookup inside
            // the toolbar runs only after its root is known to exist.
            CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

            id = R.id.top_line;
            View topLine = rootView.findViewById(id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reaching here means all eight lookups succeeded; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new ActivityMineCourseLayoutBinding((ConstraintLayout) rootView, radioGroup,
                    rbLiveCourse, rbPianoRoomCourse, rbSparring, rbVideoCourse, binding_toolbarInclude,
                    topLine, viewPager);
        }
        // id holds the last id tried. If rb_piano_room_course is absent, radio_group and
        // rb_live_course pass, the third check breaks, and the message ends with that id's full
        // resource name, such as "<package>:id/rb_piano_room_course".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
