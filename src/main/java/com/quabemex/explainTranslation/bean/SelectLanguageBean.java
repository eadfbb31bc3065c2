/*
 * Models one configuration reply as a tree of plain fields: share, privacy policy and service
 * terms links each come as an En and a Zh pair, next to a download QR value, a contactWxQr value
 * and a contact email. Three lists hold nested item types: stream language items carry a code, two
 * names and a model name and URL, mobile area items add a search string and an area code, and file
 * language items carry only a code and two names. No getter copies or checks anything, so callers
 * share the stored lists.
 */
package com.quabemex.explainTranslation.bean;

import java.util.List;

public class SelectLanguageBean {

    /**
     * Each link field has an En and a Zh variant; this class never picks between them, so the
     * caller must choose which one to read.
     */
    private String shareUrlEn;
    private String shareUrlZh;
    private String downloadQr;
    private String privacyPolicyUrlEn;
    private String privacyPolicyUrlZh;
    private String serviceTermsUrlEn;
    private String serviceTermsUrlZh;
    private String contactWxQr;
    private String contactEmail;
    /**
     * These three lists are null until set, so a caller must check for null as well as for an
     * empty list before iterating.
     */
    private List<StreamLangItemsBean> streamLangItems;
    private List<MobileAreaItems> mobileAreaItems;
    private List<FileLangItemsBean> fileLangItems;

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactWxQr() {
        return contactWxQr;
    }

    public String getDownloadQr() {
        return downloadQr;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list show in this bean.
     */
    public List<FileLangItemsBean> getFileLangItems() {
        return fileLangItems;
    }

    public List<MobileAreaItems> getMobileAreaItems() {
        return mobileAreaItems;
    }

    public String getPrivacyPolicyUrlEn() {
        return privacyPolicyUrlEn;
    }

    public String getPrivacyPolicyUrlZh() {
        return privacyPolicyUrlZh;
    }

    public String getServiceTermsUrlEn() {
        return serviceTermsUrlEn;
    }

    public String getServiceTermsUrlZh() {
        return serviceTermsUrlZh;
    }

    public String getShareUrlEn() {
        return shareUrlEn;
    }

    public String getShareUrlZh() {
        return shareUrlZh;
    }

    public List<StreamLangItemsBean> getStreamLangItems() {
        return streamLangItems;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactWxQr(String contactWxQr) {
        this.contactWxQr = contactWxQr;
    }

    public void setDownloadQr(String downloadQr) {
        this.downloadQr = downloadQr;
    }

    public void setFileLangItems(List<FileLangItemsBean> fileLangItems) {
        this.fileLangItems = fileLangItems;
    }

    public void setMobileAreaItems(List<MobileAreaItems> mobileAreaItems) {
        this.mobileAreaItems = mobileAreaItems;
    }

    public void setPrivacyPolicyUrlEn(String privacyPolicyUrlEn) {
        this.privacyPolicyUrlEn = privacyPolicyUrlEn;
    }

    public void setPrivacyPolicyUrlZh(String privacyPolicyUrlZh) {
        this.privacyPolicyUrlZh = privacyPolicyUrlZh;
    }

    public void setServiceTermsUrlEn(String serviceTermsUrlEn) {
        this.serviceTermsUrlEn = serviceTermsUrlEn;
    }

    public void setServiceTermsUrlZh(String serviceTermsUrlZh) {
        this.serviceTermsUrlZh = serviceTermsUrlZh;
    }

    public void setShareUrlEn(String shareUrlEn) {
        this.shareUrlEn = shareUrlEn;
    }

    public void setShareUrlZh(String shareUrlZh) {
        this.shareUrlZh = shareUrlZh;
    }

    /**
     * Stores the given list reference as is; later changes to that list show through
     * getStreamLangItems.
     */
    public void setStreamLangItems(List<StreamLangItemsBean> streamLangItems) {
        this.streamLangItems = streamLangItems;
    }

    /**
     * One stream language option; besides its code and two display names it holds a model name and
     * a model URL, plain strings with nothing here tying them together.
     */
    public static class StreamLangItemsBean {

        private String code;
        private String enName;
        private String zhName;
        private String modelName;
        private String modelUrl;

        public String getCode() {
            return code;
        }

        public String getEnName() {
            return enName;
        }

        public String getModelName() {
            return modelName;
        }

        public String getModelUrl() {
            return modelUrl;
        }

        public String getZhName() {
            return zhName;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public void setModelUrl(String modelUrl) {
            this.modelUrl = modelUrl;
        }

        public void setZhName(String zhName) {
            this.zhName = zhName;
        }
    }

    /**
     * One mobile area entry; search is a separate string from both names, and areaCode and code
     * are independent fields with nothing here linking one to the other.
     */
    public static class MobileAreaItems {
        private String code;
        private String enName;
        private String zhName;
        private String search;
        private String areaCode;

        public String getAreaCode() {
            return areaCode;
        }

        public String getCode() {
            return code;
        }

        public String getEnName() {
            return enName;
        }

        public String getSearch() {
            return search;
        }

        public String getZhName() {
            return zhName;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public void setSearch(String search) {
            this.search = search;
        }

        public void setZhName(String zhName) {
            this.zhName = zhName;
        }
    }

    /**
     * One file language option with only a code and two names, the smallest of the three item
     * types.
     */
    public static class FileLangItemsBean {
        private String code;
        private String enName;
        private String zhName;

        public String getCode() {
            return code;
        }

        public String getEnName() {
            return enName;
        }

        public String getZhName() {
            return zhName;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public void setZhName(String zhName) {
            this.zhName = zhName;
        }
    }
}
