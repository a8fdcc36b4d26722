/*
 * Writes a user's email, name, document and phone into a profile fragment's adapter. If the
 * adapter already has INFO rows, each one is updated in place and a ReloadUserInfoAction is queued
 * for its index. If it has none, four INFO rows and a section title are inserted at the top of the
 * list. Adapter notifications are passed to runWhenNotComputingLayout rather than issued directly.
 * When the fragment has no adapter, nothing is inserted or updated.
 */
package com.ellenia.direto.presenters

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.adapters.ProfileAdapter.ProfileItems
import com.ellenia.direto.adapters.ProfileAdapter.Sections
import com.ellenia.direto.adapters.ProfileAdapter.UserInfoTypes
import com.ellenia.direto.adapters.ProfileAdapter.UserInfoValues
import com.ellenia.direto.adapters.ReloadUserInfoAction
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.interfaces.views.BaseView
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.utils.ValidationUtil
import unnamed.ProfileAdapterResetAction
import kotlin.jvm.internal.Ref

class ProfileUserInfoSyncAction(
    private val user: User
) : (BaseView) -> Unit {

    override fun invoke(view: BaseView) {

        view as ProfileFragment
        view.adapter?.run {

                val onChangeListener = view.onSaveUserInfo
                // Starts true and turns false after the first INFO row is handled, so afterwards
                // it tells whether any INFO row exists; being a Ref, ReloadUserInfoAction gets the
                // same mutable flag, not a copy.
                val userInfoSectionTitleDoesNotExist = Ref.BooleanRef()
                userInfoSectionTitleDoesNotExist.element = true
                items
                    .forEachIndexed { index, profileItems ->
                        when {
                            profileItems.section == Sections.INFO -> {
                                // INFO rows with any other type keep their value but still get a
                                // reload queued.
                                when (profileItems.userInfo?.type) {
                                    UserInfoTypes.EMAIL -> profileItems.userInfo?.value = user.email
                                    UserInfoTypes.NAME -> profileItems.userInfo?.value =
                                        user.fullName
                                    UserInfoTypes.DOCUMENT -> profileItems.userInfo?.value =
                                        user.document
                                    UserInfoTypes.PHONE -> profileItems.userInfo?.value =
                                        user.telephone
                                    else -> {}
                                }
                                runWhenNotComputingLayout(
                                    ReloadUserInfoAction(
                                        index,
                                        this,
                                        user,
                                        userInfoSectionTitleDoesNotExist
                                    )
                                )
                                userInfoSectionTitleDoesNotExist.element = false
                            }
                        }
                    }

                // No INFO row was found, so the section is built from scratch in the order name,
                // document, phone, email.
                if (userInfoSectionTitleDoesNotExist.element) {
                    val userInfoValues = mutableListOf<UserInfoValues>()
                    userInfoValues.add(
                        UserInfoValues(UserInfoTypes.NAME, user.fullName, onChangeListener)
                    )
                    // The fourth argument is true when the document fails validation; a null
                    // document is validated as empty.
                    userInfoValues.add(
                        UserInfoValues(
                            UserInfoTypes.DOCUMENT,
                            user.document,
                            onChangeListener,
                            !ValidationUtil.isValidDocument(user.document ?: "")
                        )
                    )
                    userInfoValues.add(
                        UserInfoValues(UserInfoTypes.PHONE, user.telephone, onChangeListener)
                    )
                    userInfoValues.add(
                        UserInfoValues(UserInfoTypes.EMAIL, user.email, onChangeListener)
                    )
                    // Each one goes to the top, so insert them from last to first
                    userInfoValues
                        .reversed()
                        .forEach {
                            // Worked order: inserting email, then phone, then document, then name
                            // at index 0 leaves the list starting name, document, phone, email.
                            items.add(
                                0,
                                ProfileItems(Sections.INFO, itemType, null, it)
                            )
                            // A reset at position 0 is queued after each insert, four in total.
                            runWhenNotComputingLayout(ProfileAdapterResetAction(0, this))
                        }
                    // The title goes in last, so it sits at index 0 and the four rows occupy
                    // indices 1 to 4.
                    items
                        .add(
                            0,
                            ProfileItems(
                                Sections.SECTION_TITLE,
                                itemType,
                                sectionTitle = fragment.getString(
                                    R.string.user_info_section_title
                                )
                            )
                        )
                    runWhenNotComputingLayout(ProfileAdapterResetAction(1, this))
                }

            }
        // Runs even when the fragment has no adapter.
        view.hideLoading()
    }

}
