/* Stand-in for MVPArms (com.jess.arms), which no registry serves: only the members this app calls. */
package com.jess.arms.mvp;

/** Holds the model; unbounded because two presenters of the app use Object as their view. */
public class BasePresenter<M, V> implements IPresenter {
    protected M mModel;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
    }

    public BasePresenter() {
    }

    @Override
    public void onDestroy() {
        if (mModel instanceof IModel) {
            ((IModel) mModel).onDestroy();
        }
        this.mModel = null;
    }
}
