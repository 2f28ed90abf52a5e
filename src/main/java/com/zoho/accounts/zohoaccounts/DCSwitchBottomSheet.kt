/*
 * Shows a bottom sheet that lists the configured data-center regions so the user can pick one. The
 * chosen model goes to a listener and the sheet closes. newInstance puts the url type in the
 * arguments bundle and sets the launch flags and token callback directly on the fragment. onCreate
 * reads the url type back, onCreateView builds the list, and onStart forces the sheet fully open.
 * When the sheet is dismissed, it reports a cancelled region choice to the token callback and
 * finishes the host activity unless it was launched from a web view.
 */
package com.zoho.accounts.zohoaccounts

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DCSwitchBottomSheet : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(
            urlFor: Int,
            launchedFromWebView: Boolean = false,
            isDcSelection: Boolean = false,
            iamTokenCallback: IAMTokenCallback? = null
        ): DCSwitchBottomSheet {
            // Only urlFor travels through the arguments bundle; the other three values are
            // assigned as plain fields on the new instance.
            return DCSwitchBottomSheet().apply {
                arguments = Bundle().apply {
                    putInt("com.zoho.accounts.url_for", urlFor)
                }
                this.launchedFromWebView = launchedFromWebView
                this.isDcSelection = isDcSelection
                this.iamTokenCallback = iamTokenCallback
            }
        }
    }

    private var onItemClick: ((ZIAMLoginModel) -> Unit)? = null
    /**
     * Stays -1 when no arguments are supplied, so the sign-up filter, which needs the value 1,
     * does not apply.
     */
    private var urlFor: Int = -1
    private var launchedFromWebView: Boolean = false
    private var isDcSelection = false
    /**
     * Set by a row tap before dismiss runs, so onDismiss can tell an actual pick from a swipe-away
     * or back press.
     */
    private var isItemSelected = false
    private var iamTokenCallback: IAMTokenCallback? = null

    /**
     * Set this before any row can be tapped; with no listener a tap still dismisses the sheet but
     * hands the model to no one.
     */
    fun setOnItemClickListener(listener: (ZIAMLoginModel) -> Unit) {
        onItemClick = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        urlFor = arguments?.getInt("com.zoho.accounts.url_for") ?: -1
    }

    override fun onStart() {
        super.onStart()
        // Opening fully expanded and skipping the collapsed state means a downward drag hides the
        // sheet instead of leaving it half open.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isFitToContents = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dc_switch_bottomsheet, container, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewItems)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        var supportedDCList = IAMConfig.getInstance().supportedDCs
        // For sign-up, only regions that support sign-up are listed
        if (1 == urlFor) {
            // For example, with urlFor 1 a region whose isSignUpSupported returns false is left
            // out, while any other urlFor lists every supported region.
            supportedDCList = supportedDCList.filter { it.isSignUpSupported() }
        }
        recyclerView.adapter = ItemAdapter(
            supportedDCList,
            urlFor,
            isDcSelection
        ) { item ->
            isItemSelected = true
            onItemClick?.invoke(item)
            dismiss()
        }

        return view
    }

    override fun onPause() {
        // The state-loss-tolerant variant is used because a pause can be followed by saving
        // instance state, after which a plain dismiss is not permitted.
        super.onPause()
        // Dismiss the sheet as soon as the fragment is paused
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // For example, if isDcSelection is true and the user swipes the sheet away, isItemSelected
        // is still false, so user_cancelled_dc_selection goes to the callback; a tapped row skips
        // this.
        if (isDcSelection && !isItemSelected) {
            iamTokenCallback?.onTokenFetchFailed(IAMErrorCodes.user_cancelled_dc_selection)
        }
        // The host activity is closed on every dismiss, picked or not, unless the sheet sits over
        // a web view that must stay open.
        if (!launchedFromWebView) {
            activity?.finish()
        }
    }

    /**
     * Binds one row per region model; a row's click forwards its model to onClick, which the
     * fragment wires to select-and-dismiss.
     */
    class ItemAdapter(
        private val items: List<ZIAMLoginModel>,
        private val urlFor: Int,
        private val isDcSelection: Boolean,
        private val onClick: (ZIAMLoginModel) -> Unit
    ) : RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

        /**
         * Read once when the adapter is built, and compared against each row's region to mark the
         * active one.
         */
        val currentRegion = IAMConfig.getInstance().currentZIAMModel.ziamdc

        class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val textView: TextView = view.findViewById(R.id.textItem)
            val rootView: LinearLayout = view.findViewById(R.id.itemRoot)
            val ivSelection: ImageView = view.findViewById(R.id.iv_selection)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.dc_switch_item, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val model = items[position]
            holder.textView.text = model.ziamdc.getDisplayName(holder.itemView.context)
            // In selection mode every row is clickable with no check mark. Otherwise the current
            // region's row shows the check mark and has its listener cleared, because recycled
            // holders may still carry a listener from a previous binding.
            if (isDcSelection || model.ziamdc != currentRegion) {
                holder.ivSelection.visibility = View.GONE
                holder.rootView.setOnClickListener {
                    onClick(model)
                }
            } else {
                holder.ivSelection.visibility = View.VISIBLE
                holder.rootView.setOnClickListener(null)
            }
        }

        override fun getItemCount() = items.size
    }

}
