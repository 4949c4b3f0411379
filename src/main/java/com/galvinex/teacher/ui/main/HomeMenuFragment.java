/*
 * Shows the home feature menu as a four-column grid built from the item list passed in through the
 * fragment arguments. A tap on an item with a non-empty linkUrl starts navigation through ARouter.
 * A linkUrl containing "native-metronome" opens the native tools screen. Any other non-empty
 * linkUrl opens the web page screen with the URL passed as "web_url".
 */
package com.galvinex.teacher.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galvinex.base.ui.fragment.BaseFragment;
import com.galvinex.teacher.adapter.HomeMenuItemAdapter;
import com.galvinex.teacher.bean.HomeMenuBean;
import com.galvinex.teacher.databinding.FragmentHomeMenuBinding;

import java.util.ArrayList;

/**
 * description ：首页功能菜单
 */
public class HomeMenuFragment extends BaseFragment<FragmentHomeMenuBinding> {

    /**
     * Starts empty and is replaced in initView by the list stored in the arguments.
     */
    private ArrayList<HomeMenuBean.ItemBean> itemBeanList = new ArrayList<>();

    /**
     * Stores the list in the arguments Bundle under "itemBeanList", the same key that initView
     * reads.
     */
    public static HomeMenuFragment newInstance(ArrayList<HomeMenuBean.ItemBean> itemBeanList){
        Bundle bundle = new Bundle();
        HomeMenuFragment addWorkChooseHeadFragment = new HomeMenuFragment();
        bundle.putParcelableArrayList("itemBeanList", itemBeanList);
        addWorkChooseHeadFragment.setArguments(bundle);
        return addWorkChooseHeadFragment;
    }

    @Override
    protected FragmentHomeMenuBinding getLayoutView() {
        return FragmentHomeMenuBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View view) {
        // Without arguments, the grid is built from the initial empty list.
        if(getArguments() !=null) {
            itemBeanList = getArguments().getParcelableArrayList("itemBeanList");
        }
        RecyclerView rvMenu = mViewBinding.rvMenu;
        // Four columns: for example, six items fill one full row and a second row of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        rvMenu.setLayoutManager(gridLayoutManager);
        HomeMenuItemAdapter addPhotoListAdapter = new HomeMenuItemAdapter();
        rvMenu.setAdapter(addPhotoListAdapter);
        addPhotoListAdapter.setNewInstance(itemBeanList);
        //菜单点击事件
        addPhotoListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Guards against a position beyond the adapter's current data.
                if(position < addPhotoListAdapter.getData().size()) {
                    HomeMenuBean.ItemBean item = (HomeMenuBean.ItemBean) adapter.getItem(position);
                    // Items with an empty or null linkUrl do nothing on tap.
                    if(!TextUtils.isEmpty(item.linkUrl)){
                        // A substring match anywhere in the URL selects the native screen, so any
                        // URL containing "native-metronome" goes there.
                        if(item.linkUrl.contains("native-metronome")){//原生节拍器
                            ARouter.getInstance().build("/base/ui/tools/SmallToolsActivity").navigation();
                        }else{//Web H5
                              ARouter.getInstance().build("/ui/activity/web/HtmlActivity")
                                    .withString("web_url",item.linkUrl)
                                    .navigation();
                        }
                    }

                }
            }
        });
    }


    /**
     * All setup happens in initView.
     */
    @Override
    protected void initData() {

    }

}
