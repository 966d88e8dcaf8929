/*
 * Shows a list of companies fetched from the server and returns the search text to the caller.
 * initView sets the title, starts the request and builds the adapter over the shared companies
 * list. It then sets up the list and attaches the item-click handler and the search-box watcher;
 * results arrive through CompanyListLoader. The search button returns the typed text with result
 * code 3000 and finishes.
 */
package com.wang.GOTunai.mine.mydata;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dm.library.utils.DateUtils;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.CompanySet;
import com.wang.GOTunai.bean.GtDate;
import com.wang.GOTunai.bean.GtDateType;
import com.wang.GOTunai.dao.GtDateRepository;
import com.wang.GOTunai.mine.mydata.adapter.CompanySetAdapter;
import com.wang.GOTunai.utils.retrofit.ApiServiceHolder;
import com.wang.GOTunai.utils.retrofit.ErrorConsumer;
import com.wang.GOTunai.utils.retrofit.LoadingTransformer;
import com.wang.GOTunai.view.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CompanyListActivity extends BaseActivity {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.recyclerCompanyName)
    RecyclerView recyclerCompanyName;

    /**
     * Package-visible, like companyAdapter, so helper classes in this package that hold the
     * activity can reach them.
     */
    List<CompanySet> companies = new ArrayList<>();

    CompanySetAdapter companyAdapter;

    /**
     * Sends the base type "enterprise" with the date stored for the POLICYSET type, or with the
     * current time when none is stored.
     */
    public void getCompanyData() {
        GtDateRepository repository = GtDateRepository.getInstance();
        GtDate date = repository.getGtDate(this, GtDateType.POLICYSET.name());
        Map<String, Object> params = new HashMap<>();
        params.put("baseType", "enterprise");
        // In this fallback pattern, hour, minute and second are separated by hyphens rather than
        // colons, and the device's default locale is used.
        params.put("gtDate", date == null ? DateUtils.format(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.getDefault())) : date.getGtDate());
        mCompositeDisposable.add(ApiServiceHolder.getService().getCompanySets(params)
                .compose(new LoadingTransformer<>(mActivity))
                .subscribe(new CompanyListLoader(this), new ErrorConsumer(mActivity))
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_list);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleName(getString(R.string.job_enterprise));
        // getCompanyData runs before companyAdapter is assigned a few lines below.
        getCompanyData();

        companyAdapter = new CompanySetAdapter(companies);


        recyclerCompanyName.setLayoutManager(new LinearLayoutManager(this));
        recyclerCompanyName.setItemAnimator(new DefaultItemAnimator());
        recyclerCompanyName.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Item clicks go to CompanySelectHandler, which holds this activity.
        companyAdapter.setOnItemClickListener(new CompanySelectHandler(this));

        // Each edit of the search box is reported to CompanySearchWatcher.
        etSearch.addTextChangedListener(new CompanySearchWatcher(this));
    }


    @OnClick(R.id.btnSearch)
    public void onViewClicked() {
        Intent intent = new Intent(this, WorkInfoActivity.class);
        // The trimmed search text is returned under "name" with result code 3000, which the caller
        // must check for instead of RESULT_OK.
        intent.putExtra("name", etSearch.getText().toString().trim());
        setResult(3000, intent);
        finish();
    }
}
