/*
 * Shows a pull-to-refresh list of recommended items fetched from the API, and opens an item's app
 * link when one of its child views is tapped. onCreate sets the layout, binds the views through
 * ButterKnife, then calls initData, which builds the adapter around mRecommendedList and starts
 * the first load. Every load, whether the first one or one from a swipe refresh, goes through
 * loadRecommended. It stops the refresh spinner on success or error and replaces the shared list's
 * contents in place, so the adapter, which holds the same list object, sees the new items.
 */
package com.wang.GOTunai.mine.mydata;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dm.library.widgets.DMSwipeRefreshLayout;
import com.google.gson.Gson;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.HotRecommendedBean;
import com.wang.GOTunai.mine.mydata.adapter.HotRecommendedAdapter;
import com.wang.GOTunai.utils.EventTracker;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HotRecommendedActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
  @BindView(R.id.rv_recommended) RecyclerView mRvRecommended;
  @BindView(R.id.refresh_data) DMSwipeRefreshLayout mRefreshData;
  @BindView(R.id.hot_not_more) TextView mHotNotMore;
  /**
   * The adapter holds this same list object, so it is cleared and refilled rather than reassigned;
   * a new list would not reach the adapter.
   */
  private ArrayList<HotRecommendedBean> mRecommendedList;
  HotRecommendedAdapter mAdapter;

  @Override protected void initData() {
    super.initData();
    EventTracker.getInstance().track(mActivity, null, "F02", null, null);
    mRecommendedList = new ArrayList<>();
    mAdapter = new HotRecommendedAdapter(R.layout.item_rv_recommended, mRecommendedList);
    mRvRecommended.setLayoutManager(new LinearLayoutManager(mActivity));
    mRvRecommended.setAdapter(mAdapter);
    loadRecommended();
    mRefreshData.setOnRefreshListener(this);
    mAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
      // getItem returns the bean at the tapped position, and the cast relies on the adapter
      // holding only HotRecommendedBean items.
      HotRecommendedBean item = (HotRecommendedBean) adapter.getItem(position);
      // Items without an app link, or with a link no installed app opens, ignore the tap.
      if (item.getAppLink() != null) {
        Uri parse = Uri.parse(item.getAppLink());
        Intent mIntent = new Intent();
        mIntent.setAction("android.intent.action.VIEW");
        mIntent.setData(parse);
        try {
          startActivity(mIntent);
        } catch (ActivityNotFoundException e) {
          // nothing on the device handles this link
        }
      }
    });
  }


  @Override protected void initView() {
    super.initView();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_hot_recommended);
    ButterKnife.bind(this);
    // initData must run after binding because it uses the bound RecyclerView and refresh layout.
    initData();
  }

  @Override public void onRefresh() {
    loadRecommended();
  }

  /**
   * mRefreshData becomes null once the view binding's unbind has run, so this check lets a late
   * response finish without a NullPointerException.
   */
  public void refreshFinish() {
    if (mRefreshData != null) {
      mRefreshData.setRefreshing(false);
    }
  }

  private void loadRecommended() {
    Map<String, String> params = new HashMap<>();
    // An empty parameter map is sent, and the subscription is added to mCompositeDisposable.
    mCompositeDisposable.add(ApiServiceHolder.getService()
        .getHotRecommended(params)
        .compose(new LoadingTransformer<Object>(mActivity))
        .doOnError(throwable -> {
          // doOnError only stops the spinner; the ErrorConsumer passed to subscribe still handles
          // the error itself.
          refreshFinish();
        })
        .subscribe(recommendedBeanApiResponse -> {
          // The response is turned back into JSON text. A bare list is parsed and shown; anything
          // else shows the no-more view.
          String json = new Gson().toJson(recommendedBeanApiResponse);
          refreshFinish();
          if (json.startsWith("[")) {
            ArrayList<HotRecommendedBean> recommendedBeans =
                new Gson().fromJson(json, new HotRecommendedTypeToken(this).getType());
            mHotNotMore.setVisibility(View.GONE);
            mRvRecommended.setVisibility(View.VISIBLE);
            // Clearing before addAll replaces the old items, so two refreshes in a row do not
            // duplicate entries.
            if (!mRecommendedList.isEmpty()) {
              mRecommendedList.clear();
            }
            mRecommendedList.addAll(recommendedBeans);
            mAdapter.notifyDataSetChanged();
          } else {
            // A non-list response only hides the list; the earlier items stay in mRecommendedList
            // but are not visible.
            mHotNotMore.setVisibility(View.VISIBLE);
            mRvRecommended.setVisibility(View.GONE);
          }
        }, new ErrorConsumer(mActivity)));
  }
}
