/*
 * greenDAO mapping of AddressInfinDetail to a six-column text table keyed by the string addressId.
 * Writes go through bindValues, which binds the entity's fields in column order from one array;
 * reads go through readEntity, which takes the same six columns from a cursor, starting at an
 * offset. The caller supplies the key and SQLite does not generate it, so updateKeyAfterInsert
 * only returns it. DaoMaster calls createTable and dropTable, and DaoSession builds the instance.
 */
package com.wang.GOTunai.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.wang.GOTunai.bean.AddressInfinDetail;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ADDRESS_INFIN_DETAIL": one area (kecamatan) with its villages and zip code.
 */
public class AddressInfinDetailDao extends AbstractDao<AddressInfinDetail, String> {

    public static final String TABLENAME = "ADDRESS_INFIN_DETAIL";

    public static class Properties {
        /**
         * Property ordinals 0 to 5 must match the column order in createTable, the order of the
         * array in values and the offsets read in readEntity; greenDAO builds its statements from
         * these.
         */
        public final static Property AddressId = new Property(0, String.class, "addressId", true, "ADDRESS_ID");
        public final static Property AddressZipCode = new Property(1, String.class, "addressZipCode", false, "ADDRESS_ZIP_CODE");
        public final static Property AddressPrivince = new Property(2, String.class, "addressPrivince", false, "ADDRESS_PRIVINCE");
        public final static Property AddressCity = new Property(3, String.class, "addressCity", false, "ADDRESS_CITY");
        public final static Property AddressArea = new Property(4, String.class, "addressArea", false, "ADDRESS_AREA");
        public final static Property AddressDetail = new Property(5, String.class, "addressDetail", false, "ADDRESS_DETAIL");
    }

    public AddressInfinDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * ifNotExists adds IF NOT EXISTS so the call does no harm when the table exists; DevOpenHelper
     * passes false because onCreate runs only on a fresh database.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"ADDRESS_INFIN_DETAIL\" ("
                + "\"ADDRESS_ID\" TEXT PRIMARY KEY NOT NULL ,\"ADDRESS_ZIP_CODE\" TEXT,\"ADDRESS_PRIVINCE\" TEXT,"
                + "\"ADDRESS_CITY\" TEXT,\"ADDRESS_AREA\" TEXT,\"ADDRESS_DETAIL\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADDRESS_INFIN_DETAIL\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AddressInfinDetail entity) {
        // Comes first because the statement is reused; without it a null field would keep the
        // value bound for the previous entity.
        stmt.clearBindings();
        String[] values = values(entity);
        // Parameters are 1-based, so array index i goes to parameter i + 1; a null value is left
        // unbound, which SQLite stores as NULL.
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                stmt.bindString(i + 1, values[i]);
            }
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AddressInfinDetail entity) {
        // Wraps the raw Android statement so both overloads share one binding path.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * The order here is the column order: id, zip, province, city, area, detail.
     */
    private static String[] values(AddressInfinDetail e) {
        return new String[]{e.getAddressId(), e.getAddressZipCode(), e.getAddressPrivince(), e.getAddressCity(),
                e.getAddressArea(), e.getAddressDetail()};
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, the ADDRESS_ID text.
        return cursor.getString(offset);
    }

    @Override
    public AddressInfinDetail readEntity(Cursor cursor, int offset) {
        // Reads columns offset to offset + 5 in the same order that values writes them.
        return new AddressInfinDetail(cursor.getString(offset), cursor.getString(offset + 1), cursor.getString(offset + 2),
                cursor.getString(offset + 3), cursor.getString(offset + 4), cursor.getString(offset + 5));
    }

    @Override
    public void readEntity(Cursor cursor, AddressInfinDetail entity, int offset) {
        // Overwrites every field of an existing entity from the same six columns.
        entity.setAddressId(cursor.getString(offset));
        entity.setAddressZipCode(cursor.getString(offset + 1));
        entity.setAddressPrivince(cursor.getString(offset + 2));
        entity.setAddressCity(cursor.getString(offset + 3));
        entity.setAddressArea(cursor.getString(offset + 4));
        entity.setAddressDetail(cursor.getString(offset + 5));
    }

    @Override
    protected final String updateKeyAfterInsert(AddressInfinDetail entity, long rowId) {
        return entity.getAddressId();
    }

    @Override
    public String getKey(AddressInfinDetail entity) {
        // Returns null for a null entity; hasKey below needs a non-null entity.
        return entity == null ? null : entity.getAddressId();
    }

    @Override
    public boolean hasKey(AddressInfinDetail entity) {
        return entity.getAddressId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets update() rewrite an existing row found by its key.
        return true;
    }
}
