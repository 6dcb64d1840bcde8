/*
 * Carries one message as plain fields: an int Type, Badge and Id, a boolean Flag, and strings for
 * the user, bill, amount, picture, title, content and link. It implements Serializable, and
 * because every field is a primitive or a String, the whole object can go through Java
 * serialization without extra work. Accessors only read and write fields; unset ints read 0, Flag
 * reads false and strings read null.
 */
package com.bribevel.client.model.bean;

import java.io.Serializable;

public class Msg implements Serializable{

    private int Type;
    private String UserName;
    private String Billcode;
    /**
     * Amount is text here, unlike the numeric fields around it, so it is stored exactly as given.
     */
    private String Amount;
    private String PaySource;
    private String Picture;
    private int Badge;
    private int Id;
    private String Title;
    private String Content;
    private String Url;
    /**
     * Unset, this reads false, which looks the same as an explicit setFlag(false).
     */
    private boolean Flag;


    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public int getBadge() {
        return Badge;
    }

    public void setBadge(int Badge) {
        this.Badge = Badge;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getBillcode() {
        return Billcode;
    }

    public void setBillcode(String Billcode) {
        this.Billcode = Billcode;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPaySource() {
        return PaySource;
    }

    public void setPaySource(String paySource) {
        PaySource = paySource;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public boolean isFlag() {
        return Flag;
    }

    public void setFlag(boolean flag) {
        Flag = flag;
    }
}
