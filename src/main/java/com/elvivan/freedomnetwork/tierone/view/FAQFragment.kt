/*
 * Shows a FAQ screen of four questions whose answers can be shown or hidden. The show/hide flags
 * live in the host activity's view model, so they are shared with that activity and outlast the
 * fragment's views. Each tap on a question calls toggle on its flag, and that flag's observer
 * passes the new value to visibleIf on the matching answer text. If the host is not a
 * SelfOnboardActivity, the view model is null, so taps and observers do nothing.
 */
package com.elvivan.freedomnetwork.tierone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.elvivan.freedomnetwork.R
import com.elvivan.freedomnetwork.tierone.viewmodel.SelfOnboardViewModel
import com.elvivan.freedomnetwork.util.extension.toggle
import com.elvivan.freedomnetwork.util.extension.visibleIf

class FAQFragment : Fragment() {

    /**
     * Resolved on first use, in onViewCreated, and then kept for the fragment's lifetime.
     */
    private val viewModel: SelfOnboardViewModel? by lazy { (activity as? SelfOnboardActivity)?.viewModel }

    /**
     * Each of these getters runs findViewById again on every read, so it throws if read before
     * onCreateView has set rootView.
     */
    private val whatIsBvn get() = rootView.findViewById<TextView>(R.id.what_is_bvn)

    private val whatIsBvnTxt get() = rootView.findViewById<TextView>(R.id.what_is_bvn_txt)

    private val whyWeAskForBvn get() = rootView.findViewById<TextView>(R.id.why_we_ask_for_bvn)

    private val whyWeAskForBvnTxt get() = rootView.findViewById<TextView>(R.id.why_we_ask_for_bvn_txt)

    private val howSecureIsMyData get() = rootView.findViewById<TextView>(R.id.how_secure_is_my_data)

    private val howSecureIsMyDataTxt get() = rootView.findViewById<TextView>(R.id.how_secure_is_my_data_txt)

    private val iDoNotRememberBvn get() = rootView.findViewById<TextView>(R.id.i_do_not_remember_bvn)

    private val iDoNotRememberBvnTxt
        get() = rootView.findViewById<TextView>(R.id.i_do_not_remember_bvn_txt)

    private lateinit var rootView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_f_a_q, container, false)
        rootView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setViews()
        setListeners()
        setObservers()
    }

    private fun setViews() {

    }

    private fun setListeners() {
        whatIsBvn.setOnClickListener { viewModel?.collapseWhatIsBvn?.toggle() }

        whyWeAskForBvn.setOnClickListener { viewModel?.collapseWhyWeAskForBvn?.toggle() }

        howSecureIsMyData.setOnClickListener { viewModel?.collapseHowSecureIsMyData?.toggle() }

        iDoNotRememberBvn.setOnClickListener { viewModel?.collapseIDoNotRememberMyBvn?.toggle() }
    }

    private fun setObservers() {
        // Observers are tied to viewLifecycleOwner, so they are dropped when the view is
        // destroyed. A recreated view registers fresh observers without piling up old ones, and
        // gets the flag's current value once it is set.
        viewModel?.collapseWhatIsBvn?.observe(viewLifecycleOwner) { isVisible -> whatIsBvnTxt.visibleIf(isVisible) }

        viewModel?.collapseWhyWeAskForBvn?.observe(viewLifecycleOwner) { isVisible ->
            whyWeAskForBvnTxt.visibleIf(
                isVisible
            )
        }

        viewModel?.collapseHowSecureIsMyData?.observe(viewLifecycleOwner) { isVisible ->
            howSecureIsMyDataTxt.visibleIf(isVisible)
        }

        viewModel?.collapseIDoNotRememberMyBvn?.observe(viewLifecycleOwner) { isVisible ->
            iDoNotRememberBvnTxt.visibleIf(isVisible)
        }

    }

}
