/*
 * Loads the developer list once at construction, reading it on an IO coroutine and exposing it as
 * a read-only StateFlow that starts empty.
 */
package com.zentano.terlauncher.ui.fragments

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AboutDevelopersViewModel(context: Context) : ViewModel() {
    private val _developers = MutableStateFlow<List<AuthorDetails>>(emptyList())
    val developers: StateFlow<List<AuthorDetails>> = _developers

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Collectors see the empty list until reading finishes and this assignment runs.
            _developers.value = withContext(Dispatchers.IO) {
                readAuthorsJson(context,"authors/developers.json")
            }
        }
    }
}
