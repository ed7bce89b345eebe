/*
 * Static helpers write a Gson and an Application into an already built AccountLShDetailModel, and
 * the private constructor keeps this class from being instantiated.
 */
package com.bralebex.pin.card.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Sets AccountLShDetailModel's two injected fields, as Dagger's members injector would.
 */
public final class AccountLShDetailModel_MembersInjector {
    private AccountLShDetailModel_MembersInjector() {
    }

    public static void injectGson(AccountLShDetailModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(AccountLShDetailModel instance, Application application) {
        instance.application = application;
    }
}
