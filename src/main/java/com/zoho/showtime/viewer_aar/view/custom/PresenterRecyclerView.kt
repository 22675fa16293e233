/*
 * Builds the presenter list shown in the activity's presenterRecyclerView view. setPresenters
 * merges presenter records with optional per-presenter settings into PresenterListData items.
 * createNewPresenterRecyclerView then stores those items and posts view setup to the UI thread.
 * Setup binds the inner adapter and picks a horizontal linear or two-span staggered layout from
 * LayoutOffset, optionally adding page snapping. snapToLock is read only at setup time, so
 * setProps must run before the list is delivered for snapping to apply; applyMaxHeight is also
 * pushed at once to a view that already exists.
 */
package com.zoho.showtime.viewer_aar.view.custom

import android.app.Activity
import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.support.v7.widget.PagerSnapHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zoho.showtime.viewer_aar.R
import com.zoho.showtime.viewer_aar.model.Presenter
import com.zoho.showtime.viewer_aar.model.PresenterSetting
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil
import com.zoho.showtime.viewer_aar.util.common.VmLog
import com.zoho.showtime.viewer_aar.util.service.ProfilePicLoader

import io.reactivex.Observable

import java.util.ArrayList

/**
 * The activity supplies the view lookup, the UI thread and the default role string.
 */
class PresenterRecyclerView(private val activity: Activity) {

    /**
     * Stays null until setup finds the view, so earlier calls through it do nothing.
     */
    private var presenterRecyclerView: VmRecyclerView? = null

    internal var layoutResource: Int = 0

    /**
     * The adapter gets this same list instance, so adapter add/remove calls change it too.
     */
    internal var presenterList: MutableList<PresenterListData> = ArrayList()

    private var layoutOffset = LayoutOffset.HORIZONTAL_LINEAR

    /**
     * Only read during setup, so changing it afterwards neither attaches nor removes snapping.
     */
    var snapToLock: Boolean = false
    var applyMaxHeight: Boolean = true

    /**
     * Takes effect for snapping only if called before setup; applyMaxHeight also updates a view
     * that has already been found.
     */
    fun setProps(snapToLock: Boolean = false, applyMaxHeight: Boolean = true) {
        this.snapToLock = snapToLock
        this.applyMaxHeight = applyMaxHeight
        presenterRecyclerView?.applyMaxHeight = applyMaxHeight
    }

    enum class LayoutOffset {
        HORIZONTAL_LINEAR, HORIZONTAL_DOUBLE
    }

    /**
     * Each presenter's setting is matched by equal id, and the first match wins. Without a
     * setting, the presenter's own name and a default role string are used. The image key is
     * always the presenter's zuid. No scheduler is given, so the mapping runs on the calling
     * thread.
     */
    fun setPresenters(presenter: Presenter?, presenterInfoList: List<Presenter>?, presenterSettings: List<PresenterSetting>?, layoutResource: Int, layoutOffset: LayoutOffset) {
        var presenterInfo = presenterInfoList?.toMutableList()

        // A null or empty list with a non-null presenter gives a one-item list; if both are
        // missing, nothing runs and the view keeps its current state.
        if (presenter != null && (presenterInfo == null || presenterInfo.isEmpty())) {
            // Falls back to the single given presenter
            presenterInfo = mutableListOf(presenter)
        }
        presenterInfo?.let {
            Observable.fromIterable(it)
                    .map { presenterInfo ->
                        val presenterSetting = presenterSettings
                                ?.firstOrNull { presenterData -> presenterData.id == presenterInfo.id }

                        return@map PresenterListData().apply {
                            presenterName = presenterSetting?.displayName ?: presenterInfo.name
                            presenterImage = presenterInfo.zuid
                            presenterRole = presenterSetting?.designation ?: activity.getString(R.string.action_presenter)
                        }
                    }
                    .toList()
                    .subscribe({ presenterListData -> // onSuccess
                        createNewPresenterRecyclerView(presenterListData, layoutOffset, layoutResource)
                    }, { throwable -> // onError
                        throwable.printStackTrace()
                        // Hiding the list on failure only works if an earlier setup has already
                        // found the view.
                        presenterRecyclerView?.visibility = View.GONE
                    })
        }
    }


