/*
 * Shows a dialog with a tappable list of action labels. The labels come from its arguments bundle,
 * either as string resource ids or as literal strings. onCreateView resolves the labels, and
 * setupListView binds them with an ArrayAdapter. A tap dismisses the dialog and then reports the
 * position through onItemClicked, which by default calls the target fragment's onActivityResult.
 * onStart limits the window width so it never exceeds the screen width. Subclasses can change the
 * list binding or the click handling by overriding setupListView and onItemClicked.
 */
package com.norvonix.sampleox.ui.dialog

import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.ListView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.norvonix.sampleox.R
import com.norvonix.sampleox.databinding.DialogActionBinding

open class ActionDialog : DialogFragment() {

    companion object {
        private const val BUNDLE_ACTION_ITEM_IDS = "MenuItemIds"
        private const val BUNDLE_ACTION_ITEM_STRINGS = "MenuItemStrings"

        fun newInstance(actionItems: IntArray) : ActionDialog {
            val frag = ActionDialog()
            frag.arguments = newInstanceArgs(actionItems)
            return frag
        }

        fun newInstance(actionItems: List<String>) : ActionDialog {
            val frag = ActionDialog()
            frag.arguments = newInstanceArgs(actionItems)
            return frag
        }

        /**
         * Returns only the arguments bundle, so a subclass instance can be given the same
         * arguments without newInstance.
         */
        fun newInstanceArgs(actionItems: IntArray) : Bundle {
            return Bundle().apply {
                this.putIntArray(BUNDLE_ACTION_ITEM_IDS, actionItems)
            }
        }

        fun newInstanceArgs(actionItems: List<String>) : Bundle {
            return Bundle().apply {
                this.putStringArray(BUNDLE_ACTION_ITEM_STRINGS, actionItems.toTypedArray())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<DialogActionBinding>(inflater, R.layout.dialog_action, container, false)
        val view = binding.root

        // When the id array is present, each id is resolved with getString and the string array is
        // ignored. With neither key, the list is empty.
        val menuItemIds = arguments?.getIntArray(BUNDLE_ACTION_ITEM_IDS)?.map { i -> i.let { getString(it) } }
        val menuItemStrings: List<String> = menuItemIds ?: (arguments?.getStringArray(BUNDLE_ACTION_ITEM_STRINGS)?.asList() ?: listOf())

        val listView = binding.listView
        setupListView(listView, menuItemStrings)

        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The only reason you might override this method when using onCreateView() is
        // to modify any dialog characteristics. For example, the dialog includes a
        // title by default, but your custom layout might not need it. So here you can
        // remove the dialog title, but you must call the superclass to get the Dialog.
        val dialog = super.onCreateDialog(savedInstanceState)

        // This must be done before the dialog's content is set, which is why it happens here
        // rather than in onStart.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        if (dialog != null) {
            // Example: if the dimension is 400px and the screen is 360px wide, the window is laid
            // out 360px wide. The height always wraps the content.
            val width = resources.getDimensionPixelSize(R.dimen.action_dialog_width)
            val height = WindowManager.LayoutParams.WRAP_CONTENT

            dialog.window?.let {
                val size = Point()
                it.windowManager.defaultDisplay.getSize(size)
                val screenWidth = size.x

                it.setLayout(Math.min(width, screenWidth), height)
            }
        }
    }

    protected open fun setupListView(listView: ListView, actionItems: List<String>) {
        context?.let {
            listView.adapter = ArrayAdapter(it, R.layout.dialog_action_item, actionItems)
            // The dialog is dismissed before the click is reported, so the handler runs after
            // dismissal has been requested.
            listView.setOnItemClickListener { _, _, position, _ ->
                dismiss()
                onItemClicked(position)
            }
        }
    }

    open fun onItemClicked(position: Int) {
        // The clicked position is sent as the resultCode with null data. If there is no target
        // fragment, nothing is reported.
        targetFragment?.onActivityResult(targetRequestCode, position, null)
    }

}
