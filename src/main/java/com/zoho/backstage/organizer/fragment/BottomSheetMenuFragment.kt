/*
 * Shows a list of strings as a bottom-sheet menu and reports which one the user tapped. The
 * constructor supplies the items, the listener and an optional title. onViewCreated shows the
 * title when one is given, then builds the list adapter. Each row's icon and tint are chosen by
 * matching its text against localized resource strings. Tapping a row passes that text to the
 * listener and closes the sheet.
 */
package com.zoho.backstage.organizer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.backstage.organizer.R
import com.zoho.backstage.organizer.adapter.ListViewAdapter
import com.zoho.backstage.organizer.databinding.BindingAdapters
import com.zoho.backstage.organizer.databinding.FragmentBottomSheetMenuBinding
import com.zoho.backstage.organizer.util.ViewUtil

class BottomSheetMenuFragment(
    private val data: ArrayList<String> = ArrayList(),
    private val menuInterfaceListener: MenuInterface? = null,
    private val bottomSheetTitle: String? = null
) : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView and read by onViewCreated and bindMenuAdapter, so bindMenuAdapter
     * must not run before the view exists or the lateinit access throws.
     */
    lateinit var binding: FragmentBottomSheetMenuBinding

    companion object {
        const val TAG = "menuShower"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After rotation or process death the system rebuilds a shown sheet without its
        // constructor arguments, which no Bundle can hold; it closes instead.
        if (menuInterfaceListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass result is ignored; the sheet's view is always the inflated binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment machinery adds the returned root to the
        // dialog itself.
        binding = FragmentBottomSheetMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a null title this block is skipped, so the title group keeps whatever visibility
        // the layout gives it.
        bottomSheetTitle?.let {
            binding.bottomSheetTitle.text = it
            ViewUtil.makeVisible(binding.bottomSheetTitleGroup)
        }
        bindMenuAdapter()
    }

    /**
     * Rebuilds the adapter from the constructor list on each call. The third callback takes a list
     * and a string and always returns an empty list.
     */
    fun bindMenuAdapter() {
        binding.fragmentBottomSheetMenuDataRv?.adapter = ListViewAdapter(
            R.layout.item_menu,
            data,
            { menuData: String, _, itemView: View ->
                bindMenuData(menuData, itemView)
            },
            { menuData: String, _ -> onClickItem(menuData) },
            { _: List<String>, _: String -> listOf() }
        )
    }

    /**
     * The listener gets the row's displayed text, not an index, so callers have to compare it with
     * the same localized strings.
     */
    private fun onClickItem(data: String) {
        menuInterfaceListener?.onMenuItemClicked(data)
        dismiss()
    }

    /**
     * Picks the icon by comparing the shown text with getString results, so it needs the fragment
     * to be attached to a context.
     */
    private fun bindMenuData(data: String, tileView: View) {
        val nameTv = tileView.findViewById<TextView>(R.id.itemMenuNameTv)
        val imageView = tileView.findViewById<ImageView>(R.id.itemMenuImageView)
        nameTv.text = data

        // The first matching branch wins. Text with no match gets an empty holder, which hides the
        // icon and leaves the default text colour. For example, the localized "delete" string gets
        // the delete icon with both icon and text tinted deleteRed.
        val drawableHolder = when (data) {
            getString(R.string.edit) -> DrawableHolder(drawableRes = R.drawable.profile_edit_icon)
            getString(R.string.print_badge) -> DrawableHolder(drawableRes = R.drawable.ic_menu_printer)
            getString(R.string.delete) -> DrawableHolder(
                drawableRes = R.drawable.delete_icon,
                drawableTint = R.color.deleteRed,
                textTint = R.color.deleteRed
            )
            getString(R.string.check_in) -> DrawableHolder(drawableRes = R.drawable.ic_checked_in_tick)
            getString(R.string.check_out) -> DrawableHolder(drawableRes = R.drawable.ic_yet_to_check_in)
            getString(R.string.save) -> DrawableHolder(drawableRes = R.drawable.ic_menu_save)
            getString(R.string.share) -> DrawableHolder(drawableRes = R.drawable.share_icon)
            getString(R.string.view_profile) -> DrawableHolder(drawableRes = R.drawable.view_profile_icon)
            getString(R.string.re_invite) -> DrawableHolder(drawableRes = R.drawable.re_invite_icon)
            getString(R.string.change) -> DrawableHolder(drawableRes = R.drawable.ic_change)
            getString(R.string.change_role) -> DrawableHolder(drawableRes = R.drawable.change_role_icon)
            getString(R.string.change_ticket) -> DrawableHolder(drawableRes = R.drawable.change_icon)
            getString(R.string.register_and_check_in) -> DrawableHolder(drawableRes = R.drawable.ic_checked_in_tick)
            getString(R.string.register) -> DrawableHolder(drawableRes = R.drawable.ic_check_success_tick)
            getString(R.string.undo_check_in) -> DrawableHolder(drawableRes = R.drawable.ic_undo)
            getString(R.string.set_as_default) -> DrawableHolder(drawableRes = R.drawable.ic_set_as_default_icon)
            getString(R.string.label_printer_setup_options_remove) -> DrawableHolder(
                drawableRes = R.drawable.delete_icon,
                drawableTint = R.color.deleteRed,
                textTint = R.color.deleteRed
            )
            getString(R.string.label_printer_setup_options_remove) -> DrawableHolder(textTint = R.color.deleteRed)
            else -> DrawableHolder()
        }
        // The text colour changes only when the holder carries a text tint.
        drawableHolder.textTint?.let {
            nameTv.setTextColor(ContextCompat.getColor(tileView.context, it))
        }
        // Rows without a drawable hide the image view entirely rather than leaving an empty slot.
        if (drawableHolder.drawableRes == null) {
            ViewUtil.makeGone(imageView)
        } else {
            drawableHolder.drawableRes?.let {
                imageView.setImageDrawable(ContextCompat.getDrawable(tileView.context, it))
            }
            // The tint goes through the BindingAdapters extension, applied to the image view with
            // the resolved colour.
            drawableHolder.drawableTint?.let {
                with(BindingAdapters) { imageView.setImageTint(ContextCompat.getColor(tileView.context, it)) }
            }
        }
    }

    /**
     * Lets the sheet's owner receive the text of the tapped item.
     */
    interface MenuInterface {
        fun onMenuItemClicked(menuItem: String)
    }

    /**
     * Every field defaults to null, meaning no icon, no icon tint and the default text colour.
     */
    private data class DrawableHolder(
        @DrawableRes val drawableRes: Int? = null,
        @ColorRes val drawableTint: Int? = null,
        @ColorRes val textTint: Int? = null,
    )
}
