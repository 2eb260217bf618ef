/*
 * Lets the user view and edit their contact email and phone. When the view is created, the
 * contacts view is filled from locally stored settings. Then the server's settings are requested,
 * written locally, and shown again on the main thread. Saving reads validated values from the
 * view, writes them locally and to the server only if they differ from the last values shown, and
 * then goes back. initialContactsData is the baseline shared between the refill and the save
 * check.
 */
package ru.cyvatix.screen.contacts

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cyvatix.common.ui.util.MonkeySafeClickListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_contacts.view.*

import ru.cyvatix.base.R
import ru.cyvatix.repositories.profile.ProfileRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.settings.SettingsRepository
import ru.cyvatix.screen.profile.interactor.ProfileInteractor
import ru.cyvatix.ui.fragment.BaseFragment
import ru.cyvatix.utils.extentions.clearFocusHack

import timber.log.Timber

class ContactsFragment : BaseFragment() {
  @Inject lateinit var profileInteractor: ProfileInteractor
  @Inject lateinit var profileRepository: ProfileRepository
  @Inject lateinit var profileStorage: ProfileStorage
  @Inject lateinit var settingsRepository: SettingsRepository

  /**
   * Last values pushed into the view, which the save check compares against. It is set
   * synchronously in onViewCreated, before any click can read it.
   */
  private lateinit var initialContactsData: ContactsViewModel

  private val compositeDisposable = CompositeDisposable()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    appComponent().inject(this)
    // The fragment instance, with its injected fields, is kept across configuration changes.
    retainInstance = true
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_contacts, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setTitle(profileStorage.profile.name)
    this.view!!.btnSave.setOnClickListener(object : MonkeySafeClickListener() {
      override fun onSafeClick(v: View) = onSaveContactsClicked()
    })
    // Local values are shown first so the screen is filled before the server reply arrives.
    updateContactsData()
    syncContactsWithServer()
  }

  override fun onDestroyView() {
    view?.clearFocusHack()
    // Disposing the pending server request stops its callback from calling updateContactsData,
    // which dereferences view!!, after the view is gone.
    compositeDisposable.clear()
    super.onDestroyView()
  }

  private fun onSaveContactsClicked() {
    view!!.vContacts.clearFocusHack()
    try {
      // This throws IllegalArgumentException if either field fails validation. The catch then
      // leaves the screen open and saves nothing.
      val newContacts = view!!.vContacts.retrieveFilledData()
      // Data class equality compares email and phone. Unchanged values skip both writes but still
      // navigate back.
      if (initialContactsData != newContacts) {
        saveContacts(newContacts.email, newContacts.phone)
      }
      activity?.onBackPressed()
    } catch (e: IllegalArgumentException) {
    }
  }

  private fun syncContactsWithServer() {
    // Settings are stored locally inside doOnSuccess on the io thread before the view is refilled
    // on the main thread. A failure is only logged, and the local values stay shown.
    profileRepository.requestUserSettings()
      .doOnSuccess { settings ->
        settingsRepository.updateContacts(settings.email, settings.phoneNumber)
      }
      .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .subscribe({ updateContactsData() }, { Timber.e(it) })
      .addTo(compositeDisposable)
  }

  private fun updateContactsData() {
    val email = settingsRepository.getEmail().orEmpty()
    val phone = settingsRepository.getPhoneNumber().orEmpty()
    initialContactsData = ContactsViewModel(email, phone)
    // The view rewrites only fields whose text differs, so matching fields keep their current
    // state.
    view!!.vContacts.setData(initialContactsData)
  }

  @SuppressLint("CheckResult")
  private fun saveContacts(email: String, phoneNumber: String) {
    // The local store is updated before the server call, so the new values stay locally even if
    // the request fails. The request is not added to compositeDisposable and outlives the screen;
    // errors are only logged.
    settingsRepository.updateContacts(email, phoneNumber)
    profileRepository.updateContacts(email, phoneNumber)
      .subscribeOn(Schedulers.io())
      .subscribeBy(onError = { Timber.e(it) })
  }
}
