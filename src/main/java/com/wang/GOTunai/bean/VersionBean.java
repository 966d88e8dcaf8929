/*
 * Update-check result parsed by Gson. Every value is text, so the caller must convert a version
 * before comparing it. mandatoryUpdate is the only field with a setter, which lets code change the
 * forced-update flag after parsing.
 */
package com.wang.GOTunai.bean;

import com.google.gson.annotations.Expose;

public class VersionBean {
    @Expose
    private String version;
    /**
     * mandatoryUpdateVersion and mandatoryUpdate are separate strings, and this class does not tie
     * one to the other.
     */
    @Expose
    private String mandatoryUpdateVersion;
    @Expose
    private String mandatoryUpdate;
    @Expose
    private String description;
    @Expose
    private String name;
    @Expose
    private String networkPath;
    @Expose
    private String appUrl;

    public String getVersion() {
        return this.version;
    }

    public String getMandatoryUpdateVersion() {
        return this.mandatoryUpdateVersion;
    }

    public String getMandatoryUpdate() {
        return this.mandatoryUpdate;
    }

    public void setMandatoryUpdate(String mandatoryUpdate) {
        this.mandatoryUpdate = mandatoryUpdate;
    }

    public String getDescription() {
        return this.description;
    }

    public String getName() {
        return this.name;
    }

    public String getNetworkPath() {
        return this.networkPath;
    }

    public String getAppUrl() {
        return this.appUrl;
    }
}
