package com.bralebex.pin.card.mvp.ui.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.bralebex.pin.card.mvp.model.entity.UserEntity;

/**
 * The session: the server token and the signed-in user, kept in memory and in SharedPreferences.
 */
public class UserSession {

    /**
     * One instance per process. Its fields stay in memory until init reloads them from storage.
     */
    private static final UserSession INSTANCE = new UserSession();

    private String token = "";
    private UserEntity user;

    public static UserSession getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("user_session", Context.MODE_PRIVATE);
    }

    /** Loads the stored token and user. */
    public void init(Context context) {
        SharedPreferences prefs = prefs(context);
        token = prefs.getString("token", "");
        String json = prefs.getString("user", "");
        // An empty stored string means no user, so the field stays null.
        user = json.isEmpty() ? null : JSON.parseObject(json, UserEntity.class);
    }

    /** The signed-in user; an empty entity (no userInfoMap) when none is stored. */
    public UserEntity getUser() {
        // Never returns null. Each call without a user makes a new empty entity, so changes to it
        // are not kept.
        return user != null ? user : new UserEntity();
    }

    public void saveUser(Context context, UserEntity user) {
        // Memory is updated at once; apply writes to disk in the background.
        this.user = user;
        prefs(context).edit().putString("user", JSON.toJSONString(user)).apply();
    }

    public String getToken() {
        return token;
    }

    public void saveToken(Context context, String token) {
        this.token = token;
        prefs(context).edit().putString("token", token).apply();
    }

    public boolean isLoggedIn() {
        // A null or empty token counts as signed out.
        return token != null && !token.isEmpty();
    }

    public void logout(Context context) {
        token = "";
        user = null;
        // Clears every key in "user_session", both token and user.
        prefs(context).edit().clear().apply();
    }
}
