/*
 * Holds a user's profile as a LitePal-stored record, filled either from the server's UserInfoBean
 * or from just a name and avatar, with plain accessors for each field. Avatar display is resolved
 * here. getRealAvatar returns an Integer drawable id when the avatar is empty or starts with
 * "default", and returns the avatar string itself otherwise. getAvatarResId picks the drawable
 * from five bundled defaults. A userId of 0 marks the default user.
 */
package com.teltavik.reader.ui.user.model;

import android.text.TextUtils;

import com.teltavik.protobuf.jprotos.user.UserInfo;

import java.util.Random;

import org.litepal.crud.LitePalSupport;

import com.teltavik.reader.R;
public class UserProfile extends LitePalSupport {
    /**
     * Login-type codes 1 to 6; nothing in this class compares loginType against them.
     */
    public static final int TYPE_LOGIN_USER = 1;
    public static final int TYPE_LOGIN_FB = 2;
    public static final int TYPE_LOGIN_GP = 3;
    public static final int TYPE_LOGIN_TW = 4;
    public static final int TYPE_LOGIN_ZL = 5;
    public static final int TYPE_LOGIN_LINE = 6;

    /**
     * Local row id, separate from the platform userId that isDefaultUser checks.
     */
    public int id;
    public long userId;  // 用户在平台的id
    public String userName; //用户在平台的用户名
    public String nick; //用户昵称
    public int sex; //用户性别
    public String email; //用户邮箱
    public String avatar; //用户头像图片
    public String bg; //用户背景图片
    public int birth; //用户生日
    public String motto; //用户本人座右铭或签名
    public int loginType; //登陆方式
    public int userType;
    public int coins;
    public String phone;

    public UserProfile(){
        super();
    }

    /**
     * Copies every field from the bean except id, which stays 0.
     */
    public UserProfile(UserInfo.UserInfoBean infoBean){
        super();
        this.userId = infoBean.getUserId();
        this.userName = infoBean.getUserName();
        this.nick = infoBean.getNick();
        this.sex = infoBean.getSex();
        this.email = infoBean.getEmail();
        this.avatar = infoBean.getAvatar();
        this.bg = infoBean.getBg();
        this.birth = infoBean.getBirth();
        this.motto = infoBean.getMotto();
        this.loginType = infoBean.getLoginType();
        this.userType = infoBean.getUserType();
        this.coins = infoBean.getCoins();
        this.phone = infoBean.getPhone();
    }

    /**
     * 使用用户名和头像创建用户资料，其余字段为空
     * */
    public UserProfile(String userName, String avatar) {
        // userId, sex, loginType, userType and coins keep their default 0, so a profile built this
        // way counts as a default user.
        super();
        this.userName = userName;
        // The nickname starts out equal to the user name.
        this.nick = this.userName;
        this.email = "";
        this.avatar = avatar;
        this.bg = "";
        this.birth = 0;
        this.motto = "";
        this.phone = "";
    }

    /**
     * Passing null makes the lookup fall back to the stored avatar.
     */
    public int getAvatarResId(){
        return getAvatarResId(null);
    }

    /**
     * 验证是否有默认头像或者通过图片avatarName分配默认头像的id
     */
    public int getAvatarResId(String avatarName){
        if(TextUtils.isEmpty(avatarName)){
            avatarName = this.avatar;
        }
        // Five drawables, so valid indices run from 0 to 4.
        int avatarArr[] = new int[]{
                R.drawable.default_0,
                R.drawable.default_1,
                R.drawable.default_2,
                R.drawable.default_3,
                R.drawable.default_4,
        };
        // The random index is drawn on every call but used only when no name is available, so
        // repeated calls for such a profile can return different drawables.
        Random rand = new Random();
        int len = avatarArr.length;
        int startIndex = rand.nextInt(len);
        if(TextUtils.isEmpty(avatarName)){
            return avatarArr[startIndex];
        }else if(avatarName.startsWith("default")) {
            // avatarName default_1
            int index = 0;
            // Expects the form default_N: "default_3" splits into "default" and "3", giving index
            // 3 and drawable default_3.
            String indexStr = avatarName.split("_")[1];
            index = Integer.parseInt(indexStr);
            // Out-of-range indices fall back to 0; "default_7" gives 7 > 4, so default_0 is
            // returned.
            if(index < 0){
                index = 0;
            }else if(index > (len-1)){
                index = 0;
            }
            return avatarArr[index];
        } else {
            // Any other non-empty name maps to default_0; getRealAvatar never reaches this branch
            // because it returns such names directly.
            return R.drawable.default_0;
        }
    }


    public Object getRealAvatar(){
        return getRealAvatar(null);
    }

    /**
     * The result is either an Integer resource id or the avatar String, so callers must handle
     * both types.
     */
    public Object getRealAvatar(String avatarName){
        if(TextUtils.isEmpty(avatarName)){
            avatarName = this.avatar;
        }
        if(TextUtils.isEmpty(avatarName) || avatarName.startsWith("default")) {
            return getAvatarResId(avatarName);
        } else {
            return avatarName;
        }
    }

    public void setAvatar(String avatar){
        this.avatar = avatar;
    }


    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public int getBirth() {
        return birth;
    }

    public void setBirth(int birth) {
        this.birth = birth;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    //如果需要增加减少可以写这样的方法
    public void addCoins(int coins) {
        // No range is checked, so a negative argument lowers the balance and reduceCoins can take
        // it below zero.
        this.coins += coins;
    }

    public void reduceCoins(int coins) {
        this.coins -= coins;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * 是否是默认用户
     */
    public boolean isDefaultUser() {
        // A zero userId, as left by the name-and-avatar constructor, marks the default user.
        return userId == 0;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMotto() {
        return motto;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
