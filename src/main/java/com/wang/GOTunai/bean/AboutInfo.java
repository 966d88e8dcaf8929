/*
 * Serializable holder for app information mapped by Gson: version and versionName, file id, app
 * URL and network path, a description, a customer service value and mandatoryUpdate. Every field
 * is a String and stays null until Gson or a setter fills it.
 */
package com.wang.GOTunai.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class AboutInfo implements Serializable {
    /**
     * The fixed serialVersionUID keeps Java serialization compatible across compatible class
     * changes, instead of the runtime deriving an id from the class shape.
     */
    private static final long serialVersionUID = 1714023542158300246L;
    @Expose
    private String appFileId;
    @Expose
    private String appUrl;
    @Expose
    private String customService;
    @Expose
    private String description;
    @Expose
    private String mandatoryUpdate;
    @Expose
    private String networkPath;
    @Expose
    private String version;
    @Expose
    private String versionName;

    public String getAppFileId() {
        return this.appFileId;
    }

    public String getAppUrl() {
        return this.appUrl;
    }

    public String getCustomService() {
        return this.customService;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Kept as a String, so callers compare its text, not a number or boolean.
     */
    public String getMandatoryUpdate() {
        return this.mandatoryUpdate;
    }

    public String getNetworkPath() {
        return this.networkPath;
    }

    public String getVersion() {
        return this.version;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public void setAppFileId(String appFileId) {
        this.appFileId = appFileId;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setCustomService(String customService) {
        this.customService = customService;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMandatoryUpdate(String mandatoryUpdate) {
        this.mandatoryUpdate = mandatoryUpdate;
    }

    public void setNetworkPath(String networkPath) {
        this.networkPath = networkPath;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
