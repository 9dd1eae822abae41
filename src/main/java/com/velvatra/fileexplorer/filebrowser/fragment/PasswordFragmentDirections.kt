/*
 * Exposes NavDirections factories through the companion. The two argument-free actions use
 * ActionOnlyNavDirections. The change-password action is a private data class whose getArguments
 * writes both fields into a new Bundle on every call.
 */
package com.velvatra.fileexplorer.filebrowser.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velvatra.fileexplorer.filebrowser.R

/**
 * Navigation directions from the safe-folder PIN screen: to the change-PIN screen (security), to the
 * security-question screen ("forgotPassword", "password"; defaults false and "empty"), and into
 * the safe folder.
 */
class PasswordFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same forgotPassword and password are equal.
     */
    private data class ActionPasswordVerificationToChangePassword(
        val forgotPassword: Boolean = false,
        val password: String = "empty"
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_passwordVerification_to_changePassword

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("forgotPassword", this.forgotPassword)
            result.putString("password", this.password)
            return result
        }
    }

    companion object {
        fun actionPasswordToSecurity(): NavDirections =
            ActionOnlyNavDirections(R.id.action_password_to_security)

        /**
         * The defaults match the data class, so actionPasswordVerificationToChangePassword(true)
         * sends forgotPassword true and password "empty".
         */
        fun actionPasswordVerificationToChangePassword(
            forgotPassword: Boolean = false,
            password: String = "empty"
        ): NavDirections = ActionPasswordVerificationToChangePassword(forgotPassword, password)

        fun actionPasswordVerificationToSafe(): NavDirections =
            ActionOnlyNavDirections(R.id.action_passwordVerification_to_safe)
    }
}
