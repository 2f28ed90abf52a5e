/*
 * Shows the current event's registration summary: tickets sold against total capacity, the overall
 * sales window, a row per ticket class with its sold count and colour, and a pie chart of sales
 * per class, or an empty state when nothing is sold. Ticket classes and the ticketing flag are
 * read once in onCreate. Each onResume goes through onNetworkChange, which refreshes all three
 * sections on the UI thread, but only when a connection is available. Nothing is shown unless
 * ticketing is configured. The quantity and chartColors fields are shared between row binding and
 * chart building, and the chart is rebuilt after each row binds.
 */
package com.zoho.backstage.organizer.activity

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.ActivityRegistrationSummaryBinding
import com.zoho.backstage.organizer.model.TicketClass
import com.zoho.backstage.organizer.util.DateUtil
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.ViewUtil
import com.zoho.backstage.organizer.util.getInflater
import java.util.ArrayList
import java.util.Date

class RegistrationSummaryActivity : BaseAppCompatActivity() {
    private val binding by lazy { ActivityRegistrationSummaryBinding.inflate(getInflater(this)) }
    override val contentView by lazy { binding.root }
    /**
     * Copy of the service's ticket classes, taken in onCreate; it is empty when the service
     * returns null, and it must be assigned before any refresh method runs.
     */
    lateinit var ticketClasses: ArrayList<TicketClass>
    /**
     * Read when the activity object is constructed, so an event must already be selected in
     * EventService or construction throws.
     */
    val eventId = EventService.event!!.id
    val portalId = PortalService.selectedPortal().id
    /**
     * Running total shared by bindSplitUpData, which adds capacity, and loadRegistrationSplitUp,
     * which resets it and then sums sold counts to choose between the chart and the empty state.
     */
    var quantity = 0
    /**
     * Slice colours in ticket-class order, so index n colours pie entry n.
     */
    var chartColors = mutableListOf<Int>()
    var index =  0
    /**
     * Gates all three refresh methods; when it is false, none of them changes any view.
     */
    var isTicketingConfigured = false
    var i = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isTicketingConfigured = EventService.event!!.isTicketingConfigured
        ticketClasses = ArrayList((EventService.getTicketClasses() ?: listOf()))
        addCloseOptionToolbar(binding.activityRegistrationSummaryTb)
    }

    /**
     * Refreshes totals, list and chart together on the UI thread; a lost connection leaves
     * whatever is already shown.
     */
    override fun onNetworkChange(isConnected: Boolean) {
        runOnUiThread {
            if (isConnected) {
                updateRegistrationDetails()
                setAdapter()
                loadRegistrationSplitUp()
            }
        }
    }

    override fun onResume() {
        // Resuming triggers a full refresh when the network is up, before the base class's own
        // onResume runs.
        onNetworkChange(NetworkUtil.isNetworkAvailable())
        super.onResume()
    }

    /**
     * Shows totals and the widest sales window across ticket classes. Example: capacities 100 and
     * 50 with 30 and 20 sold give "50", "/150" and a chart centre of 50; the start takes the
     * earliest date and the end takes the latest.
     */
    private fun updateRegistrationDetails() {
        if (isTicketingConfigured) {
            // Local total that shadows the quantity field, so the shared field is left untouched
            // here.
            var quantity = 0
            var totalSales = 0
            var startedAt: Date? = null
            var endsAt: Date? = null
            ticketClasses?.forEach {
                quantity += it.quantity.toInt()
                totalSales += it.sold.toInt()
                // Both sales dates are asserted non-null, so a class without them throws.
                val ticketStartDate = DateUtil.parseUtcToIstFormat(it.salesStartDate!!)
                val ticketEndDate = DateUtil.parseUtcToIstFormat(it.salesEndDate!!)
                // The first class seeds both bounds and later classes only widen them; with no
                // classes, both stay null when they are formatted below.
                if(startedAt != null && endsAt != null){
                    if(ticketStartDate.before(startedAt)){
                        startedAt = ticketStartDate
                    }
                    if(ticketEndDate.after(endsAt)){
                        endsAt = ticketEndDate
                    }
                }else{
                    startedAt = ticketStartDate
                    endsAt = ticketEndDate
                }
            }
            binding.activityRegistrationSummaryTotalRegistrationSpendDataTv.text =
                        totalSales.toString()
            binding.fragmentEventDashboardTotalRegistrationCountTv.text = "/$quantity"
            // The centre text is set here, while the chart's slices come from
            // loadRegistrationSplitUp.
            binding.activityRegistrationSummaryRegistrationSplitupChartView.setCenterText("$totalSales")
            binding.activityRegistrationSummaryStartedAtDataTv.text =
                GeneralUtil.getDateInFormat(startedAt)
            binding.activityRegistrationSummaryEndsAtDataTv.text = GeneralUtil.getDateInFormat(endsAt)

        }
    }

     /**
      * Rows are bound only when there are ticket classes, but once ticketing is configured the
      * progress bar is hidden either way.
      */
     fun setAdapter() {
        if (isTicketingConfigured) {
            if (ticketClasses != null && ticketClasses?.size!! > 0) {
                // Each row binds through bindSplitUpData, and taps go to onClickSplitUp.
                binding.activityRegistrationSummaryRegistrationSplitupDataRv.adapter =
                    ListViewAdapter(R.layout.item_splitup,
                        ticketClasses!!,
                        { ticket, _, tileView ->
                            bindSplitUpData(ticket, tileView)
                        }, { ticket, _ ->
                            onClickSplitUp(ticket)
                        }, { _, _ ->
                            emptyList()
                        })
            }
            ViewUtil.makeGone(binding.activityRegistrationSummaryPb)
        }
    }

    private fun onClickSplitUp(it: TicketClass) {

    }

    /**
     * Binds one split-up row and also records that row's colour; the chart rebuilds its colours
     * from the ticket classes in list order when it loads.
     */
    private fun bindSplitUpData(ticket: TicketClass, tileView: View) {
        val ticketClassTv = tileView.findViewById<TextView>(R.id.item_splitup_tv)
        val ticketClassColorTv = tileView.findViewById<TextView>(R.id.item_splitup_color_tv)
        val ticketClassDataTv = tileView.findViewById<TextView>(R.id.item_splitup_data_tv)
        ticketClassTv.text = ticket.ticketClassTranslation?.name
        ticketClassDataTv.text = ticket.sold.toString()
        // Adds this class's capacity to the shared total; loadRegistrationSplitUp, called at the
        // end of this method, resets it to the sold sum.
        quantity += ticket.quantity.toInt()
        val ticketClassColor = GeneralUtil.convertBase64ToColorString(
            this,
            ticket.colorProto,
            R.color.authens_grey
        )
        // One colour is appended per bound row; loadRegistrationSplitUp, called below, rebuilds
        // this list per ticket class before the pie takes slice colours from it by position.
        chartColors.add(ticketClassColor)
        // The row's swatch takes the same colour as the class's pie slice, so the rows stand in
        // for the disabled legend.
        ticketClassColorTv.backgroundTintList = ColorStateList.valueOf(ticketClassColor)
        // Because the chart is rebuilt here, binding n rows redraws the whole chart n times.
        loadRegistrationSplitUp()
    }

    private fun loadRegistrationSplitUp() {
        // Reset before summing so repeated calls never accumulate; this sum counts sold tickets,
        // not capacity.
        quantity = 0
        if (ticketClasses != null && ticketClasses?.size!! > 0) {
            ticketClasses?.forEach {
                quantity += it.sold.toInt()
            }
        }
        if (isTicketingConfigured) {
            // When called from the UI thread, as from onNetworkChange, runOnUiThread runs the
            // block at once rather than posting it.
            runOnUiThread {
                // Any sale shows the chart. For example, sold counts of 3 and 0 give a chart,
                // while 0 and 0 give the empty state.
                if (quantity > 0) {
                    ViewUtil.makeVisible(binding.activityRegistrationSummaryView)
                    ViewUtil.makeVisible(binding.activityRegistrationSummaryRegistrationSplitupChartView)
                    ViewUtil.makeGone(binding.activityRegistrationSummaryEmptyView.emptyTicketClassView)
                    // Labels, values, description and legend are all turned off, so the chart
                    // shows only coloured slices around a 60% hole that holds the sold total.
                    binding.activityRegistrationSummaryRegistrationSplitupChartView.description.isEnabled =
                        false
                    binding.activityRegistrationSummaryRegistrationSplitupChartView.setDrawSliceText(
                        false
                    )

                    binding.activityRegistrationSummaryRegistrationSplitupChartView.setDrawEntryLabels(
                        false
                    )
                    binding.activityRegistrationSummaryRegistrationSplitupChartView.setCenterTextSize(
                        16f
                    )

                    binding.activityRegistrationSummaryRegistrationSplitupChartView.setDrawEntryLabels(
                        false
                    )
                    binding.activityRegistrationSummaryRegistrationSplitupChartView.setDrawMarkers(
                        false
                    )

                    binding.activityRegistrationSummaryRegistrationSplitupChartView.description.isEnabled =
                        false
                    binding.activityRegistrationSummaryRegistrationSplitupChartView.legend.isEnabled =
                        false
                    binding.activityRegistrationSummaryRegistrationSplitupChartView.setTransparentCircleRadius(
                        0f
                    )

                    binding.activityRegistrationSummaryRegistrationSplitupChartView.setHoleRadius(
                        60f
                    )
                    val pieModelList = mutableListOf<PieEntry>()
                    // Cleared and refilled in list order so colour n matches entry n; this drops
                    // the colours appended by bindSplitUpData.
                    chartColors.clear()
                    for (ticketClass in ticketClasses!!) {
                        chartColors.add(
                            GeneralUtil.convertBase64ToColorString(
                                this,
                                ticketClass.colorProto,
                                R.color.authens_grey
                            )
                        )
                        // Every class gets an entry, including classes with zero sold, which take
                        // no visible arc.
                        pieModelList.add(
                            PieEntry(
                                ticketClass.sold.toFloat(),
                                "",
                            )
                        )
                    }
                    val dataSet = PieDataSet(pieModelList, "")
                    dataSet.setDrawValues(false)
                    dataSet.colors = chartColors
                    val data = PieData(dataSet)
                    binding.activityRegistrationSummaryRegistrationSplitupChartView.data = data
                    // invalidate forces a redraw with the new data.
                    binding.activityRegistrationSummaryRegistrationSplitupChartView.invalidate()
                } else {
                    // Empty state: the summary container stays visible, the registration
                    // placeholder image and texts are filled in, and the chart is hidden.
                    ViewUtil.makeVisible(binding.activityRegistrationSummaryView)
                    ViewUtil.makeVisible(binding.activityRegistrationSummaryEmptyView.emptyTicketClassView)
                    ViewUtil.makeVisible(binding.activityRegistrationSummaryEmptyView.emptyTicketSalesRevenueIv)
                    binding.activityRegistrationSummaryEmptyView.emptyTicketSalesRevenueHeaderTv.text =
                        getString(R.string.empty_registration_header)
                    ViewUtil.makeVisible(binding.activityRegistrationSummaryEmptyView.emptyTicketSalesRevenueHeaderTv)
                    ViewUtil.makeVisible(binding.activityRegistrationSummaryEmptyView.emptyTicketSalesRevenueSubHeaderTv)
                    binding.activityRegistrationSummaryEmptyView.emptyTicketSalesRevenueIv.setImageDrawable(
                        this.getDrawable(
                            R.drawable.ic_registration_empty
                        )
                    )
                    binding.activityRegistrationSummaryEmptyView.emptyTicketSalesRevenueSubHeaderTv.text =
                        getString(R.string.empty_registration_sub_header)
                    ViewUtil.makeGone(binding.activityRegistrationSummaryRegistrationSplitupChartView)
                }
            }
        }
    }

}
