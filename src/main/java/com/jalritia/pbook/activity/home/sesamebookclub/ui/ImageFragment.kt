/*
 * Shows one image URL, taken from the "url" argument, in a vertical RecyclerView through
 * WebAdapter. onCreateView inflates the binding and then calls initList, so the binding exists
 * before the list is set up. A missing or empty url leaves the list with no layout manager or
 * adapter, so it shows nothing.
 */
package com.jalritia.pbook.activity.home.sesamebookclub.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalritia.pbook.activity.home.sesamebookclub.adapter.WebAdapter
import com.jalritia.pbook.databinding.FragmentImageRvBinding

class ImageFragment : Fragment() {
    var url: String? = null
    private var _binding: FragmentImageRvBinding? = null
    private val binding get() = _binding!!

    private fun initList() {
        url = arguments?.getString("url")
        // Returns before any setup, so nothing is bound for an absent or empty url.
        if (url == null || url!!.isEmpty()) return
        binding.rv.layoutManager = LinearLayoutManager(context)
        val defaultItemAnimator = binding.rv.itemAnimator as DefaultItemAnimator
        defaultItemAnimator.supportsChangeAnimations = false
        val adapter = WebAdapter()
        adapter.isFirstOnly(false)
        adapter.setPreLoadNumber(10)
        binding.rv.adapter = adapter
        // The adapter takes a list, so the single URL is wrapped in a one-element list.
        val urls: MutableList<String> = ArrayList()
        urls.add(url!!)
        adapter.setNewData(urls)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentImageRvBinding.inflate(inflater, container, false)
        initList()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so it is not held after the view is gone; binding must not be read
        // after this.
        _binding = null
    }
}
