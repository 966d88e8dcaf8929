/*
 * Filters CompanyListActivity.companies as the user types and feeds up to five name matches to
 * companyAdapter. The adapter is re-attached before each change, and show() and dismiss() bracket
 * the filtering.
 */
package com.wang.GOTunai.mine.mydata;

import android.text.Editable;
import android.text.TextWatcher;

import com.wang.GOTunai.bean.CompanySet;

import java.util.ArrayList;

class CompanySearchWatcher implements TextWatcher {
    final CompanyListActivity activity;

    CompanySearchWatcher(CompanyListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Sets the adapter on the RecyclerView again before every edit, so the list shows
        // companyAdapter even if another adapter was set in between.
        activity.recyclerCompanyName.setAdapter(activity.companyAdapter);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.show();
        ArrayList<CompanySet> newCompanies = new ArrayList<>();

        // When the text becomes empty, setData is skipped, so the adapter keeps whatever results
        // it showed last.
        if (s != null && s.length() > 0) {
            if (activity.companies != null && activity.companies.size() > 0) {

                // keep at most five matches
                for (int i = 0; i < activity.companies.size(); i++) {
                    // Uses String.contains, a case-sensitive substring test: typing "Bank" matches
                    // "Bank Jaya", while "bank" does not.
                    if (activity.companies.get(i).getName().contains(s)) {
                        newCompanies.add(activity.companies.get(i));
                        if(newCompanies.size()>=5) break;
                    }
                }

            }
            activity.companyAdapter.setData(newCompanies);
        }
        activity.dismiss();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
