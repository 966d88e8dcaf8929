/*
 * Shows a paged list of messages with pull-to-refresh, load-more and a swipe menu on each row, and
 * lets the user mark one message or all of them. onCreate binds the views first. initView then
 * creates the adapter and attaches the listener objects, and initData sends the first page
 * request. loadMessages fills or extends the adapter and keeps pageNum at the next page to ask
 * for. updateMessageStatus posts a status change and edits the adapter's list only when the server
 * answers with code "000000". Both requests are added to mCompositeDisposable.
 */
package com.wang.GOTunai.mine;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dm.library.widgets.DMSwipeRefreshLayout;
import com.dm.library.widgets.element.DTextView;
import com.dm.library.widgets.swipemenulv.SwipeMenuListView;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.MessageCenterBean;
import com.wang.GOTunai.utils.EventTracker;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.base.BaseActivity;
import com.wang.GOTunai.view.dialog.alert.DimengConfirmAlertDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageActivity extends BaseActivity {
    @BindView(R.id.lv_message)
    SwipeMenuListView messageListView;
    @BindView(R.id.srl_message)
    DMSwipeRefreshLayout swipeRefreshView;
    @BindView(R.id.tv_right)
    DTextView tvRight;
    /**
     * Created in initView; the callbacks of loadMessages and updateMessageStatus use it, so it
     * must exist before any request returns.
     */
    MessageCenterAdapter adapter;
    /**
     * Next page to request: it becomes 2 after the first successful load and grows by one with
     * each later success.
     */
    int pageNum = 1;
    /**
     * Decides in loadMessages whether a returned page is appended or replaces the list; it starts
     * false.
     */
    boolean isLoadingMore = false;

    @Override
    protected void initData() {
        super.initData();
        EventTracker.getInstance().track(this, null, "B02", null, null);
        loadMessages(1, true);
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new MessageCenterAdapter(this);
        messageListView.setAdapter(adapter);
        swipeRefreshView.setOnRefreshListener(new MessageRefreshListener(this));
        messageListView.setOnMoreListener(new MessageLoadMoreListener(this));
        tvRight.setTextContent(getString(R.string.all_read));
        tvRight.setVisibility(View.VISIBLE);
        messageListView.setOnItemClickListener(new MessageItemClickListener(this));
        initMenu();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        setTitleName(getString(R.string.message_center));
        // Views must be bound before initView touches them, and initView must create the adapter
        // before initData starts the request whose result feeds it.
        initView();
        initData();
    }

    /**
     * Only opens a confirm dialog; what runs on confirm is up to MessageDialogListener.
     */
    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        DimengConfirmAlertDialog dialog = DimengConfirmAlertDialog.newInstance("", getString(R.string.mark_all_read_tips));
        dialog.setOnDialogClickListener(new MessageDialogListener(this));
        dialog.setAgreeText(getString(R.string.confirm));
        dialog.show(getSupportFragmentManager(), MessageActivity.class.getSimpleName());
    }

    final void loadMessages(int reqPageNum, boolean showLoading) {
        Map params = new HashMap<>();
        params.put("reqPageNum",reqPageNum);
        // doOnError stops the refresh spinner before ErrorConsumer handles the failure, so a
        // failed pull does not leave it spinning; showLoading decides whether LoadingTransformer
        // shows its loading state.
        mCompositeDisposable.add(ApiServiceHolder.getService().getMessageList(params)
                .compose(new LoadingTransformer<>(mActivity, showLoading))
                .doOnError(throwable -> swipeRefreshView.setRefreshing(false))
                .subscribe(messageListDataBean -> {
                    swipeRefreshView.setRefreshing(false);
                    if(messageListDataBean != null) {
                        List messageArrayList = messageListDataBean.getList();
                        // Appending leaves pageNum as it is, so the increment below moves it one
                        // page further, for example from 2 to 3.
                        if(isLoadingMore){
                            adapter.appendMessages(messageArrayList);
                        } else {
                            // A replacing load restarts the count, so with the increment below
                            // pageNum ends at 2 whatever reqPageNum was sent.
                            pageNum = 1;
                            // An empty replacing page shows the list's empty state instead of
                            // calling setMessages.
                            if(messageListDataBean.getList().size() == 0){
                                messageListView.showEmpty();
                            } else {
                                adapter.setMessages(messageArrayList);
                            }
                        }
                        pageNum = pageNum + 1;
                        // hasMore follows the server's next-page flag, so load-more stops once the
                        // server reports no further page.
                        messageListView.setHasMore(messageListDataBean.isHasNextPage());
                    }
                }, new ErrorConsumer(mActivity)));
    }

    /**
     * messageCenterBean is read when markAll is false or function is 0 or 1, so it must be
     * non-null then; with markAll true and function 2 it is not touched.
     */
    final void updateMessageStatus(boolean markAll,
                                   boolean isMarkRead,
                                   int function,
                                   MessageCenterBean messageCenterBean) {
        Map params = new HashMap<>();
        // With markAll true no ids parameter is sent, only noticeStatus.
        if(!markAll) {
            params.put("ids",messageCenterBean.getId());
        }

        if(isMarkRead) {
            params.put("noticeStatus","3");
        } else {
            params.put("noticeStatus","1");
        }

        mCompositeDisposable.add(ApiServiceHolder.getService().updateNoticeStatus(params)
                .compose(new LoadingTransformer<>(mActivity))
                .subscribe(messageListDataBean -> {
                    // Any other result code leaves the local list unchanged; request errors go to
                    // ErrorConsumer.
                    if("000000".equals(messageListDataBean.getResCode())) {
                        // 0: toggle the item's expanded state, 1: remove the item, 2: mark all as read
                        switch(function) {
                            case 0:
                                // The local status is set to "1" only if it differs, then isShow
                                // is flipped, so a second tap on the same item toggles it back.
                                if(!"1".equals(messageCenterBean.getNoticeStatus())){
                                    messageCenterBean.setNoticeStatus("1");
                                }
                                messageCenterBean.setShow(!messageCenterBean.isShow());
                                adapter.notifyDataSetChanged();
                                break;
                            case 1:
                                // The item is removed from the list that getMessages returns, then
                                // notifyDataSetChanged redraws the rows.
                                adapter.getMessages().remove(messageCenterBean);
                                adapter.notifyDataSetChanged();
                                break;
                            case 2:
                                if(adapter != null && adapter.getMessages().size() > 0){
                                    adapter.markAllRead();
                                }
                                break;
                        }
                    }
                }, new ErrorConsumer(mActivity)));
    }

    /**
     * Gives each row its swipe menu and sends taps on the menu items to
     * MessageSwipeMenuItemListener.
     */
    private void initMenu() {
        MessageSwipeMenuCreator creator = new MessageSwipeMenuCreator(this);
        messageListView.setMenuCreator(creator);
        messageListView.setOnMenuItemClickListener(new MessageSwipeMenuItemListener(this));
    }
}
