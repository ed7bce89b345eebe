/* Stand-in for MVPArms (com.jess.arms), which no registry serves: only the members this app calls. */
package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

public class BaseModel implements IModel {

    public BaseModel(IRepositoryManager repositoryManager) {
    }

    @Override
    public void onDestroy() {
    }
}
