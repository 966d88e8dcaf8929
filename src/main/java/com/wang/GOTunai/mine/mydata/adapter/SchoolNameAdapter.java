/*
 * Binds each SchoolNameEntity's school name into the company_name_view text of the row layout
 * passed to the constructor. It reuses the company-name row's view id, and the entity parameter
 * keeps the name companySet.
 */
package com.wang.GOTunai.mine.mydata.adapter;

import android.content.Context;

import com.dm.library.widgets.adapter.CommonAdapter;
import com.dm.library.widgets.adapter.CommonViewHolder;
import com.wang.GOTunai.R;
import com.wang.GOTunai.bean.SchoolNameEntity;

import java.util.List;

public class SchoolNameAdapter extends CommonAdapter<SchoolNameEntity> {

    public SchoolNameAdapter(Context context, List<SchoolNameEntity> list, int i) {
        super(context, list, i);
    }

    @Override
    protected void convert(CommonViewHolder viewHolder, SchoolNameEntity companySet, int i) {
        viewHolder.setText(R.id.company_name_view, companySet.getSchoolName());
    }
}
