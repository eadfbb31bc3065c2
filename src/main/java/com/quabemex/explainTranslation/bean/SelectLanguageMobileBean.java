/*
 * Holds one mobile area choice in flat form: a single name, a code, an area code, a search string
 * and a check flag; unlike SelectLanguageBean.MobileAreaItems it keeps one name, not two.
 */
package com.quabemex.explainTranslation.bean;

public class SelectLanguageMobileBean {
    private String name;
    private String code;
    private String areaCode;
    private String search;
    private boolean isCheck;

    public String getAreaCode() {
        return areaCode;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getSearch() {
        return search;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * Named setCheck and isCheck, so introspection sees the property as "check".
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
