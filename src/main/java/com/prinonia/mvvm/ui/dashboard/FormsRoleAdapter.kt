/*
 * Lists user roles as rows whose only content is the role's name as button text. The row layout's
 * root view must be a Button, or the cast in onCreateViewHolder throws ClassCastException.
 */
package com.prinonia.mvvm.ui.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.prinonia.mvvm.R
import com.prinonia.mvvm.ui.login.UserRoles

class FormsRoleAdapter(private val list: List<UserRoles>, private val context: Context) :
    RecyclerView.Adapter<FormsRoleAdapter.ViewHolder>() {

    class ViewHolder(val button: Button) : RecyclerView.ViewHolder(button)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(context).inflate(R.layout.forms_role_item, parent, false) as Button
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.button.text = list[position].name
    }

    override fun getItemCount(): Int = list.size
}
