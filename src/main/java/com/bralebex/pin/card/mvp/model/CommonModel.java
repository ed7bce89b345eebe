/*
 * Minimal BaseModel subclass that only forwards the injected repository manager, and which
 * WelcomeModel extends.
 */
package com.bralebex.pin.card.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

public class CommonModel extends BaseModel {
    @Inject
    public CommonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
