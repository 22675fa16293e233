/*
 * Wraps the login flow in an RxJava Single that emits a session token. Each subscription creates a
 * LoginResultReceiver, passes it to a headless LoginHelperFragment through the fragment's
 * arguments, and adds that fragment to the current activity. The receiver's callback removes the
 * fragment and then completes the Single with success or error. Disposing the Single removes the
 * fragment as well, and subscribing on the main thread keeps the fragment transaction there.
 */
package com.zoho.backstage.login.helper

import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.zoho.backstage.util.helpers.getActivity
import com.zoho.backstage.util.helpers.replaceFragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

object LoginHelper {
    fun loginSingle(context: Context): Single<String> {
        return Single.defer<String> {
            Single.create<String> { emitter ->
                //Receive login result
                val receiver = LoginResultReceiver { result ->
                    //Dismiss Helper
                    removeHelperFragment(context)

                    //Emit result
                    when (result) {
                        is LoginResult.LoginSuccess -> emitter.onSuccess(result.sessionToken)
                        is LoginResult.LoginFailure -> emitter.onError(result.error)
                    }
                }

                //Init helper
                val helper = LoginHelperFragment()

                //Pass receiver as extra with fragment args
                helper.arguments = Bundle().apply {
                    // This is the same key OtpValidatorFragment uses to read its receiver from its
                    // arguments.
                    putParcelable("login_extra_result_receiver", receiver)
                }

                //Insert helper as fragment in current activity
                (getActivity(context) as AppCompatActivity).replaceFragment(helper to "login_helper_fragment")

                //Handle cancellation
                emitter.setCancellable {
                    removeHelperFragment(context)
                }
            }
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    //Remove LoginHelperFragment
    private fun removeHelperFragment(context: Context) {
        (getActivity(context) as? AppCompatActivity)?.apply {
            // The fragment is looked up by the tag given to replaceFragment, so nothing happens if
            // it has already been removed, for example on dispose after a result arrived.
            supportFragmentManager.findFragmentByTag("login_helper_fragment")?.let {
                // Committing with state loss lets the removal go ahead even after the activity has
                // saved its state.
                supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
        }
    }
}
