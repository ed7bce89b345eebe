package com.bralebex.pin.card.mvp.model.entity;

import java.io.Serializable;

/**
 * The newest app version as the home index reports it: download address, version name and notes.
 */
public class VersionEntity implements Serializable {

    /**
     * All three fields are plain Strings with no checks, and each stays null until set. The
     * version text is not parsed or compared here.
     */
    private String download_href;
    private String version;
    private String app_desc;

    public String getDownload_href() {
        return download_href;
    }

    public String getVersion() {
        return version;
    }

    public String getApp_desc() {
        return app_desc;
    }

    public void setDownload_href(String download_href) {
        this.download_href = download_href;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setApp_desc(String app_desc) {
        this.app_desc = app_desc;
    }
}
