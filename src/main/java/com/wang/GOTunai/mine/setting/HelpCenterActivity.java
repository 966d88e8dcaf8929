/*
 * Shows the top level of the help center as a list of titles. onCreate binds views, then initView
 * sets the title and item-click listener, and initData starts loadHelpCenter. That request fetches
 * the first page. On success it shows a notice for an empty or null result, or installs a
 * HelpCenterAdapter over the returned list. The items field always holds the list from the latest
 * response.
 */
package com.wang.GOTunai.mine.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dm.library.utils.NoticeCenter;
import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.HelpCenterHomeBean;
import com.wang.GOTunai.bean.HelpCenterHomeRootBean;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.base.BaseActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpCenterActivity extends BaseActivity {


    @BindView(R.id.tv_back)
    DTextView tvBack;
    @BindView(R.id.tv_title)
    DTextView tvTitle;
    @BindView(R.id.tv_right)
    DTextView tvRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.ll_tool_bar)
    LinearLayout llToolBar;
    @BindView(R.id.listview)
    ListView listview;


    /**
     * Starts as an empty list but is replaced by the response list, which can be null when the
     * response has none.
     */
    List<HelpCenterHomeBean> items = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        setTitleName(getString(R.string.g_901));
        // Attached before any data arrives; the list has no adapter until loadHelpCenter succeeds
        // with a non-empty list.
        listview.setOnItemClickListener(new HelpCenterItemClickListener(this));
    }

    @Override
    protected void initData() {
        super.initData();
        loadHelpCenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_centre);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void loadHelpCenter() {

        Map<String, Object> tempParams = new HashMap<>();

        // Fixed paging: page 1 with maxResults 10 for column 1; no further pages are requested
        // here.
        tempParams.put("reqPageNum", 1);
        tempParams.put("maxResults", 10);
        tempParams.put("column", 1);

        mCompositeDisposable.add(ApiServiceHolder.getService().getHelpCenterHome(tempParams)
                .compose(new LoadingTransformer<HelpCenterHomeRootBean>(mActivity))
                .subscribe(new Consumer<HelpCenterHomeRootBean>() {
                               @Override
                               public void accept(HelpCenterHomeRootBean rootBean) throws Exception {
                                   items = rootBean.getList();
                                   // On a null or empty list, only the g_492 notice appears and no
                                   // adapter is set.
                                   if(items == null || items.isEmpty()){
                                       NoticeCenter.getInstance().show(HelpCenterActivity.this, getString(R.string.g_492));
                                       return;
                                   }
                                   listview.setAdapter(new HelpCenterAdapter(items,HelpCenterActivity.this));
                               }
                           },
                        new ErrorConsumer(mActivity)));
    }
     /**
      * Caches a row's title view so rebinding a recycled row skips findViewById.
      */
     static class HelpCenterViewHolder {
        DTextView titleView;
    }
     /**
      * Holds the given list by reference and serves rows by position; it needs a non-null list,
      * which loadHelpCenter checks before building it.
      */
     static class HelpCenterAdapter extends BaseAdapter {

        private List<HelpCenterHomeBean> items;

        Context context;

        public HelpCenterAdapter(List<HelpCenterHomeBean> infos, Context context) {
            items = infos;
            this.context = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public HelpCenterHomeBean getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int id) {
            // The row position doubles as its id.
            return id;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            HelpCenterViewHolder viewHolder = null;

            // A null convertView means there is no row to recycle, so one is inflated and its
            // holder stored as the tag; recycled rows reuse that holder.
            if (convertView == null) {
                viewHolder = new HelpCenterViewHolder();
                convertView = View.inflate(context, R.layout.item_help_center_item, null);
                viewHolder.titleView = (DTextView) convertView.findViewById(R.id.tv_title);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (HelpCenterViewHolder) convertView.getTag();
            }

            // A title of "帮助中心" shows the g_901 string instead. getTitle() must not return null
            // here.
            if(getItem(position).getTitle().toString().equals("帮助中心")){
                viewHolder.titleView.setText(R.string.g_901);
            }else{
                viewHolder.titleView.setText(getItem(position).getTitle());
            }
            // A new listener is attached on every bind, so a recycled row's click refers to its
            // current position, not the one it was inflated for.
            viewHolder.titleView.setOnClickListener(new HelpCenterAdapterClickListener(this,position));

            return convertView;
        }


    }

}
