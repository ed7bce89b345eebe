/* Stand-in for CheckVersionLib (com.allenliu.versionchecklib, v2 API), which no registry serves (support-library build): only the members this app calls. */
package com.allenliu.versionchecklib.v2.builder;

/** What the update dialog shows, and the link its download button opens. */
public class UIData {
    private String title, content, downloadUrl;

    public static UIData create() {
        return new UIData();
    }

    public UIData setTitle(String title) {
        this.title = title;
        return this;
    }

    public UIData setContent(String content) {
        this.content = content;
        return this;
    }

    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    String getTitle() {
        return title;
    }

    String getContent() {
        return content;
    }

    String getDownloadUrl() {
        return downloadUrl;
    }
}
