/*
 * greenDAO mapping of SchoolNameEntity to a three-column table whose _id key SQLite generates.
 * bindValues writes the id, school id and name as parameters 1 to 3 and leaves null fields
 * unbound; after an insert, updateKeyAfterInsert copies the new row id into the entity. Reads
 * build entities from the cursor, starting at an offset.
 */
package com.wang.GOTunai.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.wang.GOTunai.bean.SchoolNameEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SCHOOL_NAME_ENTITY".
 */
public class SchoolNameEntityDao extends AbstractDao<SchoolNameEntity, Long> {

    public static final String TABLENAME = "SCHOOL_NAME_ENTITY";

    public static class Properties {
        /**
         * _id is the key column; ordinals 0 to 2 must equal the bind parameter numbers minus one
         * and the read offsets.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SchoolId = new Property(1, String.class, "schoolId", false, "SCHOOL_ID");
        public final static Property SchoolName = new Property(2, String.class, "schoolName", false, "SCHOOL_NAME");
    }

    public SchoolNameEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // AUTOINCREMENT keeps ids of deleted rows from being reused.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"SCHOOL_NAME_ENTITY\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"SCHOOL_ID\" TEXT,\"SCHOOL_NAME\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCHOOL_NAME_ENTITY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SchoolNameEntity entity) {
        stmt.clearBindings();
        // A null id stays unbound, so SQLite picks the next key; an id that is set is written as
        // given.
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getSchoolId() != null) {
            stmt.bindString(2, entity.getSchoolId());
        }
        if (entity.getSchoolName() != null) {
            stmt.bindString(3, entity.getSchoolName());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SchoolNameEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checked so that a NULL key reads as null rather than as a number.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public SchoolNameEntity readEntity(Cursor cursor, int offset) {
        return new SchoolNameEntity(readKey(cursor, offset), cursor.getString(offset + 1), cursor.getString(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, SchoolNameEntity entity, int offset) {
        entity.setId(readKey(cursor, offset));
    }

    @Override
    protected final Long updateKeyAfterInsert(SchoolNameEntity entity, long rowId) {
        // For an INTEGER PRIMARY KEY column the SQLite row id equals _id, so after this the entity
        // carries its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SchoolNameEntity entity) {
        // Returns null for a null entity; hasKey below needs a non-null entity.
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(SchoolNameEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
