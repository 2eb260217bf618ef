/*
 * Contract the profile home presenter uses to drive its screen. It covers the stubs for
 * unauthorized or unregistered users, the contact-us form and its buttons, the profile card and
 * logout progress, and the documents list with its empty and no-internet states.
 */
package ru.cyvatix.screen.profile.view

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.support_contacts.model.SupportContact
import ru.cyvatix.screen.profile.support.ProfileSupportModel

interface ProfileHomeMvpView : MvpView {

    fun showUserNotAuthorizedView()

    fun showUserNotRegisteredView()

    fun activateAllContactsButtons()

    fun makeOtherContactButtonsInactive(socialSupportContact: SupportContact)

    fun initContactUsForm(
        isEmailFormAvailable: Boolean,
        showFAQItem: Boolean,
        profileSupportModel: ProfileSupportModel
    )

    fun setAuthorized(authorized: Boolean)

    fun showProfileInfo(name: String?, avatarUrl: String?, socialNetwork: String, contactsFilled: Boolean)

    fun showLogoutProgress()

    fun hideLogoutProgress()

    fun setDocuments(documents: List<PersonalInfo>)

    fun showNoInternetToast()

    fun showDocuments()

    fun hideDocuments()

    fun hideStubViews()

    fun showEmptyDocumentsView()
}
