package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.User

/**
 * Returns a fresh default User on every call, never a shared one.
 */
class BkpUserFactory : () -> User {

    override fun invoke(): User {
        return User()
    }
}
