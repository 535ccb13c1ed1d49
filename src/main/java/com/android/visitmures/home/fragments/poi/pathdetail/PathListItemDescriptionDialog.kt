/*
 * Dialog fragment that shows an HTML-formatted title and description above a close button. The
 * create factory puts both strings into the fragment's arguments bundle under private keys, and
 * onViewCreated reads them back after the fragment_description layout is inflated. Because the
 * values live in the arguments rather than in fields, they are still there when the system
 * recreates the fragment.
 */
package com.android.visitmures.home.fragments.poi.pathdetail

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.android.visitmures.R
import com.android.visitmures.base.mvp.BasePresenter
import com.android.visitmures.home.fragments.aboutus.BaseDialogFragment

private const val KEY_DESCRIPTION = "KEY_DESCRIPTION"
private const val KEY_TITLE = "KEY_TITLE"

class PathListItemDescriptionDialog<T : BasePresenter<*>> : BaseDialogFragment<T>() {

    companion object NewInstance {

        /**
         * Build instances through this factory so the strings reach onViewCreated; null values are
         * stored as they are.
         */
        fun <T : BasePresenter<*>> create(description: String?, title: String?): PathListItemDescriptionDialog<T> {
            val fragment = PathListItemDescriptionDialog<T>()
            val bundle = Bundle()
            bundle.putString(KEY_DESCRIPTION, description)
            bundle.putString(KEY_TITLE, title)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_description, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle or key becomes an empty string, so fromHtml always gets non-null input
        // and the views stay blank.
        val description = arguments?.getString(KEY_DESCRIPTION) ?: ""
        val title = arguments?.getString(KEY_TITLE) ?: ""

        // Markup in the text is rendered as styled spans instead of literal tags.
        requireView().findViewById<TextView>(R.id.descriptionDescription)
                .text = Html.fromHtml(description)

        requireView().findViewById<TextView>(R.id.descriptionTitle)
                .text = Html.fromHtml(title)


        requireView().findViewById<ImageView>(R.id.closeImageView).setOnClickListener { dismiss() }

    }
}
