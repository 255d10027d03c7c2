/*
 * Loads three author lists at construction, youtubers, thanks and translators, and exposes each as
 * a read-only StateFlow that starts empty. One IO coroutine fills them in that fixed order, each
 * through loadAuthors, which builds the file path from the list name.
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

class AboutThanksViewModel(context: Context) : ViewModel() {
    private val _youtubers = MutableStateFlow<List<AuthorDetails>>(emptyList())
    private val _thanks = MutableStateFlow<List<AuthorDetails>>(emptyList())
    private val _translators = MutableStateFlow<List<AuthorDetails>>(emptyList())

    val youtubers: StateFlow<List<AuthorDetails>> = _youtubers
    val thanks: StateFlow<List<AuthorDetails>> = _thanks
    val translators: StateFlow<List<AuthorDetails>> = _translators

    init {
        // The lists load one after another, so a later list stays empty until the earlier ones
        // have been read.
        viewModelScope.launch(Dispatchers.IO) {
            _youtubers.value = loadAuthors(context, "youtubers")
            _thanks.value = loadAuthors(context, "thanks")
            _translators.value = loadAuthors(context, "translators")
        }
    }

    /**
     * The name maps to authors/<name>.json; for example, translators gives
     * authors/translators.json.
     */
    private suspend fun loadAuthors(context: Context, name: String): List<AuthorDetails> {
        return withContext(Dispatchers.IO) {
            readAuthorsJson(context, "authors/$name.json")
        }
    }
}
