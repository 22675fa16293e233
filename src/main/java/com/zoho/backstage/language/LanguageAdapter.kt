/*
 * Supplies one LanguageItem per language to a binding list, all using the same row layout.
 * Creating the adapter replaces the shared checked-language subject, so a selection made in an
 * earlier list does not carry over.
 */
package com.zoho.backstage.language

import android.content.Context
import com.tedbree.eventbree.corporate.R
import com.zoho.backstage.util.BindingDisposableAdapter
import com.zoho.eventz.proto.community.CommunitySiteProto
import io.reactivex.subjects.BehaviorSubject

class LanguageAdapter(private val context: Context, private val languages: List<CommunitySiteProto.Language>): BindingDisposableAdapter() {

    init {
        radioCheckedPublisher = BehaviorSubject.create()
    }

    override fun getItemCount() = languages.size

    override fun getItem(position: Int) = createItem(position)

    override fun getLayoutId(position: Int) = R.layout.language_chooser_item

    /**
     * Each call builds a new LanguageItem rather than reusing one, so getItem returns a distinct
     * item every time.
     */
    fun createItem(position: Int) = LanguageItem(context, languages[position])
}
