package com.zentano.terlauncher.ui.fragments

import android.content.Context
import unnamed.AppComponentProvider
import unnamed.Author
import unnamed.AuthorLoader

/** An author of the about screen's tabs, as the JSON files in assets/authors list it. */
typealias AuthorDetails = Author

/** The authors of the asset at path, their role placeholders replaced by the roles' names. */
@Suppress("UNCHECKED_CAST")
fun readAuthorsJson(context: Context, path: String): List<AuthorDetails> =
    AuthorLoader.loadAuthors(context, AppComponentProvider.get(context).component.resourceStrings(), path) as List<AuthorDetails>
