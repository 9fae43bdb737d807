/*
 * Each constant pairs a url string with a description, and getUrl returns the string; for example,
 * Password gives "addPassword".
 */
package com.template.model.enumModel;

public enum PasswordUrlEnum {
    Device_Info("getDeviceInfo","获取设备详情"),

    Card_Info("addCardInfo","添加卡片"),

    Fingerprint_Data("addFingerprintData","下发指纹"),

    Password("addPassword","下发密码");

    String url;
    String dsc;

    private PasswordUrlEnum(String url, String dsc) {
        this.url = url;
        this.dsc = dsc;
    }

    public String getUrl() {
        return url;
    }



}
