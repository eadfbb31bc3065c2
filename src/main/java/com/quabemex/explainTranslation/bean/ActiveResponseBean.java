/*
 * Holds two strings, a Bluetooth name and a content value, which plain accessors store and return
 * with no checks or defaults.
 */
package com.quabemex.explainTranslation.bean;

/**
 * 激活信息
 */
public class ActiveResponseBean {

    private String bluetoothName;
    private String content;

    public String getBluetoothName() {
        return bluetoothName;
    }

    public String getContent() {
        return content;
    }

    public void setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
