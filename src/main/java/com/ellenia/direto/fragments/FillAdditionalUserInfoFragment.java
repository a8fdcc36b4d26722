/*
 * Second-step sign-up screen reused to complete a user's profile. It supplies its own presenter
 * and toolbar title. Before inflating the shared second-step layout, it copies the activity
 * intent's missing_fields extra into the inherited currentErrorField.
 */
package com.ellenia.direto.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.interfaces.presenters.BasePresenter;
import com.ellenia.direto.presenters.FillAdditionalUserInfoPresenter;

public class FillAdditionalUserInfoFragment extends SignUpSecondStepFragment {
    @Override
    public BasePresenter createPresenter() {
        return new FillAdditionalUserInfoPresenter();
    }

    @Override
    public String getToolbarTitle() {
        return getResources().getString(R.string.fill_additional_user_info_information);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireActivity throws if the fragment is not attached, and extras is null when the
        // intent carried none.
        Bundle extras = requireActivity().getIntent().getExtras();
        if (extras != null && extras.containsKey("missing_fields")) {
            this.currentErrorField = extras.getString("missing_fields");
        }
        return inflater.inflate(R.layout.fragment_login_second_step, container, false);
    }
}
