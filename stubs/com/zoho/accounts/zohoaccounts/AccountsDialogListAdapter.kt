// Stand-in for com.zoho.accounts.zohoaccounts.AccountsDialogListAdapter of the sign-in SDK (not
// served): the rows of the account chooser, one per stored user (name over email); a tap picks it.
package com.zoho.accounts.zohoaccounts

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class AccountsDialogListAdapter(
    private val context: Context?,
    private val accounts: ArrayList<UserData>,
    private val listener: OnAccountClickedListener
) : RecyclerView.Adapter<AccountsDialogListAdapter.AccountViewHolder>() {

    interface OnAccountClickedListener {
        fun onAccountClicked(userData: UserData)
        fun onTokenError(code: IAMErrorCodes)
    }

    class AccountViewHolder(val root: LinearLayout, val name: TextView, val email: TextView) :
        RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val ctx = context ?: parent.context
        val name = TextView(ctx)
        val email = TextView(ctx)
        val root = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            val padding = (16 * ctx.resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, padding / 2)
            addView(name)
            addView(email)
        }
        return AccountViewHolder(root, name, email)
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val user = accounts[position]
        holder.name.text = user.displayName
        holder.email.text = user.email
        holder.root.setOnClickListener { listener.onAccountClicked(user) }
    }

    override fun getItemCount(): Int = accounts.size
}
