/*
 * Lazily opens gotunai.db and caches one DaoSession, opening a new one when the MyApp instance
 * changes. On an open that finds the address table empty, it fills both tables from
 * AddressDataHelper inside one transaction. Callers reach the DAOs only through the two static
 * getters, which always go through the synchronized getSession.
 */
package com.wang.GOTunai.dao;

import com.wang.GOTunai.bean.AddressInfinDetail;
import com.wang.GOTunai.bean.SchoolNameEntity;
import com.wang.GOTunai.global.MyApp;
import com.wang.GOTunai.utils.AddressDataHelper;

/**
 * The app's database; the shipped address and school data are inserted on first use.
 */
public class DaoManager {

    private static DaoSession daoSession;
    private static MyApp sessionApp;

    /** One session per application instance. */
    private static synchronized DaoSession getSession() {
        // Comparing the cached app with MyApp.getInstance() keeps a session opened for an earlier
        // MyApp instance from being reused.
        if (daoSession == null || sessionApp != MyApp.getInstance()) {
            sessionApp = MyApp.getInstance();
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(MyApp.getInstance(), "gotunai.db");
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
            // Only the address count is checked; runInTx makes the load all or nothing, so an
            // exception during it leaves both tables empty.
            if (daoSession.getAddressInfinDetailDao().count() == 0) {
                daoSession.runInTx(DaoManager::loadShippedData);
            }
        }
        return daoSession;
    }

    private static void loadShippedData() {
        AddressDataHelper.RegionData data = AddressDataHelper.getInstance().data;
        int n = 0;
        for (AddressDataHelper.Province p : data.provinces) {
            for (AddressDataHelper.City c : p.cities) {
                for (AddressDataHelper.Area a : c.areas) {
                    // n starts at 0 and is pre-incremented, so area ids run "1", "2", "3" and so
                    // on in province, city, area order; the first area of the first city gets "1".
                    daoSession.getAddressInfinDetailDao().insert(
                            new AddressInfinDetail(String.valueOf(++n), a.zip, p.name, c.name, a.area, a.detail));
                }
            }
        }
        for (AddressDataHelper.School s : data.schools) {
            // A null id lets SQLite assign the autoincrement key.
            daoSession.getSchoolNameEntityDao().insert(new SchoolNameEntity(null, s.id, s.name));
        }
    }

    public static AddressInfinDetailDao getAddressInfinDetailDao() {
        return getSession().getAddressInfinDetailDao();
    }

    public static SchoolNameEntityDao getSchoolNameEntityDao() {
        return getSession().getSchoolNameEntityDao();
    }
}
