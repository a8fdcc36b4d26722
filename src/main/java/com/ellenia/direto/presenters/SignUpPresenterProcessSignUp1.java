/*
 * A single shared Function1 that puts a SignUpFragment into its loading state. Because it is
 * written in Java, invoke has to return Unit.INSTANCE itself to satisfy Kotlin's function type.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.fragments.SignUpFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The sign-up has started: the form shows its loading state.
 */
public final class SignUpPresenterProcessSignUp1 implements Function1<SignUpFragment, Unit> {
    public static final SignUpPresenterProcessSignUp1 INSTANCE = new SignUpPresenterProcessSignUp1();

    @Override
    public Unit invoke(SignUpFragment fragment) {
        fragment.showLoading();
        return Unit.INSTANCE;
    }
}
