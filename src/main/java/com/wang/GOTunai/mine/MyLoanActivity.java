/*
 * Shows the user's loans as a paged list in a pull-to-refresh RecyclerView, with EmptyLayout
 * taking its place when the list has no rows. onCreate sets the layout, then initView finds the
 * three views, and initData wires the adapter and listeners and posts the first refresh.
 * onRefreshing and onLoadMore both go through requestData, which asks getMyLoanList for one page.
 * Success flows into setListData and isShowEmptyView; failure flows into onRequestError and
 * isShowErrorView. These steps share the refreshing flag and pageNum: refreshing decides whether a
 * result replaces or extends the list, and pageNum holds the next page for load-more.
 */
package com.wang.GOTunai.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.DataBean;
import com.wang.GOTunai.bean.MyLoanBean;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.view.base.BaseActivity;
import com.wang.GOTunai.view.base.BaseRecyclerAdapter;
import com.wang.GOTunai.view.base.EmptyLayout;
import com.wang.GOTunai.view.base.RecyclerRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyLoanActivity extends BaseActivity implements RecyclerRefreshLayout.SuperRefreshLayoutListener, BaseRecyclerAdapter.OnItemClickListener, BaseRecyclerAdapter.OnLoadingHeaderCallBack {

    /**
     * Set by onRefreshing and cleared only in the replace branch of setListData. After a failed or
     * list-less refresh it stays true, so the next result still replaces the list.
     */
    protected boolean refreshing;

    /**
     * Page sent by onLoadMore; setListData sets it to the response's page index plus one.
     */
    protected int pageNum = 1;

    protected BaseRecyclerAdapter<MyLoanBean> adapter;

    /**
     * Keeps the list from the latest refresh; the adapter is refilled from it on each refresh.
     */
    protected DataBean<MyLoanBean> loanData;

    protected RecyclerView recyclerView;
    protected RecyclerRefreshLayout refreshLayout;

    protected EmptyLayout emptyLayout;

    /**
     * Overridable hook; initData installs whatever layout manager it returns.
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    protected BaseRecyclerAdapter<MyLoanBean> getRecyclerAdapter() {
        return new MyLoanAdapter(this);
    }

    /**
     * Must run after initView, since every view used here is found there. The first refresh is
     * posted, so it runs later on the UI thread rather than inside onCreate.
     */
    @Override
    public void initData() {
        loanData = new DataBean<>();
        adapter = getRecyclerAdapter();
        adapter.setState(BaseRecyclerAdapter.STATE_HIDE, false);
        adapter.setOnLoadingHeaderCallBack(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.setSuperRefreshLayoutListener(this);
        recyclerView.setLayoutManager(getLayoutManager());

        // isNeedEmptyView returns true here, so this branch runs and also shows the refresh
        // spinner. The else branch hides the empty layout and loads without a spinner.
        if (isNeedEmptyView()) {
            loanData = new DataBean<MyLoanBean>();
            loanData.setList(new ArrayList<MyLoanBean>());
            refreshLayout.post(new Runnable() {

                @Override
                public void run() {
                    refreshLayout.setRefreshing(true);

                    onRefreshing();
                }
            });
        } else {
            emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    onRefreshing();
                }
            });
        }
        // Tapping the empty or error layout retries as a full refresh.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.setRefreshing(true);
                onRefreshing();
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        refreshLayout = (RecyclerRefreshLayout) findViewById(R.id.srl_main);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
    }

    /**
     * Called after every successful response. With at least one row the list is shown. Otherwise
     * the empty layout replaces it, showing NODATA only when isNeedEmptyView allows.
     */
    public void isShowEmptyView() {
        if (adapter.getItems().size() > 0) {
            emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            //判断是否需要显示空界面
            emptyLayout.setErrorType(
                    isNeedEmptyView() ? EmptyLayout.NODATA : EmptyLayout.HIDE_LAYOUT);
        }
    }

    /**
     * Error-path twin of isShowEmptyView: rows already loaded stay visible after a failed request,
     * and only an empty list shows NETWORK_ERROR.
     */
    public void isShowErrorView() {
        if (adapter.getItems().size() > 0) {
            emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            //判断是否需要显示失败界面
            emptyLayout.setErrorType(
                    isNeedEmptyView() ? EmptyLayout.NETWORK_ERROR : EmptyLayout.HIDE_LAYOUT);
        }
    }

    /**
     * Runs once per request, on both outcomes, via onRequestFinish, to end the activity's and the
     * refresh layout's busy state.
     */
    protected void onComplete() {
        dismiss();
        refreshLayout.onComplete();
    }

    /**
     * Order matters: views can only be found after setContentView, and initData uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //此处加载布局
        setContentView(R.layout.fragment_recycler_view);
        //设置title名字
        setTitleName(getString(R.string.my_loan));
        //初始化所有view
        initView();
        //数据初始化
        initData();
    }

    @Override
    public void onItemClick(int position, long id) {
    }


    @Override
    public void onLoadMore() {
        // While a refresh is still pending the load-more footer stays hidden, so the two
        // indicators never show together.
        adapter.setState(refreshing ? BaseRecyclerAdapter.STATE_HIDE : BaseRecyclerAdapter.STATE_LOADING, true);
        //上啦加载
        Map<String, Object> map = new HashMap<>();
        map.put("reqPageNum", pageNum);
        requestData(map);
    }

    @Override
    public void onRefreshing() {
        // Set before the request so that setListData replaces the list instead of appending to it.
        refreshing = true;
        adapter.setState(BaseRecyclerAdapter.STATE_HIDE, true);
        //下拉刷新
        Map<String, Object> map = new HashMap<>();
        map.put("reqPageNum", 1);
        requestData(map);
    }

    /**
     * Both checks can apply: a failed load-more with no rows first sets STATE_LOAD_ERROR, which
     * STATE_NETWORK_ERROR then overwrites.
     */
    protected void onRequestError() {
        if (adapter.getItems().size() == 0) {
            adapter.setState(BaseRecyclerAdapter.STATE_LOAD_ERROR, true);
        }
        if (!refreshing) {
            adapter.setState(BaseRecyclerAdapter.STATE_NETWORK_ERROR, true);
        }
    }

    protected void onRequestFinish() {
        onComplete();
    }

    /**
     * Hook with no behaviour here; it is called with a fixed code only when a response carries a
     * non-null list.
     */
    protected void onRequestSuccess(String code) {

    }

    protected void requestData(Map<String, Object> map) {

        // The subscription is kept in mCompositeDisposable. Both load paths send only reqPageNum.
        mCompositeDisposable.add(ApiServiceHolder.getService()
                .getMyLoanList(map).doOnError(e -> {
                    // doOnError runs before the error reaches MyLoanErrorHandler, so the
                    // indicators end and the error view is chosen whatever that handler does.
                    onRequestFinish();
                    onRequestError();
                    isShowErrorView();
                })
                .subscribe(data -> {
                    onRequestFinish();
                    // A response whose list is null changes no rows and leaves refreshing and
                    // pageNum as they were, but it still updates the empty view.
                    if (data.getList() != null) {
                        setListData(data);
                        onRequestSuccess("000000");
                    }
                    isShowEmptyView();
                }, new MyLoanErrorHandler(this, mActivity)));
    }

    protected void setListData(DataBean<MyLoanBean> data) {
        // There are more pages only when the list is present and the response reports a next page.
        boolean hasMore = data.getList() != null && data.isHasNextPage();
        if (refreshing) {
            loanData.setList(data.getList());
            adapter.clear();
            adapter.addAll(loanData.getList());
            refreshing = false;
        } else {
            adapter.addAll(data.getList());
        }
        refreshLayout.setCanLoadMore(hasMore);
        // The replace branch has already cleared refreshing, so this always takes the page index;
        // for example, a response for page 2 sets pageNum to 3.
        pageNum = refreshing ? 1 : data.getPageIndex() + 1;
        // When no page follows, load-more is switched off above and the footer shows
        // STATE_NO_MORE.
        if (!hasMore) {
            adapter.setState(BaseRecyclerAdapter.STATE_NO_MORE, true);
        }
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    /**
     * Always true here. A subclass returning false makes the initial load skip the spinner and
     * keeps the placeholder layout hidden.
     */
    protected boolean isNeedEmptyView() {
        return true;
    }


    /**
     * No header: null is returned, and binding a header does nothing.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderHolder(RecyclerView.ViewHolder holder, int position) {

    }
}
