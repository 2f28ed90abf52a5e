/*
 * Shows an event's ticket sales revenue: the gross total, a list of ticket classes with their
 * gross amounts and colour swatches, and a donut pie chart of gross per class. onCreate shows a
 * progress bar and, when the network is up, goes through onNetworkChange to
 * getTicketSalesMetaData, which fetches the sales metadata on an IO thread and handles it on the
 * main thread. On success the response is stored in EventService and in a field, then the total,
 * the list adapter and the chart are filled in, and the progress bar is hidden. The chartColors
 * list is shared between list rows and chart: each bound row appends its colour, and the chart is
 * rebuilt after every bind so its slices pick colours by position from that list.
 */
package com.zoho.backstage.organizer.activity

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.data.service.EventService
import com.zoho.backstage.organizer.data.service.PortalService
import com.zoho.backstage.organizer.databinding.ActivityTotalSalesRevenueBinding
import com.zoho.backstage.organizer.model.Session
import com.zoho.backstage.organizer.model.TicketClass
import com.zoho.backstage.organizer.model.TicketSalesMetaResponse
import com.zoho.backstage.organizer.util.GeneralUtil
import com.zoho.backstage.organizer.util.NetworkUtil
import com.zoho.backstage.organizer.util.ViewUtil
import com.zoho.backstage.organizer.util.getInflater
import com.zoho.backstage.organizer.util.toLocalCurrency
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TotalSalesRevenueActivity : BaseAppCompatActivity() {
    /**
     * Backed by the same lazily inflated binding, so the layout is inflated once however often
     * either property is read.
     */
    override val contentView: ConstraintLayout by lazy {
        binding.root
    }

    private val binding: ActivityTotalSalesRevenueBinding by lazy {
        ActivityTotalSalesRevenueBinding.inflate(
            getInflater(this)
        )
    }
    /**
     * Read once when the activity is constructed; an absent current event gives an empty id.
     */
    val eventId: String = EventService.event?.id ?: ""
    val portalId: Long = PortalService.selectedPortal().id
    var ticketSalesMetaResponse: TicketSalesMetaResponse? = null
    /**
     * Grows by one entry per row bind; pie slices take colours from it by index, so slice 0 uses
     * the colour of the first row bound.
     */
    var chartColors: MutableList<Int> = mutableListOf()
    val sessionArray: ArrayList<Session> = arrayListOf()
    val defaultColors: IntArray = OrganizerApplication.context.resources.getIntArray(
        R.array.splitUpColors
    )
    var i = 0
    /**
     * Running total of ticket.sold, added to on every bindSplitUpData call and never reset here.
     */
    var quantity = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addCloseOptionToolbar(binding.activityTotalSalesRevenueTb)
        // INVISIBLE rather than GONE keeps the data area's layout space while the progress bar
        // shows.
        binding.activityTotalSalesRevenueView.visibility = View.INVISIBLE
        ViewUtil.makeVisible(binding.activityTotalSalesRevenuePb)

        // Without a network the fetch waits for a later onNetworkChange(true).
        onNetworkChange(NetworkUtil.isNetworkAvailable())
    }

    private fun getTicketSalesMetaData(portalId: Long, eventId: String) {
        // Requires a current event (the !! throws otherwise); a null ticketing flag is treated
        // like false.
        if (EventService.event!!.isTicketingConfigured == true) {
            val disposable =
                OrganizerApplication.apiService.getTicketSalesMeta(portalId, eventId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { ticketSalesMetaResponse, throwable ->
                        if (throwable != null || ticketSalesMetaResponse == null) {
                            ViewUtil.makeGone(binding.activityTotalSalesRevenuePb)
                            throwable?.let {
                                GeneralUtil.showToaster(this, GeneralUtil.handleError(this, it))
                            }
                            return@subscribe
                        }
                        runOnUiThread {
                            ViewUtil.makeVisible(binding.activityTotalSalesRevenueView)
                        }
                        // Order matters: the field is set before setAdapter because row binding
                        // reads ticketSalesMetaResponse to find each class's gross amount.
                        EventService.ticketSalesMetas = ticketSalesMetaResponse
                        updateTicketRevenueDetails(ticketSalesMetaResponse)
                        this.ticketSalesMetaResponse = ticketSalesMetaResponse
                        setAdapter()
                        loadRevenueSplitUp(ticketSalesMetaResponse)
                        setAdapterSession()

                    }
            dispose(disposable)
        } else {
            // When ticketing is not configured, a toast is shown and both the data and split-up
            // views are hidden, with no request made.
            GeneralUtil.showToaster(
                this,
                getString(R.string.no_internet_connection),
            )
            ViewUtil.makeGone(binding.activityTotalSalesRevenueDataView)
            ViewUtil.makeGone(binding.aactivityTotalSalesRevenueSplitUpView)
        }
    }

    private fun updateTicketRevenueDetails(ticketSalesMetaResponse: TicketSalesMetaResponse?) {
        runOnUiThread {
            ticketSalesMetaResponse?.let {
                // As in every method here that formats an amount, the currency code from the
                // response is set on EventService just before toLocalCurrency is called.
                EventService.setCurrencyCode(it.ticketSalesMetas.currencyCode ?: "")
                binding.activityTotalSalesRevenueTotalRevenueDataTv.text =
                    ticketSalesMetaResponse.ticketSalesMetas.grossSaleAmount.toLocalCurrency()
            }
        }
    }

    private fun setAdapter() {
        if (EventService.event!!.isTicketingConfigured == true) {
            val ticketClassArray = EventService.getTicketClasses()
            // With a null or empty class list no adapter is assigned, so the list stays empty.
            if (ticketClassArray != null && ticketClassArray.size > 0)
                binding.activityTotalSalesRevenueSplitUpDataRv.adapter = ListViewAdapter<TicketClass>(
                    R.layout.item_splitup,
                    ArrayList(ticketClassArray),
                    { ticket, position, tileView ->
                        bindSplitUpData(ticket, position, tileView)
                    },
                    { ticket: TicketClass, _: View ->
                        onClickSplitUp(ticket)
                    },
                    { _, _ -> listOf() })
        }
    }

    private fun setAdapterSessionBindTile(ticket: Session, i: Int, tileView: View) {
        bindSessionRvData(ticket, i, tileView)
    }

    private fun setAdapterSessionClick(session: Session, view: View) {

    }

    private fun setAdapterSessionHeaders(
        list: List<Session>,
        s: String
    ): List<Session> {
        return listOf()
    }

    /**
     * Runs last on the success path; its only effect is hiding the progress bar.
     */
    private fun setAdapterSession() {
        ViewUtil.makeGone(binding.activityTotalSalesRevenuePb)
    }

    private fun bindSplitUpData(ticket: TicketClass, position: Int, tileView: View) {
        val nameTv = tileView.findViewById<TextView>(R.id.item_splitup_tv)
        val colorTv = tileView.findViewById<TextView>(R.id.item_splitup_color_tv)
        val dataTv = tileView.findViewById<TextView>(R.id.item_splitup_data_tv)

        // A missing translation leaves the name text null.
        nameTv.text = ticket.ticketClassTranslation?.name
        val currencyCode = getString(R.string.rupees)

        var grossAmount = 0.0
        // With no stored response the row shows 0.0; otherwise the !! in find throws if the
        // response has no sales record whose id matches this ticket class.
        ticketSalesMetaResponse?.let {
            EventService.setCurrencyCode(it.ticketSalesMetas.currencyCode ?: "")
            grossAmount = ticketSalesMetaResponse!!.ticketSalesMetas.ticketClassSales.find { sales ->
                sales.id == ticket.id
            }!!.grossAmount
        }

        dataTv.text = grossAmount.toLocalCurrency()


        quantity += ticket.sold.toInt()

        val colors = GeneralUtil.convertBase64ToColorString(
            this,
            ticket.colorProto, R.color.authens_grey
        )
        chartColors.add(colors)
        // On a first pass that binds rows 0, 1 and 2 in order, the colours land at indexes 0, 1
        // and 2, so each row reads back the colour it just added.
        colorTv.backgroundTintList = ColorStateList.valueOf(chartColors[position])
        // The chart is rebuilt after each row bind so its slice colours include the colour just
        // appended.
        loadRevenueSplitUp(ticketSalesMetaResponse)
    }

    private fun bindSessionRvData(session: Session, i: Int, tileView: View) {
        val nameTv = tileView.findViewById<TextView>(R.id.item_splitup_tv)
        val colorTv = tileView.findViewById<TextView>(R.id.item_splitup_color_tv)
        val dataTv = tileView.findViewById<TextView>(R.id.item_splitup_data_tv)
        // Title and track both come from the local database, keyed by the session's id and track;
        // a null track is looked up as an empty string.
        nameTv.text = OrganizerApplication.database.getSessionTitle(session.id)
        val track = OrganizerApplication.database.getTrack(session.track ?: "")
        var grossAmmount = 0.0
        if (ticketSalesMetaResponse != null) {
            EventService.setCurrencyCode(ticketSalesMetaResponse!!.ticketSalesMetas.currencyCode ?: "")
            val ticketClassId =
                OrganizerApplication.database.getTicketClassIdForSessionAndEvent(
                    session.id,
                    session.event
                )
            // True only when the id is neither null nor empty; otherwise the row shows 0.0. A
            // non-empty id with no matching sales record makes the !! throw.
            if (ticketClassId.let { it == null || it == "" } != true) {
                grossAmmount =
                    ticketSalesMetaResponse!!.ticketSalesMetas.ticketClassSales.find { sales ->
                        sales.id == ticketClassId
                    }!!.grossAmount
            }
        }

        dataTv.text =
            grossAmmount.toLocalCurrency()

        val colors = GeneralUtil.convertBase64ToColorString(
            this,
            track?.colorProtoString, R.color.authens_grey
        )
        chartColors.add(colors)
        // Reads the colour at this row's index, which matches the one just added only when rows
        // bind in index order.
        colorTv.backgroundTintList = ColorStateList.valueOf(chartColors[i])
        loadRevenueSplitUp(ticketSalesMetaResponse)
    }

    private fun loadRevenueSplitUp(ticketSalesMetaResponse: TicketSalesMetaResponse?) {

        ticketSalesMetaResponse?.let {
            // The total is compared after toInt(), so a fractional total such as 0.5 becomes 0 and
            // takes the empty-state branch.
            if (ticketSalesMetaResponse.ticketSalesMetas.grossSaleAmount.toInt() > 0) {
                runOnUiThread {
                    ViewUtil.makeGone(binding.activityTotalSalesRevenueEmptyView.emptyTicketClassView)
                    ViewUtil.makeVisible(binding.activityTotalSalesRevenueSplitupChartView)
                    binding.activityTotalSalesRevenueSplitupChartView.description.isEnabled = false
                    binding.activityTotalSalesRevenueSplitupChartView.setDrawSliceText(false)
                    binding.activityTotalSalesRevenueSplitupChartView.setDrawEntryLabels(false)
                    binding.activityTotalSalesRevenueSplitupChartView.setCenterTextSize(16F)
                    binding.activityTotalSalesRevenueSplitupChartView.setDrawEntryLabels(false)
                    binding.activityTotalSalesRevenueSplitupChartView.setDrawMarkers(false)
                    binding.activityTotalSalesRevenueSplitupChartView.description.isEnabled =
                        false
                    binding.activityTotalSalesRevenueSplitupChartView.legend.isEnabled = false
                    binding.activityTotalSalesRevenueSplitupChartView.setTransparentCircleRadius(
                        0f
                    )
                    binding.activityTotalSalesRevenueSplitupChartView.holeRadius = 70f
                    // The centre of the donut shows the formatted gross total of the whole event.
                    EventService.setCurrencyCode(it.ticketSalesMetas.currencyCode ?: "")
                    binding.activityTotalSalesRevenueSplitupChartView.centerText =
                        it.ticketSalesMetas.grossSaleAmount.toLocalCurrency()

                    val entries = arrayListOf<PieEntry>()
                    val ticketClassSales = ticketSalesMetaResponse.ticketSalesMetas.ticketClassSales
                    if (EventService.getTicketClasses() != null) {
                        // One slice per ticket class, in the same order as the list adapter, so
                        // slice k lines up with list row k and with chartColors[k]; a class with
                        // no sales record makes the !! throw.
                        EventService.getTicketClasses()!!.forEach { ticketClass ->

                            val salesGross = ticketClassSales.find { sales ->
                                sales.id == ticketClass.id
                            }!!.grossAmount

                            entries.add(
                                PieEntry(
                                    salesGross.toFloat(),
                                    ""
                                )
                            )
                        }
                        // Session slices are appended after all class slices, and only for
                        // sessions linked to a non-empty ticket class id.
                        if (sessionArray.isNotEmpty()) {
                            sessionArray.forEach {
                                val ticketClassId =
                                    OrganizerApplication.database.getTicketClassIdForSessionAndEvent(
                                        it.id,
                                        it.event
                                    )
                                if (ticketClassId.let { it == null || it == "" } != true) {
                                    val gross =
                                        ticketClassSales.find { sales ->
                                            sales.id == ticketClassId
                                        }!!.grossAmount
                                    entries.add(
                                        PieEntry(
                                            gross.toFloat(),
                                            ""
                                        )
                                    )
                                }
                            }
                        }


                        val dataSet = PieDataSet(entries, "")
                        // Slice values and labels are not drawn and the legend is off, so the list
                        // rows act as the chart's key.
                        dataSet.setDrawValues(false)

                        dataSet.setColors(chartColors)

                        // Create the pie data
                        val pieData = PieData(dataSet)


                        binding.activityTotalSalesRevenueSplitupChartView.data =
                            pieData
                        // Forces the chart to redraw with the new data.
                        binding.activityTotalSalesRevenueSplitupChartView.invalidate()
                    }
                }
            } else {
                // With a zero total, the empty view replaces the chart and both lists are hidden.
                ViewUtil.makeVisible(binding.activityTotalSalesRevenueEmptyView.emptyTicketClassView)
                ViewUtil.makeGone(binding.activityTotalSalesRevenueSplitupChartView)
                ViewUtil.makeGone(binding.activityTotalSalesRevenueSplitUpDataRv)
                ViewUtil.makeGone(binding.activityTotalSalesRevenueSplitUpDataRvSession)
            }
        }
    }

    override fun onNetworkChange(isConnected: Boolean) {
        if (isConnected) {
            // Every reconnection triggers a fresh fetch that runs the whole success path again.
            getTicketSalesMetaData(portalId, eventId)
        }
    }

    private fun onClickSplitUp(ticket: TicketClass) {

    }
}
