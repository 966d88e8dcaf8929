/*
 * Holds one DAO per table for a database. Each DAO gets a clone of the master's config, so
 * identity caches belong to this session, and each is then registered under its entity class so
 * the session's generic calls can find it.
 */
package com.wang.GOTunai.dao;

import com.wang.GOTunai.bean.AddressInfinDetail;
import com.wang.GOTunai.bean.SchoolNameEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final AddressInfinDetailDao addressInfinDetailDao;
    private final SchoolNameEntityDao schoolNameEntityDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning leaves the master's config untouched, and initIdentityScope sets up this
        // session's cache for the given type; both DAO classes must be registered in DaoMaster or
        // the get returns null here.
        DaoConfig addressConfig = daoConfigMap.get(AddressInfinDetailDao.class).clone();
        addressConfig.initIdentityScope(type);
        DaoConfig schoolConfig = daoConfigMap.get(SchoolNameEntityDao.class).clone();
        schoolConfig.initIdentityScope(type);
        addressInfinDetailDao = new AddressInfinDetailDao(addressConfig, this);
        schoolNameEntityDao = new SchoolNameEntityDao(schoolConfig, this);
        // Maps each entity class to its DAO, which the session's generic insert, load and delete
        // calls use.
        registerDao(AddressInfinDetail.class, addressInfinDetailDao);
        registerDao(SchoolNameEntity.class, schoolNameEntityDao);
    }

    public AddressInfinDetailDao getAddressInfinDetailDao() {
        return addressInfinDetailDao;
    }

    public SchoolNameEntityDao getSchoolNameEntityDao() {
        return schoolNameEntityDao;
    }
}
