/*
 * Lists the entries under one help-center node, each row with a title, its content and a divider.
 * onCreate binds the list, sets the title and starts loadItems. loadItems sends the "id" extra as
 * nodeId. On success it shows a notice for a null or empty list, or installs a
 * HelpCenterItemAdapter. Each row's title click goes to HelpCenterToggleListener with that row's
 * item and holder.
 */
package com.wang.GOTunai.mine.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dm.library.utils.NoticeCenter;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.HelpCenterBean;
import com.wang.GOTunai.bean.HelpCenterRootBean;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.base.BaseActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpCenterItemActivity extends BaseActivity {

    @BindView(R.id.listview)
    ListView listview;
    /**
     * Replaced wholesale by the response list, and becomes null if the response has none.
     */
    private List<HelpCenterBean> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_centre_item);
        ButterKnife.bind(this);
        setTitleName(getString(R.string.g_901));
        readTitleExtra();
        loadItems();
    }

    private void loadItems() {
        // A missing "id" extra gives null, which is put into the parameters unchanged.
        String id = getIntent().getStringExtra("id");
        Map<String, Object> tempParams = new HashMap<>();
        // moduleType and sendSide are fixed; only nodeId depends on the caller.
        tempParams.put("moduleType", 0);
        tempParams.put("nodeId", id);
        tempParams.put("sendSide", "SEND_SIDE_2");

        mCompositeDisposable.add(ApiServiceHolder.getService().getHelpCenterList(tempParams)
                .compose(new LoadingTransformer<HelpCenterRootBean>(mActivity))
                .subscribe(new Consumer<HelpCenterRootBean>() {
                               @Override
                               public void accept(HelpCenterRootBean rootBean) throws Exception {
                                   items = rootBean.getList();
                                   // With a null or empty list no adapter is set; only the g_492
                                   // notice is shown.
                                   if(items == null || items.isEmpty()){
                                       NoticeCenter.getInstance().show(HelpCenterItemActivity.this, getString(R.string.g_492));
                                       return;
                                   }
                                   listview.setAdapter(new HelpCenterItemAdapter(items,HelpCenterItemActivity.this));
                               }
                           },
                        new ErrorConsumer(mActivity)));
    }

    private void readTitleExtra() {
        String title = getIntent().getStringExtra("title");
    }

   /**
    * Caches the child views of one row so rebinding a recycled row skips findViewById.
    */
   static class HelpCenterItemViewHolder {
        public TextView titleView;
        public TextView contentView;
        public CheckBox checkBox;
        public View divider;
    }

    /**
     * Holds the given list by reference and serves it by position; it must be non-null, which
     * loadItems checks before building it.
     */
    static class HelpCenterItemAdapter extends BaseAdapter {

        private List<HelpCenterBean> items;

        private Context context;

        public HelpCenterItemAdapter(List<HelpCenterBean> infos, Context context) {
            items = infos;
            this.context = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public HelpCenterBean getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int id) {
            return id;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Looked up once per bind; this same object drives the divider check and is handed to
            // the click listener.
            final HelpCenterBean item = getItem(position);
            HelpCenterItemViewHolder viewHolder = null;

            // Without a row to recycle, one is inflated and its holder stored as the tag; recycled
            // rows reuse the stored holder.
            if (convertView == null) {
                viewHolder = new HelpCenterItemViewHolder();
                convertView = View.inflate(context, R.layout.item_help_center_item_item, null);
                viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
                viewHolder.contentView = (TextView) convertView.findViewById(R.id.tv_content);
                viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_select);
                viewHolder.divider = convertView.findViewById(R.id.divider);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (HelpCenterItemViewHolder) convertView.getTag();
            }
            viewHolder.titleView.setText(getItem(position).getTitle());
            viewHolder.contentView.setText(getItem(position).getContent());
             // Recycled rows keep the previous item's divider state, so both branches set
             // visibility explicitly: VISIBLE when getVisible() is true, GONE otherwise.
             if(item.getVisible()){
                viewHolder.divider.setVisibility(View.VISIBLE);
            }else {
                viewHolder.divider.setVisibility(View.GONE);
            }


            // A fresh listener on each bind ties the click to this position's item and holder, so
            // a recycled row never acts on its earlier item.
            viewHolder.titleView.setOnClickListener(new HelpCenterToggleListener(this,item,viewHolder));
            return convertView;
        }

    }
}
