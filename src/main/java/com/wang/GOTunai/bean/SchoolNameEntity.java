/*
 * Row of the school table: id is the database key and stays null until insert, while schoolId and
 * schoolName carry the school's own data.
 */
package com.wang.GOTunai.bean;

/**
 * A school (table SCHOOL_NAME_ENTITY, see dao.SchoolNameEntityDao).
 */
public class SchoolNameEntity {
    private Long id;
    private String schoolId;
    private String schoolName;

    public SchoolNameEntity(Long id, String schoolId, String schoolName) {
        this.id = id;
        this.schoolId = schoolId;
        this.schoolName = schoolName;
    }

    public Long getId() {
        return id;
    }

    /**
     * SchoolNameEntityDao calls this after insert and when reading, to store the row id that
     * SQLite assigned.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }
}
