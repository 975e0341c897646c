/*
 * Keeps main-screen UI flags as LiveData and checks the stored user's session expiry string
 * against the current time.
 */
package com.dralavia.empleado.ui.base

import androidx.lifecycle.MutableLiveData
import com.dralavia.empleado.common.BaseViewModel
import com.dralavia.empleado.data.repository.PreferenceRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MainActivityViewModel(val preferenceRepository: PreferenceRepository) : BaseViewModel() {
    val isWebView  = MutableLiveData(false)
    val showBottomNavigation  = MutableLiveData(false)

    fun isSessionCookieExpired(): Boolean {
        val expiredSession = preferenceRepository.getInformationUser().expiredSession
        if (expiredSession.isEmpty()) {
            return true
        }
        val format = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.ENGLISH)
        val nowDate = Date()
        val expiredDate = format.parse(expiredSession)
        // Now is reparsed through the same seconds-only pattern, dropping milliseconds, so expiry
        // 10:00:00 against now 10:00:00.7 compares equal and counts as expired.
        val nowFormatDate = format.parse(format.format(nowDate))
        return !expiredDate!!.after(nowFormatDate)
    }



}
