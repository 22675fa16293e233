/*
 * Keeps a list of profile rows in sync with the Realm User whose id comes from
 * UserDetails.instance. When attached, the adapter watches the query results, copies them out of
 * Realm and turns the first user into profile items. It then diffs each new list against the
 * previous one and applies both on the subscriber. The list must be replaced through setItems
 * before the diff is dispatched.
 */
package com.zoho.backstage.accountSettings.profile

import android.support.v7.util.DiffUtil
import com.zoho.backstage.model.userDetails.User
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.util.BindingDisposableAdapter
import com.zoho.backstage.util.helpers.addDisposable
import com.zoho.backstage.util.realm.RealmManager
import com.zoho.backstage.util.rx.HasAtLeastTwoPredicate
import com.zoho.backstage.util.rx.ReportErrorConsumer
import com.zoho.backstage.util.rx.dropBreadcrumb
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import io.realm.RealmResults
import io.realm.copyFromRealm

class AccountSettingsAdapter : BindingDisposableAdapter() {
    private var items: List<ProfileItem> = emptyList()

    fun setItems(items: List<ProfileItem>) {
        this.items = items
    }

    override fun onAttach() {
        super.onAttach()

        // The subscription is registered in compositeDisposable, which the base adapter owns. When
        // the query matches no user, NonEmptyFilter drops the emission and the current rows stay
        // as they are.
        compositeDisposable.addDisposable(RealmManager.realm.where(User::class.java)
                .equalTo("id", UserDetails.instance?.user?.id.orEmpty())
                .findAll()
                .asFlowable()
                .map(UserListMapper)
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(NonEmptyFilter)
                .map(ProfileItemsMapper)
                // Pairs every emission with the previous one so the two lists can be diffed
                .startWith(emptyList<ProfileItem>())
                .buffer(2, 1)
                .filter(HasAtLeastTwoPredicate)
                .map(ItemDiffMapper())
                .subscribeOn(Schedulers.computation())
                .dropBreadcrumb()
                .subscribe({ (diff, items) ->
                    setItems(items)
                    // This runs after setItems so that the adapter already reports the new
                    // positions and count when the insert, remove and change callbacks arrive.
                    diff.dispatchUpdatesTo(this)
                }, ReportErrorConsumer))
    }

    override fun getLayoutId(position: Int) = items[position].layoutId

    override fun getItem(position: Int) = items[position]

    override fun getItemCount() = items.size

    private class ItemDiffMapper : Function<List<List<ProfileItem>>, Pair<DiffUtil.DiffResult, List<ProfileItem>>> {
        override fun apply(t: List<List<ProfileItem>>) =
                diffItems(t)

        private fun diffItems(pairs: List<List<ProfileItem>>): Pair<DiffUtil.DiffResult, List<ProfileItem>> {
            // Destructuring needs a buffer of at least two lists, and a one-element buffer would
            // throw here, so shorter buffers must be filtered out upstream. Example: the first
            // query result arrives as [[], A], so every row of A is dispatched as an insert.
            val (old, new) = pairs
            val diff = DiffUtil.calculateDiff(ProfileDiffCallback(old, new))
            return diff to new
        }
    }

    private object UserListMapper : Function<RealmResults<User>, List<User>> {
        override fun apply(t: RealmResults<User>) = toUserList(t)

        /**
         * The copies are unmanaged objects, so the lists can be held and compared after the Realm
         * results change.
         */
        private fun toUserList(results: RealmResults<User>): List<User> = results.copyFromRealm()
    }

    private object NonEmptyFilter : Predicate<List<User>> {
        override fun test(t: List<User>) =
                t.isNotEmpty()
    }

    private object ProfileItemsMapper : Function<List<User>, List<ProfileItem>> {
        override fun apply(t: List<User>) = toProfileItems(t)

        /**
         * Only the first user is used; NonEmptyFilter upstream ensures the list has one.
         */
        private fun toProfileItems(users: List<User>) =
                ProfileItem.createItems(users.firstOrNull()!!)
    }
}
