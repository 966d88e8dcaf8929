/*
 * Lets the user pick a school. Typing in the search box lists up to five stored names that start
 * with the input, and tapping one returns that school's name and id to the caller. The back view
 * instead returns whatever was typed, with the fixed id "8888". Both paths finish with RESULT_CODE
 * and the same two extra keys, so the caller reads one result format.
 */
package com.wang.GOTunai.mine.mydata;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dm.library.widgets.adapter.CommonAdapter;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.SchoolNameEntity;
import com.wang.GOTunai.dao.DaoManager;
import com.wang.GOTunai.dao.SchoolNameEntityDao;
import com.wang.GOTunai.mine.mydata.adapter.SchoolNameAdapter;
import com.wang.GOTunai.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SchoolListActivity extends BaseActivity implements CommonAdapter.OnItemClickListener {
    /**
     * Both exit paths pass this result code to setResult in place of RESULT_OK.
     */
    public static final int RESULT_CODE = 201;
    //请求数据的Key
    public static final String SCHOOL_ID = "school_id";
    public static final String SCHOOL_NAME = "school_name";

    SchoolNameEntityDao schoolNameDao;

    @BindView(R.id.recycler_school_name)
    RecyclerView recyclerSchoolName;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Adapter positions index into this list, and onItemClick reads from it, so it must stay the
     * list last handed to the adapter.
     */
    private List<SchoolNameEntity> schoolNames = new ArrayList<>();
    private SchoolNameAdapter schoolAdapter;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleName(getString(R.string.school_list));

        // The DAO is only assigned here, so querySchoolName does nothing if it runs before
        // initView.
        schoolNameDao = DaoManager.getSchoolNameEntityDao();
        schoolAdapter = new SchoolNameAdapter(this,schoolNames,R.layout.item_school_name);
        recyclerSchoolName.setAdapter(schoolAdapter);
        recyclerSchoolName.setLayoutManager(new LinearLayoutManager(this));

        //监听搜索数据框
        etSearch.addTextChangedListener(new SchoolSearchTextWatcher(this));

        schoolAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_list);
        // Binding has to follow setContentView so the views exist, and it has to precede initView,
        // which uses the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    //以输入的学校名称返回
    @OnClick(R.id.view_school_back)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.putExtra(SCHOOL_NAME, etSearch.getText().toString().trim());
        intent.putExtra(SCHOOL_ID, "8888");
        setResult(RESULT_CODE, intent);
        finish();
    }

    public void querySchoolName(String input) {
        if (schoolNameDao!=null){
            // This is a prefix match: input "Bei" becomes LIKE "Bei%". An empty input becomes "%",
            // which yields the first five rows.
            schoolNames = schoolNameDao.queryBuilder().where(SchoolNameEntityDao.Properties.SchoolName.like(input + "%")).limit(5).list();
            // The field is replaced rather than refilled, so the adapter gets the new list and
            // later taps index into it.
            schoolAdapter.updateAll(schoolNames);
            schoolAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        SchoolNameEntity schoolNameModel = schoolNames.get(position);
        Intent intent=new Intent();
        intent.putExtra(SCHOOL_NAME,schoolNameModel.getSchoolName());
        intent.putExtra(SCHOOL_ID,schoolNameModel.getSchoolId());
        setResult(RESULT_CODE,intent);
        finish();
    }
}
