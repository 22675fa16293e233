/*
 * Backs a spinner of social platforms with its own editable copy of SocialProfile.profiles and
 * shows each entry by its page label. Callers add or remove profiles to change what can be picked,
 * and each change refreshes the views. The collapsed view and the dropdown rows reuse a recycled
 * view's binding when one exists and otherwise inflate a new layout.
 */
package com.zoho.backstage.accountSettings.edit

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.zoho.backstage.databinding.SocialProfileDropDownBinding
import com.zoho.backstage.databinding.SocialProfileSelectedItemBinding
import com.zoho.backstage.util.helpers.getLayoutInflater

class ProfileAdapter(context: Context, private val onDataChange: (count: Int) -> Unit) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item) {
    private val profiles = SocialProfile.profiles.toMutableList()

    override fun getItem(position: Int) = profiles[position].pageLabel
    /**
     * Looks profiles up by label. The first match wins, and -1 means that no profile has that
     * label.
     */
    override fun getPosition(item: String?) = profiles.indexOfFirst { it.pageLabel == item }
    /**
     * Every call, which the widget may make at any time, also passes the current size to
     * onDataChange.
     */
    override fun getCount() = profiles.size.also { onDataChange(it) }

    fun getProfileAt(position: Int) = profiles[position]

    fun addProfile(profile: SocialProfile) {
        if (profiles.add(profile)) notifyDataSetChanged()
    }

    fun removeProfile(profile: SocialProfile) {
        if (profiles.remove(profile)) notifyDataSetChanged()
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        val binding = convertView?.let {
            DataBindingUtil.getBinding<SocialProfileDropDownBinding>(it)
        } ?: SocialProfileDropDownBinding.inflate(parent.getLayoutInflater(), parent, false)
        binding.textView.text = profiles[position].pageLabel
        return binding.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let {
            DataBindingUtil.getBinding<SocialProfileSelectedItemBinding>(it)
        } ?: SocialProfileSelectedItemBinding.inflate(parent.getLayoutInflater(), parent, false)
        binding.textView.text = profiles[position].pageLabel
        return binding.root
    }
}
