package com.quabemex.explainTranslation.bean;

import java.io.Serializable;

/**
 * A package of usage time for sale. Serializable: it travels to BuySaveActivity as the extra
 * "bean". name (the zh or en name, set by the list screen) and check (the row's selection) are not
 * server fields.
 */
public class GetGoodsBean implements Serializable {
    private String id;
    private String name;
    private String zhName;
    private String enName;
    private String price;
    private boolean check;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getZhName() {
        return zhName;
    }

    public String getEnName() {
        return enName;
    }

    public String getPrice() {
        return price;
    }

    public boolean isCheck() {
        return check;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
