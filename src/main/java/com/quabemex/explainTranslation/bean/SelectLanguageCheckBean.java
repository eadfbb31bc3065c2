package com.quabemex.explainTranslation.bean;

/**
 * A row of the language pickers: code and name of the language, path and url of its model,
 * isDown whether the model is on the device, check whether the row is selected.
 */
public class SelectLanguageCheckBean {
    private String code;
    private String name;
    private String path;
    private String url;
    private boolean isDown;
    private boolean check;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean getIsDown() {
        return isDown;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIsDown(boolean isDown) {
        this.isDown = isDown;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
