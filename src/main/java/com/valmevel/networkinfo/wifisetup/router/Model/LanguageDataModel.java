package com.valmevel.networkinfo.wifisetup.router.Model;

/**
 * One language row of SelectLanguageActivity: display name, code and flag image (a name or URL
 * that Glide loads).
 */
public class LanguageDataModel {
    String name;
    String code;
    String image;

    public LanguageDataModel(String name, String code, String image) {
        this.name = name;
        this.code = code;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getImage() {
        return image;
    }
}
