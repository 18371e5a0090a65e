/*
 * Login screen: it binds LoginViewModel to the layout, sends each button tap to doLogin with a
 * fresh progress dialog, and also calls doLogin at start when a session is stored. Its one
 * reaction to the view model is the event whose second value is 1, which opens the dashboard and
 * finishes this screen.
 */
package com.prinonia.mvvm.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.ozoned.customerapp.Utils.isLogin
import com.ozoned.customerapp.Utils.progressDialog
import com.prinonia.mvvm.R
import com.prinonia.mvvm.databinding.ActivityLoginBinding
import com.prinonia.mvvm.ui.BindingActivity
import com.prinonia.mvvm.ui.dashboard.DashboardActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LoginActivity : BindingActivity<ActivityLoginBinding>() {

    lateinit var viewModel: LoginViewModel

    override fun getLayoutResId(): Int = R.layout.activity_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel()
        binding.vm = viewModel
        // Without a lifecycle owner the layout's bound LiveData would not refresh the views.
        binding.lifecycleOwner = this

        viewModel.uiEventLiveData.observe(this, Observer {
            if (it?.second == 1) {
                startActivity(Intent(this, DashboardActivity::class.java))
                finish()
            }
        })
        binding.btnLogin.setOnClickListener {
            viewModel.doLogin(progressDialog("Please Wait...", ""), this)
        }
        // With a stored session doLogin only posts the dashboard event.
        if (isLogin()) viewModel.doLogin(progressDialog("Please Wait...", ""), this)
    }
}
