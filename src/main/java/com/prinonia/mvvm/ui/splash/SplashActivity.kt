/*
 * Splash screen that shows a progress dialog, asks its view model for the app status, and opens
 * the login screen once the view model reports that it is done. The dialog stays up until that
 * event arrives.
 */
package com.prinonia.mvvm.ui.splash

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.prinonia.mvvm.R
import com.prinonia.mvvm.databinding.ActivitySplashBinding
import com.prinonia.mvvm.ui.BindingActivity
import com.prinonia.mvvm.ui.login.LoginActivity
import com.ozoned.customerapp.Utils.progressDialog

import org.koin.androidx.viewmodel.ext.android.getViewModel

class SplashActivity : BindingActivity<ActivitySplashBinding>() {

    lateinit var viewModel: SplashViewModel

    override fun getLayoutResId(): Int = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.vm = getViewModel<SplashViewModel>()
        binding.lifecycleOwner = this

        viewModel = ViewModelProviders.of(this).get(SplashViewModel::class.java)
        // Kept in a local so the observer below can dismiss it before leaving.
        val mProgressDailog = this.progressDialog("Please Wait...", "").show()
        viewModel.getAppStatus()

        viewModel.uiEventLiveData.observe(this, Observer {
            when {
                // The view model's onClick sends 1 after both success and error, so this branch is
                // the way out of the splash.
                it?.second == 1 -> {
                    mProgressDailog.dismiss()
                    startActivity(Intent(this, LoginActivity::class.java))
                    // Removes the splash from the back stack, so Back from login does not return
                    // here.
                    finish()
                }
            }
        })
    }

}
