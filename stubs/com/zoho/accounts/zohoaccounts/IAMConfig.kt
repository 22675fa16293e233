// Stand-in for the sign-in SDK's configuration holder (com.zoho.accounts.zohoaccounts).
package com.zoho.accounts.zohoaccounts

class IAMConfig private constructor() {
    var isEnabled: Boolean = false
        private set

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    companion object {
        private val instance = IAMConfig()

        fun getInstance(): IAMConfig = instance
    }
}
