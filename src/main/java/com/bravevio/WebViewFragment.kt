/*
 * Shows one page of FilesList.htmlList, picked by the index in its arguments, as a local asset in
 * a WebView.
 */
package com.bravevio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bravevio.databinding.PageWebViewBinding

class WebViewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PageWebViewBinding.inflate(inflater, container, false)
        // requireArguments throws if the fragment was made without arguments, and an index past
        // the end of the list throws too.
        val page = FilesList.htmlList[requireArguments().getInt(ARG_OBJ)]
        binding.webViewContent.loadUrl("file:///android_asset/$page")
        return binding.root
    }
}
