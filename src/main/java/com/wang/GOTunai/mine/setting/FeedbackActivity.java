/*
 * Collects free-text feedback and submits it. onCreate binds views and runs initView, which reads
 * the "type" extra to choose the title and shows the starting count. It then attaches
 * FeedbackTextWatcher to the input. The commit button calls submitFeedback, which sends the
 * trimmed text, client type, version name and a type code chosen from the same extra. The server
 * message is shown for each response, and only result code "000000" clears the input and closes
 * the screen.
 */
package com.wang.GOTunai.mine.setting;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dm.library.utils.AppInfoUtils;
import com.dm.library.utils.NoticeCenter;
import com.dm.library.widgets.ContainsEmojiEditText;
import com.dm.library.widgets.element.DTextView;
import com.wang.GOTunai.bean.NewResultBean;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.base.BaseActivity;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class FeedbackActivity extends BaseActivity {

    @BindView(com.wang.GOTunai.R.id.et_suggestion)
    ContainsEmojiEditText etSuggestion;
    @BindView(com.wang.GOTunai.R.id.tv_input_number)
    DTextView tvInputNumber;
    @BindView(com.wang.GOTunai.R.id.btn_commit)
    Button btnCommit;

    private Bundle extras;

    /**
     * Null when the launching intent has no "type" extra; both the title and the submitted type
     * code branch on this.
     */
    private String type;

    /**
     * Starts at 0, so the counter first shows the g_777 format filled with 0.
     */
    int inputCount = 0;

    @Override
    protected void initView() {
        super.initView();

        // The starting intent must carry an extras Bundle, even an empty one; getExtras() returns
        // null otherwise and the next line throws.
        extras = getIntent().getExtras();
        type = extras.getString("type");

        if(type == null){
            setTitleName(getString(com.wang.GOTunai.R.string.g_1178));
        } else {
            setTitleName(getString(com.wang.GOTunai.R.string.g_1175));
        }

        tvInputNumber.setTextContent(String.format(getString(com.wang.GOTunai.R.string.g_777), inputCount));
    }

    private void initListener() {

        etSuggestion.addTextChangedListener(new FeedbackTextWatcher(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.wang.GOTunai.R.layout.activity_feedback);
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    @OnClick(com.wang.GOTunai.R.id.btn_commit)
    public void onViewClicked() {
        submitFeedback();
    }

    private void submitFeedback() {

        // 意见反馈
        Map<String, Object> tempParams = new HashMap<>();
        tempParams.put("opinionContext", etSuggestion.getText().toString().trim());
        tempParams.put("clientType", "1");
        tempParams.put("versionNumbe", AppInfoUtils.getVersionName(this));
        // A missing extra sends type "1", and any non-null extra value, whatever it is, sends "3".
        if(type == null){
            tempParams.put("type", "1");
        } else {
            tempParams.put("type", "3");
        }

        mCompositeDisposable.add(ApiServiceHolder.getService().submitFeedback(tempParams)
                .compose(new LoadingTransformer<NewResultBean>(mActivity))
                .subscribe(new Consumer<NewResultBean>() {
                               @Override
                               public void accept(NewResultBean newResultBean) throws Exception {
                                   NoticeCenter.getInstance().show(FeedbackActivity.this, newResultBean.getResMsg());
                                   // For any other code the message still shows, but the text
                                   // stays and the screen stays open.
                                   if ("000000".equals(newResultBean.getResCode())) {
                                       etSuggestion.setText("");
                                       finish();
                                   }
                               }
                           },
                    new ErrorConsumer(mActivity)));
    }
}
