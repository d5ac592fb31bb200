/*
 * Holds a user's profile and session data as public fields with matching getters and setters, so
 * callers may use either. Login type, sex and user type are plain ints whose allowed values are
 * the constants near the end of the class. The three annotations have no members and SOURCE
 * retention, so the compiler drops them; they only mark fields, parameters or methods and enforce
 * no range.
 */
package com.teltavik.source.bean;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class UserInfo {
    public String nick;        //昵称
    public String avatar;    //头像

    public String motto;        //格言
    public String bg;            //背景图片

    public String token;        //令牌
    /**
     * userId is a String here, while the request constructors in this package take a long, so
     * callers have to convert between the two.
     */
    public String userId;        //用户id

    public int loginType;    //登录方式(1:account 2:facebook 3:twitter)
    public int sex;            //用户性别(0:male 1:female)
    public int userType;        //用户类型(1:normal 2:vip)

    public String email;        //邮箱地址
    public String userName;  //用户登录名字
    public long birth;       //用户出生日期

    public String getAvatar() {
        return avatar;
    }

    public String getBg() {
        return bg;
    }

    public long getBirth() {
        return birth;
    }

    public String getEmail() {
        return email;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getMotto() {
        return motto;
    }

    public String getNick() {
        return nick;
    }

    public int getSex() {
        return sex;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserType() {
        return userType;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Values for userType. No setter checks that a value is one of these.
     */
    public static final int USER_TYPE_NORMAL = 1;//普通用户
    public static final int USER_TYPE_VIP = 2;   //VIP用户

    public static final int LOGIN_TYPE_ACCOUNT = 1;//手机账号
    public static final int LOGIN_TYPE_FACEBOOK = 2;//facebook
    public static final int LOGIN_TYPE_TWITTER = 3;//twitter

    /**
     * Values for sex. MALE is 0, which is also the default of an unset int field, so a freshly
     * built UserInfo with no sex set reads as male.
     */
    public static final int FEMALE = 1;
    public static final int MALE = 0;

    /**
     * Marker only: it neither lists nor checks the accepted ints.
     */
    @Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface UserTypeValue {
    }

    @Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LoginTypeValue {
    }

    @Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SexValue {
    }
}