    /**
     * Expects a non-empty list, since index 0 on an empty list throws. For example, [A] becomes
     * [A, A]; a null list is left unchanged and only logged.
     */
    private fun addSamePresenterToList(presenterInfoList: MutableList<Presenter>?) {
        presenterInfoList?.add(presenterInfoList[0]) // Adds the same presenter again to the list
        VmLog.i(TAG, "presenterInfoList = " + presenterInfoList)
    }


    fun createNewPresenterRecyclerView(presenterListData: MutableList<PresenterListData>, layoutOffset: LayoutOffset, layoutResource: Int) {
        presenterList = presenterListData
        this.layoutOffset = layoutOffset
        init(layoutResource)
    }

    private fun init(layoutResource: Int) {
        this.layoutResource = layoutResource
        // Finding the view and binding the adapter touch views, so the work is posted to the UI
        // thread; when called from that thread, it runs at once.
        activity.runOnUiThread { setUpViewAndLoadData() }
    }

    private fun setUpViewAndLoadData() {
        val presenterInfoRecyclerLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        presenterRecyclerView = activity.findViewById(R.id.presenterRecyclerView)
        presenterRecyclerView?.setHasFixedSize(true)

        val viewMoteAdapter = PresenterListAdapter(activity, presenterList, layoutResource, layoutOffset)
        presenterRecyclerView?.adapter = viewMoteAdapter

        when (layoutOffset) {
            // Two spans arranged in a staggered grid.
            LayoutOffset.HORIZONTAL_DOUBLE -> presenterRecyclerView?.layoutManager = staggeredGridLayoutManager
            LayoutOffset.HORIZONTAL_LINEAR -> presenterRecyclerView?.layoutManager = presenterInfoRecyclerLayoutManager
        }

        if (snapToLock) {
            val snapHelper = PagerSnapHelper()
            // PagerSnapHelper throws if a fling listener is already set, so it is cleared first;
            // without this, a repeated setup with snapping would fail.
            presenterRecyclerView?.onFlingListener = null
            snapHelper.attachToRecyclerView(presenterRecyclerView)
        }

        presenterRecyclerView?.applyMaxHeight = applyMaxHeight
    }

    inner class PresenterListAdapter

    /**
     * myList is the outer presenterList instance, not a copy.
     */
    constructor(internal var context: Context, var myList: MutableList<PresenterListData>,
                internal var layoutResource: Int, internal var layoutOffset: LayoutOffset) : RecyclerView.Adapter<PresenterListAdapter.MyViewHolder>() {

        override fun getItemCount(): Int {
            return myList.size
        }

        /**
         * Returns 0 for the last item when the item count is odd, 1 for all other items.
         */
        override fun getItemViewType(position: Int): Int {
            // For example, with 5 items position 4 returns 0; with 4 items every position returns
            // 1.
            if (itemCount % 2 == 0 || position != itemCount - 1)
                return 1
            return 0

        }

        fun add(position: Int, item: PresenterListData) {
            myList.add(position, item)
            notifyItemInserted(position)
        }

        fun remove(position: Int) {
            myList.removeAt(position)
            notifyItemRemoved(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            // The same layout resource is inflated for both view types.
            val view = LayoutInflater.from(parent.context).inflate(layoutResource, parent, false)
            return MyViewHolder(view)
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

            val singleItem = myList[position]

            holder.presenterNameTextView.setText(singleItem.presenterName)
            holder.presenterRoleTextView.setText(singleItem.presenterRole)

            ViewMoteUtil.loadDefaultUserDetails(context, singleItem.presenterImage, holder.presenterImageView, object : ProfilePicLoader.PicLoadedListener {
                override fun onPicLoaded(zuid: String) {
                    // Each loaded picture rebinds every row, so visible items pick up the new
                    // image.
                    notifyDataSetChanged()
                }
            })

        }

        inner class MyViewHolder(item: View) : RecyclerView.ViewHolder(item) {
            /**
             * The inflated layout must contain these ids; a missing id gives null and the cast
             * throws while the holder is being created.
             */
            internal var presenterNameTextView: TextView = item.findViewById<TextView>(R.id.presenterNameTextView) as TextView
            internal var presenterRoleTextView: TextView = item.findViewById<TextView>(R.id.presenterDescription) as TextView
            internal var presenterImageView: ImageView = item.findViewById<ImageView>(R.id.presenterProfileImage) as ImageView
            internal var parentLinearLayout: LinearLayout = item.findViewById<LinearLayout>(R.id.parentLinearLayout) as LinearLayout

        }

    }

    companion object {
        private val TAG = "PresenterRecyclerView"
    }
}
