package com.valmevel.networkinfo.wifisetup.router.Model;

/**
 * One row of the router password table: a router brand, its model or connection type, and the
 * default login.
 */
public class DataModel {
    String brand;
    String type;
    String username;
    String password;

    public DataModel(String brand, String type, String username, String password) {
        this.brand = brand;
        this.type = type;
        this.username = username;
        this.password = password;
    }

    public String getBrand() {
        return brand;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
