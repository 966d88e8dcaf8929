/*
 * Entry point of the greenDAO schema: registers the two DAO classes under schema version 1 and
 * hands out sessions over the same database. DevOpenHelper creates both tables on a fresh file. On
 * a version change it drops them, so all stored rows are lost, and DaoManager reloads the shipped
 * data the next time it opens a session and finds the address table empty.
 */
package com.wang.GOTunai.dao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Schema version 1: the address and school tables.
 */
public class DaoMaster extends AbstractDaoMaster {

    /**
     * Raising this number makes DevOpenHelper.onUpgrade drop and recreate both tables.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        AddressInfinDetailDao.createTable(db, ifNotExists);
        SchoolNameEntityDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        AddressInfinDetailDao.dropTable(db, ifExists);
        SchoolNameEntityDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AddressInfinDetailDao.class);
        registerDaoClass(SchoolNameEntityDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The Session scope caches entities by key for the life of the session, so repeated loads
        // of one key return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates the tables on first open; an upgrade drops and recreates them. */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // ifExists is true so that a table that is already missing causes no error before
            // onCreate recreates both.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
