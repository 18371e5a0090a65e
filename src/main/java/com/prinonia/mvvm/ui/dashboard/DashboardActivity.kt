/*
 * Hosts the dashboard's fragments in one container, starting with the main dashboard. Other
 * screens are pushed with changeFragment and unwound by formSubmit, and back presses go to the
 * visible fragment first. loadHeaderData fills the header views of the activity's binding.
 */
package com.prinonia.mvvm.ui.dashboard

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.prinonia.mvvm.R
import com.prinonia.mvvm.databinding.ActivityDashboardBinding
import com.prinonia.mvvm.ui.BindingActivity
import com.prinonia.mvvm.util.IOnBackPressed

class DashboardActivity : BindingActivity<ActivityDashboardBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_dashboard

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragments on its own. Adding the
        // dashboard again would stack a second copy.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame, MainDashboardFragment.newInstance()).commit()
    }

    /**
     * Each call adds a back stack entry named by tag, so Back returns to the fragment shown
     * before.
     */
    fun changeFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame, fragment, tag).addToBackStack(tag).commit()
    }

    /** A saved form leads back to the dashboard, the bottom of the back stack. */
    fun formSubmit() {
        // A null name with INCLUSIVE pops every entry, leaving the fragment added without a back
        // stack entry in onCreate.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun loadHeaderData(name: String, city: String, level: String, type: String) {
        binding.headerName.text = name
        binding.headerCity.text = city
        binding.headerLevel.text = level
        binding.headerType.text = type
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.frame)
        // Default back handling runs unless the visible fragment implements IOnBackPressed and
        // returns true.
        if ((fragment as? IOnBackPressed)?.onBackPressed() != true) super.onBackPressed()
    }
}
