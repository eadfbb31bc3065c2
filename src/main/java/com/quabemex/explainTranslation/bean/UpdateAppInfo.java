/*
 * Holds app update data: an isExist flag, a version number and a download link. The version number
 * is kept as a string, so any comparison with another version falls to the caller.
 */
package com.quabemex.explainTranslation.bean;

public class UpdateAppInfo {

    private String versionFileDownloadLink;
    private String versionNumber;
    private boolean isExist;

    public String getVersionFileDownloadLink() {
        return versionFileDownloadLink;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public boolean isIsExist() {
        return isExist;
    }

    public void setIsExist(boolean isExist) {
        this.isExist = isExist;
    }

    public void setVersionFileDownloadLink(String versionFileDownloadLink) {
        this.versionFileDownloadLink = versionFileDownloadLink;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }
}
