/*
 * Gives typed access to the views of the activity_mine_income layout: a LinearLayout root with a
 * RecyclerView, a SmartRefreshLayout, an included common toolbar, eight TextViews and four plain
 * Views. inflate inflates the layout and passes its root to bind, and bind may also be called on a
 * root inflated elsewhere. bind looks up all fifteen views by id in a fixed order, stops at the
 * first one not found and throws a NullPointerException naming it; only when every lookup succeeds
 * is the binding constructed. The fields are final, so one binding stays tied to the views of one
 * inflated root.
 */
package com.galvinex.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinex.base.databinding.CommonToolbarLayoutBinding;
import com.galvinex.teacher.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMineIncomeBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view to hand to setContentView or to add to a container.
     */
    private final LinearLayout rootView;

    /**
     * Found by the camel-case id recyclerView, unlike the snake-case ids used for the other views.
     */
    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    /**
     * Holds the toolbar's own binding rather than the include's root View.
     */
    public final CommonToolbarLayoutBinding toolbarInclude;

    public final TextView tvBalance;

    public final TextView tvDate;

    public final TextView tvFreezeAmountTitle;

    public final TextView tvFreezeAmountValue;

    public final TextView tvIncomeType;

    public final TextView tvPendingAmountTitle;

    public final TextView tvPendingAmountValue;

    public final TextView tvWithdrawal;

    /**
     * viewBottomBg, viewBottomCenterLine, viewFrozenAmount and viewPendingAmount are typed only as
     * View, so any widget class in the layout satisfies their lookups.
     */
    public final View viewBottomBg;

    public final View viewBottomCenterLine;

    public final View viewFrozenAmount;

    public final View viewPendingAmount;

    private ActivityMineIncomeBinding(LinearLayout rootView, RecyclerView recyclerView,
                                      SmartRefreshLayout refreshLayout, CommonToolbarLayoutBinding toolbarInclude,
                                      TextView tvBalance, TextView tvDate, TextView tvFreezeAmountTitle,
                                      TextView tvFreezeAmountValue, TextView tvIncomeType, TextView tvPendingAmountTitle,
                                      TextView tvPendingAmountValue, TextView tvWithdrawal, View viewBottomBg,
                                      View viewBottomCenterLine, View viewFrozenAmount, View viewPendingAmount) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbarInclude = toolbarInclude;
        this.tvBalance = tvBalance;
        this.tvDate = tvDate;
        this.tvFreezeAmountTitle = tvFreezeAmountTitle;
        this.tvFreezeAmountValue = tvFreezeAmountValue;
        this.tvIncomeType = tvIncomeType;
        this.tvPendingAmountTitle = tvPendingAmountTitle;
        this.tvPendingAmountValue = tvPendingAmountValue;
        this.tvWithdrawal = tvWithdrawal;
        this.viewBottomBg = viewBottomBg;
        this.viewBottomCenterLine = viewBottomCenterLine;
        this.viewFrozenAmount = viewFrozenAmount;
        this.viewPendingAmount = viewPendingAmount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMineIncomeBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root takes no LayoutParams from a
        // container.
        return inflate(inflater, null, false);
    }

    public static ActivityMineIncomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false here even when attaching is wanted: the inflater still builds
        // LayoutParams from parent, and addView below does the attaching. A true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_mine_income, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMineIncomeBinding bind(View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId:
        {
            id = R.id.recyclerView;
            // findViewById searches rootView and its descendants; assigning to a typed local
            // throws ClassCastException if the view with this id has another type.
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_include;
            View toolbarInclude = rootView.findViewById(id);
            if (toolbarInclude == null) {
                break missingId;
            }
            // Runs only after the include's root is known to be non-null, so the toolbar binding
            // is built on a real view.
            CommonToolbarLayoutBinding binding_toolbarInclude = CommonToolbarLayoutBinding.bind(toolbarInclude);

            id = R.id.tv_balance;
            TextView tvBalance = rootView.findViewById(id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_freeze_amount_title;
            TextView tvFreezeAmountTitle = rootView.findViewById(id);
            if (tvFreezeAmountTitle == null) {
                break missingId;
            }

            id = R.id.tv_freeze_amount_value;
            TextView tvFreezeAmountValue = rootView.findViewById(id);
            if (tvFreezeAmountValue == null) {
                break missingId;
            }

            id = R.id.tv_income_type;
            TextView tvIncomeType = rootView.findViewById(id);
            if (tvIncomeType == null) {
                break missingId;
            }

            id = R.id.tv_pending_amount_title;
            TextView tvPendingAmountTitle = rootView.findViewById(id);
            if (tvPendingAmountTitle == null) {
                break missingId;
            }

            id = R.id.tv_pending_amount_value;
            TextView tvPendingAmountValue = rootView.findViewById(id);
            if (tvPendingAmountValue == null) {
                break missingId;
            }

            id = R.id.tv_withdrawal;
            TextView tvWithdrawal = rootView.findViewById(id);
            if (tvWithdrawal == null) {
                break missingId;
            }

            id = R.id.view_bottom_bg;
            View viewBottomBg = rootView.findViewById(id);
            if (viewBottomBg == null) {
                break missingId;
            }

            id = R.id.view_bottom_center_line;
            View viewBottomCenterLine = rootView.findViewById(id);
            if (viewBottomCenterLine == null) {
                break missingId;
            }

            id = R.id.view_frozen_amount;
            View viewFrozenAmount = rootView.findViewById(id);
            if (viewFrozenAmount == null) {
                break missingId;
            }

            id = R.id.view_pending_amount;
            View viewPendingAmount = rootView.findViewById(id);
            if (viewPendingAmount == null) {
                break missingId;
            }

            // Every one of the fifteen lookups has succeeded by this point; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityMineIncomeBinding((LinearLayout) rootView, recyclerView, refreshLayout,
                    binding_toolbarInclude, tvBalance, tvDate, tvFreezeAmountTitle, tvFreezeAmountValue,
                    tvIncomeType, tvPendingAmountTitle, tvPendingAmountValue, tvWithdrawal, viewBottomBg,
                    viewBottomCenterLine, viewFrozenAmount, viewPendingAmount);
        }
        // id keeps the id of the failing lookup. If tv_withdrawal is missing, the ten lookups
        // before it succeed, the eleventh breaks, and the message ends with its resource name,
        // such as "<package>:id/tv_withdrawal"; views later in the order are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
