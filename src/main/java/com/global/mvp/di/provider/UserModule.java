/*
 * Holds the user view given at construction and hands it out, and passes a UserModel through as
 * its UserRepository contract.
 */
package com.global.mvp.di.provider;

import com.global.mvp.contract.UserRepository;
import com.global.mvp.contract.UserView;
import com.global.mvp.mvp.model.UserModel;

public class UserModule {

    private UserView view;

    public UserModule(UserView view) {
        this.view = view;
    }

    // Exposes the model implementation through its contract type.
    UserRepository asContract(UserModel model) {
        return model;
    }

    /**
     * Returns whatever was passed to the constructor, including null.
     */
    UserView getView() {
        return view;
    }

}
