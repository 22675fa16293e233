/*
 * Backs the social-link spinner with a mutable copy of the platform list. Both addProfile and
 * removeProfile go through onChanged, which refreshes the spinner and then passes the new size to
 * the caller, so the view and the count stay in step.
 */
package com.zoho.backstage.accountSettings.edit

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.zoho.backstage.databinding.SocialProfileDropDownBinding
import com.zoho.backstage.databinding.SocialProfileSelectedItemBinding

/**
 * The social platforms still free for a link, in the order of SocialProfile.profiles. A platform
 * whose link became a chip leaves the list and comes back when the chip is closed; each change
 * reports how many are left.
 */
class SocialProfilesSpinnerAdapter(
        private val context: Context,
        private val onCountChanged: (Int) -> Unit
) : BaseAdapter() {

    /**
     * Starts with every platform, and only this copy is changed.
     */
    private val profiles = SocialProfile.profiles.toMutableList()

    fun getProfileAt(position: Int): SocialProfile = profiles[position]

    fun addProfile(profile: SocialProfile) {
        if (profile in profiles) return
        profiles.add(profile)
        // Restores canonical order: with canonical A, B, C and current A, C, adding B gives A, C,
        // B, which sorting turns into A, B, C.
        profiles.sortBy { SocialProfile.profiles.indexOf(it) }
        onChanged()
    }

    fun removeProfile(profile: SocialProfile) {
        // remove returns false for a platform that is not in the list, so nothing is refreshed or
        // reported.
        if (profiles.remove(profile)) onChanged()
    }

    private fun onChanged() {
        notifyDataSetChanged()
        onCountChanged(profiles.size)
    }

    override fun getCount(): Int = profiles.size

    override fun getItem(position: Int): Any = profiles[position]

    /**
     * Ids are positions, so an item's id shifts once an earlier item is removed.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is reused only when it carries this binding type; otherwise a new row is
        // inflated.
        val binding = convertView?.let { DataBindingUtil.getBinding<SocialProfileSelectedItemBinding>(it) }
                ?: SocialProfileSelectedItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.textView.text = profiles[position].pageLabel
        return binding.root
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let { DataBindingUtil.getBinding<SocialProfileDropDownBinding>(it) }
                ?: SocialProfileDropDownBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.textView.text = profiles[position].pageLabel
        return binding.root
    }
}
